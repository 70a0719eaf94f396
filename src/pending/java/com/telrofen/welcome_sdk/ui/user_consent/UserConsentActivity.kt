/*
 * Shows a consent screen whose title and body arrive as intent extras and whose body is rendered
 * inside a bundled HTML template in a web view. start puts the title and content of a UserConsent
 * into the intent; safeOnCreate reads them back, falls back to string resources, injects the
 * presenter and wires the views. Confirming submits consent as accepted; cancelling or pressing
 * back opens a dialog whose positive button submits it as declined. The companion object sets its
 * lookup tables and keys once, and several helpers use them to build extra keys, asset, class and
 * method names and text at runtime, calling methods that RuntimeClasses resolves and caches by
 * integer id.
 */
package com.telrofen.welcome_sdk.ui.user_consent

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.PointF
import android.media.AudioTrack
import android.os.Bundle
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.webkit.WebView
import android.widget.CompoundButton
import android.widget.ExpandableListView
import androidx.appcompat.app.AlertDialog
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.KeyedDecodeState
import com.telrofen.welcome_sdk.KeyedInputStream
import com.telrofen.welcome_sdk.PairDecodeState
import com.telrofen.welcome_sdk.RuntimeClasses
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.TableDecodeState
import com.telrofen.welcome_sdk.WrappedInputStream
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.commons.utils.ClickableString
import com.telrofen.welcome_sdk.commons.utils.EventUtils
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityUserConsentBinding
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.modules.UserConsent
import com.telrofen.welcome_sdk.ui.BaseActivity
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.lang.reflect.Method
import javax.inject.Inject
import app.resources.StringResources

/**
 * Responsible for confirmation of user consent.
 */
class UserConsentActivity : BaseActivity(), UserConsentContract.View {

    /**
     * Filled by the Dagger component built in safeOnCreate, so any use before that call throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var presenter: UserConsentPresenter

    /**
     * Assigned at the start of safeOnCreate; every click and check listener reads it, and none of
     * them is attached before it exists.
     */
    private lateinit var binding: OnboardSdkActivityUserConsentBinding

    /**
     * Written only through setTitle; titleSafe reads it and throws if it is read before setTitle
     * has run.
     */
    private lateinit var consentTitle: String
    val titleSafe: String
        get() = consentTitle

    /**
     * Holds either the content extra or the default description string; the same value goes to the
     * web view and to submitUserConsent.
     */
    lateinit var content: String

    /**
     * Both values are passed to the exit prompt and exit confirmed events.
     */
    override val screenName: ScreenName = ScreenName.USER_CONSENT
    override val module: Modules = Modules.USER_CONSENT

    /**
     * This String overload only stores the value; the text shown on screen comes from
     * binding.titleText, which is set later in safeOnCreate.
     */
    fun setTitle(title: String) {
        consentTitle = title
    }

    /**
     * super is never called, so back never closes the screen directly; the user has to go through
     * the cancel dialog.
     */
    override fun onBackPressed() {
        showCancelDialog()
    }

