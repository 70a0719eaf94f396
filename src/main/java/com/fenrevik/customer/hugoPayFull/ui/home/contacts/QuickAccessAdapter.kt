/*
 * Shows a strip of quick-access letters, draws the selected one bold and dark and the rest plain
 * and light, and reports taps by each item's index. The selection lives in the QuickAccessModel
 * objects themselves and in the previous field. A tap or a call to markLetterOnScroll clears the
 * old flag, sets the new one, rebinds every row and then moves previous along, so the two stay in
 * step only when previous is what gets cleared.
 */
package com.fenrevik.customer.hugoPayFull.ui.home.contacts

import android.graphics.Color
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenrevik.customer.R

class QuickAccessAdapter(
    private val quickAccessList: List<QuickAccessModel>
) : RecyclerView.Adapter<QuickAccessAdapter.ViewHolder>() {

    /**
     * Starting value before any letter is marked; clearing its flag on the first selection changes
     * nothing in the list.
     */
    var previous = QuickAccessModel("", 0, false)
    /**
     * Receives the tapped item's index field, not its adapter position; it is a no-op until the
     * host sets it.
     */
    var onItemClick: (Int) -> Unit = {}

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textAccessLetter: TextView = itemView.findViewById(R.id.textAccessLetter)
    }

    private fun setLetterAsMarked(previous: QuickAccessModel, current: QuickAccessModel) {
        previous.selected = false
        current.selected = true
        // Rebinds every row so both the cleared letter and the new one repaint with their new
        // style.
        notifyDataSetChanged()
        this.previous = current
    }

    /**
     * Same steps as setLetterAsMarked, but public for scroll-driven marking; pass the adapter's
     * previous as the first argument or the old letter stays bold too.
     */
    fun markLetterOnScroll(previous: QuickAccessModel, current: QuickAccessModel) {
        previous.selected = false
        current.selected = true
        notifyDataSetChanged()
        this.previous = current
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val currentItem = quickAccessList[position]
        if (currentItem.selected) {
            holder.textAccessLetter.apply {
                typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                setTextColor(Color.rgb(60, 27, 93))
            }
        } else {
            holder.textAccessLetter.apply {
                typeface = Typeface.DEFAULT
                setTextColor(Color.rgb(210, 182, 240))
            }
        }
        holder.textAccessLetter.text = currentItem.letter

        // The listener is set again on each bind and captures this row's model, so a recycled view
        // never acts for the item it showed before.
        holder.itemView.setOnClickListener {
            onItemClick(currentItem.index)
            // Data-class equality compares letter, index and selected, so tapping the already
            // marked item skips the rebind, though onItemClick has still fired.
            if (previous != currentItem)
                setLetterAsMarked(previous, currentItem)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_quick_access,parent,false)
        return ViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return quickAccessList.size
    }

}
