/*
 * Mixes idiom rows and native ad rows in one list. The ad slots are entries in the same items
 * list. An entry whose no equals 0 becomes an ad row; every other entry becomes an idiom row. Ad
 * rows pass their list position and adInterval to AdViewHolder, which picks the ad to show from
 * them.
 */
package app.days

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.idiom.IdiomEntry
import app.ui.binding.ExplanationBinding

import com.sydatia.idiombasic.IdiomDetailActivity
import com.sydatia.idiombasic.free.R
import com.google.android.gms.ads.nativead.NativeAd

/**
 * adInterval must not be 0, since AdViewHolder divides the row position by it.
 */
class MixedIdiomAdapter(
    private val items: List<IdiomEntry>,
    private val context: Context,
    private val nativeAds: List<NativeAd>,
    private val adInterval: Int,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_IDIOM = 101
        private const val VIEW_TYPE_AD = 301
    }

    override fun getItemViewType(position: Int): Int {
        // Any entry with no == 0 is an ad slot, even if its text fields are filled.
        return if (items[position].no == 0) VIEW_TYPE_AD else VIEW_TYPE_IDIOM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // This branch inflates with the adapter's context; the other branches use the parent's
            // context.
            VIEW_TYPE_IDIOM -> IdiomViewHolder(LayoutInflater.from(context).inflate(R.layout.item_idiom_list, parent, false))
            VIEW_TYPE_AD -> {
                val adView = LayoutInflater.from(parent.context).inflate(R.layout.item_admob_native_custom, parent, false)
                AdViewHolder(adView)
            }
            else -> {
                val adView = LayoutInflater.from(parent.context).inflate(R.layout.item_admob_native_custom, parent, false)
                AdViewHolder(adView)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            VIEW_TYPE_IDIOM -> (holder as IdiomViewHolder).bindIdiom(items, holder, position, context)
            // position counts every row, idioms included. With adInterval 5 and 3 ads, position 10
            // gives 10 / 5 = 2, then 2 % 3 = 2, so the third ad.
            VIEW_TYPE_AD -> (holder as AdViewHolder).bindAd(nativeAds, holder, position, adInterval, context)
        }
    }

    class IdiomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ExplanationBinding = ExplanationBinding.bind(itemView)

        fun bindIdiom(idiomList: List<IdiomEntry>, holder: RecyclerView.ViewHolder, position: Int, mContext: Context) {
            val item = idiomList[position]
            val holderView = holder.itemView

            // With kr "A" and ch "B", tvKr shows "A(B)".
            binding.tvKr.setText(item.kr + "(" + item.ch + ")")
            binding.tvCh.setText(item.ch)
            binding.tvExplain.setText(item.explain)
            binding.tvMeaning.setText(item.meaning)

            // Set again on each bind, so a recycled row opens the entry it currently shows.
            holderView.setOnClickListener { view ->
                openDetail(mContext, item, view)
            }
        }

        private fun openDetail(context: Context, idiom: IdiomEntry, view: View) {
            val intent = Intent(context, IdiomDetailActivity::class.java)
            // The entry must be Serializable or Parcelable for this putExtra call. The detail
            // screen reads it back under the same key.
            intent.putExtra("INTENT_KEY",idiom)
            context.startActivity(intent)
        }

    }
}
