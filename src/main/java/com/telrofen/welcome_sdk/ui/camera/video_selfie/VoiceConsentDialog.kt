/*
 * Shows a voice consent dialog whose description includes a username, with an underlined "try
 * again" button and a "done" button that report to a listener. newInstance stores the username in
 * the argument bundle under a key decoded by decryptString, and onCreateView reads it back under a
 * key decoded by Decryptor.decrypt, so both keys must decode to the same text or the description
 * gets an empty username. The members share mutable counters, Decryptor.stateA/stateB and the
 * companion's counters, which are updated mod 128 as a side effect of most calls. Several members
 * throw depending on the parity of these sums. Callbacks fire only if a listener was set through
 * voiceConsentDialogListener before a button is tapped.
 */
package com.telrofen.welcome_sdk.ui.camera.video_selfie

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Bundle
import android.os.SystemClock
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.util.TypedValue
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.ExpandableListView

import androidx.fragment.app.DialogFragment

import com.telrofen.welcome_sdk.CharCipherState
import com.telrofen.welcome_sdk.LongCipherState
import com.telrofen.welcome_sdk.ReflectionHelper
import com.telrofen.welcome_sdk.databinding.OnboardSdkDialogVoiceConsentBinding

import app.resources.StringResources

import java.lang.reflect.Method

class VoiceConsentDialog : DialogFragment() {
    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: OnboardSdkDialogVoiceConsentBinding

    /**
     * Backing field for voiceConsentDialogListener. The click handlers read it directly, so they
     * skip the accessor's counter updates and parity checks.
     */
    private var listener: VoiceConsentDialogListener? = null

