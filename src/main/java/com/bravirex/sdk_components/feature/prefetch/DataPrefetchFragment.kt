/*
 * Shows a loading screen while the view model prefetches verification flow data, then moves on to
 * the next step or shows an error that can be retried. Once the view is started, the fragment
 * collects the view model's state flow. Loading starts the shimmer animations and a repeating
 * timer that swaps the loading and slow-connection texts. Error stops both and fills the error
 * component, and Done stops loading and hands control to the activity's navigation. Fonts and
 * colors from the view model's config are applied before the state is observed, and the toolbar
 * calls are skipped until the host passes a toolbar to initToolbar.
 */
package com.bravirex.sdk_components.feature.prefetch

import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import viewbinding.viewBinding
import com.bravirex.sdk_components.common.managers.appearance.AppearanceManager
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.VerificationErrorAction
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationActivity
import com.bravirex.sdk_components.featue_common.ui.verification.VerificationViewInitializer
import com.bravirex.sdk_components.widget.toolbar.MetamapToolbar
import verification.VerificationResult
import app.device.LocaleManager
import app.resources.DimensionResourceIds
import app.resources.LayoutIds
import kotlinx.coroutines.flow.FlowCollector
import app.ui.binding.LoadingScreenBinding
import app.documents.DocumentHelper
import android.view.animation.AccelerateDecelerateInterpolator
import sdk.init.SdkModules

