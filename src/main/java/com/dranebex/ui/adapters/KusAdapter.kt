/*
 * A RecyclerView ListAdapter that hands each item to the KusItemView registered for its exact
 * runtime class. That view supplies the view type, creates and binds holders, and answers
 * KusDiffCallback's diff questions. Lookup is by javaClass, so an instance of a subclass of a
 * registered class is not found.
 */
package com.dranebex.ui.adapters

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

/**
 * A list adapter over items of several classes: each item is shown by the KusItemView registered
 * for its class.
 */
class KusAdapter private constructor(
    private val viewBinders: Map<Class<out Any>, KusItemView<Any, RecyclerView.ViewHolder>>
) : ListAdapter<Any, RecyclerView.ViewHolder>(KusDiffCallback(viewBinders)) {

    /**
     * If two views report the same feed item type, this map keeps only the last one.
     */
    private val viewTypeToBinder = viewBinders.values.associateBy { it.getFeedItemType() }

    /**
     * The view type is the binder's own type, so onCreateViewHolder can map it back.
     */
    override fun getItemViewType(position: Int): Int = binderOf(getItem(position)).getFeedItemType()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        viewTypeToBinder.getValue(viewType).createViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        binderOf(item).bindViewHolder(item, holder)
    }

    /**
     * An item whose class has no registered view throws IllegalArgumentException naming the class.
     */
    private fun binderOf(item: Any) = viewBinders[item.javaClass]
        ?: throw IllegalArgumentException("No KusItemView registered for ${item.javaClass}")

    companion object {
        // If two views share a model class, the last one passed wins.
        @Suppress("UNCHECKED_CAST")
        fun createInstance(vararg itemViews: KusItemView<*, *>): KusAdapter = KusAdapter(
            itemViews.associate { it.modelClass as Class<out Any> to it as KusItemView<Any, RecyclerView.ViewHolder> }
        )
    }
}
