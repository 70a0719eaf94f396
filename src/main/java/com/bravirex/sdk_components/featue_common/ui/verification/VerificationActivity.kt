/*
 * Hosts the verification flow's screens inside a navigation host fragment and owns the toolbar and
 * "powered by" view that all of them share. On creation it checks root status, hides the toolbar
 * buttons and registers lifecycle callbacks on the host's child fragment manager, so that each
 * started screen implementing VerificationViewInitializer can configure those shared views. Those
 * callbacks are removed in onPause only when the activity is finishing. The view model is built by
 * a factory from SdkModules objects plus a saved state handle. Toolbar clicks send analytics keyed
 * by the current screen name.
 */
package com.bravirex.sdk_components.featue_common.ui.verification

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.bravirex.sdk_components.R
import com.bravirex.sdk_components.featue_common.navigation.MetamapNavigation
import com.bravirex.sdk_components.featue_common.ui.common.ExitFragment
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import app.device.LocaleManager
import analytics.events.ClickedEvent
import analytics.events.UserActionEvent
import sdk.init.SdkModules
import analytics.Analytics

internal class VerificationActivity : AppCompatActivity(R.layout.metamap_activity_verification) {

    /**
     * Resolved lazily because the layout passed to the constructor is only inflated during
     * super.onCreate, so this must not be read before then.
     */
    private val toolbar by lazy { findViewById<MetamapToolbar>(R.id.toolbar) }

    private val poweredBy by lazy { findViewById<View>(R.id.llPoweredBy) }

    /**
     * Null when the nav host fragment is not found, and the safe calls below then skip callback
     * registration.
     */
    private val childFragmentManager by lazy { supportFragmentManager.findFragmentById(R.id.nav_host_fragment)?.childFragmentManager }

    private val prefetchDataHolder by lazy { SdkModules.getToolsModule().prefetchDataHolder }

    val verificationVm: VerificationVm by viewModels {
        viewModelFactory {
            initializer {
                VerificationVm(
                    SdkModules.getAppModule().analyticsRegistry,
                    createSavedStateHandle(),
                    SdkModules.getAppModule().prefetchDataSaveStateHandler,
                    SdkModules.getToolsModule().prefetchDataHolder,
                    SdkModules.getAppModule().socketManager,
                )
            }
        }
    }

    internal val navigation by lazy {
        MetamapNavigation(this, SdkModules.getAppModule().navigationDestinationFactory)
    }

    /**
     * Wrapping happens here, before any resources load, so strings follow the saved language.
     */
    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(LocaleManager.wrapWithSavedLanguage(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ensureNotRooted()
        setUpToolbar()
        // Passing false limits the callbacks to direct children of the nav host, not nested
        // fragments.
        childFragmentManager?.registerFragmentLifecycleCallbacks(fragmentCallbacks, false)
    }

    override fun onPause() {
        // A pause without finishing keeps the callbacks, so screens started after returning still
        // configure the toolbar.
        if (isFinishing) {
            childFragmentManager?.unregisterFragmentLifecycleCallbacks(fragmentCallbacks)
        }
        super.onPause()
    }

    private fun ensureNotRooted() {
        if (SdkModules.getAppModule().rootInfo.isRooted()) {
            Toast.makeText(applicationContext, getString(R.string.metamap_device_rooted), Toast.LENGTH_LONG).show()
            finish()
        }
    }

    // Lets each started screen set up the shared toolbar and "powered by" view.
    private val fragmentCallbacks = object : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentStarted(fm: FragmentManager, fragment: Fragment) {
            if (fragment is VerificationViewInitializer) {
                // The colour is only set when a verification flow is prefetched, and the screen's
                // own initToolbar runs afterwards, so it can change the toolbar again.
                if (prefetchDataHolder.hasVerificationFlow()) {
                    val prefetchProfileModel = prefetchDataHolder.getAppearanceData()
                    toolbar.setToolbarBackgroundColor(prefetchProfileModel.getPrimaryColor())
                }
                fragment.initToolbar(toolbar)
                fragment.initPoweredByView(poweredBy)
            }
        }
    }

    private fun setUpToolbar() {
        // All three controls start hidden, and each screen decides what to show in initToolbar.
        toolbar.setCloseImageVisible(false)
        toolbar.setChooseLanguageVisible(false)
        toolbar.setBackImageVisible(false)
        toolbar.setOnLanguageClickListener {
            sendEvent("selectLanguageButton")
            navigation.openFallbackScreen()
        }
        toolbar.setOnCloseClickListener {
            // Only with a prefetched flow does closing open the ExitFragment confirmation;
            // otherwise the activity just finishes and sends no event.
            if (prefetchDataHolder.hasVerificationFlow()) {
                sendEvent("exitButton")
                val exitFragment = ExitFragment.create()
                navigation.navigate(exitFragment)
            } else {
                finish()
            }
        }
    }

    private fun sendEvent(buttonKey: String) {
        // For example, closing with no current screen name tracks screen "verificationStart" with
        // button "exitButton".
        val screenKey = navigation.currentScreenName ?: "verificationStart"
        Analytics.track(UserActionEvent(ClickedEvent(), screenKey, buttonKey))
    }
}