    /**
     * Each access moves the shared counters. The getter stores stateA + 39 mod 128 into stateB and
     * throws when that sum is even. For example, stateA 0 gives 39, which is odd, so it returns
     * the listener. The setter stores stateB + 45 mod 128 into stateA and throws when the sum is
     * odd. It assigns the listener before that check, so the value is kept even when it throws.
     */
    var voiceConsentDialogListener: VoiceConsentDialogListener?
        get() {
            val next = Decryptor.stateA + 39
            Decryptor.stateB = next % 128
            val current = listener
            if (next % 2 == 0) {
                throw ArithmeticException("/ by zero")
            }
            return current
        }
        set(value) {
            val next = Decryptor.stateB + 45
            Decryptor.stateA = next % 128
            listener = value
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

    /**
     * Builds the default dialog, then sets it so touches outside do not close it. The window
     * background is made transparent so only the inflated layout draws.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        Decryptor.stateB = (Decryptor.stateA + 21) % 128
        val dialog = super.onCreateDialog(savedInstanceState)
        // Taps outside are ignored, so the buttons are the intended way to close the dialog from
        // its content.
        dialog.setCanceledOnTouchOutside(false)
        // The window can be null, so the background and the counter update run only when it
        // exists.
        dialog.window?.also {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            Decryptor.stateB = (Decryptor.stateA + 93) % 128
        }

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The superclass result is discarded. The view is built from the binding instead.
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflated from the fragment's own layoutInflater with no parent, and the root is returned
        // as the dialog's content.
        binding = OnboardSdkDialogVoiceConsentBinding.inflate(layoutInflater)

        val args = arguments
        // With no arguments the username is null and no key is decoded.
        val username = if (args == null) {
            null
        } else {
            // The parity of stateB + 117 picks which seed and shift are passed to decrypt. The
            // decoded key is returned in arr[0].
            val next = Decryptor.stateB + 117
            Decryptor.stateA = next % 128
            val arr = arrayOfNulls<Any>(1)
            if (next % 2 == 0) {
                val seed = (ViewConfiguration.getTouchSlop() shr 8).toChar()
                val shift = TextUtils.indexOf("", "", 0) + 1935712059
                Decryptor.decrypt("", "", seed, "", shift, arr)
            } else {
                val seed = (ViewConfiguration.getTouchSlop() shr 18).toChar()
                val shift = 1935712059 / TextUtils.indexOf("", "", 0)
                Decryptor.decrypt("", "", seed, "", shift, arr)
            }
            // Uses "" as the default, so a missing key or missing value yields an empty username
            // rather than null.
            args.getString((arr[0] as java.lang.String).intern(), "")
        }

        // Lifts any line limit from the layout so the formatted description is not cut short.
        binding.tvDescription.maxLines = Int.MAX_VALUE
        binding.tvDescription.text = requireContext().resources.getString(StringResources.onboard_sdk_video_selfie_voice_consent_dialog_description, username)

        val buttonTryAgainText = SpannableString(
            requireContext().resources.getString(
                StringResources.onboard_sdk_voice_consent_dialog_button_try_again,
            ),
        )

        // The underline covers the whole label, from 0 to its length, with no span flags.
        buttonTryAgainText.setSpan(UnderlineSpan(), 0, buttonTryAgainText.length, 0)

        binding.btnTryAgain.text = buttonTryAgainText
        // Both handlers take the clicked View only to match OnClickListener's signature.
        binding.btnTryAgain.setOnClickListener(::onTryAgainClicked)
        binding.btnDone.setOnClickListener(::onDoneClicked)

        return binding.root
    }

    // Obfuscation counters and the decoder for the argument key.
    private object Decryptor {
        /**
         * Byte source that decodeName walks when it has more than one byte to produce.
         */
        private var nameBytes: ByteArray? = null

        private var nameOffset = 0

        /**
         * keyLong, keyInt and keyChar are set by initKeys and folded into every output char in
         * decrypt.
         */
        private var keyLong: Long = 0L

        private var keyChar: Char = '\u0000'

        private var keyInt: Int = 0

        private var cipherCounterA = 0

        private var cipherCounterB = 0

        /**
         * stateA and stateB are the counters shared with the dialog's methods and are kept in
         * 0..127 by the mod 128 on every write.
         */
        var stateA = 0

        var stateB = 0

        /**
         * Runs once when Decryptor is first touched. It fills the byte source, resets the
         * counters, then loads the keys. With stateA 0 the final sum is 29, which is odd, so no
         * exception is thrown and stateB becomes 29.
         */
        init {
            initNameBytes()
            cipherCounterA = 0
            cipherCounterB = 1
            stateA = 0
            stateB = 1
            initKeys()
            View.MeasureSpec.makeMeasureSpec(0, 0)
            TextUtils.lastIndexOf("", '0', 0)
            val next = stateA + 29
            stateB = next % 128
            if (next % 2 == 0) {
                throw NullPointerException()
            }
        }

        private fun initNameBytes() {
            nameBytes = byteArrayOf()
            nameOffset = 193
        }

        /**
         * Constants that the final XOR in decrypt combines with a fixed 64-bit mask.
         */
        private fun initKeys() {
            keyLong = 3537593317139258979L
            keyInt = 1617875562
            keyChar = '\ud26a'
        }

        // Decodes a string with helper methods that are looked up by reflection and cached.
        fun decrypt(
            keyText: String?,
            dataText: String?,
            seed: Char,
            tableText: String?,
            shift: Int,
            result: Array<Any?>,
        ) {
            // Counter bookkeeping. When tableText is present, cipherCounterA is also moved.
            val next = cipherCounterA + 11
            cipherCounterB = next % 128
            // keyText, dataText and tableText must all be non-null. The !! below throws
            // NullPointerException for any that is null.
            val tableChars = if (tableText != null) {
                cipherCounterA = (cipherCounterB + 75) % 128
                tableText.toCharArray()
            } else {
                null
            }
            val dataChars = dataText?.toCharArray()
            val keyChars = keyText?.toCharArray()
            val state = CharCipherState()
            // Works on fresh copies so seed and shift change only local arrays. key needs at least
            // one char and table at least three, or the next two writes go out of bounds.
            val key = CharArray(keyChars!!.size)
            val table = CharArray(tableChars!!.size)
            System.arraycopy(keyChars, 0, key, 0, keyChars.size)
            System.arraycopy(tableChars, 0, table, 0, tableChars.size)
            // The seed is XORed into the first key char and the shift is added to the third table
            // char before any output is made.
            key[0] = (key[0].code xor seed.code).toChar()
            table[2] = (table[2].code + shift).toChar()
            val output = CharArray(dataChars!!.size)
            state.index = 0

            // Produces one output char per data char. state.index is the loop cursor and is
            // advanced only at the bottom of the loop.
            while (state.index < dataChars.size) {
                // methodCache is shared through ReflectionHelper and keyed by int. Each helper
                // method is resolved by class lookup plus getMethod on first use, then reused by
                // every later iteration and call.
                val cache = ReflectionHelper.methodCache
                val tableIndex = try {
                    // Reads the table position for this step from the shared state.
                    var tableIndexGetter = cache[-1061146696]
                    if (tableIndexGetter == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val owner = ReflectionHelper.resolveClass(
                            TextUtils.indexOf("", "", 0).toChar(),
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 46,
                            2072 - Drawable.resolveOpacity(0, 0),
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 2, name)
                        tableIndexGetter = owner.getMethod(name[0] as String, Any::class.java)
                        cache[-1061146696] = tableIndexGetter
                    }
                    (tableIndexGetter as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Unwraps InvocationTargetException so the helper's own exception reaches the
                    // caller. The wrapper is rethrown only when it has no cause.
                    throw e.cause ?: e
                }
                // Reads the key position for this step. It must lie inside both key and table,
                // since both are indexed with it below.
                val keyIndex = try {
                    var keyIndexGetter = cache[-245091717]
                    if (keyIndexGetter == null) {
                        val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val owner = ReflectionHelper.resolveClass(
                            (ViewConfiguration.getEdgeSlop() shr 16).toChar(),
                            TextUtils.indexOf("", '0') + 40,
                            (if (zoomTimeout < 0L) -1 else if (zoomTimeout == 0L) 0 else 1) + 2532,
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, name)
                        keyIndexGetter = owner.getMethod(name[0] as String, Any::class.java)
                        cache[-245091717] = keyIndexGetter
                    }
                    (keyIndexGetter as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                // The key cycles every four chars. For example, index 5 reads key[1], so once the
                // data has four or more chars the key needs at least four.
                val mixValue = key[state.index % 4].code * 32718
                val tableChar = table[tableIndex]
                // Updates the state from the cycled key char and the table char. Its return value
                // is not used, and its effect is read back as state.current below.
                try {
                    var mixer = cache[-1807552047]
                    if (mixer == null) {
                        val owner = ReflectionHelper.resolveClass(
                            (20213 - TextUtils.indexOf("", "")).toChar(),
                            TextUtils.indexOf("", '0', 0, 0) + 75,
                            193 - (android.os.Process.myPid() shr 22),
                        ) as Class<*>
                        mixer = owner.getMethod("", Any::class.java, Int::class.java, Int::class.java)
                        cache[-1807552047] = mixer
                    }
                    (mixer as Method).invoke(null, state, mixValue, tableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                val swapValue = key[keyIndex].code * 32718
                val swapChar = table[tableIndex]
                // Combines the key char at keyIndex with the table char and returns the char that
                // replaces table[keyIndex].
                val swapped = try {
                    var combiner = cache[1613469844]
                    if (combiner == null) {
                        val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val owner = ReflectionHelper.resolveClass(
                            (42104 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                            52 - View.MeasureSpec.makeMeasureSpec(0, 0),
                            (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1) + 2844,
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        combiner = owner.getMethod(name[0] as String, Int::class.java, Int::class.java)
                        cache[1613469844] = combiner
                    }
                    (combiner as Method).invoke(null, swapValue, swapChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }

                table[keyIndex] = swapped
                // The key is refreshed from the state after each step, so later chars depend on
                // every earlier step.
                key[keyIndex] = state.current.toChar()
                val current = key[keyIndex]
                val index = state.index
                // The output char is the refreshed key char XOR the data char, XOR terms from
                // keyLong, keyInt and keyChar, each masked with the same 64-bit constant. Only the
                // low 16 bits survive the final toInt().toChar().
                output[index] = ((current.code xor dataChars[index].code).toLong() xor
                    (keyLong xor 0x40e4b3fc606ed26aL) xor
                    (keyInt.toLong() xor 0x40e4b3fc606ed26aL).toInt().toLong() xor
                    (keyChar.code.toLong() xor 0x40e4b3fc606ed26aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index = index + 1
            }
            // Returned through slot 0 of the caller's array. The caller casts it back to a string.
            result[0] = String(output)
        }

        /**
         * Builds a string of lengthFactor * 4 + 1 bytes. The first byte comes from shift, and each
         * later byte adds the next source byte. Every shown call passes lengthFactor 0, so the
         * length is 1 and the loop returns after storing one byte, without reading source.
         */
        private fun decodeName(offset: Short, lengthFactor: Byte, shift: Byte, result: Array<Any?>) {
            var position = offset * 3 + 4
            val source = nameBytes
            val length = lengthFactor * 4 + 1
            var value = 104 - shift
            val bytes = ByteArray(length)
            val last = length - 1
            // With no source the first byte comes from last + position instead. A longer string
            // would then fail on source!!.
            if (source == null) {
                value = last + position
                position++
            }
            var i = 0
            while (true) {
                bytes[i] = value.toByte()
                if (i == last) {
                    // ISO-8859-1 maps each byte to exactly one char, so the string length equals
                    // the byte count.
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                val step = source!![position]
                position++
                i++
                value += step
            }
        }
    }

    companion object {
        /**
         * Companion state used only by newInstance, decodeString and decryptString.
         */
        private var encodedStrings: ByteArray? = null

        private var keyOffset: Int = 0

        private var decodeCounterA = 0

        private var decodeCounterB = 0

        private var factoryStateA = 0

        private var factoryStateB = 0

        private var stringKey: Long = 0L

        /**
         * Runs before any companion member is used. It resets the counters and sets stringKey,
         * which decryptString combines into every encoded value.
         */
        init {
            initEncodedStrings()
            decodeCounterA = 0
            decodeCounterB = 1
            factoryStateA = 0
            factoryStateB = 1
            stringKey = -6757854485626776968L
        }

        /**
         * Builds the dialog with the username stored in its arguments, which onCreateView reads
         * back.
         */
        fun newInstance(username: String): VoiceConsentDialog {
            val dialog = VoiceConsentDialog()
            val bundle = Bundle()
            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
            val seed = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 53267
            val arr = arrayOfNulls<Any>(1)
            decryptString(
                "",
                seed,
                arr
            )
            // The decoded key is interned before use as the bundle key.
            bundle.putString((arr[0] as java.lang.String).intern(), username)
            dialog.arguments = bundle
            // factoryStateA is written only by the companion init, where it is 0. The sum is
            // therefore 3, which is odd, so this path returns the dialog and sets factoryStateB to
            // 3.
            val next = factoryStateA + 3
            factoryStateB = next % 128
            if (next % 2 != 0) {
                return dialog
            }
            throw NullPointerException()
        }

        private fun initEncodedStrings() {
            encodedStrings = byteArrayOf()

            keyOffset = 111
        }

        /**
         * Mirror of decodeName. It starts from 119 - shift and subtracts source bytes, reading
         * from offset + 4 after a pre-increment. Its length is 1 - lengthFactor * 4, so
         * lengthFactor 0, as in every shown call, gives one byte and no source read.
         */
        private fun decodeString(
            lengthFactor: Short,
            shift: Byte,
            offset: Short,
            result: Array<Any?>,
        ) {
            var value = 119 - shift
            val source = encodedStrings
            var position = offset + 4
            val length = 1 - lengthFactor * 4
            val bytes = ByteArray(length)
            val last = length - 1

            // With no source the first byte is last - position, and a longer string would fail on
            // source!!.
            if (source == null) {
                value = last - position
            }

            var i = 0
            while (true) {
                bytes[i] = value.toByte()
                if (i == last) {
                    result[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                i++
                position++
                value -= source!![position]
            }
        }

        // Decodes a string with helper methods that are looked up by reflection and cached.
        private fun decryptString(
            text: String?,
            seed: Int,
            result: Array<Any?>,
        ) {
            // Throws when decodeCounterB + 103 is odd. After the companion init, decodeCounterB is
            // 1, so the sum is 104, which is even, and the call goes on with decodeCounterA set to
            // 104.
            val next = decodeCounterB + 103
            decodeCounterA = next % 128
            val chars = if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            } else {
                text?.toCharArray()
            }

            // text must be non-null, or chars!! throws. The state carries the seed and the cursor
            // shared with the reflected helpers.
            val state = LongCipherState()
            state.seed = seed
            val length = chars!!.size
            val encoded = LongArray(length)
            state.index = 0

            // First pass. It turns each char into a long through the reflected transform, mixes in
            // stringKey, then calls advance, which is the only thing in this loop that can move
            // state.index. The loop ends only if advance moves the cursor forward.
            while (state.index < chars.size) {
                val index = state.index
                // decodeCounterB does not change inside the loop, so every iteration of one call
                // takes the same branch. With decodeCounterB 1, step is 32, which is even, so the
                // else branch runs.
                val step = decodeCounterB + 31
                decodeCounterA = step % 128
                val cache = ReflectionHelper.methodCache
                if (step % 2 != 0) {
                    val code = chars[index]
                    val value = try {
                        var transform = cache[-1904888598]
                        if (transform == null) {
                            val uptime = SystemClock.uptimeMillis()
                            val owner = ReflectionHelper.resolveClass(
                                ((if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1) + 17616).toChar(),
                                Color.alpha(0) + 33,
                                3459 - View.combineMeasuredStates(0, 0),
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeString(0, 1, -1, name)
                            transform = owner.getMethod(name[0] as String, Int::class.java, Any::class.java, Any::class.java)
                            cache[-1904888598] = transform
                        }
                        (transform as Method).invoke(null, code.code, state, state) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // In this branch the long is multiplied by stringKey plus a constant, with
                    // ordinary 64-bit wrap-around.
                    encoded[index] = value * (stringKey + 7757434412795619114L)
                    try {
                        var advance = cache[-1274062438]
                        if (advance == null) {
                            val minVolume = AudioTrack.getMinVolume()
                            val owner = ReflectionHelper.resolveClass(
                                ((ViewConfiguration.getPressedStateDuration() shr 16) + 59077).toChar(),
                                (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 79,
                                (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 1356,
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeString(0, 0, -1, name)
                            advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[-1274062438] = advance
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    val code = chars[index]
                    val value = try {
                        var transform = cache[-1904888598]
                        if (transform == null) {
                            val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val owner = ReflectionHelper.resolveClass(
                                (17617 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
                                32 - (if (packedChild < 0L) -1 else if (packedChild == 0L) 0 else 1),
                                (android.os.Process.myPid() shr 22) + 3459,
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeString(0, 1, -1, name)
                            transform = owner.getMethod(name[0] as String, Int::class.java, Any::class.java, Any::class.java)
                            cache[-1904888598] = transform
                        }
                        (transform as Method).invoke(null, code.code, state, state) as Long
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    // In this branch the long is XORed with stringKey masked by a constant instead
                    // of multiplied.
                    encoded[index] = value xor (stringKey xor 0x6ba7f17f6f12e72aL)
                    try {
                        var advance = cache[-1274062438]
                        if (advance == null) {
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val owner = ReflectionHelper.resolveClass(
                                (59077 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1)).toChar(),
                                79 - KeyEvent.normalizeMetaState(0),
                                (KeyEvent.getMaxKeyCode() shr 16) + 1356,
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeString(0, 0, -1, name)
                            advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[-1274062438] = advance
                        }
                        (advance as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }

            // Second pass. Each encoded long keeps only its low 16 bits as a char, and advance
            // again moves the cursor.
            val output = CharArray(length)
            state.index = 0
            // Sets decodeCounterB for the next call. On the first call it becomes (104 + 51) mod
            // 128, which is 83.
            val step = decodeCounterA + 51
            decodeCounterB = step % 128
            while (state.index < chars.size) {
                val index = state.index
                output[index] = encoded[index].toInt().toChar()
                try {
                    val cache = ReflectionHelper.methodCache
                    var advance = cache[-1274062438]
                    if (advance == null) {
                        val elapsedNanos = SystemClock.elapsedRealtimeNanos()
                        val elapsed = SystemClock.elapsedRealtime()
                        val owner = ReflectionHelper.resolveClass(
                            (59077 - View.combineMeasuredStates(0, 0)).toChar(),
                            80 - (if (elapsedNanos < 0L) -1 else if (elapsedNanos == 0L) 0 else 1),
                            (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 1355,
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeString(0, 0, -1, name)
                        advance = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-1274062438] = advance
                    }
                    (advance as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            result[0] = String(output)
        }
    }

    /**
     * Calls the listener, if any, before dismiss, so the callback runs while the dialog is still
     * shown. The dialog is dismissed whether or not a listener is set.
     */
    private fun onTryAgainClicked(view: View) {
        val current = listener
        if (current == null) {
            Decryptor.stateB = (Decryptor.stateA + 81) % 128
        } else {
            current.onVoiceConsentDialogTryAgainButtonClick()
            Decryptor.stateA = (Decryptor.stateB + 85) % 128
        }
        dismiss()
        Decryptor.stateA = (Decryptor.stateB + 85) % 128
    }

    private fun onDoneClicked(view: View) {
        // Throws ArithmeticException when stateA + 19 is even, before the listener is read.
        val next = Decryptor.stateA + 19
        Decryptor.stateB = next % 128
        val current = listener
        if (next % 2 == 0) {
            throw ArithmeticException("/ by zero")
        }
        // With no listener the dialog just closes.
        if (current == null) {
            dismiss()
            return
        }
        val after = Decryptor.stateA + 19
        Decryptor.stateB = after % 128
        // Notifies the listener before dismissing, as the try-again handler does.
        current.onVoiceConsentDialogDoneButtonClick()
        if (after % 2 == 0) {
            throw NullPointerException()
        }
        dismiss()
    }
}
