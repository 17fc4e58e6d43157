/*
 * Shows idiom entries as one uniform row type and opens a detail screen for the tapped entry. The
 * adapter hands each holder the full list, a position and the context. The holder reads its own
 * entry, fills the text views and sets a click handler. That handler starts IdiomDetailActivity
 * with the entry as an extra.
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

class IdiomListAdapter(
    private val items: List<IdiomEntry>,
    private val context: Context
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_IDIOM = 101
    }

    /**
     * Every row uses the same type, so onBindViewHolder always takes the idiom branch.
     */
    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE_IDIOM
    }

    /**
     * Both branches inflate the same layout, so an unexpected type still gets an idiom holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_IDIOM -> IdiomViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_idiom_list, parent, false))
            else -> {
                val viewHolderView = LayoutInflater.from(parent.context).inflate(R.layout.item_idiom_list, parent, false)
                IdiomViewHolder(viewHolderView)
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder.itemViewType) {
            VIEW_TYPE_IDIOM -> (holder as IdiomViewHolder).bindIdiom(items, holder, position, context)
        }
    }

    class IdiomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ExplanationBinding = ExplanationBinding.bind(itemView)

        /**
         * `holder` is this same holder, passed in again; its itemView is the row being bound.
         */
        fun bindIdiom(idiomList: List<IdiomEntry>, holder: RecyclerView.ViewHolder, position: Int, mContext: Context) {
            val item = idiomList[position]
            val holderView = holder.itemView

            // With kr "A" and ch "B", tvKr shows "A(B)".
            binding.tvKr.setText(item.kr + "(" + item.ch + ")")
            binding.tvCh.setText(item.ch)
            binding.tvExplain.setText(item.explain)
            binding.tvMeaning.setText(item.meaning)

            // The listener is replaced on each bind, so a recycled row opens the entry it shows
            // now.
            holderView.setOnClickListener { view ->
                openDetail(mContext, item, view)
            }
        }

        private fun openDetail(context: Context, idiom: IdiomEntry, view: View) {
            val intent = Intent(context, IdiomDetailActivity::class.java)
            // putExtra takes this entry only as a Serializable or Parcelable. The detail screen
            // must read it back under the same key.
            intent.putExtra("INTENT_KEY",idiom)
            context.startActivity(intent)
        }

    }
}
