/*
 * Like BaseActivity, but also resolves a ViewModel of viewModelClass through Koin on first access,
 * passing arguments as the injection parameter. Subclasses can override arguments or
 * getParametersOfInject to change what gets injected.
 */
package com.fenrevik.customer.base

import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModel
import androidx.navigation.NavArgs
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KClass
import org.koin.androidx.viewmodel.ext.android.getViewModel
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.parameter.parametersOf

abstract class BaseVMActivity<VM : ViewModel, B : ViewBinding>(
    val bindingFactory: (LayoutInflater) -> B
) : AppCompatActivity() {

    lateinit var binding: B

    abstract val viewModelClass: KClass<VM>
    open val arguments: NavArgs? = null
    open fun getParametersOfInject(): DefinitionParameters =parametersOf(arguments)

    /**
     * Lazy, so arguments is first read when viewModel is used; if that happens before arguments is
     * ready, null is injected.
     */
    open val viewModel: VM by lazy {
        getViewModel(
            clazz = viewModelClass,
            parameters = { getParametersOfInject() }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = bindingFactory(layoutInflater)
        setContentView(binding.root)
    }
}