    /**
     * The order of steps matters: the layout must be set before the web view and listeners are
     * touched, and injection must finish before a click can reach the presenter.
     */
    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)

        binding = OnboardSdkActivityUserConsentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Combines the repository component from the IncodeWelcome singleton with a module bound
        // to this view, then injects the presenter field.
        DaggerUserConsentComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .userConsentPresenterModule(UserConsentPresenterModule(this))
            .build().inject(this)

        // Both extra keys are built at runtime, and either lookup gives null when the extra is
        // absent.
        val sdkConfig = this.intent.getStringExtra(decodeKeyedChars("", Color.green(0) + 51307).intern())
        val sdkConfig2 = this.intent.getStringExtra(decodeTable(true, intArrayOf(), "").intern())

        // A null or empty title extra falls back to the bundled title resource.
        setTitle(
            if (sdkConfig.isNullOrEmpty()) {
                getString(StringResources.onboard_sdk_user_consent_title)
            } else {
                sdkConfig
            }
        )

        // Same fallback for the body: a null or empty extra uses the bundled description resource.
        this.content = if (sdkConfig2.isNullOrEmpty()) {
            getString(StringResources.onboard_sdk_user_consent_description)
        } else {
            sdkConfig2
        }

        // Goes through dispatch, which fills the HTML template and loads it into the web view.
        binding.webView.loadWebContent(content)

        // The confirm button's enabled state changes only when the checkbox changes, so its first
        // state comes from the layout.
        bindCheckbox()

        // Must come after setTitle above, because titleSafe throws while consentTitle is unset.
        binding.titleText.text = titleSafe
        binding.confirmButton.setOnClickListener(::onConfirmClick)
        binding.cancel.setOnClickListener(::onCancelClick)
    }

    /**
     * The label is turned from markdown into clickable spans, and LinkMovementMethod is needed for
     * taps on those spans to reach their handlers. A tap anywhere else on the label toggles the
     * checkbox.
     */
    private fun bindCheckbox() {
        binding.checkbox.setOnCheckedChangeListener(::onCheckChanged)
        binding.checkboxText.apply {
            setOnClickListener(::onCheckboxTextClick)

            val checkboxLabel = getString(StringResources.onboard_sdk_user_consent_checkbox)
            val clickableText = ClickableString.fromMarkdown(this@UserConsentActivity, checkboxLabel)
            text = clickableText
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    /**
     * The button is guarded against a second tap before consent is submitted as accepted, with the
     * same title and content that were shown.
     */
    private fun onConfirmClick(view: View) {
        binding.confirmButton.preventDoubleClick()
        presenter.submitUserConsent(titleSafe, content, true)
    }

    /**
     * Guarded like the confirm button, then opens the same dialog that the back key opens.
     */
    private fun onCancelClick(view: View) {
        binding.cancel.preventDoubleClick()
        showCancelDialog()
    }

    /**
     * Keeps confirm usable only while the box is ticked; for example, unticking disables it again.
     */
    private fun onCheckChanged(button: CompoundButton, isChecked: Boolean) {
        binding.confirmButton.isEnabled = isChecked
    }

    /**
     * Flipping isChecked here also fires onCheckChanged when the value changes, so a tap on the
     * label updates the confirm button too.
     */
    private fun onCheckboxTextClick(view: View) {
        binding.checkbox.isChecked = !binding.checkbox.isChecked
    }

    /**
     * The exit prompt event is sent before the dialog appears. AlertDialog buttons dismiss the
     * dialog, so after either button handler runs, onCancelDialogDismissed also runs.
     */
    override fun showCancelDialog() {
        EventUtils.sendExitPromptEvent(repo, screenName.name, module)

        AlertDialog.Builder(this).apply {
            setTitle(StringResources.onboard_sdk_user_consent_cancel_dialog_title)
            setMessage(StringResources.onboard_sdk_user_consent_cancel_dialog_message)
            setPositiveButton(
                StringResources.onboard_sdk_user_consent_cancel_dialog_button_positive
            ) { d, w -> onCancelConfirmed(d, w) }

            setNegativeButton(
                StringResources.onboard_sdk_user_consent_cancel_dialog_button_negative
            ) { d, w -> onCancelRejected(d, w) }

            setOnDismissListener { onCancelDialogDismissed(it) }
        }.create().show()
    }

    /**
     * Sends the exit confirmed event with a runtime-built label, then submits consent with
     * accepted set to false.
     */
    private fun onCancelConfirmed(dialog: DialogInterface, which: Int) {
        EventUtils.sendExitConfirmedEvent(repo, screenName.name, module, decodeTable(true, intArrayOf(), "").intern())
        presenter.submitUserConsent(titleSafe, content, false)
    }

    /**
     * Also reports through sendExitConfirmedEvent but with a different runtime-built label;
     * nothing is submitted, so the consent screen stays open.
     */
    private fun onCancelRejected(dialog: DialogInterface, which: Int) {
        EventUtils.sendExitConfirmedEvent(repo, screenName.name, module, decodeTable(false, intArrayOf(), "").intern())
    }

    /**
     * Routes through dispatch with fixed selector values; the third argument is the current time
     * truncated to Int.
     */
    private fun onCancelDialogDismissed(dialog: DialogInterface) {
        dispatch(arrayOf<Any?>(this, dialog), 114856518, -114856518, System.currentTimeMillis().toInt())
    }

    /**
     * Packs the activity, this web view and the content, in that order, as the args for dispatch.
     * showWebContent casts them in exactly this order.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun WebView.loadWebContent(contentUrl: String) {
        dispatch(
            arrayOf<Any?>(this@UserConsentActivity, this, contentUrl),
            -1671010299,
            1671010300,
            System.identityHashCode(this@UserConsentActivity)
        )
    }

    /**
     * Wraps the raw asset stream first in a KeyedInputStream, built from the salt, the two
     * companion stream keys, the variant and the seed, and then in a WrappedInputStream.
     */
    @Throws(IOException::class)
    private fun wrapStream(stream: InputStream, seed: Int, variant: Short, salt: Int): InputStream =
        WrappedInputStream(KeyedInputStream(stream, salt, streamKeyA, variant, streamKeyB, seed))

    /**
     * Holds shared mutable state for every decoding helper; the init block below fills it the
     * first time the companion is used.
     */
    companion object {
        // Read by decodeMethodName as a source of running byte offsets.
        private var nameTable: ByteArray? = null
        // Read by decodeAssetName and indexed directly in showWebContent, so those indices must
        // fall inside its size.
        private var assetTable: ByteArray? = null
        // Mixed into every value produced by decodeKeyedChars through an XOR with a second
        // constant.
        private var charKey = 0L
        // Every call to decodeTable maps this whole table char by char before taking its slice.
        private var charTable: CharArray? = null
        // Both stream keys are passed to KeyedInputStream by wrapStream.
        private var streamKeyA = 0
        private var streamKeyB = 0
        // Read by decodeExtraMethodName; its size also decides the length of the method name in
        // extraRowMethod.
        private var extraNameTable: ByteArray? = null
        // A grid of chars laid out row by row; decodeExtraKey maps it and then indexes it as row
        // times width plus column.
        private var extraKeyTable: CharArray? = charArrayOf()
        // Passed through extraCharMethod to give the grid width that decodeExtraKey uses.
        private var extraGridKey = '\uec63'

        // Each init call only assigns its own fields and reads no other field, so their order
        // among themselves does not matter.
        init {
            initNameTable()
            initAssetTable()
            initCharTable()
            initStreamKeys()
            initExtraNameTable()
        }

        @JvmStatic
        fun initNameTable() {
            nameTable = byteArrayOf()
        }

        @JvmStatic
        fun initAssetTable() {
            assetTable = byteArrayOf()
        }

        @JvmStatic
        fun initCharTable() {
            // This key is XORed with a constant in decodeKeyedChars, so changing either one
            // changes every string that method produces.
            charKey = 7923154971583313364L
            charTable = charArrayOf()
        }

        @JvmStatic
        fun initStreamKeys() {
            streamKeyA = 1216048302
            streamKeyB = 2102871620
        }

        @JvmStatic
        fun initExtraNameTable() {
            extraNameTable = byteArrayOf()
        }

        /**
         * Launches the user consent screen.
         */
        @JvmStatic
        fun start(context: Context, configuration: UserConsent) {
            // Builds an explicit intent and stores the title and content under two keys built by
            // decodeExtraKey; both keys are interned. No flags are added.
            val intent = Intent(context, UserConsentActivity::class.java)
            intent.putExtra(
                decodeExtraKey(
                    9 - MotionEvent.axisFromString(""),
                    (108 - signOf(ViewConfiguration.getGlobalActionKeyTimeout())).toByte(),
                    ""
                ).intern(),
                configuration.title
            )
            intent.putExtra(
                decodeExtraKey(
                    13 - signOf(Process.getElapsedCpuTime()),
                    (signOf(AudioTrack.getMaxVolume()) + 116).toByte(),
                    ""
                ).intern(),
                configuration.content
            )
            context.startActivity(intent)
        }

        /**
         * Routes to the web content loader or to the exit event of a dismissed cancel dialog,
         * depending on the selector values.
         */
        @JvmStatic
        fun dispatch(args: Array<Any?>, first: Int, second: Int, third: Int): Any? {
            // Mixes the three ints with arithmetic and bitwise steps. A result of exactly 1 sends
            // args to showWebContent, and any other result treats args[0] as the activity and
            // sends the exit confirmed event. args[0] must be a UserConsentActivity, or the cast
            // throws ClassCastException.
            val inverted = first.inv()
            return if (first * -381 + second * 192 + inverted * -191 + (first or (second or third).inv()) * 191 +
                ((inverted or second).inv() or (second or third.inv()).inv()) * 191 != 1
            ) {
                val activity = args[0] as UserConsentActivity
                EventUtils.sendExitConfirmedEvent(
                    activity.repo,
                    activity.screenName.name,
                    activity.module,
                    decodeTable(false, intArrayOf(), "").intern()
                )
                null
            } else {
                // Requires the three-element layout that loadWebContent builds: activity, web
                // view, then content.
                showWebContent(args)
            }
        }

        // Fills the bundled HTML template with the consent content and shows it in the web view.
        private fun showWebContent(args: Array<Any?>): Any? {
            val activity = args[0] as UserConsentActivity
            val view = args[1] as WebView
            val content = args[2] as String
            val settings = view.settings
            // Scripts may run, but the view does not fetch resources from the network.
            settings.javaScriptEnabled = true
            settings.blockNetworkLoads = true
            val assets = activity.assets
            // The table is non-null once the companion init has run; indices 5, 9, 19 and 36 are
            // read from it.
            val table = assetTable!!
            val assetName = decodeAssetName((-table[19]).toByte(), 42, table[36].toShort())
            // The class and method names are built at runtime, and the method, which takes one
            // String, is called on the AssetManager with the asset name. Its result is cast to
            // InputStream, and any failure rethrows its cause if there is one.
            val stream = try {
                val typeByte = table[5]
                val className = decodeAssetName(
                    typeByte,
                    (typeByte.toInt() or 0x1f).toByte().toShort(),
                    typeByte.toShort()
                )
                val methodByte = table[9]
                val methodName = decodeAssetName(methodByte, table[5].toShort(), methodByte.toShort())
                Class.forName(className).getMethod(methodName, String::class.java).invoke(assets, assetName) as InputStream
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // The seed, variant and salt mix constants with platform calls before they reach
            // wrapStream.
            val wrapped = activity.wrapStream(
                stream,
                -1849855142 - View.MeasureSpec.getSize(0),
                (5 - signOf(Process.getElapsedCpuTime())).toShort(),
                (ViewConfiguration.getTouchSlop() shr 8) - 317807944
            )
            // Reads the whole template as UTF-8 through an 8192-char buffer; use closes the reader
            // and with it the wrapped streams.
            val template = BufferedReader(InputStreamReader(wrapped, Charsets.UTF_8), 8192).use { it.readText() }

            // Two replacements run in sequence, and the second searches the output of the first,
            // so swapping their order can change the result.
            val firstSearch = decodeKeyedChars("", 36131 - signOf(PointF.length(0.0f, 0.0f))).intern()
            val firstReplacement = decodeKeyedChars("", (ViewConfiguration.getWindowTouchSlop() shr 8) + 21139).intern()
            val firstPass = content.replace(firstSearch, firstReplacement)
            val secondSearch = decodeTable(true, intArrayOf(), "").intern()
            val secondReplacement = decodeKeyedChars("", TextUtils.getOffsetBefore("", 0) + 33791).intern()
            val body = firstPass.replace(secondSearch, secondReplacement)
            val placeholder = decodeTable(false, intArrayOf(), "").intern()
            // 28 is only the builder's starting capacity; it grows to hold the prefix, the body
            // and the suffix.
            val builder = StringBuilder(28)
            val prefix = decodeKeyedChars("", 23292 - signOf(AudioTrack.getMaxVolume())).intern()
            builder.append(prefix).append(body)
            val suffix = decodeTable(true, intArrayOf(), "").intern()
            // The template placeholder becomes prefix, then body, then suffix; every occurrence of
            // the placeholder is replaced.
            val html = template.replace(placeholder, builder.append(suffix).toString())
            val baseUrl = decodeTable(false, intArrayOf(), "").intern()
            val mimeType = decodeTable(true, intArrayOf(), "").intern()
            val encoding = decodeKeyedChars(
                "",
                signOf(ExpandableListView.getPackedPositionForGroup(0)) + 11863
            ).intern()
            // The base URL, MIME type and encoding are built at runtime, and the history URL is
            // null.
            view.loadDataWithBaseURL(baseUrl, html, mimeType, encoding, null)
            // Returns null, so dispatch returns null on both branches.
            return null
        }

        // Looks up a cached runtime-loaded method and invokes it, unwrapping reflection failures.
        private fun invokeCached(id: Int, lookup: () -> Method, vararg args: Any?): Any? {
            // Methods are cached in RuntimeClasses.methodCache under a fixed int id, and lookup
            // runs only on a miss. The call is static (null receiver), and any failure rethrows
            // its cause when there is one.
            try {
                val cache = RuntimeClasses.methodCache
                var method = cache[id]
                if (method == null) {
                    method = lookup()
                    cache[id] = method
                }
                return (method as Method).invoke(null, *args)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // NaN is neither greater than nor equal to zero, so it gives -1, the same as a negative
        // value.
        private fun signOf(value: Float): Int = if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1

        // Returns -1, 0 or 1 for negative, zero or positive values.
        private fun signOf(value: Long): Int = if (value < 0L) -1 else if (value == 0L) 0 else 1

        // Builds a string from bytes with a zero high byte per char.
        private fun asciiString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

        // Loads a class through RuntimeClasses.loadClass from a char and two ints, then looks up a
        // method that takes an int and two Objects, with a name built by decodeMethodName.
        private fun keyedCharMethod(): Method {
            val type = RuntimeClasses.loadClass(
                (17617 - Color.blue(0)).toChar(),
                TextUtils.lastIndexOf("", '0') + 34,
                3459 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
            ) as Class<*>
            return type.getMethod(
                decodeMethodName(0, 0, 1),
                Int::class.javaPrimitiveType,
                Any::class.java,
                Any::class.java
            )
        }

        // Looks up a two-Object method on another runtime-loaded class; decodeKeyedChars uses it
        // to advance its state.
        private fun keyedStepMethod(): Method {
            val type = RuntimeClasses.loadClass(
                (TextUtils.getTrimmedLength("") + 59077).toChar(),
                79 - Gravity.getAbsoluteGravity(0, 0),
                signOf(AudioTrack.getMaxVolume()) + 1355
            ) as Class<*>
            return type.getMethod(decodeMethodName(0, 0, 0), Any::class.java, Any::class.java)
        }

        // Decodes a string whose chars are transformed one by one with the given key.
        private fun decodeKeyedChars(source: String, key: Int): String {
            // Runs two passes over the chars. The first turns each char, with the state, into a
            // Long XORed with charKey and the constant. The second keeps the low 16 bits of each
            // Long as a char. Only the step method changes state.index, so each loop ends only
            // because that call advances it.
            val chars = source.toCharArray()
            val state = KeyedDecodeState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val value = invokeCached(-1904888598, ::keyedCharMethod, chars[index].code, state, state) as Long
                values[index] = value xor (charKey xor 0x6ba7f17f6f12e72aL)
                invokeCached(-1274062438, ::keyedStepMethod, state, state)
            }
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                result[index] = values[index].toInt().toChar()
                invokeCached(-1274062438, ::keyedStepMethod, state, state)
            }
            return String(result)
        }

        // Looks up a method that takes one int; decodeTable uses it to map each char of charTable.
        private fun tableCharMethod(): Method {
            val type = RuntimeClasses.loadClass(
                ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                71 - TextUtils.indexOf("", '0'),
                120 - KeyEvent.getModifierMetaStateMask().toByte()
            ) as Class<*>
            return type.getMethod("", Int::class.javaPrimitiveType)
        }

        // Looks up a two-int method that maps a char given the previous output char; it is chosen
        // for positions whose flag byte is 1.
        private fun tableFirstMethod(): Method {
            val type = RuntimeClasses.loadClass(
                (Process.myPid() shr 22).toChar(),
                (Process.myPid() shr 22) + 75,
                KeyEvent.getDeadChar(0, 0) + 267
            ) as Class<*>
            return type.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
        }

        // Looks up the same kind of two-int mapper, used for every position whose flag byte is not
        // 1.
        private fun tableSecondMethod(): Method {
            val type = RuntimeClasses.loadClass(
                (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                AndroidCharacter.getMirror('0').code + 42,
                View.resolveSize(0, 0) + 1608
            ) as Class<*>
            return type.getMethod(
                decodeMethodName(0, 0, 0x34),
                Int::class.javaPrimitiveType,
                Int::class.javaPrimitiveType
            )
        }

        // Looks up the step method that advances state.index in decodeTable's mapping loop.
        private fun tableStepMethod(): Method {
            val type = RuntimeClasses.loadClass(
                (7808 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
                Color.alpha(0) + 84,
                KeyEvent.getDeadChar(0, 0) + 1086
            ) as Class<*>
            return type.getMethod(decodeMethodName(0, 0, 0x33), Any::class.java, Any::class.java)
        }

        // Decodes a slice of the char table: maps chars, then rotates, reverses and shifts them.
        private fun decodeTable(reverse: Boolean, key: IntArray, source: String): String {
            // Each source byte flags its position: 1 picks the first mapper and any other value
            // picks the second. Each mapped char feeds the next as previous, starting from char
            // zero.
            val bytes = source.toByteArray(charset(""))
            val state = TableDecodeState()
            // The key must hold at least four ints: start, length, shift and rotation, with start
            // plus length within charTable.
            val start = key[0]
            val length = key[1]
            val shift = key[2]
            val rotation = key[3]
            // The whole table is mapped on every call, even though only the slice from start is
            // kept.
            var table = charTable
            if (table != null) {
                val decoded = CharArray(table.size)
                for (index in table.indices) {
                    decoded[index] = invokeCached(551259601, ::tableCharMethod, table[index].code) as Char
                }
                table = decoded
            }
            var chars = CharArray(length)
            System.arraycopy(table, start, chars, 0, length)

            val mapped = CharArray(length)
            state.index = 0
            var previous = '\u0000'
            while (state.index < length) {
                val index = state.index
                mapped[index] = if (bytes[index] == 1.toByte()) {
                    invokeCached(-630908367, ::tableFirstMethod, chars[index].code, previous.code) as Char
                } else {
                    invokeCached(-1193249630, ::tableSecondMethod, chars[index].code, previous.code) as Char
                }
                previous = mapped[state.index]
                invokeCached(61910177, ::tableStepMethod, state, state)
            }
            chars = mapped

            // Rotates left by rotation; for example, "abcde" with rotation 2 gives split 3 and
            // becomes "cdeab".
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(chars, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, chars, split, rotation)
                System.arraycopy(copy, rotation, chars, 0, split)
            }
            // Reversal comes after rotation, so changing the order of these two steps changes the
            // output.
            if (reverse) {
                val reversed = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    reversed[state.index] = chars[length - state.index - 1]
                    state.index++
                }
                chars = reversed
            }
            // Subtracts key[2] from each char; for example, 'd' (100) with a shift of 3 becomes
            // 'a'.
            if (shift > 0) {
                var index = 0
                while (true) {
                    state.index = index
                    index = state.index
                    if (index >= length) {
                        break
                    }
                    chars[index] = (chars[index].code - key[2]).toChar()
                    index++
                }
            }
            return String(chars)
        }

        // Produces count times 2 plus 1 chars. The first char comes from 119 minus seed, and each
        // later one adds the next byte of nameTable, starting at offset times 4 plus 4, as a
        // running sum. With count 0 only the seed is used and the table is not read.
        private fun decodeMethodName(count: Byte, offset: Int, seed: Byte): String {
            var current = 119 - seed
            var position = offset * 4 + 4
            val size = count * 2 + 1
            val table = nameTable
            val bytes = ByteArray(size)
            var index = -1
            val last = size - 1
            if (table == null) {
                position++
                index = -1
                current = last + current
            }
            while (true) {
                index++
                bytes[index] = current.toByte()
                if (index == last) {
                    return asciiString(bytes)
                }
                val value = table!![position]
                position++
                current = value + current
            }
        }

        // Produces 32 minus count times 4 chars; for example, count 5 gives 12 chars and reads 11
        // table bytes. The first char is seed times 2 plus 97, and each later one adds the next
        // table byte, starting at 46 minus offset, minus 1.
        private fun decodeAssetName(count: Byte, offset: Short, seed: Short): String {
            val size = 32 - count * 4
            var position = 46 - offset
            var current = seed * 2 + 97
            val table = assetTable
            val bytes = ByteArray(size)
            var index = 0
            if (table == null) {
                current = position + current - 1
                position++
            }
            while (true) {
                val next = index + 1
                bytes[index] = current.toByte()
                if (next == size) {
                    return asciiString(bytes)
                }
                val value = table!![position]
                position++
                current = current + value - 1
                index = next
            }
        }

        // Looks up a one-int method; decodeExtraKey uses it to map each grid char and the
        // grid-width key.
        private fun extraCharMethod(): Method {
            val type = RuntimeClasses.loadClass(
                (TextUtils.indexOf("", '0', 0, 0) + 31182).toChar(),
                43 - ImageFormat.getBitsPerPixel(0),
                2118 - View.MeasureSpec.getMode(0)
            ) as Class<*>
            return type.getMethod(decodeExtraMethodName(0, 0, 0), Int::class.javaPrimitiveType)
        }

        // The lookup takes thirteen parameters with the state and the width interleaved. After the
        // call, decodeExtraKey reads the second column and both rows from state, and the call's
        // result is the first column.
        private fun extraColumnMethod(): Method {
            val type = RuntimeClasses.loadClass(
                (42136 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                32 - MotionEvent.axisFromString(""),
                1954 - (ViewConfiguration.getDoubleTapTimeout() shr 16)
            ) as Class<*>
            val int = Int::class.javaPrimitiveType
            val any = Any::class.java
            return type.getMethod(
                decodeExtraMethodName(1, 0, 0),
                any, any, int, any, any, int, any, any, int, any, any, int, any
            )
        }

        // The method name's length and offset follow extraNameTable's size, so resizing that table
        // changes which method is found.
        private fun extraRowMethod(): Method {
            val type = RuntimeClasses.loadClass(
                TextUtils.getTrimmedLength("").toChar(),
                ExpandableListView.getPackedPositionType(0L) + 37,
                (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 3422
            ) as Class<*>
            val count = extraNameTable!!.size.toByte()
            val offset = (count - 4).toByte()
            val int = Int::class.javaPrimitiveType
            val any = Any::class.java
            return type.getMethod(
                decodeExtraMethodName(count.toInt(), offset.toInt(), offset.toShort()),
                any, any, int, int, any, any, int, int, any, int, any
            )
        }

        // Decodes an intent extra key with a pairwise grid substitution over the key table.
        private fun decodeExtraKey(length: Int, offset: Byte, source: String): String {
            // Works on pairs of chars over the mapped grid. An odd last char and any pair of equal
            // chars only have offset subtracted. A pair in one column uses the row method, a pair
            // forming a rectangle swaps columns, and a pair in one row moves each char one column
            // left. source must hold at least length chars.
            val chars = source.toCharArray()
            val state = PairDecodeState()
            var table = extraKeyTable
            if (table != null) {
                val decoded = CharArray(table.size)
                var index = 0
                while (index < table.size) {
                    decoded[index] = invokeCached(1371610146, ::extraCharMethod, table[index].code) as Char
                    index++
                }
                table = decoded
            }
            // The width turns grid coordinates into table indexes as row times width plus column.
            val width = (invokeCached(1371610146, ::extraCharMethod, extraGridKey.code) as Char).code
            val result = CharArray(length)
            val end: Int
            // An odd length sets the last char aside so that the pair loop only sees full pairs.
            if (length % 2 != 0) {
                end = length - 1
                result[end] = (chars[end].code - offset).toChar()
            } else {
                end = length
            }
            // A length of 0 or 1 leaves end below 2, so no pair is processed.
            if (end > 1) {
                state.index = 0
                while (state.index < end) {
                    val index = state.index
                    val first = chars[index]
                    state.first = first
                    val second = chars[index + 1]
                    state.second = second
                    if (first == second) {
                        result[index] = (first.code - offset).toChar()
                        result[index + 1] = (second.code - offset).toChar()
                    } else {
                        val column = invokeCached(
                            473933083, ::extraColumnMethod,
                            state, state, width, state, state, width, state, state, width, state, state, width, state
                        ) as Int
                        val secondColumn = state.secondColumn
                        // When both chars share a column, the row method gives the first table
                        // index, and the second comes from the second row and column.
                        if (column == secondColumn) {
                            val row = invokeCached(
                                1379583643, ::extraRowMethod,
                                state, state, width, width, state, state, width, width, state, width, state
                            ) as Int
                            val next = state.secondRow * width + state.secondColumn
                            val target = state.index
                            result[target] = table!![row]
                            result[target + 1] = table[next]
                        } else {
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            if (firstRow != secondRow) {
                                // Rectangle case: the first char takes its own row with the
                                // second's column, and the second takes its own row with the
                                // first's column.
                                val next = secondRow * width + state.firstColumn
                                val target = state.index
                                result[target] = table!![firstRow * width + secondColumn]
                                result[target + 1] = table[next]
                            } else {
                                // Same-row case: each column moves one step left and wraps around;
                                // for example, with width 5, column 0 becomes 4.
                                state.firstColumn = (state.firstColumn + width - 1) % width
                                val shiftedFirst = state.firstColumn
                                state.secondColumn = (secondColumn + width - 1) % width
                                val shiftedSecond = state.secondColumn
                                val target = state.index
                                result[target] = table!![firstRow * width + shiftedFirst]
                                result[target + 1] = table[secondRow * width + shiftedSecond]
                            }
                        }
                    }
                    // Pairs never overlap, so the index moves forward by two.
                    state.index += 2
                }
            }
            // The XOR with 0x359a applies to every position, including the chars that only had
            // offset subtracted.
            for (index in 0 until length) {
                result[index] = (result[index].code xor 0x359a).toChar()
            }
            return String(result)
        }

        // Produces count times 4 plus 1 chars. The first char is 121 minus first, and each later
        // one subtracts the next byte of extraNameTable, starting at 4 minus offset times 2; a
        // null table negates the starting value before the loop.
        private fun decodeExtraMethodName(first: Int, count: Int, offset: Short): String {
            val table = extraNameTable
            val size = count * 4 + 1
            var current = 121 - first
            var position = 4 - offset * 2
            val bytes = ByteArray(size)
            if (table == null) {
                current = -current + size
                position++
            }
            var index = 0
            while (true) {
                val next = index + 1
                bytes[index] = current.toByte()
                if (next == size) {
                    return asciiString(bytes)
                }
                current = -table!![position] + current
                position++
                index = next
            }
        }
    }
}
