/*
 * Runs the app's splash screen: it plays an animation, starts remote config and deep-link checks,
 * then gets a messaging token and hands the intent, token and deep-link data to the view model,
 * whose navigation events start the next screen or restart this one. With no connection it shows a
 * failure view with styled text instead. A 4.5 second fallback job and deepLinkVerified both guard
 * on initProcessCalled before they start the messaging setup. Shaking the device, read through an
 * accelerometer listener that onResume registers and onPause removes, reveals QR footers for a
 * client with an id, and tapping a QR image opens an offline QR dialog.
 */
package com.fenrevik.customer.splash

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.fenrevik.customer.R
import com.fenrevik.customer.architecture.presentation.utils.extensions.dialogQrOffline
import com.fenrevik.customer.architecture.presentation.utils.extensions.encrypt
import com.fenrevik.customer.architecture.presentation.utils.extensions.makeGone
import com.fenrevik.customer.architecture.presentation.utils.extensions.makeVisible
import com.fenrevik.customer.base.BaseVMActivity
import com.fenrevik.customer.common.CustomTypeFaceSpan
import com.fenrevik.customer.common.SecurityTools
import com.fenrevik.customer.common.Utils
import com.fenrevik.customer.common.appsflyer.getIdFromShortLink
import com.fenrevik.customer.common.appsflyer.subscribeToDeepLink
import com.fenrevik.customer.common.extensions.changeLabelName
import com.fenrevik.customer.common.extensions.getBooleanPreference
import com.fenrevik.customer.common.extensions.isConnectedInternet
import com.fenrevik.customer.common.extensions.launchDefault
import com.fenrevik.customer.common.extensions.makeVisibility
import com.fenrevik.customer.common.extensions.remoteConfig
import com.fenrevik.customer.common.extensions.setSafeOnClickListener
import com.fenrevik.customer.common.extensions.startActivityChat
import com.fenrevik.customer.common.extensions.updateColorBar
import com.fenrevik.customer.common.extensions.updateNavBar
import com.fenrevik.customer.databinding.ActivitySplashKtxBinding
import com.fenrevik.customer.listeners.IDeepLinkListener
import com.fenrevik.customer.listeners.IRemoteConfigListener
import com.fenrevik.customer.managers.HugoUserManager
import com.fenrevik.customer.messaging.Messaging
import com.fenrevik.customer.signup.tools.logV
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import java.util.Locale
import java.util.Objects
import kotlin.math.sqrt
import kotlin.reflect.KClass
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.core.component.KoinApiExtension

@KoinApiExtension
class SplashKtxActivity : BaseVMActivity<SplashViewModel, ActivitySplashKtxBinding>({ ActivitySplashKtxBinding.inflate(it) }), IDeepLinkListener, IRemoteConfigListener {


    //region Variables
    private val hugoUserManager: HugoUserManager by inject()

    private val securityTools: SecurityTools by inject()

    // Stays null until initSensor runs, so the safe calls in onResume and onPause do nothing
    // before that.
    private var sensorManager: SensorManager? = null
    // Smoothed shake score: each sensor event multiplies it by 0.9 and adds the change in measured
    // magnitude, and a value above 20 counts as a shake.
    private var acceleration = 0f
    // Latest and previous acceleration magnitudes; initSensor starts both at gravity, so a device
    // at rest gives a change near zero.
    private var currentAcceleration = 0f
    private var lastAcceleration = 0f

    // Set before any asynchronous work, so whichever of the fallback job or deepLinkVerified runs
    // second does nothing.
    private var initProcessCalled = false
    // Filled in onCreate from the "wzrk_dl" extra and given to the view model once remote config
    // finishes fetching.
    private var deepLinkId: String = ""

    // Falls back to initializing messaging without a deep link if none arrives in time
    private val splashJob: Job = lifecycleScope.launch {
        // The job starts when the activity object is built, so the wait counts from construction;
        // deepLinkVerified and onStop cancel it.
        delay(4500)
        if (!initProcessCalled) {
            initMessagingInstance(false, JSONObject())
        }
    }
    //endregion


