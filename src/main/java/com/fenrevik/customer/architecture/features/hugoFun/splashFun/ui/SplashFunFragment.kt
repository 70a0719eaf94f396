/*
 * Shows the fun flow's splash screen. The fragment reads its navigation arguments and inflates
 * fragment_splash_fun, and SplashFunViewModel handles the timed move to the home screen.
 */
package com.fenrevik.customer.architecture.features.hugoFun.splashFun.ui

import androidx.navigation.fragment.navArgs

import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.base.fragment.BaseFragment
import com.fenrevik.customer.databinding.FragmentSplashFunBinding

import kotlin.reflect.KClass

class SplashFunFragment :
    BaseFragment<SplashFunViewModel, FragmentSplashFunBinding>() {

    override val arguments: SplashFunFragmentArgs by navArgs()

    override val viewLayout: Int = R.layout.fragment_splash_fun

    override val viewModelClass: KClass<SplashFunViewModel> =
        SplashFunViewModel::class

    /**
     * Both parameters are ignored, so the seance_light color is always used. Setting
     * systemUiVisibility to 0 then clears every system UI flag, including any light-status-bar
     * flag.
     */
    override fun setStatusBarColor(updateColor: Boolean, color: Int) {
        super.setStatusBarColor(true, R.color.seance_light)
        requireActivity().window.decorView.systemUiVisibility = 0
    }

}
