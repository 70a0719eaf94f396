/*
 * Function1 singleton that ignores its argument and always returns null.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

object CountryItemsDefault : Function1<Any?, Void?> {
    override fun invoke(it: Any?): Void? {
        return null
    }
}