    //region Overrides
    override val viewModelClass: KClass<SplashViewModel> = SplashViewModel::class

    // Intent extra keys that carry the center point of the circular reveal to the next activity.
    companion object {
        const val EXTRA_CIRCULAR_REVEAL_X = "EXTRA_CIRCULAR_REVEAL_X"
        const val EXTRA_CIRCULAR_REVEAL_Y = "EXTRA_CIRCULAR_REVEAL_Y"
    }

    // Wraps the base context with ViewPump so that view inflation in this activity goes through
    // its interceptors.
    override fun attachBaseContext(context: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(context))
    }

    override fun deepLinkVerified(deepLinkFound: Boolean, deepLinkData: JSONObject) {
        // Cancelled before the guard, so the fallback timer cannot fire later even when setup has
        // already started.
        splashJob.cancel()
        if (initProcessCalled) return
        initMessagingInstance(deepLinkFound, deepLinkData)
    }

    override fun onBackPressed() {
        binding.animationViewHolder.cancelAnimation()
        finish()
        super.onBackPressed()
    }

    // The deep-link id is set before the version check, so that check can already use it.
    override fun onCompleteFetch() {
        viewModel.setDeepLinkId(deepLinkId)
        viewModel.checkAppVersion()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        updateColorBar(R.color.colorHomePrimary)
        updateNavBar(R.color.colorHomePrimary)
        initObservers()
        initClickListener()
        // A missing extra is passed on as an empty string.
        deepLinkId = getIdFromShortLink(intent.extras?.getString("wzrk_dl") ?: "")
        // Only the online branch plays the animation, shows the made-in text and calls
        // remoteConfig; offline, only the failure view is set up.
        if (Utils.verifyConnection(this)) {
            binding.animationViewHolder.playAnimation()
            viewModel.showMadeIn()
            remoteConfig(binding.cloudFailView.buttonOpenChat)
        } else {
            initInternetConnectionFailView()
        }
        // Runs in both branches.
        securityTools.checkStatusDevice()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent, so later reads in initMessagingInstance and restartSplash
        // see the newest one.
        setIntent(intent)
    }

    override fun onPause() {
        sensorManager?.unregisterListener(sensorListener)
        super.onPause()
    }

    override fun onResume() {
        // Re-registers the shake listener after onPause removed it.
        sensorManager?.registerListener(sensorListener, sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL)
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Subscribes on every start; the result comes back through deepLinkVerified.
        subscribeToDeepLink(this)
    }

    override fun onStop() {
        super.onStop()
        // Once cancelled here, only deepLinkVerified can start the messaging setup.
        splashJob.cancel()
    }
