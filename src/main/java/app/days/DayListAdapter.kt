/*
 * Binds each day number to an item_day cell and shows the lock by comparing the day with the
 * stored open day. Taps go to the one listener set through setOnDayClickListener, together with
 * the day and the open day.
 */
package app.days

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ui.binding.LockedDayBinding

import com.sydatia.idiombasic.free.R

import prefs.AppPrefs

/**
 * One cell per DAY. Days beyond the open day ("KEY_DAY_OPEN", default 1) show the lock; the open
 * day is read on every bind, so a redraw shows a newly opened day.
 */
class DayListAdapter(
    private val context: Context,
    private val days: List<Int>
) : RecyclerView.Adapter<DayListAdapter.DayViewHolder>() {

    /**
     * Stays null until a listener is set, and can be set back to null; while it is null, taps are
     * ignored because of the ?. call.
     */
    private var listener: OnDayClickListener? = null

    fun setOnDayClickListener(listener: OnDayClickListener?) {
        this.listener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder =
        DayViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_day, parent, false))

    override fun getItemCount(): Int = days.size

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        val day = days[position]
        val openDay = AppPrefs.prefs(context).getInt("KEY_DAY_OPEN", 1)
        // For example, day 7 becomes "DAY07", and a three-digit day such as 120 prints in full as
        // "DAY120".
        holder.binding.tvDay.text = "DAY" + String.format("%02d", day)
        // The lock shows only for days strictly above openDay: with openDay 3, days 1 to 3 are
        // open and day 4 is locked.
        holder.binding.imgLock.visibility = if (day > openDay) View.VISIBLE else View.GONE
        // Both values are captured when the cell is bound, so a tap reports the openDay read at
        // the last bind, not a value stored since.
        holder.itemView.setOnClickListener { listener?.onDayClick(day, openDay) }
    }

    class DayViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: LockedDayBinding = LockedDayBinding.bind(itemView)
    }

    interface OnDayClickListener {
        fun onDayClick(day: Int, openDay: Int)
    }
}
