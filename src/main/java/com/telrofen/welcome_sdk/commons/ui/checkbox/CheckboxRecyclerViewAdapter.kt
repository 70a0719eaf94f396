package com.telrofen.welcome_sdk.commons.ui.checkbox

import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import androidx.recyclerview.widget.RecyclerView

/**
 * A list of labelled check boxes (the intro screen's consent items). A tap on an item toggles its box
 * and hands the box and the item's position to [onItemClicked].
 */
class CheckboxRecyclerViewAdapter(
    private val labels: Array<String?>,
    private val onItemClicked: (View?, Int) -> Unit
) : RecyclerView.Adapter<CheckboxRecyclerViewAdapter.ViewHolder>() {

    class ViewHolder(val checkBox: CheckBox) : RecyclerView.ViewHolder(checkBox)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val checkBox = CheckBox(parent.context)
        checkBox.layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        return ViewHolder(checkBox)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.checkBox.text = labels[position]
        holder.checkBox.setOnClickListener { onItemClicked(it, holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = labels.size
}
