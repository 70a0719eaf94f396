/*
 * Defines the shared holder type for provider rows and a factory that turns a view type into a
 * concrete holder. Binding goes through bindItem, which takes the item untyped, so a subclass must
 * cast it to its own model.
 */
package com.fenrevik.customer.payServices.view.provider.holder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fenrevik.customer.R
import com.fenrevik.customer.databinding.LayoutProviderBinding

abstract class BaseProviderViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * The item arrives as Any; a subclass that casts it fails at runtime when given the wrong
     * type.
     */
    abstract fun bindItem(item: Any, position: Int)

    companion object {
        fun createViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): BaseProviderViewHolder {

            val layoutInflater = LayoutInflater.from(parent.context)
            // Both branches build the same ProviderHolder, so an unknown view type also falls back
            // to the provider row layout.
            when (viewType) {
                HolderProvider.PROVIDER -> {
                    val view =
                        layoutInflater.inflate(R.layout.layout_provider, parent, false)
                    // The holder uses this binding's root, inflated with attachToParent false
                    // because RecyclerView attaches the view itself.
                    val binding = LayoutProviderBinding.inflate(layoutInflater, parent, false)
                    return ProviderHolder(binding, parent.context)
                }

                else -> {
                    val view =
                        layoutInflater.inflate(R.layout.layout_provider, parent, false)
                    val binding = LayoutProviderBinding.inflate(layoutInflater, parent, false)
                    return ProviderHolder(binding, parent.context)
                }
            }

        }
    }
}
