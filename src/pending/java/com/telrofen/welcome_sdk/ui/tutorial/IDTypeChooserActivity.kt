/*
 * Shows a screen where the user picks between an ID card and a passport, then passes its launch
 * settings on to the next screen. safeOnCreate inflates the layout, injects the presenter, and
 * reads every setting from the launching Intent into fields. The two click handlers record the
 * choice through the presenter and then start a follow-up screen chosen by module: a tutorial
 * screen (through createIntentFor, which copies the settings back into a new Intent) or a screen
 * found by class name (openNextActivity). Every extra key and class name is built at run time by
 * the companion's decodeString or decryptString, which write into a one-element array. Those two
 * share static counters that steer their branch choices.
 */
package com.telrofen.welcome_sdk.ui.tutorial

import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ReflectionHelper
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.Constants
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.commons.utils.LayoutUtils
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityIdtypeChooserBinding
import com.telrofen.welcome_sdk.modules.IdScan
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import com.telrofen.welcome_sdk.ui.camera.id_validation.ValidationActivity
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.BaseValidationActivity
import com.telrofen.welcome_sdk.ui.camera.id_validation.base.ValidationPhase
import java.lang.reflect.Method
import javax.inject.Inject
import timber.log.Timber

/**
 * Acts as the presenter's View; the presenter is injected rather than built here, and all
 * navigation from this screen ends in finish().
 */
internal class IDTypeChooserActivity : BaseActivity(), IDTypeChooserContract.View {

    /**
     * Set by the Dagger inject call in safeOnCreate, so no member may touch it before that call
     * has run.
     */
    @Inject
    lateinit var mPresenter: IDTypeChooserPresenter
    /**
     * Target screen class read from the Intent, falling back to ValidationActivity;
     * createIntentFor either starts it directly or forwards it as an extra.
     */
    private var nextActivity: Class<out BaseValidationActivity>? = null
    /**
     * Read from a required extra in safeOnCreate and handed both to the presenter and to every
     * Intent built by createIntentFor.
     */
    private lateinit var idCategory: IdCategory
    /**
     * Falls back to Constants.DEFAULT_AUTOCAPTURE_UX_MODE when the Intent carries no value.
     */
    private lateinit var autocaptureMode: IdScan.AutocaptureUXMode
    /**
     * Overwritten from the Intent in safeOnCreate; proceedWithId and proceedWithPassport branch on
     * it, with distinct paths only for ID and NFC_SCAN.
     */
    override var module: Modules = Modules.ID
    /**
     * Copied through to the next screen unchanged; this class never reads it for its own
     * decisions.
     */
    private var isReturning = false
    /**
     * When true, createIntentFor targets the tutorial class and carries nextActivity as an extra
     * instead of starting nextActivity itself.
     */
    private var isOnboarding = false
    private var isMaskCheck = false
    /**
     * Nullable because it is read with a safe cast, so an absent or mistyped extra leaves it null
     * and null is what gets forwarded.
     */
    private var scanStep: IdScan.ScanStep? = null
    private var isRecognitionEnabled: Boolean = false
    /**
     * Read with a default of 25 when the Intent has no such extra, then forwarded as is.
     */
    private var exitConfirmationDelay: Int = 0
    /**
     * Read with a default of 60 when the Intent has no such extra, then forwarded as is.
     */
    private var closeButtonDelay = 0
    /**
     * Read with a default of 3 when the Intent has no such extra, then forwarded as is.
     */
    private var retryCount = 0
    private var isBlurCheck: Boolean = false

    /**
     * Assigned as the first step of safeOnCreate; the click handlers and the width equalizer read
     * the buttons through it.
     */
    private lateinit var binding: OnboardSdkActivityIdtypeChooserBinding

    override val screenName: ScreenName
        get() = ScreenName.ID_TYPE_CHOOSER

    /**
     * Always returns true, for every instance.
     */
    override fun isDelayedOnboardingSupported(): Boolean {
        return true
    }

    override fun goBack() {
        finish()
    }

    /**
     * Hands the exit flow to handleExit; only the confirm listener passed here submits the
     * cancelled result.
     */
    override fun onBackPressed() {
        handleExit(DialogInterface.OnClickListener { dialog, which -> onExitConfirmed(dialog, which) })
    }

    /**
     * Ignores which button was pressed and the dialog itself; any invocation reports cancellation
     * through the presenter.
     */
    private fun onExitConfirmed(dialog: DialogInterface, which: Int) {
        mPresenter.submitCancelledResult()
    }

