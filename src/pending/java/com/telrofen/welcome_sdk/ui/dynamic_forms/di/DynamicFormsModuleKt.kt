/*
 * Registers the dynamic-forms view models with Koin. Two are built by hand because they need
 * values passed in when they are requested; the other four come from constructor references whose
 * arguments are all resolved from the container.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.di

import com.telrofen.welcome_sdk.commons.ActivityActionsHandler
import com.telrofen.welcome_sdk.data.local.CountryListProvider
import com.telrofen.welcome_sdk.modules.DynamicForms
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsPhoneInputUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.DynamicFormsViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsCountrySelectorViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsDateInputViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsPhoneInputViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsTextInputViewModel
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsYesNoViewModel
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.dsl.module

fun dynamicFormsModule() = module {

	// parameters: [0] DynamicForms, [1] ActivityActionsHandler
	viewModel { params ->
		val application = androidApplication()
		// Parameters are read by position, so a caller who passes them in a different order gets a
		// type error when the view model is created.
		val forms = params.get<DynamicForms>(0)
		val handler = params.get<ActivityActionsHandler>(1)
		DynamicFormsViewModel(application, handler, forms, get())
	}

	// The UI state is matched by type rather than by position, and the country list is loaded
	// again for each new instance.
	viewModel { params ->
		FormsPhoneInputViewModel(
			params.get<FormsPhoneInputUiState>(),
			CountryListProvider.getCountries(androidContext()),
			get(),
			get()
		)
	}
	// With viewModelOf, every constructor argument has to be resolvable from a module that is
	// loaded.
	viewModelOf(::FormsTextInputViewModel)
	viewModelOf(::FormsCountrySelectorViewModel)
	viewModelOf(::FormsYesNoViewModel)
	viewModelOf(::FormsDateInputViewModel)
}