internal class DataPrefetchFragment :
    Fragment(LayoutIds.metamap_fragment_data_prefetch),
    VerificationViewInitializer {

    private val binding by viewBinding(LoadingScreenBinding::bind)
    /**
     * This is null when the host is not a VerificationActivity; the Done branch then returns early
     * without navigating.
     */
    private val verificationActivity: VerificationActivity? by lazy { activity as? VerificationActivity }

    /**
     * The saved state is built from the launching activity's intent extras, not from fragment
     * arguments. Every dependency comes from the SdkModules accessors.
     */
    private val viewModel: DataPrefetchVm by viewModels {
        viewModelFactory {
            initializer {
                DataPrefetchVm(
                    savedState = SavedStateHandle.createHandle(null, requireActivity().intent.extras),
                    socketManager = SdkModules.getAppModule().socketManager,
                    dataPrefetchRepo = SdkModules.getRepoModule().dataPrefetchRepo,
                    biometricRuntimeRepo = SdkModules.getRepoModule().biometricRuntimeRepo,
                    prefetchDataSaveStateHandler = SdkModules.getAppModule().prefetchDataSaveStateHandler,
                    prefetchDataHolder = SdkModules.getToolsModule().prefetchDataHolder,
                    signalsManager = SdkModules.getAppModule().signalsManager,
                    drawablePrefetchUtil = SdkModules.getAppModule().drawablePrefetchUtil
                )
            }
        }
    }

    private var toolbar: MetamapToolbar? = null

    /**
     * Holds the current LoadingTimer. The timer restarts and cancels itself through this field, so
     * replacing it in startLoading ends the old cycle.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * For BLOCK_CUSTOM with server data, the title resource is formatted with the time left until
     * expiredAt. Otherwise the plain title is used, with any response code appended; a title of
     * Upload failed with code 403 gives Upload failed (403).
     */
    private fun getErrorText(error: MediaVerificationError): String {
        val data = error.serverResponseErrorMessage?.data
        val message =
            if (error == MediaVerificationError.BLOCK_CUSTOM && data != null) resources.getString(
                error.title,
                DocumentHelper.formatTimeRemaining(data.expiredAt, requireContext())
            )
            else null
        return message ?: StringBuilder().apply {
            append(getString(error.title))
            error.responseCode?.let { code -> append(" ($code)") }
        }.toString()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyTypefaces()
        applyTextColors()
        observeVerificationDataState()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When the config fixes a language, its id is passed to LocaleManager with the fragment's
        // context. Reading viewModel here creates it, which needs the attached activity's intent.
        if (viewModel.config?.fixedLanguage != null)
            LocaleManager.wrapWithLanguage(
                requireContext(),
                viewModel.config!!.fixedLanguage!!.id
            )
    }

    private fun observeVerificationDataState() {
        // Collection tied to the view lifecycle pauses below STARTED and is cancelled when the
        // view is destroyed, so the handlers touch the binding only while it exists.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.state.collect(object : FlowCollector<VerificationResult> {
                override suspend fun emit(value: VerificationResult) {
                    handleState(value)
                }

                private fun handleState(result: VerificationResult) {
                    when (result) {
                        is VerificationResult.Loading -> {
                            startLoading()
                            // Hides an error left from a previous attempt when loading starts
                            // again.
                            binding.errorComponent.root.isInvisible = true
                        }

                        is VerificationResult.Error -> {
                            stopLoading()
                            showError(result)
                        }

                        is VerificationResult.Done -> {
                            // If the activity or its navigation is missing, this branch returns
                            // before stopLoading, so the loading animations keep running.
                            val verificationActivity = verificationActivity ?: return
                            val navigation = verificationActivity.navigation ?: return
                            toolbar?.setLogoShimmeringVisible(false)
                            // This screen is popped first, so the next destination or first step
                            // replaces it rather than stacking on top of it.
                            navigation.navigateUp()
                            val destination = navigation.getConnectionDataDestination()
                            if (destination != null) navigation.navigate(destination)
                            else navigation.openFirstStep()
                            stopLoading()
                        }

                        else -> Log.d("DefaultLogger", "DataPrefetch State: $result")
                    }
                }
            })
        }
    }

    /**
     * The regular font goes to the info texts and error texts, and the bold font only to the
     * primary button. A missing config or font name leaves the layout's default typeface.
     */
    private fun applyTypefaces() {
        viewModel.config?.regularFontName?.let { fontName ->
            val typeface = AppearanceManager.loadTypeface(requireContext().applicationContext.assets, fontName)
            binding.loadingInfoText.typeface = typeface
            binding.connectionSlowInfoText.typeface = typeface
            binding.errorComponent.errorTitle.typeface = typeface
            binding.errorComponent.errorMessage.typeface = typeface
        }
        viewModel.config?.boldFontName?.let { fontName ->
            val typeface = AppearanceManager.loadTypeface(requireContext().applicationContext.assets, fontName)
            binding.errorComponent.actionPrimaryButton.typeface = typeface
        }
    }

    /**
     * Reads the binding, so it must run after the view is created. The logo shimmers unless an
     * error is already visible.
     */
    override fun initToolbar(metamapToolbar: MetamapToolbar) {
        toolbar = metamapToolbar
        metamapToolbar.setCloseImageVisible(true)
        metamapToolbar.setLogoShimmeringVisible(binding.errorComponent.root.isVisible.not())
    }

    /**
     * Title color covers both info texts and the error title, and subtitle color only the error
     * message. Null values keep the layout's colors.
     */
    private fun applyTextColors() {
        viewModel.config?.run {
            titleTextColor?.let { color ->
                binding.loadingInfoText.setTextColor(color)
                binding.connectionSlowInfoText.setTextColor(color)
                binding.errorComponent.errorTitle.setTextColor(color)
            }
            subtitleTextColor?.let {
                binding.errorComponent.errorMessage.setTextColor(it)
            }
            backgroundColor?.let {
                binding.rootLayout.setBackgroundColor(it)
            }
        }
    }

    /**
     * The button finishes the activity for CLOSE; any other action asks the view model to load the
     * flow data again.
     */
    private fun showError(result: VerificationResult.Error) {
        val error = result.error
        binding.errorComponent.run {
            actionPrimaryButton.text = getString(error.primaryButtonLabel)
            errorTitle.text = getErrorText(result.error)
            errorMessage.text = getString(error.subtitle)
            errorImage.setImageResource(error.iconId)
            this.root.isVisible = true
            actionPrimaryButton.setOnClickListener {
                when (error.verificationErrorAction) {
                    VerificationErrorAction.CLOSE -> requireActivity().finish()
                    else -> viewModel.loadFlowData()
                }
            }
        }
    }

    /**
     * The outgoing text slides up by the 45sdp dimension and fades out over 700 ms, then is
     * hidden. The incoming text starts that far below at alpha 0 and rises into place. If the
     * dimension is 90 px, the outgoing text moves from 0 to -90 and the incoming one from 90 to 0.
     */
    private fun swapInfoViews(primary: TextView, secondary: TextView) {
        val translationPx =
            requireContext().resources.getDimension(DimensionResourceIds._45sdp)

        secondary.animate()
            .translationY(-translationPx)
            .alpha(0f)
            .setDuration(700)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .withEndAction { hideView(secondary) }
            .start()

        primary.translationY = translationPx
        primary.alpha = 0f
        primary.isVisible = true
        primary.animate()
            .translationY(0f)
            .setInterpolator(AccelerateDecelerateInterpolator())
            .alpha(1f)
            .setDuration(700)
            .start()
    }

    /**
     * Resets the offset so the gone view sits at its rest position.
     */
    private fun hideView(view: TextView) {
        view.translationY = 0f
        view.isGone = true
    }

    private fun startLoading() {
        // Cancelling first keeps repeated Loading states from running two swap cycles at once.
        countDownTimer?.cancel()
        // Each cycle lasts 2500 ms, so the first swap comes 2.5 s after loading starts. The 1000
        // ms ticks are ignored.
        countDownTimer = LoadingTimer(2500, 1000, this).apply { start() }
        toolbar?.setLogoShimmeringVisible(true)

        binding.run {
            titleShimmer.startShimmerAnimation()
            subTitleShimmer.startShimmerAnimation()
            termsFirstLineShimmer.startShimmerAnimation()
            termsSecondLineShimmer.startShimmerAnimation()
            primaryButtonShimmer.startShimmerAnimation()
        }
    }

    /**
     * Both info texts are gone afterwards, so the next timer cycle takes the else branch of
     * onFinish and brings the loading text back first.
     */
    private fun stopLoading() {
        binding.run {
            connectionSlowInfoText.isGone = true
            loadingInfoText.isGone = true
        }
        countDownTimer?.cancel()
        toolbar?.setLogoShimmeringVisible(false)
        binding.run {
            titleShimmer.stopShimmerAnimation()
            subTitleShimmer.stopShimmerAnimation()
            termsFirstLineShimmer.stopShimmerAnimation()
            termsSecondLineShimmer.stopShimmerAnimation()
            primaryButtonShimmer.stopShimmerAnimation()
        }
    }

    // Alternates the loading and slow-connection texts each time it finishes, then restarts itself.
    private class LoadingTimer(
        interval: Long,
        tick: Long,
        private val fragment: DataPrefetchFragment
    ) : CountDownTimer(interval, tick) {

        /**
         * Only the end of each interval matters.
         */
        override fun onTick(p0: Long) {}

        override fun onFinish() {
            // Once the fragment is detached, the cycle stops instead of touching a binding that is
            // no longer valid.
            if (!fragment.isAdded) {
                fragment.countDownTimer?.cancel()
                return
            }
            // Whichever text is visible is swapped out for the other. When neither is visible, the
            // loading text is shown.
            if (fragment.binding.loadingInfoText.isVisible)
                fragment.swapInfoViews(
                    primary = fragment.binding.connectionSlowInfoText,
                    secondary = fragment.binding.loadingInfoText
                )
            else
                fragment.swapInfoViews(
                    primary = fragment.binding.loadingInfoText,
                    secondary = fragment.binding.connectionSlowInfoText
                )
            // Restarting runs the full 2500 ms interval again, so the texts alternate every 2.5 s
            // until the timer is cancelled.
            fragment.countDownTimer?.start()
        }
    }
}