    /**
     * Order matters here: the binding must exist before layout work is posted, injection must
     * finish before the presenter is used, and the click listeners are set last so no click can
     * run before every field has been filled from the Intent.
     */
    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)

        binding = OnboardSdkActivityIdtypeChooserBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Builds the component from the shared repository component held by IncodeWelcome and a
        // module that wraps this activity as the View, then fills the @Inject fields.
        DaggerIDTypeChooserComponent
            .builder()
            .incodeWelcomeRepositoryComponent(
                IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent
            )
            .iDTypeChooserPresenterModule(IDTypeChooserPresenterModule(this))
            .build()
            .inject(this)

        // Queued on the button's message queue instead of run now, so it runs after safeOnCreate
        // returns, when the buttons can have measured widths to equalize.
        binding.cameraButton.post { equalizeButtonWidths(this) }

        // Each key is produced by writing into a one-element array; the arguments mix fixed
        // offsets with results of platform calls, and the string left in slot 0 is interned before
        // use as the extra name.
        val activityKeyOut = arrayOfNulls<Any>(1)
        decodeString(
            -61 - SystemClock.uptimeMillis().compareTo(0L),
            -1657767892 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L),
            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L).toShort(),
            -1396319983 - (ViewConfiguration.getTouchSlop() shr 8),
            (122 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toByte(),
            activityKeyOut,
        )
        // The unchecked cast is needed because the extra comes back as a plain Serializable; when
        // it is missing, the elvis falls back to ValidationActivity.
        @Suppress("UNCHECKED_CAST")
        nextActivity =
            getIntent().getSerializableExtra((activityKeyOut[0] as String).intern()) as Class<out BaseValidationActivity>?
                ?: ValidationActivity::class.java

        val categoryKeyOut = arrayOfNulls<Any>(1)
        decodeString(
            -63 - TextUtils.lastIndexOf("", '0'),
            -1657767874 - ExpandableListView.getPackedPositionChild(0L),
            Color.red(0).toShort(),
            TextUtils.indexOf("", "") - 1396319983,
            (83 - View.MeasureSpec.makeMeasureSpec(0, 0)).toByte(),
            categoryKeyOut,
        )
        // Non-null cast: the launching Intent must carry this extra, otherwise the cast throws and
        // onCreate fails.
        idCategory = getIntent().getSerializableExtra((categoryKeyOut[0] as String).intern()) as IdCategory

        val onboardingKeyOut = arrayOfNulls<Any>(1)
        // Called with an empty data array; the second argument sets how many characters of the
        // result buffer become the key string.
        decryptString(intArrayOf(), (ViewConfiguration.getKeyRepeatDelay() shr 16) + 18, onboardingKeyOut)
        isOnboarding = getIntent().getBooleanExtra((onboardingKeyOut[0] as String).intern(), false)

        val moduleKeyOut = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), View.MeasureSpec.getSize(0) + 11, moduleKeyOut)
        // Like idCategory, this extra must be present, because the non-null cast throws on a
        // missing value.
        module = getIntent().getSerializableExtra((moduleKeyOut[0] as String).intern()) as Modules

        val returningKeyOut = arrayOfNulls<Any>(1)
        decryptString(
            intArrayOf(),
            31 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
            returningKeyOut,
        )
        isReturning = getIntent().getBooleanExtra((returningKeyOut[0] as String).intern(), false)

        val maskKeyOut = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), -16777184 - Color.rgb(0, 0, 0), maskKeyOut)
        isMaskCheck = getIntent().getBooleanExtra((maskKeyOut[0] as String).intern(), false)

        val recognitionKeyOut = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), 61 - AndroidCharacter.getMirror('0').code, recognitionKeyOut)
        isRecognitionEnabled = getIntent().getBooleanExtra((recognitionKeyOut[0] as String).intern(), false)

        val autocaptureKeyOut = arrayOfNulls<Any>(1)
        decodeString(
            -63 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
            (ViewConfiguration.getMinimumFlingVelocity() shr 16) - 1657767858,
            (ViewConfiguration.getMinimumFlingVelocity() shr 16).toShort(),
            Color.blue(0) - 1396319983,
            (TextUtils.lastIndexOf("", '0') - 90).toByte(),
            autocaptureKeyOut,
        )
        // getParcelableExtra returns null when the key is absent, which selects the default mode.
        autocaptureMode =
            getIntent().getParcelableExtra<IdScan.AutocaptureUXMode>((autocaptureKeyOut[0] as String).intern())
                ?: Constants.DEFAULT_AUTOCAPTURE_UX_MODE

        val scanStepKeyOut = arrayOfNulls<Any>(1)
        decodeString(
            -62 - (ViewConfiguration.getEdgeSlop() shr 16),
            -1657767837 - android.os.Process.getGidForName(""),
            (ViewConfiguration.getKeyRepeatDelay() shr 16).toShort(),
            -1396319983 - (ViewConfiguration.getLongPressTimeout() shr 16),
            (-54 - View.resolveSizeAndState(0, 0, 0)).toByte(),
            scanStepKeyOut,
        )
        // The safe cast yields null both for a missing extra and for one of another type, so
        // scanStep never throws here.
        scanStep =
            getIntent().getSerializableExtra((scanStepKeyOut[0] as String).intern()) as? IdScan.ScanStep

        // The sign of this float, mapped to 1, 0 or -1, is subtracted from a fixed base to form
        // the length argument below.
        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
        val exitDelayKeyOut = arrayOfNulls<Any>(1)
        decryptString(
            intArrayOf(),
            23 - (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1),
            exitDelayKeyOut,
        )
        exitConfirmationDelay =
            getIntent().getIntExtra((exitDelayKeyOut[0] as String).intern(), 25)

        val closeDelayKeyOut = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), View.resolveSize(0, 0) + 27, closeDelayKeyOut)
        closeButtonDelay = getIntent().getIntExtra((closeDelayKeyOut[0] as String).intern(), 60)

        val retryKeyOut = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), TextUtils.lastIndexOf("", '0', 0) + 21, retryKeyOut)
        retryCount = getIntent().getIntExtra((retryKeyOut[0] as String).intern(), 3)

        val blurKeyOut = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), (ViewConfiguration.getScrollDefaultDelay() shr 16) + 23, blurKeyOut)
        isBlurCheck = getIntent().getBooleanExtra((blurKeyOut[0] as String).intern(), false)

        // Each lambda passes this activity explicitly to the handler, which then reads the button
        // through that activity's binding.
        binding.cameraButton.setOnClickListener { onIdClick(this, it) }
        binding.passportButton.setOnClickListener { onPassportClick(this, it) }
    }

    /**
     * Makes the two buttons share one width; it needs both buttons inflated, which the posted call
     * guarantees.
     */
    private fun equalizeButtonWidths(activity: IDTypeChooserActivity) {
        LayoutUtils.equalizeWidths(activity.binding.cameraButton, activity.binding.passportButton)
    }

    /**
     * Blocks a repeat click on the passport button before moving on; the view argument is not
     * used.
     */
    private fun onPassportClick(activity: IDTypeChooserActivity, view: View) {
        activity.binding.passportButton.preventDoubleClick()
        activity.proceedWithPassport()
    }

    /**
     * Same guard as the passport handler, applied to the camera button before taking the ID path.
     */
    private fun onIdClick(activity: IDTypeChooserActivity, view: View) {
        activity.binding.cameraButton.preventDoubleClick()
        activity.proceedWithId()
    }

    /**
     * Records the ID choice and starts the matching next screen; every branch reaches finish(), so
     * this screen always closes after a choice.
     */
    private fun proceedWithId() {
        when (module) {
            Modules.ID -> {
                mPresenter.persistIdType(IdScan.IdType.ID, idCategory)
                // In the ID module, createIntentFor decides whether TutorialFrontActivity or
                // nextActivity is actually started, based on isOnboarding.
                startActivity(createIntentFor(TutorialFrontActivity::class.java))
            }

            Modules.NFC_SCAN -> {
                mPresenter.persistNfcIdType(IdScan.IdType.ID)
                // For NFC scanning the type is stored without idCategory, and the next screen is
                // found by class name instead of through createIntentFor.
                openNextActivity()
            }

            else -> {
                // For any other module, the message string is built with arguments taken from
                // clock and view settings, and the exception object holds it.
                val elapsedRealtime = SystemClock.elapsedRealtime()
                val shift = (1 - elapsedRealtime.compareTo(0L)).toShort()
                val offset = -1396319999 - (ViewConfiguration.getWindowTouchSlop() shr 8)
                val elapsedRealtime1 = SystemClock.elapsedRealtime()
                val messageOut = arrayOfNulls<Any>(1)
                decodeString(
                    ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) - 62,
                    (ViewConfiguration.getWindowTouchSlop() shr 8) - 1657767823,
                    shift,
                    offset,
                    (33 - elapsedRealtime1.compareTo(0L)).toByte(),
                    messageOut,
                )
                // The exception is created but not thrown.
                RuntimeException((messageOut[0] as String).intern())
            }
        }

        // Runs after any branch, including when openNextActivity returned early without starting
        // anything.
        finish()
    }

    /**
     * Mirrors proceedWithId for the passport choice; only the ID branch differs, by adding a scan
     * phase extra to the tutorial Intent.
     */
    private fun proceedWithPassport() {
        when (module) {
            Modules.ID -> {
                mPresenter.persistIdType(IdScan.IdType.PASSPORT, idCategory)
                // createIntentFor copies every setting, so the passport tutorial gets the same
                // extras as the ID path plus the phase added below.
                val passIntent = createIntentFor(TutorialPassportActivity::class.java)
                val phaseKeyOut = arrayOfNulls<Any>(1)
                decodeString(
                    KeyEvent.keyCodeFromString("") - 62,
                    -1657767773 - (ViewConfiguration.getLongPressTimeout() shr 16),
                    ((android.os.Process.getThreadPriority(0) + 20) shr 6).toShort(),
                    -1396319983 - View.MeasureSpec.makeMeasureSpec(0, 0),
                    (-101 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)).toByte(),
                    phaseKeyOut,
                )
                // Tells the target screen to start in the SCAN_PASSPORT phase; the key string is
                // decoded just before use.
                passIntent.putExtra(
                    (phaseKeyOut[0] as String).intern(),
                    ValidationPhase.SCAN_PASSPORT,
                )
                startActivity(passIntent)
            }

            // Same NFC path as for an ID; only the stored type differs.
            Modules.NFC_SCAN -> {
                mPresenter.persistNfcIdType(IdScan.IdType.PASSPORT)
                openNextActivity()
            }

            else -> {
                val messageOut = arrayOfNulls<Any>(1)
                decodeString(
                    AndroidCharacter.getMirror('0').code - 110,
                    -1657767824 - TextUtils.lastIndexOf("", '0', 0, 0),
                    ExpandableListView.getPackedPositionGroup(0L).toShort(),
                    -1396319999 - View.MeasureSpec.getMode(0),
                    (android.os.Process.getGidForName("") + 33).toByte(),
                    messageOut,
                )
                // The exception is created but not thrown.
                RuntimeException((messageOut[0] as String).intern())
            }
        }

        // Closes this screen whichever branch ran, as in proceedWithId.
        finish()
    }

    /**
     * Starts the NFC scan screen, falling back to a second class name when the first is missing.
     */
    private fun openNextActivity() {
        // The chosen class name is the value of whichever try branch finishes first; a branch
        // throws as soon as its probe class cannot be loaded.
        val className: String = try {
            val checkOut = arrayOfNulls<Any>(1)
            decryptString(intArrayOf(), 59 - View.MeasureSpec.makeMeasureSpec(0, 0), checkOut)
            // Serves only as an existence probe: the loaded Class is discarded, and a
            // ClassNotFoundException moves control to the fallback branch.
            Class.forName((checkOut[0] as String).intern())
            val nameOut = arrayOfNulls<Any>(1)
            // The name actually started is a second decoded string, separate from the one probed
            // above.
            decryptString(intArrayOf(), (ViewConfiguration.getScrollBarSize() shr 8) + 59, nameOut)
            (nameOut[0] as String).intern()
        } catch (e: Exception) {
            // Fallback pair: probe a second class and, if it loads, use its paired name, built
            // here by decodeString instead of decryptString.
            try {
                val minVolume = AudioTrack.getMinVolume()
                val checkOut = arrayOfNulls<Any>(1)
                decodeString(
                    Gravity.getAbsoluteGravity(0, 0) - 62,
                    Color.red(0) - 1657767751,
                    (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toShort(),
                    TextUtils.getCapsMode("", 0, 0) - 1396319985,
                    (View.getDefaultSize(0, 0) - 106).toByte(),
                    checkOut,
                )
                // As above, failure to load throws and sends control to the inner catch.
                Class.forName((checkOut[0] as String).intern())
                val nameOut = arrayOfNulls<Any>(1)
                decodeString(
                    -62 - (ViewConfiguration.getLongPressTimeout() shr 16),
                    -1657767752 - android.os.Process.getGidForName(""),
                    Color.red(0).toShort(),
                    -1396319985 - (android.os.Process.myTid() shr 22),
                    (-106 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toByte(),
                    nameOut,
                )
                (nameOut[0] as String).intern()
            } catch (e1: Exception) {
                // When neither probe loads, the error is logged and no screen is started; the
                // caller still runs finish().
                Timber.e(e1)
                return
            }
        }
        // Starts the class by name inside this app's package, without needing a compile-time
        // reference to it.
        startActivity(Intent().setClassName(this, className))
    }

    /**
     * Builds the Intent for the next screen and copies every field that safeOnCreate read, so the
     * next screen receives the same configuration.
     */
    private fun createIntentFor(c: Class<*>): Intent {
        // Onboarding targets the given class and forwards nextActivity, so that screen can start
        // it later; otherwise c is ignored and nextActivity is started directly.
        val myIntent = if (isOnboarding) {
            val sth = Intent(this, c)
            val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
            val activityKeyOut = arrayOfNulls<Any>(1)
            decodeString(
                TextUtils.indexOf("", "", 0) - 62,
                elapsedRealtimeNanos.compareTo(0L) - 1657767894,
                (android.os.Process.myPid() shr 22).toShort(),
                KeyEvent.getModifierMetaStateMask().toByte() - 1396319982,
                (Color.argb(0, 0, 0, 0) + 122).toByte(),
                activityKeyOut,
            )
            // Class objects are Serializable, so nextActivity can travel as a Serializable extra
            // and be read back as in safeOnCreate.
            sth.putExtra((activityKeyOut[0] as String).intern(), nextActivity)
            sth
        } else {
            // Here nextActivity comes from safeOnCreate, which always fills it with the Intent
            // value or the ValidationActivity default.
            Intent(this, nextActivity)
        }

        // From here on each field is written under a key decoded just before the putExtra call,
        // using separately computed arguments.
        val categoryKeyOut = arrayOfNulls<Any>(1)
        decodeString(
            TextUtils.indexOf("", '0', 0, 0) - 61,
            ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) - 1657767874,
            (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toShort(),
            -1396319983 - Drawable.resolveOpacity(0, 0),
            (83 - Color.argb(0, 0, 0, 0)).toByte(),
            categoryKeyOut,
        )
        // idCategory is always present here, because safeOnCreate fails when it is missing.
        myIntent.putExtra((categoryKeyOut[0] as String).intern(), idCategory)

        val returningKeyOut = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), 32 - (ViewConfiguration.getMinimumFlingVelocity() shr 16), returningKeyOut)
        myIntent.putExtra((returningKeyOut[0] as String).intern(), isReturning)

        // The sign of this double, mapped to 1, 0 or -1, is added to a fixed base to form the
        // length argument.
        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
        val maskKeyOut = arrayOfNulls<Any>(1)
        decryptString(
            intArrayOf(),
            (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 32,
            maskKeyOut,
        )
        myIntent.putExtra((maskKeyOut[0] as String).intern(), isMaskCheck)

        val uptimeMillis = SystemClock.uptimeMillis()
        val scrollFriction = ViewConfiguration.getScrollFriction()
        val autocaptureKeyOut = arrayOfNulls<Any>(1)
        decodeString(
            uptimeMillis.compareTo(0L) - 63,
            (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1657767859,
            (ViewConfiguration.getPressedStateDuration() shr 16).toShort(),
            -1396319983 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
            (-91 - View.resolveSizeAndState(0, 0, 0)).toByte(),
            autocaptureKeyOut,
        )
        myIntent.putExtra((autocaptureKeyOut[0] as String).intern(), autocaptureMode)

        val scanStepKeyOut = arrayOfNulls<Any>(1)
        decodeString(
            -62 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
            -1657767836 - (ViewConfiguration.getWindowTouchSlop() shr 8),
            (-16777216 - Color.rgb(0, 0, 0)).toShort(),
            -1396319983 - (ViewConfiguration.getMaximumFlingVelocity() shr 16),
            ((ViewConfiguration.getScrollDefaultDelay() shr 16) - 54).toByte(),
            scanStepKeyOut,
        )
        // A null scanStep is forwarded as a null extra.
        myIntent.putExtra((scanStepKeyOut[0] as String).intern(), scanStep)

        val recognitionKeyOut = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), SystemClock.elapsedRealtimeNanos().compareTo(0L) + 12, recognitionKeyOut)
        myIntent.putExtra((recognitionKeyOut[0] as String).intern(), isRecognitionEnabled)

        val exitDelayKeyOut = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), KeyEvent.keyCodeFromString("") + 23, exitDelayKeyOut)
        myIntent.putExtra((exitDelayKeyOut[0] as String).intern(), exitConfirmationDelay)

        val closeDelayKeyOut = arrayOfNulls<Any>(1)
        decryptString(
            intArrayOf(),
            android.os.Process.getElapsedCpuTime().compareTo(0L) + 26,
            closeDelayKeyOut,
        )
        myIntent.putExtra((closeDelayKeyOut[0] as String).intern(), closeButtonDelay)

        val retryKeyOut = arrayOfNulls<Any>(1)
        decryptString(intArrayOf(), (android.os.Process.myTid() shr 22) + 20, retryKeyOut)
        myIntent.putExtra((retryKeyOut[0] as String).intern(), retryCount)

        val scrollFriction1 = ViewConfiguration.getScrollFriction()
        val blurKeyOut = arrayOfNulls<Any>(1)
        decryptString(
            intArrayOf(),
            24 - (if (scrollFriction1 > 0.0f) 1 else if (scrollFriction1 == 0.0f) 0 else -1),
            blurKeyOut,
        )
        myIntent.putExtra((blurKeyOut[0] as String).intern(), isBlurCheck)
        // The caller may still add extras, as proceedWithPassport does, before starting it.
        return myIntent
    }

    /**
     * Holds the string-building helpers and their shared static state; the two counters are read
     * and written by every decode call in the process.
     */
    companion object {
        /**
         * XOR mask applied to stored values and keys before use; only the low bits survive the
         * toInt, toByte or toShort conversions that follow.
         */
        private const val XOR_MASK = -0x31bfa15d8c06fb83L

        private val byteTable: ByteArray? = byteArrayOf()
        private val byteTableSeed = 107
        /**
         * Together with decodeCounterB, a counter kept in 0..127 by the % 128 updates; its parity
         * picks branches in decodeString, so results may depend on how many decodes ran before.
         */
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        /**
         * Unmasked with XOR_MASK, it is added to decodeString's index so that reads land at the
         * right offset in the stored arrays.
         */
        private val indexKey = 288785320
        /**
         * Passed with the length seed to the reflected length helper, and also unmasked and added
         * to a stored value when computing the length.
         */
        private val lengthKey = 1945699392
        /**
         * Passed with builderSeed to the reflected helper that produces the first character.
         */
        private val builderKey = 549659433
        private val encodedBytes: ByteArray? = byteArrayOf()
        private val encodedShorts: ShortArray? = null
        private val cipherKey: IntArray? = intArrayOf()

        /**
         * Decodes an obfuscated string into out[0].
         */
        private fun decodeString(
            lengthSeed: Int,
            indexSeed: Int,
            shift: Short,
            builderSeed: Int,
            mask: Byte,
            out: Array<Any?>,
        ) {
            // Gets a character count from a reflected helper, adjusts it on the -1 path, then
            // builds the string one character at a time, each derived from the one before; the
            // result always goes to out[0], even when empty.
            val state = DecodeState()
            val builder = StringBuilder()
            val currentLengthKey = lengthKey
            // The length comes from a static helper method found by reflection on a runtime-loaded
            // class; it takes two ints and returns an Int.
            var length: Int = try {
                val cache = ReflectionHelper.methodCache
                // The Method is cached under a fixed int id, so lookup and name decoding happen
                // only on the first call; later calls reuse the cached Method.
                var method = cache[518462785]
                if (method == null) {
                    val complexToFloat = TypedValue.complexToFloat(0)
                    val helperClass = ReflectionHelper.loadClass(
                        Gravity.getAbsoluteGravity(0, 0).toChar(),
                        45 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                        KeyEvent.normalizeMetaState(0) + 1870,
                    ) as Class<*>
                    val nameOut = arrayOfNulls<Any>(1)
                    decodeMethodName(13, 0, 0, nameOut)
                    method = helperClass.getMethod(
                        nameOut[0] as String,
                        Int::class.javaPrimitiveType,
                        Int::class.javaPrimitiveType,
                    )
                    // Other code in this class uses the same id 518462785 and stores the same
                    // signature, so whichever call runs first fills the entry for both.
                    cache[518462785] = method
                }
                (method as Method).invoke(null, lengthSeed, currentLengthKey) as Int
            } catch (e: Throwable) {
                // Method.invoke wraps the helper's exception in InvocationTargetException;
                // rethrowing the cause surfaces the helper's own exception to the caller.
                throw e.cause ?: e
            }

            var extra = 0
            // Only a returned length of -1 can set extra; the counter parity then decides it, so
            // two calls with the same input can differ.
            if (length == -1) {
                val counter = decodeCounterB + 69
                decodeCounterA = counter % 128
                extra = if (counter % 2 == 0) 1 else 0
            }
            // On this path every stored byte passes through another reflected helper, and the
            // length is then rebuilt from a table entry.
            if (extra != 0) {
                var bytes = encodedBytes
                if (bytes != null) {
                    val counter = decodeCounterB + 23
                    decodeCounterA = counter % 128
                    val decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        val value = bytes[index]
                        decoded[index] = try {
                            val cache = ReflectionHelper.methodCache
                            var method = cache[-532552691]
                            if (method == null) {
                                val helperClass = ReflectionHelper.loadClass(
                                    (((android.os.Process.getThreadPriority(0) + 20) shr 6) + 6323).toChar(),
                                    Color.rgb(0, 0, 0) + 16777293,
                                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1531,
                                ) as Class<*>
                                // The method-name seed is taken from the low five bits of
                                // byteTableSeed.
                                val seed = (byteTableSeed and 0x1f).toByte()
                                val nameOut = arrayOfNulls<Any>(1)
                                decodeMethodName(seed, 0, 0, nameOut)
                                method = helperClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                                cache[-532552691] = method
                            }
                            (method as Method).invoke(null, value.toInt()) as Byte
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    bytes = decoded
                }
                // bytes is non-null whenever encodedBytes is, so the table-byte branch is taken in
                // that case and the short-array branch only otherwise.
                length = if (bytes != null) {
                    val staticBytes = encodedBytes
                    val currentIndexKey = indexKey
                    val position = try {
                        val cache = ReflectionHelper.methodCache
                        var method = cache[518462785]
                        if (method == null) {
                            val helperClass = ReflectionHelper.loadClass(
                                (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                                (ViewConfiguration.getDoubleTapTimeout() shr 16) + 45,
                                android.os.Process.getGidForName("") + 1871,
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(13, 0, 0, nameOut)
                            method = helperClass.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Int::class.javaPrimitiveType,
                            )
                            cache[518462785] = method
                        }
                        (method as Method).invoke(null, indexSeed, currentIndexKey) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    ((staticBytes!![position].toLong() xor XOR_MASK).toInt().toByte() +
                        (lengthKey.toLong() xor XOR_MASK).toInt()).toByte().toInt()
                } else {
                    ((encodedShorts!![indexSeed + (indexKey.toLong() xor XOR_MASK).toInt()].toLong() xor XOR_MASK)
                        .toInt().toShort() + (lengthKey.toLong() xor XOR_MASK).toInt()).toShort().toInt()
                }
            }

            // With length of zero or below no character is built, and out[0] receives an empty
            // string.
            if (length > 0) {
                // Reads move backward through the stored array via index--, so this is where the
                // run ends; for example, with indexSeed 10, length 4, no extra and an unmasked key
                // term k, the loop reads indices 12+k, 11+k and 10+k.
                state.index = indexSeed + length - 2 + (indexKey.toLong() xor XOR_MASK).toInt() + (if (extra != 0) 1 else 0)
                val currentBuilderKey = builderKey
                // The helper receives the state object and the builder, and must set
                // state.current; that character is appended as the first of the result.
                val result = try {
                    val cache = ReflectionHelper.methodCache
                    var method = cache[-566690819]
                    if (method == null) {
                        val helperClass = ReflectionHelper.loadClass(
                            (44414 - Gravity.getAbsoluteGravity(0, 0)).toChar(),
                            (ViewConfiguration.getKeyRepeatDelay() shr 16) + 47,
                            View.MeasureSpec.makeMeasureSpec(0, 0) + 1789,
                        ) as Class<*>
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(5, 0, 0, nameOut)
                        method = helperClass.getMethod(
                            nameOut[0] as String,
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                        )
                        cache[-566690819] = method
                    }
                    (method as Method).invoke(null, state, builderSeed, currentBuilderKey, builder)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                (result as StringBuilder).append(state.current)
                // Each later character is computed from previous, so it must hold the last
                // appended character before the loop starts.
                state.previous = state.current

                // The masked copy is built only when encodedBytes exists; whether the loop reads
                // bytes or shorts is decided below by counter parity.
                var bytes = encodedBytes
                if (bytes != null) {
                    val decoded = ByteArray(bytes.size)
                    for (index in bytes.indices) {
                        val counter = decodeCounterA + 81
                        decodeCounterB = counter % 128
                        decoded[index] = (bytes[index].toLong() xor XOR_MASK).toInt().toByte()
                    }
                    bytes = decoded
                }
                var useBytes = 0
                if (bytes != null) {
                    val counter = decodeCounterA + 13
                    decodeCounterB = counter % 128
                    useBytes = if (counter % 2 != 0) 1 else 0
                }
                // Starts at 1 because the first character is already appended, so the loop adds
                // length - 1 more.
                state.position = 1
                val counter = decodeCounterA + 61
                decodeCounterB = counter % 128
                // Each pass turns one stored value into an offset from the previous character; for
                // example, a previous char code of 97 and an offset of 3 give a next code of 100.
                while (state.position < length) {
                    var roundCounter = (decodeCounterB + 63) % 128
                    decodeCounterA = roundCounter
                    if (useBytes != 0) {
                        roundCounter += 19
                        decodeCounterB = roundCounter % 128
                        // Even counter: subtract the value shifted right and XORed with mask; odd:
                        // add shift, then XOR with mask, then add.
                        val next = if (roundCounter % 2 == 0) {
                            val value = (encodedBytes!![state.index--].toLong() or XOR_MASK).toInt().toByte()
                            state.previous.code - ((value.toInt() ushr shift.toInt()).toByte().toInt() xor mask.toInt())
                        } else {
                            val value = (encodedBytes!![state.index--].toLong() xor XOR_MASK).toInt().toByte()
                            state.previous.code + ((value + shift).toByte().toInt() xor mask.toInt())
                        }
                        state.current = next.toChar()
                    } else {
                        // Short-array path: unmask to a 16-bit value, add shift, XOR with mask,
                        // and add the result to the previous character.
                        val value = (encodedShorts!![state.index--].toLong() xor XOR_MASK).toInt().toShort()
                        state.current = (state.previous.code + ((value + shift).toShort().toInt() xor mask.toInt())).toChar()
                    }
                    builder.append(state.current)
                    state.previous = state.current
                    state.position++
                }
            }
            // Written on every path, so callers can cast out[0] to String without a null check
            // unless a helper threw.
            out[0] = builder.toString()
        }

        /**
         * Decrypts an obfuscated string of the given length into out[0].
         */
        private fun decryptString(data: IntArray, length: Int, out: Array<Any?>) {
            // Runs 64-bit blocks, stored as two ints, through 16 keyed rounds and writes four
            // characters per block; out[0] receives the first length characters of the result.
            val state = CipherState()
            val block = CharArray(4)
            // Two characters per input int, so n ints give 2n characters; length must not exceed
            // that size.
            val result = CharArray(data.size * 2)
            var key = cipherKey
            // Every key word is passed through a reflected int-to-int helper, cached under id
            // -2048914987, before use.
            if (key != null) {
                val decoded = IntArray(key.size)
                for (index in key.indices) {
                    val value = key[index]
                    decoded[index] = try {
                        val cache = ReflectionHelper.methodCache
                        var method = cache[-2048914987]
                        if (method == null) {
                            val helperClass = ReflectionHelper.loadClass(
                                (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                                46 - TextUtils.getOffsetBefore("", 0),
                                2072 - TextUtils.getOffsetBefore("", 0),
                            ) as Class<*>
                            val seed = (byteTableSeed and 5).toByte()
                            val second = (seed - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(seed, second.toShort(), second.toInt(), nameOut)
                            method = helperClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            cache[-2048914987] = method
                        }
                        (method as Method).invoke(null, value) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                key = decoded
            }
            // The round-key array takes its size from the transformed key; the non-null assertion
            // throws if cipherKey is null.
            val keyLength = key!!.size
            val roundKeys = IntArray(keyLength)
            // The same transform is applied again to cipherKey, and this second copy is the one
            // copied into roundKeys.
            var staticKey = cipherKey
            if (staticKey != null) {
                val counter = decodeCounterB + 9
                decodeCounterA = counter % 128
                val staticLength = staticKey.size
                val decoded = IntArray(staticLength)
                var index = 0
                while (index < staticLength) {
                    decodeCounterA = (decodeCounterB + 33) % 128
                    val value = staticKey[index]
                    decoded[index] = try {
                        val cache = ReflectionHelper.methodCache
                        var method = cache[-2048914987]
                        if (method == null) {
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val elapsedRealtime = SystemClock.elapsedRealtime()
                            val helperClass = ReflectionHelper.loadClass(
                                ((if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1).toChar(),
                                elapsedRealtime.compareTo(0L) + 45,
                                2071 - android.os.Process.getGidForName(""),
                            ) as Class<*>
                            val seed = (byteTableSeed and 5).toByte()
                            val second = (seed - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(seed, second.toShort(), second.toInt(), nameOut)
                            method = helperClass.getMethod(nameOut[0] as String, Int::class.javaPrimitiveType)
                            cache[-2048914987] = method
                        }
                        (method as Method).invoke(null, value) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    index++
                    decodeCounterB = (decodeCounterA + 13) % 128
                }
                staticKey = decoded
            }
            // The rounds below read roundKeys[0] through roundKeys[17], so any non-empty data
            // needs at least 18 key words.
            System.arraycopy(staticKey, 0, roundKeys, 0, keyLength)
            state.position = 0
            // The body does not change state.position itself; it advances only through the
            // reflected calls that receive state, and those calls end the loop.
            while (state.position < data.size) {
                decodeCounterB = (decodeCounterA + 41) % 128
                var position = state.position
                val first = data[position]
                val high = (first shr 16).toChar()
                block[0] = high
                val low = first.toChar()
                block[1] = low
                val nextHigh = (data[position + 1] shr 16).toChar()
                block[2] = nextHigh
                position++
                val nextLow = data[position].toChar()
                block[3] = nextLow
                // Packs the halves back into ints; for example, 0x00410042 splits into 0x0041 and
                // 0x0042, which rejoin as 0x00410042.
                state.left = (high.code shl 16) + low.code
                state.right = (nextHigh.code shl 16) + nextLow.code
                // Paired with the second reverseKey call after the rounds, so each block runs its
                // rounds between two reorderings of the same array.
                CipherState.reverseKey(roundKeys)
                decodeCounterA = (decodeCounterB + 1) % 128
                // Each round XORs the left half with its round key, mixes it, lets a reflected
                // helper combine that with the state, and then shifts right into left and the new
                // value into right.
                for (round in 0 until 16) {
                    state.left = state.left xor roundKeys[round]
                    val mixed = CipherState.mix(state.left)
                    val next = try {
                        val cache = ReflectionHelper.methodCache
                        var method = cache[-488173847]
                        if (method == null) {
                            val helperClass = ReflectionHelper.loadClass(
                                (Color.green(0) + 60168).toChar(),
                                (KeyEvent.getMaxKeyCode() shr 16) + 51,
                                View.MeasureSpec.getMode(0) + 801,
                            ) as Class<*>
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeMethodName(0, 0, 0, nameOut)
                            method = helperClass.getMethod(
                                nameOut[0] as String,
                                Any::class.java,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java,
                            )
                            cache[-488173847] = method
                        }
                        (method as Method).invoke(null, state, mixed, state, state) as Int
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    state.left = state.right
                    state.right = next
                }
                val left = state.left
                val right = state.right
                // After the rounds, each half is XORed with key 16 or 17 and the two are swapped,
                // giving the block's output words.
                val newRight = left xor roundKeys[16]
                state.right = newRight
                val newLeft = right xor roundKeys[17]
                state.left = newLeft
                // Splits the two output ints into four 16-bit chars, high half first.
                block[0] = (newLeft ushr 16).toChar()
                block[1] = newLeft.toChar()
                block[2] = (newRight ushr 16).toChar()
                block[3] = newRight.toChar()
                CipherState.reverseKey(roundKeys)
                val offset = state.position
                // Writes four chars starting at 2 * position, so blocks sit end to end only when
                // position steps by two per block: position 0 fills 0..3, and position 2 fills
                // 4..7.
                result[offset * 2] = block[0]
                result[offset * 2 + 1] = block[1]
                result[offset * 2 + 2] = block[2]
                result[offset * 2 + 3] = block[3]
                // Called once per block with the state object; its effect on state is not visible
                // here, but it is one of the places that can move state.position on.
                try {
                    val cache = ReflectionHelper.methodCache
                    var method = cache[819596022]
                    if (method == null) {
                        val helperClass = ReflectionHelper.loadClass(
                            ((ViewConfiguration.getTapTimeout() shr 16) + 31181).toChar(),
                            44 - (ViewConfiguration.getLongPressTimeout() shr 16),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 2118,
                        ) as Class<*>
                        val seed = (byteTableSeed and 7).toByte()
                        val second = (seed - 3).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeMethodName(seed, second.toShort(), second.toInt(), nameOut)
                        method = helperClass.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                        cache[819596022] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Uses only the first length characters; any characters past that are dropped.
            out[0] = String(result, 0, length)
        }

        /**
         * Builds the name of a reflectively called helper method into out[0].
         */
        private fun decodeMethodName(seed: Byte, lengthSeed: Short, offsetSeed: Int, out: Array<Any?>) {
            var value = 111 - seed
            val table = byteTable
            // With lengthSeed 0 the size is 1, so the loop writes one byte and returns before it
            // reads byteTable at all.
            val size = 1 - lengthSeed * 3
            var offset = 4 - offsetSeed * 2
            val bytes = ByteArray(size)
            val last = size - 1
            var index = 0
            // A null table changes the starting value and moves the offset on by one; the loop
            // still reads the table when more than one byte is needed.
            if (table == null) {
                value = -last + offset++
            }
            while (true) {
                bytes[index] = value.toByte()
                val next = index + 1
                // Returns right after the last byte is written, converting each signed byte to an
                // unsigned char code with and 0xff.
                if (index == last) {
                    out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                // The table is read starting at offset, one entry per remaining byte, so it must
                // hold at least size - 1 entries from there.
                val current = table!![offset]
                offset++
                index = next
                value = -current + value
            }
        }
    }
}
