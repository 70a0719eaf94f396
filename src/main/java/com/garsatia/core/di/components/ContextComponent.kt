/*
 * Declares an injector that accepts any object, built from a Context through DatabaseComponent's
 * factory.
 */
package com.garsatia.core.di.components

import android.content.Context

interface ContextComponent {
    fun inject(activity: Any)

    interface Factory {
        fun create(context: Context): ContextComponent
    }

    companion object {
        fun create(context: Context): ContextComponent =
            DatabaseComponent.factory().create(context)
    }
}
