package com.fenrevik.customer.architecture.presentation.base.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavArgs
import com.fenrevik.customer.architecture.presentation.base.viewmodel.BaseViewModel
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

abstract class BaseViewModelFragment<VM : BaseViewModel> : Fragment() {

    open val arguments: NavArgs? = null

    /**
     * Resolved through Koin on first access, so arguments must be ready by then.
     */
    open val viewModel: VM by lazy { getViewModel(clazz = viewModelClass, parameters = { parametersOfInject }) }

    /**
     * Passes arguments as the only parameter, which is null unless overridden.
     */
    open val parametersOfInject: DefinitionParameters get() = parametersOf(arguments)

    abstract val viewModelClass: KClass<VM>
}
