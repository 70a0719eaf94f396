/*
 * Registers Koin view-model definitions for three register pages, a documents screen and a
 * general-error screen. Each one takes a single dependency that Koin resolves by type when the
 * view model is requested.
 */
package com.fenrevik.customer.architecture.features

import com.fenrevik.customer.architecture.features.hugoPayFull.ui.documents.DocumentsViewModel
import com.fenrevik.customer.architecture.features.hugoPayFull.ui.errors.GeneralErrorViewModel
import com.fenrevik.customer.architecture.features.hugoPayFull.ui.register.RegisterPage1ViewModel
import com.fenrevik.customer.architecture.features.hugoPayFull.ui.register.RegisterPage2ViewModel
import com.fenrevik.customer.architecture.features.hugoPayFull.ui.register.RegisterPage3ViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * get() finds the constructor argument by type when the view model is requested, so a matching
 * definition must be loaded in some module by then.
 */
private val content: Module.() -> Unit = {
    viewModel { RegisterPage1ViewModel(get()) }
    viewModel { RegisterPage2ViewModel(get()) }
    viewModel { RegisterPage3ViewModel(get()) }
    viewModel { DocumentsViewModel(get()) }
    viewModel { GeneralErrorViewModel(get()) }
}

/**
 * Koin can supply these view models only after this module is loaded.
 */
internal val HugoPayFullModuleInit: Module = module(moduleDeclaration = content)
