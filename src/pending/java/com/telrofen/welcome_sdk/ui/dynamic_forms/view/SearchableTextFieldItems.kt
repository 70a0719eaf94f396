/*
 * Builds the lazy list body of the country selector. invoke(ListScope) reads state.filteredOptions
 * and registers one item per option through r.items. It passes a SearchableItemsFactory that
 * applies SearchableItemsDefault1.INSTANCE to an option by index, and a composable lambda under
 * key -632812321 that wraps SearchableItemsContent, which renders each row. The generic invoke
 * only casts its argument to ListScope and forwards it.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsCountrySelectorViewModel
import composable.ComposableLambdaFactory
import content.ItemContent
import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import lazylist.ListScope
import textfield.ClearableField

internal class SearchableTextFieldItems(
    private val state: FormsCountrySelectorUiState,
    private val model: FormsCountrySelectorViewModel,
    private val clearableField: ClearableField,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        val i = seed + 19
        cursor = i % 128
        val i1 = if (i % 2 == 0) 91 else 60
        invoke(p1 as ListScope)
        if (i1 == 91) {
            val a = Unit
            try {
                throw NullPointerException()
            } catch (e: Throwable) {
                throw e
            }
        } else {
            val a = Unit
            val i2 = seed + 99
            cursor = i2 % 128
            if (i2 % 2 == 0) {
                try {
                    val i3 = 39 / 0
                } catch (e: Throwable) {
                    throw e
                }
            }
            return a
        }
    }

    fun invoke(r: ListScope) {
        // The same list instance goes to the item count, the factory and the content, so index i
        // refers to the same option in all three.
        val filteredOptions: List<FormsCountrySelectorUiState.CountryUiState> = state.filteredOptions
        val defaultFunction = SearchableItemsDefault1.INSTANCE
        r.items(
            filteredOptions.size,
            null,
            SearchableItemsFactory(defaultFunction, filteredOptions),
            ComposableLambdaFactory.create(
                -632812321,
                true,
                SearchableItemsContent(
                    filteredOptions,
                    model,
                    clearableField
                )
            ) as ItemContent
        )
        // Updates the companion counters, which stay within 0..127 through modulo 128.
        val i = cursor + 69
        seed = i % 128
        val i1 = i % 2
    }

    private companion object {
        private var seed: Int = 0

        private var cursor: Int = 1
    }
}
