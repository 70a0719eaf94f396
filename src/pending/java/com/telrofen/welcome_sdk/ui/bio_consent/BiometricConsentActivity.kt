/*
 * Shows a biometric consent screen. start packs a consent's id, title and text into an Intent.
 * safeOnCreate reads them back, uses resource strings when the title or text is blank, renders the
 * text as HTML with clickable web links, and enables the confirm button only while the checkbox is
 * checked. Confirm, decline and the back-exit path all pass the decision to the injected presenter
 * through submitConsent. The extra names are not literals: companion decoders build them at
 * runtime from helper methods that are looked up by reflection through DecodeMethodRegistry and
 * cached by integer key.
 */
package com.telrofen.welcome_sdk.ui.bio_consent

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeMethodRegistry
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.IndexedDecodeState
import com.telrofen.welcome_sdk.KeyedDecodeState
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.commons.utils.StringUtils
import com.telrofen.welcome_sdk.data.remote.beans.ResponseConsent
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityBiometricConsentBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.ui.BaseActivity
import java.lang.reflect.Method

class BiometricConsentActivity : BaseActivity(), BiometricConsentContract.View {

    /**
     * Overrides of BaseActivity properties that label this screen and its module.
     */
    override val screenName = ScreenName.MANDATORY_BIOMETRIC_CONSENT
    override val module = Modules.BIOMETRIC_CONSENT

