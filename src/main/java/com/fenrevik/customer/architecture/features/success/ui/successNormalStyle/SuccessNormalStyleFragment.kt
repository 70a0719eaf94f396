/*
 * Shows the order success screen, tints the status bar from the theme in the navigation arguments,
 * and sends the user to a fresh home activity. There are two routes home: a back press, and any
 * value the view model emits on navigateToHome. The arguments come from navArgs, are exposed to
 * the base class through arguments, and are read again here to pick the theme.
 */
package com.fenrevik.customer.architecture.features.success.ui.successNormalStyle

import android.content.Intent
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavArgs
import androidx.navigation.fragment.navArgs
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.features.home.HomeHostActivity
import com.fenrevik.customer.architecture.features.success.data.enums.SuccessTheme
import com.fenrevik.customer.architecture.presentation.base.fragment.BaseFragment
import com.fenrevik.customer.architecture.presentation.utils.extensions.getResourceColor
import com.fenrevik.customer.databinding.FragmentSuccessNormalStyleBinding
import kotlin.reflect.KClass
import kotlinx.coroutines.launch

class SuccessNormalStyleFragment :
    BaseFragment<SuccessNormalStyleViewModel, FragmentSuccessNormalStyleBinding>() {

    override val viewModelClass: KClass<SuccessNormalStyleViewModel>
        get() = SuccessNormalStyleViewModel::class
    override val viewLayout: Int
        get() = R.layout.fragment_success_normal_style

    /**
     * Read lazily from the fragment's arguments by navArgs, so it is only touched once the
     * fragment has arguments.
     */
    val fragmentArgs: SuccessNormalStyleFragmentArgs by navArgs()
    override val arguments: NavArgs get() = fragmentArgs

    override fun setAdditionalObservers() {
        super.setAdditionalObservers()

        // The collector is tied to the view lifecycle and cancelled with it; the flow keeps no
        // replay, so a value emitted while no view exists is dropped.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.navigateToHome.collect {
                launchHomeHostActivity()
            }
        }
    }

    override fun setStatusBarColor(updateColor: Boolean, color: Int) {
        super.setStatusBarColor(updateColor, color)

        val theme = fragmentArgs.model.theme
        // WHITE leaves the status bar exactly as the base class set it.
        if (theme == SuccessTheme.WHITE) return
        requireActivity().apply {
            // Change the status bar color
            window.statusBarColor = requireContext().getResourceColor(theme.color)

            // Adjust the status bar icon color based on the status bar color
            if (theme ==  SuccessTheme.JAGGER) {
                // If the status bar color is dark, make the status bar icons white
                window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            }
        }
    }

    override fun setUI() {
        super.setUI()
        setOnBackPressedDispatcher()
    }

    internal fun launchHomeHostActivity() {
        // With no attached activity nothing happens.
        lifecycleActivity?.let { lifecycleActivity ->
            lifecycleActivity.startActivity(Intent(lifecycleActivity, HomeHostActivity::class.java).apply {
                // These flags start home as the root of a new task and clear every activity
                // already in it.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            })
            lifecycleActivity.finish()
        }
    }

    private fun setOnBackPressedDispatcher() {
        // Bound to the view lifecycle so the callback is removed with the view, and always
        // enabled, so back never pops this screen.
        requireActivity().onBackPressedDispatcher.addCallback(
            this.viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    launchHomeHostActivity()
                }
            }
        )
    }
}
