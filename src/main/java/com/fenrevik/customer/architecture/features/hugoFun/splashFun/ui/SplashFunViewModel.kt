/*
 * As soon as this view model is constructed, it waits two seconds and then navigates to the home
 * fun screen. It forwards the receiverName and idExp it was given.
 */
package com.fenrevik.customer.architecture.features.hugoFun.splashFun.ui

import androidx.lifecycle.MutableLiveData

import com.fenrevik.customer.architecture.data.models.Image
import com.fenrevik.customer.architecture.presentation.base.viewmodel.BaseViewModel
import com.fenrevik.customer.architecture.presentation.data.models.Model
import com.fenrevik.customer.architecture.presentation.utils.extensions.launch

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.delay

class SplashFunViewModel(val args: SplashFunFragmentArgs) :
    BaseViewModel() {

    val images = MutableLiveData<List<Image>>()
    val list = mutableListOf<Model>()


    init {
        navigateToHomeFun()
    }

    private fun navigateToHomeFun() {
        launch {
            // Two seconds convert to 2000 milliseconds, which is the unit delay takes.
            val timer = TimeUnit.SECONDS.toMillis(2)
            delay(timer)
            // The navigation runs only after the delay returns, so the splash stays visible for at
            // least those two seconds.
            navigateTo(
                SplashFunFragmentDirections.actionToHomeFunFragment(
                    args.receiverName,
                    args.idExp
                )
            )

        }

    }
}
