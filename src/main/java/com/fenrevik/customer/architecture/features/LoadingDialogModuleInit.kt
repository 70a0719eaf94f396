/*
 * Exposes LoadingDialog as a Koin factory, so each request builds a new dialog for the Context
 * passed in.
 */
package com.fenrevik.customer.architecture.features

import android.content.Context
import com.fenrevik.customer.widgets.LoadingDialog
import org.koin.core.module.Module
import org.koin.dsl.module

private val content: Module.() -> Unit = {
    factory { (context: Context) -> LoadingDialog(context) }
}

internal val LoadingDialogModuleInit: Module = module(moduleDeclaration = content)