    /**
     * Set by the Dagger inject call in safeOnCreate. The click and back handlers read it, so they
     * must not run before injection.
     */
    lateinit var presenter: BiometricConsentPresenter
    /**
     * Consent id sent with every submitConsent. It is empty, not null, when the extra is missing.
     */
    private lateinit var id: String
    private lateinit var title: String
    private lateinit var text: String
    private lateinit var binding: OnboardSdkActivityBiometricConsentBinding

    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)

        binding = OnboardSdkActivityBiometricConsentBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)

        // Injects presenter. The presenter module gets this activity as its view, and the
        // repository component comes from the IncodeWelcome instance.
        DaggerBiometricConsentComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .biometricConsentPresenterModule(BiometricConsentPresenterModule(this))
            .build()
            .inject(this)

        // The extra name is decoded at runtime. The last argument becomes the offset that
        // decodeIndexed applies to each table lookup. A missing extra gives an empty id.
        id = intent.getStringExtra(
            decodeIndexed(null, "", null, (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 127).intern()
        ) ?: ""

        // Title and text are read as nullable values and replaced with defaults below.
        val intentTitle = intent.getStringExtra(
            decodeIndexed(null, "", null, (ViewConfiguration.getPressedStateDuration() shr 16) + 127).intern()
        )
        val intentText = intent.getStringExtra(
            decodeKeyed("", ((Process.getThreadPriority(0) + 20) shr 6) + 8713).intern()
        )

        // Null, empty and whitespace-only extras all fall back to the default resource string. For
        // example, an extra of three spaces shows the default title.
        title = if (intentTitle.isNullOrBlank()) {
            getString(R.string.onboard_sdk_bio_consent_default_title)
        } else {
            intentTitle
        }

        // Must come after title is assigned, because currentTitle reads a lateinit field and would
        // throw before that.
        binding.title.text = currentTitle()

        text = if (intentText.isNullOrBlank()) {
            getString(R.string.onboard_sdk_bio_consent_default_text)
        } else {
            intentText
        }

        binding.checkbox.apply {
            // The label is needed because inside apply a plain text would mean the checkbox's own
            // text property, not the activity's consent text.
            this.text = StringUtils.fromHtml(this@BiometricConsentActivity.text)
            Linkify.addLinks(this, Linkify.WEB_URLS)
            // LinkMovementMethod makes the spans from the HTML and from Linkify respond to taps on
            // the checkbox label.
            movementMethod = LinkMovementMethod.getInstance()
            // Confirm is enabled exactly while the box is checked. The listener only reacts to
            // changes, so the starting enabled state comes from the layout.
            setOnCheckedChangeListener { _, _ ->
                binding.confirm.isEnabled = this@apply.isChecked
            }
        }

        // Sends the current checkbox state, which is true whenever the listener above has enabled
        // the button.
        binding.confirm.setOnClickListener {
            binding.confirm.preventDoubleClick()
            presenter.submitConsent(binding.checkbox.isChecked, id)
        }

        // Decline always submits false, whatever the checkbox shows.
        binding.decline.setOnClickListener {
            binding.decline.preventDoubleClick()
            presenter.submitConsent(false, id)
        }
    }

    fun currentTitle(): String{
        return title
    }

    /**
     * Updates only the stored field. The title view set in safeOnCreate keeps its old text.
     */
    fun setTitle(title: String) {
        this.title =  title
    }

    fun getId(): String {
        return id
    }

    /**
     * Contract hook that ends this screen by finishing the activity.
     */
    override fun closeScreen() {
        finish()
    }

    fun setId(id: String) {
        this.id = id
    }

    /**
     * Back does not finish directly. It goes through handleExit with a listener that, when
     * invoked, submits a declined consent for the current id.
     */
    override fun onBackPressed() {
        handleExit(DialogInterface.OnClickListener { _, _ ->
            presenter.submitConsent(false, id)
        })
    }

    companion object {
        /**
         * Constant inputs for the decoders below. lookupBytes feeds methodName, cipherTable and
         * cipherShift feed decodeIndexed, and the two flags choose its branch.
         */
        private val lookupBytes: ByteArray? = byteArrayOf()
        private val cipherTable: CharArray? = charArrayOf()
        private val cipherShift = -1450187937
        private val reverseBytes = true
        private val reverseChars = true
        /**
         * XOR masks: decodeKeyed uses longKey and decodeExtraKey uses companionKey, each first
         * XORed with the same fixed constant.
         */
        private val longKey = 1877805263054845049L
        /**
         * Byte source for companionMethodName, as lookupBytes is for methodName.
         */
        private val companionBytes: ByteArray? = byteArrayOf()
        private val companionKey = 521652362713491909L

        @JvmStatic
        fun start(context: Context, consent: ResponseConsent) {
            // Extras are written under names from decodeExtraKey, while safeOnCreate reads them
            // with names from decodeIndexed and decodeKeyed. Each pair must produce the same
            // string, or the id, title or text is not found.
            val intent = Intent(context, BiometricConsentActivity::class.java)
            intent.putExtra(
                decodeExtraKey("", (ViewConfiguration.getJumpTapTimeout() shr 16) + 12829).intern(),
                consent.id
            )
            intent.putExtra(
                decodeExtraKey("", 43867 - (ViewConfiguration.getPressedStateDuration() shr 16)).intern(),
                consent.title
            )
            intent.putExtra(
                decodeExtraKey("", TextUtils.lastIndexOf("", '0', 0, 0) + 32424).intern(),
                consent.text
            )
            context.startActivity(intent)
        }

        // Failures inside reflective calls surface as their underlying cause.
        private inline fun <T> rethrowCause(block: () -> T): T {
            try {
                return block()
            } catch (e: Throwable) {
                // Method.invoke wraps a thrown exception in InvocationTargetException. Rethrowing
                // the cause brings back the original, and an exception with no cause is rethrown
                // as it is.
                throw e.cause ?: e
            }
        }

        /**
         * Resolves a Method once per key. On a miss the resolve lambda runs and its result is
         * stored in the shared DecodeMethodRegistry.methods map. Only the key decides a hit, so
         * call sites that share a key all get whichever Method was stored first, and their own
         * lambdas are skipped.
         */
        private inline fun cachedMethod(key: Int, resolve: () -> Method): Method {
            var method = DecodeMethodRegistry.methods.get(key)
            if (method == null) {
                method = resolve()
                DecodeMethodRegistry.methods.put(key, method)
            }
            return method as Method
        }

        // Decodes a string read backwards through a substitution table.
        private fun decodeIndexed(chars: String?, bytes: String?, codes: IntArray?, offset: Int): String {
            // Either input may be null. Only the branch that reads an input applies !! to it, and
            // that throws if the input was not supplied.
            val byteData = bytes?.toByteArray(charset(""))
            val charData = chars?.toCharArray()
            // state holds index and length. The reflected helpers receive it and advance index.
            val state = IndexedDecodeState()
            var table = cipherTable
            // Builds a translated copy of cipherTable by mapping each char through a reflected
            // Int-to-Char method. A null table is kept as null and would fail at the table!!
            // lookups below.
            if (table != null) {
                val source = table
                table = CharArray(source.size) { position ->
                    rethrowCause {
                        val method = cachedMethod(-985690610) {
                            val owner = DecodeMethodRegistry.loadClass(
                                (View.resolveSizeAndState(0, 0, 0) + 42105).toChar(),
                                51 - KeyEvent.getModifierMetaStateMask().toByte(),
                                2844 - ImageFormat.getBitsPerPixel(0)
                            ) as Class<*>
                            owner.getMethod(methodName(0, 0, 0), Int::class.javaPrimitiveType)
                        }
                        method.invoke(null, source[position].code) as Char
                    }
                }
            }
            // shift is derived from cipherShift through another reflected Int method and is
            // subtracted from every char looked up below.
            val shift = rethrowCause {
                val method = cachedMethod(-353107609) {
                    val owner = DecodeMethodRegistry.loadClass(
                        TextUtils.getCapsMode("", 0, 0).toChar(),
                        32 - AudioTrack.getMaxVolume().compareTo(0f),
                        Color.alpha(0) + 2244
                    ) as Class<*>
                    owner.getMethod(methodName(0, 2, 0), Int::class.javaPrimitiveType)
                }
                method.invoke(null, cipherShift) as Int
            }
            // reverseBytes is checked first and its branch returns, so it takes precedence over
            // reverseChars. The codes array is read only when both flags are false.
            if (reverseBytes) {
                state.length = byteData!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                // This loop never increments state.index itself. The reflected call with (state,
                // state) must advance it, or the loop does not end.
                while (state.index < state.length) {
                    val position = state.index
                    // Reads the input from the end: output position p takes source byte
                    // length-1-p, adds offset to find the table slot, then subtracts shift. With
                    // length 3, output 0 comes from byte 2 and output 2 from byte 0.
                    decoded[position] = (table!![byteData[state.length - 1 - position] + offset].code - shift).toChar()
                    rethrowCause {
                        val method = cachedMethod(1051675494) {
                            val owner = DecodeMethodRegistry.loadClass(
                                (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                                33 - TextUtils.lastIndexOf("", '0'),
                                1836 - View.MeasureSpec.getSize(0)
                            ) as Class<*>
                            owner.getMethod(methodName(0, 8, 0), Any::class.java, Any::class.java)
                        }
                        method.invoke(null, state, state)
                    }
                }
                return String(decoded)
            }
            if (reverseChars) {
                state.length = charData!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val position = state.index
                    // Same reversed lookup as the byte branch, except that offset is subtracted
                    // from the char code instead of added.
                    decoded[position] = (table!![charData[state.length - 1 - position].code - offset].code - shift).toChar()
                    rethrowCause {
                        // Shares key 1051675494 with the byte branch, so this resolve lambda runs
                        // only if that key is not yet cached.
                        val method = cachedMethod(1051675494) {
                            val owner = DecodeMethodRegistry.loadClass(
                                CdmaCellLocation.convertQuartSecToDecDegrees(0).compareTo(0.0).toChar(),
                                Process.getGidForName("") + 35,
                                1836 - TypedValue.complexToFloat(0).compareTo(0f)
                            ) as Class<*>
                            owner.getMethod(methodName(0, 8, 0), Any::class.java, Any::class.java)
                        }
                        method.invoke(null, state, state)
                    }
                }
                return String(decoded)
            }
            state.length = codes!!.size
            val decoded = CharArray(state.length)
            var position = 0
            // Unlike the branches above, this loop advances position itself and copies it into
            // state.index before each bounds check. It makes no reflective call.
            while (true) {
                state.index = position
                if (position >= state.length) {
                    break
                }
                decoded[position] = (table!![codes[state.length - 1 - position] - offset].code - shift).toChar()
                position++
            }
            return String(decoded)
        }

        // Decodes a string by mixing each character with a key through reflective helpers.
        private fun decodeKeyed(data: String?, key: Int): String {
            // Works in two passes. First, each char code goes with state to a reflected method
            // that returns a Long, which is XORed with a mask. Second, each Long is narrowed to a
            // Char.
            val chars = data?.toCharArray()
            val state = KeyedDecodeState()
            // The key is stored in state so the reflected helpers can read it along with index.
            state.key = key
            val length = chars!!.size
            val mixed = LongArray(length)
            state.index = 0
            // As in decodeIndexed, state.index is advanced only by the reflected call made after
            // each element.
            while (state.index < chars.size) {
                val position = state.index
                val value = rethrowCause {
                    // Key -1904888598 is shared with decodeExtraKey, which resolves the name
                    // through companionMethodName. The first call site to resolve it fixes the
                    // Method for both.
                    val method = cachedMethod(-1904888598) {
                        val owner = DecodeMethodRegistry.loadClass(
                            (Color.alpha(0) + 17617).toChar(),
                            33 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            3459 - Color.red(0)
                        ) as Class<*>
                        owner.getMethod(
                            methodName(0, 11, 0),
                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                        )
                    }
                    method.invoke(null, chars[position].code, state, state) as Long
                }
                // The mask is longKey XOR a fixed constant. It is recomputed for each element but
                // is the same for all of them.
                mixed[position] = value xor (longKey xor 0x6ba7f17f6f12e72aL)
                rethrowCause {
                    val method = cachedMethod(-1274062438) {
                        val owner = DecodeMethodRegistry.loadClass(
                            ((Process.myPid() shr 22) + 59077).toChar(),
                            SystemClock.uptimeMillis().compareTo(0L) + 78,
                            ImageFormat.getBitsPerPixel(0) + 1357
                        ) as Class<*>
                        owner.getMethod(methodName(0, 12, 0), Any::class.java, Any::class.java)
                    }
                    method.invoke(null, state, state)
                }
            }
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                // toInt keeps the low 32 bits and toChar keeps the low 16, so a mixed value of
                // 0x100000041 becomes 0x41, the char A.
                decoded[position] = mixed[position].toInt().toChar()
                rethrowCause {
                    // Key -1274062438 is also used in decodeExtraKey with a different method-name
                    // helper. Whichever call site resolves first fixes the Method used by both.
                    val method = cachedMethod(-1274062438) {
                        val owner = DecodeMethodRegistry.loadClass(
                            (Process.getGidForName("") + 59078).toChar(),
                            78 - ExpandableListView.getPackedPositionForChild(0, 0).compareTo(0L),
                            1355 - MotionEvent.axisFromString("")
                        ) as Class<*>
                        owner.getMethod(methodName(0, 12, 0), Any::class.java, Any::class.java)
                    }
                    method.invoke(null, state, state)
                }
            }
            return String(decoded)
        }

        /**
         * Builds a method name byte by byte. The running value starts at second + 107, plus
         * position if lookupBytes is null, and each later byte adds the next lookupBytes entry.
         * The length is 1 - third * 3, so every call here, with third 0, returns one byte without
         * reading lookupBytes.
         */
        private fun methodName(first: Short, second: Short, third: Byte): String {
            var position = 3 - first * 4
            val length = 1 - third * 3
            val source = lookupBytes
            var current = second + 107
            val result = ByteArray(length)
            val last = length - 1
            if (source == null) {
                current += position
            }
            var index = 0
            while (true) {
                position++
                result[index] = current.toByte()
                if (index == last) {
                    // ISO-8859-1 maps each byte to the char with the same unsigned code, so the
                    // built bytes become the name's characters directly.
                    return String(result, Charsets.ISO_8859_1)
                }
                index++
                current += source!![position]
            }
        }

        /**
         * Same two-pass scheme as decodeKeyed, but it uses the companionKey mask and resolves
         * method names through companionMethodName. start relies on it for all three extra names.
         */
        private fun decodeExtraKey(data: String?, key: Int): String {
            val chars = data?.toCharArray()
            val state = KeyedDecodeState()
            state.key = key
            val length = chars!!.size
            val mixed = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                val value = rethrowCause {
                    val method = cachedMethod(-1904888598) {
                        val owner = DecodeMethodRegistry.loadClass(
                            (((Process.getThreadPriority(0) + 20) shr 6) + 17617).toChar(),
                            (ViewConfiguration.getEdgeSlop() shr 16) + 33,
                            Drawable.resolveOpacity(0, 0) + 3459
                        ) as Class<*>
                        owner.getMethod(
                            companionMethodName(0, 0, 0),
                            Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                        )
                    }
                    method.invoke(null, chars[position].code, state, state) as Long
                }
                mixed[position] = value xor (companionKey xor 0x6ba7f17f6f12e72aL)
                rethrowCause {
                    val method = cachedMethod(-1274062438) {
                        val owner = DecodeMethodRegistry.loadClass(
                            (ViewConfiguration.getScrollFriction().compareTo(0f) + 59076).toChar(),
                            78 - TextUtils.indexOf("", '0', 0, 0),
                            View.resolveSizeAndState(0, 0, 0) + 1356
                        ) as Class<*>
                        // This name differs from the one for the first helper only through the
                        // third argument, which changes the starting byte.
                        owner.getMethod(companionMethodName(0, 0, 1), Any::class.java, Any::class.java)
                    }
                    method.invoke(null, state, state)
                }
            }
            val decoded = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val position = state.index
                decoded[position] = mixed[position].toInt().toChar()
                rethrowCause {
                    val method = cachedMethod(-1274062438) {
                        val owner = DecodeMethodRegistry.loadClass(
                            (ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L) + 59076).toChar(),
                            SystemClock.currentThreadTimeMillis().compareTo(-1L) + 78,
                            1356 - (ViewConfiguration.getTouchSlop() shr 8)
                        ) as Class<*>
                        owner.getMethod(companionMethodName(0, 0, 1), Any::class.java, Any::class.java)
                    }
                    method.invoke(null, state, state)
                }
            }
            return String(decoded)
        }

        /**
         * Counterpart of methodName that subtracts. The running byte starts at third + 118, and
         * each later byte subtracts the next companionBytes entry. The length is 1 - second * 2,
         * so with second 0, as in every call here, one byte is returned and companionBytes is not
         * read.
         */
        private fun companionMethodName(first: Short, second: Int, third: Short): String {
            var position = first * 3 + 4
            val length = 1 - second * 2
            var current = third + 118
            val source = companionBytes
            val result = ByteArray(length)
            val last = length - 1
            if (source == null) {
                current -= position
                position++
            }
            var index = 0
            while (true) {
                result[index] = current.toByte()
                if (index == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                current -= source!![position]
                position++
                index++
            }
        }
    }
}
