package app.picker

import androidx.recyclerview.widget.DiffUtil

/** A row of a picker list: an item to pick (value), or a section title (type, with no value). */
data class PickItem<T>(
    val type: String? = null,
    val value: T? = null
)

class PickItemDiffCallback<T> : DiffUtil.ItemCallback<PickItem<T>>() {
    override fun areItemsTheSame(oldItem: PickItem<T>, newItem: PickItem<T>) =
        oldItem.type == newItem.type && oldItem.value == newItem.value

    override fun areContentsTheSame(oldItem: PickItem<T>, newItem: PickItem<T>) = oldItem == newItem
}