//endregion

    /**
     * Function to check if the user has a valid ticket
     */
    private fun existingTicket() {
        // Online, the view model validates the ticket; offline, it goes straight to the QR check
        // that showQrOffline reports.
        if (isConnectedInternet(this)) {
            viewModel.validTicket()
        } else {
            viewModel.showQR()
        }
    }

    /**
     * Listener that detects shaking of the device to show the QR footer
     */
    private val sensorListener: SensorEventListener = object : SensorEventListener {
        /**
         * Sensor change to confirm that the device detects movement.
         */
        override fun onSensorChanged(event: SensorEvent) {
            val x = event.values[0]
            val y = event.values[1]
            val z = event.values[2]
            lastAcceleration = currentAcceleration
            // Example: at rest the magnitude is about 9.81 and delta is 0, so the score decays 10,
            // 9, 8.1 and so on. A jump to 30 gives a delta of about 20.2, which alone pushes a
            // decayed score above 20.
            currentAcceleration = sqrt(x * x + y * y + z * z)
            val delta = currentAcceleration - lastAcceleration
            acceleration = acceleration * 0.9f + delta
            if (acceleration > 20) {
                sensorShowQR()
            }
        }

        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}

    }

    // All three QR images open the same dialog.
    private fun initClickListener() {
        binding.cloudFailView.buttonOpenChat.setOnClickListener {
            startActivityChat(this)
        }
        binding.cloudFailView.buttonRetryConnection.setOnClickListener {
            restartSplash()
        }
        binding.cloudFailView.imgQR.setSafeOnClickListener {
            showDialogQrOffline()
        }
        binding.connectionFailView.imgQR.setSafeOnClickListener {
            showDialogQrOffline()
        }
        binding.imgQR.setSafeOnClickListener {
            showDialogQrOffline()
        }
    }

    private fun initInternetConnectionFailView() {
        binding.connectionFailView.connectionFailViewContainer.makeVisibility(true)

        // Fonts are loaded from assets each time this view is set up.
        val gothamHTFBook = Typeface.createFromAsset(assets, "fonts/GothamHTF-Book.otf")
        val gothamHTFBlack = Typeface.createFromAsset(assets, "fonts/GothamHTF-Black.otf")
        val gothamHTFBold = Typeface.createFromAsset(assets, "fonts/GothamHTF-Bold.otf")

        val label = getString(R.string.internet_connection_fail_label3).changeLabelName(false)
        val spannableText = SpannableString(label)


        // Span ranges are fixed character offsets into the localized label. setSpan rejects ranges
        // past the end, so the label must be at least 49 characters in Spanish and 37 otherwise.
        // The last span always runs to the end of the label.
        if (Locale.getDefault().language == "es") {
            spannableText.setSpan(CustomTypeFaceSpan("", gothamHTFBook), 0, 9, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            spannableText.setSpan(CustomTypeFaceSpan("", gothamHTFBold), 10, 35, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            spannableText.setSpan(CustomTypeFaceSpan("", gothamHTFBook), 36, 48, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            spannableText.setSpan(CustomTypeFaceSpan("", gothamHTFBlack), 49, label.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        } else {
            spannableText.setSpan(CustomTypeFaceSpan("", gothamHTFBook), 0, 10, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            spannableText.setSpan(CustomTypeFaceSpan("", gothamHTFBold), 11, 28, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            spannableText.setSpan(CustomTypeFaceSpan("", gothamHTFBook), 29, 36, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
            spannableText.setSpan(CustomTypeFaceSpan("", gothamHTFBlack), 37, label.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        }
        binding.connectionFailView.textViewInternetMessage.text = spannableText
    }

    /**
     * Initialize Messaging instance to get registration token to notifications
     */
    private fun initMessagingInstance(deepLinkFound: Boolean, deepLinkData: JSONObject) {
        // Set synchronously, before the instance id request starts.
        initProcessCalled = true
        val messaging = Messaging()
        messaging.getInstanceId(this).addOnCompleteListener { task ->
            if (task.isSuccessful) {
                // The token is read inside a coroutine. A read that throws leaves it empty, and
                // the extras check still runs.
                launchDefault {
                    var token = ""
                    try {
                        token = messaging.getToken(this@SplashKtxActivity, task)
                    } catch (e: Exception) {
                        // token stays empty when it can't be read
                    }
                    viewModel.verifyIntentExtras(intent, token, deepLinkFound, deepLinkData)
                }
            } else {
                // A failed request still continues with an empty token, so navigation goes on.
                logV("Fetching FCM registration token failed" + task.exception?.message, "FCM")
                viewModel.verifyIntentExtras(intent, "", deepLinkFound, deepLinkData)
            }
        }
    }

    private fun initObservers() {
        viewModel.madeInViewLiveData.observe(this) {
            binding.textViewMadeIn.setText(it.content)
            binding.imageViewMadeIn.setImageResource(it.icon)
        }
        viewModel.remoteConfigLiveData.observe(this) {
            // The activity is passed both as context and as the IRemoteConfigListener, so
            // onCompleteFetch is called back here.
            hugoUserManager.loadFireBaseConfig(this, this)
        }
        viewModel.navigateToLiveData.observe(this) {
            validateNavigation(it)
        }
        viewModel.parseCloudViewLiveData.observe(this) {
            binding.cloudFailView.parseCloudView.makeVisibility(true)
        }

        // These run after the observers above are registered.
        existingTicket()
        initSensor()
        observerQrOffline()
    }

    private fun observerQrOffline() {
        // Only a true value with a non-empty client id acts; null or false leaves the footers as
        // they are.
        viewModel.showQrOffline.observe(this) { isDriveMode ->
            if (isDriveMode != null && hugoUserManager.clientId?.isNotEmpty() == true && isDriveMode == true) {
                showQR()
            }
        }
    }

    private fun initSensor() {
        // Registers the listener at once and sets the starting values that onSensorChanged builds
        // on.
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        Objects.requireNonNull(sensorManager)?.registerListener(sensorListener, sensorManager?.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL)
        // A starting score of 10 is below the shake threshold and decays while the device stays
        // still.
        acceleration = 10f
        currentAcceleration = SensorManager.GRAVITY_EARTH
        lastAcceleration = SensorManager.GRAVITY_EARTH
    }

    private fun presentServices(intent: Intent) {
        try {
            // The reveal center is the middle of buttonFake. For example, x = 100 and width = 50
            // give revealX = 125.
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, binding.buttonFake, "transition")
            val revealX = (binding.buttonFake.x + binding.buttonFake.width / 2).toInt()
            val revealY = (binding.buttonFake.y + binding.buttonFake.height / 2).toInt()
            intent.putExtra(EXTRA_CIRCULAR_REVEAL_X, revealX)
            intent.putExtra(EXTRA_CIRCULAR_REVEAL_Y, revealY)
            ContextCompat.startActivity(this, intent, options.toBundle())
        } catch (e: Exception) {
            // A failed start is reported to Crashlytics and the splash stays open.
            Utils.reportCrashlyticsLog("StartServices", e, e.message, "ErrorSplash")
            e.printStackTrace()
        }
    }

    // Restarts with the same intent and no transition animations, both when leaving and when
    // entering.
    private fun restartSplash() {
        val intent = intent
        overridePendingTransition(0, 0)
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        finish()
        overridePendingTransition(0, 0)
        startActivity(intent)
    }

    private fun sensorShowQR() {
        // Unlike showQR, this does not look at the userTickets preference; it needs only a
        // non-empty client id.
        hugoUserManager.clientId?.let { clientId ->
            if (clientId.isNotEmpty()) {
                binding.footerQR.makeVisible()
                binding.cloudFailView.footerQR.makeVisible()
                binding.connectionFailView.footerQR.makeVisible()
            }
        }
    }

    // Nothing is shown when there is no client id; the QR text is the encrypted id.
    private fun showDialogQrOffline() {
        hugoUserManager.clientId?.let { clientId ->
            dialogQrOffline(qrText = clientId.encrypt())
        }
    }

    private fun showQR() {
        // The stored userTickets flag decides whether all three footers are shown or all three are
        // hidden.
        when (getBooleanPreference("userTickets")) {
            true -> {
                binding.footerQR.makeVisible()
                binding.cloudFailView.footerQR.makeVisible()
                binding.connectionFailView.footerQR.makeVisible()
            }
            false -> {
                binding.footerQR.makeGone()
                binding.cloudFailView.footerQR.makeGone()
                binding.connectionFailView.footerQR.makeGone()
            }
        }

    }

    /**
     * Method to navigate according to the validation that corresponds.
     *
     * @param navigation is the destination where it should redirect.
     */

    private fun validateNavigation(navigation: Any) {
        // Values of any other type are ignored.
        when (navigation) {
            is SplashViewModel.NavigationCase.SplashReset -> restartSplash()
            is SplashViewModel.NavigationCase.HomeNavigation -> presentServices(navigation.intent)
            is SplashViewModel.NavigationCase.AppNavigation -> {
                startActivity(navigation.intent)
                finish()
            }
        }
    }
}
