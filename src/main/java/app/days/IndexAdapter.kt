/*
 * Lists index labels with their counts and reports taps through an optional callback. The adapter
 * passes its current listener into each holder at bind time. The holder fills two text views and
 * forwards a tap on the row to that listener.
 */
package app.days

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.idiom.IndexPair
import app.ui.binding.IndexItemBinding

import com.sydatia.idiombasic.free.R

class IndexAdapter(
    private val context: Context,
    private var indexList: List<IndexPair>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_INDEX = 101
    }
    override fun getItemViewType(position: Int): Int {
        return VIEW_TYPE_INDEX
    }

    /**
     * Stays null until setOnIndexClickListener is called; while it is null, taps do nothing.
     */
    private var listener: OnIndexClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolderView = LayoutInflater.from(parent.context).inflate(R.layout.item_dictionary_index_list, parent, false)
        return IndexViewHolder(viewHolderView)
    }

    override fun getItemCount(): Int {
        return indexList.size
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates IndexViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as IndexViewHolder).bindIndex(indexList, position, context, holder, listener)
    }

    /**
     * The listener is captured when a row is bound. Rows bound before this call keep the old value
     * until they are bound again.
     */
    fun setOnIndexClickListener(listener: OnIndexClickListener?) {
        this.listener = listener
    }

    class IndexViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: IndexItemBinding = IndexItemBinding.bind(itemView)

        fun bindIndex(indexList: List<IndexPair>, position: Int, context: Context, holder: RecyclerView.ViewHolder
                  , listener: OnIndexClickListener?) {
            val item = indexList[position]
            val holderView = holder.itemView

            binding.indexText.setText(item.index)
            // num is turned into a string; an Int would be read as a string resource id.
            binding.numText.setText(item.num.toString())

            holderView.setOnClickListener { view ->
                onItemClick(listener, item, view)
            }
        }
        private fun onItemClick(listener: OnIndexClickListener?, item: IndexPair, view: View) {
            listener?.onIndexClick(item)
        }
    }

    interface OnIndexClickListener {
        fun onIndexClick(item: IndexPair)
    }
}
