/*
 * Shows a machine-learning consent screen and reports the user's choice. start() puts a consent
 * type into the launch intent; safeOnCreate inflates the layout, injects the presenter through a
 * Dagger component and asks it for the consent text, which the presenter hands back through
 * showConsent and later closeScreen. The continue button submits the checkbox state, and back
 * press publishes a cancelled result through handleExit. Intent keys and some request arguments
 * are built at run time by companion helpers that assemble strings from constant tables and
 * character arithmetic, with each per-character step done by a method fetched reflectively from
 * DecoderRuntime and cached by an integer key.
 */
package com.telrofen.welcome_sdk.ui.ml_consent

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.text.util.Linkify
import com.telrofen.welcome_sdk.BlockCursor
import com.telrofen.welcome_sdk.CharTableCursor
import com.telrofen.welcome_sdk.DecoderRuntime
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.MaskCursor
import com.telrofen.welcome_sdk.ScreenName
import com.telrofen.welcome_sdk.ShiftCursor
import com.telrofen.welcome_sdk.commons.extensions.preventDoubleClick
import com.telrofen.welcome_sdk.commons.utils.StringUtils
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityMachineLearningConsentBinding
import com.telrofen.welcome_sdk.modules.MachineLearningConsent
import com.telrofen.welcome_sdk.modules.MachineLearningConsent.ConsentType
import com.telrofen.welcome_sdk.modules.Modules
import com.telrofen.welcome_sdk.results.MachineLearningConsentResult
import com.telrofen.welcome_sdk.results.ResultCode
import com.telrofen.welcome_sdk.ui.BaseActivity
import java.lang.reflect.Method
import java.util.Locale
import javax.inject.Inject

class MachineLearningConsentActivity: BaseActivity(), MachineLearningConsentContract.View {

    /**
     * Holds the launcher and the string-building helpers; the constants below are fixed inputs
     * passed into those helpers and their reflective methods.
     */
    companion object {

        private const val SHIFT_KEY = -1981027822
        private const val BLOCK_KEY_0 = '\ue78a'
        private const val BLOCK_KEY_1 = '\u2e09'
        private const val BLOCK_KEY_2 = '\u43c9'
        private const val BLOCK_KEY_3 = '\ub13a'
        private const val CHAR_TABLE_KEY = 8391555587330179894L

        /**
         * Step tables read by the three name builders, each walked from a start index computed
         * from that builder's seeds.
         */
        private val methodNameBytes = byteArrayOf()
        private val lookupNameBytes = byteArrayOf()
        private val maskedNameBytes = byteArrayOf()
        private val charTable = charArrayOf()
        private val maskTable = charArrayOf()

        /**
         * Class tokens used as getMethod parameter lists, so each lookup matches a signature
         * taking primitive int, primitive long or Object.
         */
        private val INT_TYPE: Class<*> = Int::class.javaPrimitiveType!!
        private val LONG_TYPE: Class<*> = Long::class.javaPrimitiveType!!
        private val OBJECT_TYPE: Class<*> = Any::class.java

        @JvmStatic
        fun start(context: Context, consentType: MachineLearningConsent.ConsentType) {
            // The extra key comes from decodeMasked and is interned; the consentType property
            // reads its extra back under a key built by decodeCharTable.
            val starter = Intent(context, MachineLearningConsentActivity::class.java)
            starter.putExtra(decodeMasked("", true, intArrayOf()).intern(), consentType)
            context.startActivity(starter)
        }

        // Rethrows the underlying cause of a failed reflective call.
        private inline fun <T> unwrapped(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                // Method.invoke wraps anything the target throws in InvocationTargetException, so
                // throwing the cause lets callers see the target's own exception; a throwable with
                // no cause is rethrown unchanged.
                throw e.cause ?: e
            }

        // Resolves a decoder method through the runtime and caches it under the given key.
        private fun lookupMethod(
            key: Int,
            classKey: Char,
            classSeed: Int,
            classOffset: Int,
            name: () -> String,
            vararg parameterTypes: Class<*>
        ): Method {
            // The cache lives in DecoderRuntime and is shared by every call site, so a key must
            // always be used with the same owner, name and parameter types, or later callers get
            // whichever method was stored first.
            val cache = DecoderRuntime.methodCache
            var method = cache[key]
            // Only on a miss are the owning class resolved and the name lambda evaluated, so each
            // key pays for its name building once.
            if (method == null) {
                val owner = DecoderRuntime.classFor(classKey, classSeed, classOffset) as Class<*>
                method = owner.getMethod(name(), *parameterTypes)
                cache[key] = method
            }
            return method as Method
        }

        // Equivalent of the deprecated String(byte[], hibyte) constructor with a zero high byte.
        private fun bytesToString(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

        /**
         * The first byte comes from valueSeed and each later byte is the previous one minus the
         * next table entry, wrapping to 8 bits; length is 1 - 2*lengthSeed, so lengthSeed 0 gives
         * one byte and the table is never read, while lengthSeed -1 gives three bytes read from
         * index 4 - 4*indexSeed onward.
         */
        private fun decodeMethodName(lengthSeed: Int, valueSeed: Int, indexSeed: Int): String {
            val length = 1 - lengthSeed * 2
            var index = 4 - indexSeed * 4
            var value = 116 - valueSeed
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == length - 1) {
                    return bytesToString(bytes)
                }
                position++
                value -= methodNameBytes[index++]
            }
        }

        /**
         * Same scheme with a start byte of 99 - 2*valueSeed and length 4*lengthSeed + 1, so with
         * all seeds 0 the result is a single byte and the table is untouched.
         */
        private fun decodeLookupName(indexSeed: Int, valueSeed: Int, lengthSeed: Int): String {
            var value = 99 - valueSeed * 2
            val length = lengthSeed * 4 + 1
            var index = 4 - indexSeed * 4
            val bytes = ByteArray(length)
            var position = 0
            while (true) {
                bytes[position] = value.toByte()
                if (position == length - 1) {
                    return bytesToString(bytes)
                }
                position++
                value -= lookupNameBytes[index++]
            }
        }

        /**
         * Unlike the other two builders this adds table entries instead of subtracting them;
         * position starts at -1 because it is incremented before each write, and the table is read
         * from index 3*indexSeed + 4.
         */
        private fun decodeMaskedName(lengthSeed: Int, indexSeed: Int, valueSeed: Int): String {
            var index = indexSeed * 3 + 4
            val length = lengthSeed * 2 + 1
            var value = valueSeed + 67
            val bytes = ByteArray(length)
            var position = -1
            while (true) {
                position++
                bytes[position] = value.toByte()
                if (position == length - 1) {
                    return bytesToString(bytes)
                }
                value += maskedNameBytes[index++]
            }
        }

        /**
         * The reflective call receives the cursor twice and is the only code that moves
         * cursor.index in decodeCharTable's loops, so both loops end only if this call advances
         * it.
         */
        private fun stepCharTable(cursor: CharTableCursor) {
            unwrapped {
                lookupMethod(1597948195, '\u0000', 46, 2072, { decodeLookupName(0, 1, 0) }, OBJECT_TYPE, OBJECT_TYPE)
                    .invoke(null, cursor, cursor)
            }
        }

        // Decodes a string from the character table.
        private fun decodeCharTable(key: Char, length: Int, offset: Int): String {
            // Works in two passes: the first turns each table character at offset + index into a
            // long by mixing it with its position, CHAR_TABLE_KEY and key, and the second narrows
            // those longs to characters.
            val cursor = CharTableCursor()
            val values = LongArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val index = cursor.index
                val tableChar = charTable[offset + index]
                val tableValue = unwrapped {
                    lookupMethod(1694590816, '\u0000', 83, 3754, { "" }, INT_TYPE)
                        .invoke(null, tableChar.code) as Long
                }
                val mixed = unwrapped {
                    lookupMethod(1489347031, 52701.toChar(), 84, 1002, { decodeLookupName(0, 0, 0) },
                        LONG_TYPE, LONG_TYPE, LONG_TYPE, INT_TYPE)
                        .invoke(null, tableValue, index.toLong(), CHAR_TABLE_KEY, key.code) as Long
                }
                values[index] = mixed
                stepCharTable(cursor)
            }
            val chars = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val index = cursor.index
                // toInt().toChar() keeps only the low 16 bits of each mixed long.
                chars[index] = values[index].toInt().toChar()
                stepCharTable(cursor)
            }
            return String(chars)
        }

        private fun stepShift(cursor: ShiftCursor) {
            unwrapped {
                lookupMethod(836327731, '\u0000', 40, 1987, { decodeMethodName(0, 0, 0) }, OBJECT_TYPE, OBJECT_TYPE)
                    .invoke(null, cursor, cursor)
            }
        }

        // Decodes a shifted, optionally rotated and reversed string.
        private fun decodeShifted(offset: Int, encoded: String, length: Int, reverse: Boolean, rotation: Int): String {
            val chars = encoded.toCharArray()
            val cursor = ShiftCursor()
            var out = CharArray(length)
            cursor.index = 0
            while (cursor.index < length) {
                val index = cursor.index
                cursor.current = chars[index]
                // Each character is first moved by offset and then replaced by the reflective
                // result computed from that shifted code and SHIFT_KEY; the result must be a Char
                // or the cast fails.
                val shifted = (offset + cursor.current.code).toChar()
                out[index] = shifted
                out[index] = unwrapped {
                    lookupMethod(680585460, '\u0000', 81, 2681, { decodeMethodName(0, 3, 0) }, INT_TYPE, INT_TYPE)
                        .invoke(null, shifted.code, SHIFT_KEY) as Char
                }
                stepShift(cursor)
            }
            // Rotates left by rotation places: with length 5 and rotation 1, copy[1..4] lands in
            // out[0..3] and copy[0] in out[4]; rotation must not exceed length or arraycopy
            // throws.
            if (rotation > 0) {
                cursor.rotation = rotation
                val copy = out.copyOf()
                System.arraycopy(copy, 0, out, length - cursor.rotation, cursor.rotation)
                System.arraycopy(copy, cursor.rotation, out, 0, length - cursor.rotation)
            }
            // Reversal runs after rotation, so the two steps do not commute; the loop again
            // depends on stepShift advancing the cursor.
            if (reverse) {
                val reversed = CharArray(length)
                cursor.index = 0
                while (cursor.index < length) {
                    val index = cursor.index
                    reversed[index] = out[length - index - 1]
                    stepShift(cursor)
                }
                out = reversed
            }
            return String(out)
        }

        /**
         * Only the low 16 bits of the XOR survive the toChar narrowing, so the mask is always in
         * 0..65535.
         */
        private fun keyMask(key: Char): Int =
            (key.code.toLong() xor 0x2c3d7ae1ad7749dL).toInt().toChar().code

        /**
         * Passes the half being updated, the combined term, the right-shifted term and a key code
         * to a reflective method that produces the new half as a Char.
         */
        private fun mixBlock(value: Int, mixed: Int, shifted: Int, key: Char): Char =
            unwrapped {
                lookupMethod(1571858007, '\u0000', 37, 3422, { decodeMethodName(0, 50, 0) },
                    INT_TYPE, INT_TYPE, INT_TYPE, INT_TYPE)
                    .invoke(null, value, mixed, shifted, key.code) as Char
            }

        // Decodes a string processed in two-character blocks.
        private fun decodeBlocks(encoded: String, length: Int): String {
            // Reads the input as consecutive character pairs, so it needs an even length; only the
            // first length characters of the result are returned, letting an odd-length result
            // ride in a padded input.
            val chars = encoded.toCharArray()
            val cursor = BlockCursor()
            val out = CharArray(chars.size)
            cursor.index = 0
            val pair = CharArray(2)
            while (cursor.index < chars.size) {
                pair[0] = chars[cursor.index]
                pair[1] = chars[cursor.index + 1]
                // sum is a 32-bit Int and goes negative: 58224 becomes 17721 after the first round
                // and -22782 after the second, across 16 rounds per pair.
                var sum = 58224
                for (round in 0 until 16) {
                    val right = pair[1]
                    val left = pair[0]
                    // Each round first updates the second character from the first, then updates
                    // the first from that new second value, so the order of these two assignments
                    // matters.
                    val newRight = mixBlock(
                        right.code,
                        (left.code + sum) xor ((left.code shl 4) + keyMask(BLOCK_KEY_0)),
                        left.code ushr 5,
                        BLOCK_KEY_1
                    )
                    pair[1] = newRight
                    val first = pair[0]
                    pair[0] = mixBlock(
                        first.code,
                        (newRight.code + sum) xor ((newRight.code shl 4) + keyMask(BLOCK_KEY_2)),
                        newRight.code ushr 5,
                        BLOCK_KEY_3
                    )
                    sum -= 40503
                }
                val index = cursor.index
                out[index] = pair[0]
                out[index + 1] = pair[1]
                // This reflective call is the only code that moves cursor.index here, so the pair
                // loop relies on it to step forward and end.
                unwrapped {
                    lookupMethod(-1973798904, '\u0000', 46, 2072,
                        { decodeMethodName(0, methodNameBytes[0].toInt(), 0) }, OBJECT_TYPE, OBJECT_TYPE)
                        .invoke(null, cursor, cursor)
                }
            }
            return String(out, 0, length)
        }

        // Decodes a masked string taken from the mask table.
        private fun decodeMasked(encoded: String, reverse: Boolean, params: IntArray): String {
            // Each byte of encoded is a per-position flag selecting one of two combining methods,
            // so it must hold at least count bytes; params must hold four entries, read as start,
            // count, shift and rotation.
            val flags = encoded.toByteArray(charset(""))
            val cursor = MaskCursor()
            val start = params[0]
            val count = params[1]
            val shift = params[2]
            val rotation = params[3]
            // The whole mask table is transformed, even though only count entries from start are
            // kept; start + count must fit inside the table.
            val table = CharArray(maskTable.size)
            for (i in maskTable.indices) {
                val tableChar = maskTable[i]
                table[i] = unwrapped {
                    lookupMethod(551259601, '\u0000', 72, 121, { "" }, INT_TYPE)
                        .invoke(null, tableChar.code) as Char
                }
            }
            var out = CharArray(count)
            System.arraycopy(table, start, out, 0, count)
            val masked = CharArray(count)
            cursor.index = 0
            // Each output character is combined with the previous output character, starting from
            // code 0, so every position depends on all earlier ones.
            var previous = '\u0000'
            while (cursor.index < count) {
                val index = cursor.index
                val current = out[index]
                val previousCode = previous.code
                masked[index] = if (flags[index] == 1.toByte()) {
                    unwrapped {
                        lookupMethod(-630908367, '\u0000', 75, 267, { "" }, INT_TYPE, INT_TYPE)
                            .invoke(null, current.code, previousCode) as Char
                    }
                } else {
                    unwrapped {
                        lookupMethod(-1193249630, '\u0000', 90, 1608, { decodeMaskedName(0, 0, 0) }, INT_TYPE, INT_TYPE)
                            .invoke(null, current.code, previousCode) as Char
                    }
                }
                // previous takes the combined output, not the input character, which is what
                // chains the positions.
                previous = masked[cursor.index]
                unwrapped {
                    lookupMethod(61910177, 7808.toChar(), 84, 1086, { decodeMaskedName(0, 0, 1) }, OBJECT_TYPE, OBJECT_TYPE)
                        .invoke(null, cursor, cursor)
                }
            }
            out = masked
            // Same left rotation as decodeShifted; the later steps then run in the fixed order
            // reverse and then subtract shift.
            if (rotation > 0) {
                val copy = out.copyOf()
                val split = count - rotation
                System.arraycopy(copy, 0, out, split, rotation)
                System.arraycopy(copy, rotation, out, 0, split)
            }
            if (reverse) {
                val reversed = CharArray(count)
                var position = 0
                while (true) {
                    cursor.index = position
                    if (position >= count) {
                        break
                    }
                    reversed[position] = out[count - position - 1]
                    position++
                }
                out = reversed
            }
            if (shift > 0) {
                var position = 0
                while (true) {
                    cursor.index = position
                    if (position >= count) {
                        break
                    }
                    // Subtracting the shift from each code, so shift 3 turns code 100 into 97;
                    // shift 0 or below skips this step.
                    out[position] = (out[position].code - shift).toChar()
                    position++
                }
            }
            return String(out)
        }
    }

    /**
     * Set by the Dagger inject call in safeOnCreate and unusable before it.
     */
    @Inject lateinit var presenter: MachineLearningConsentPresenter

    private lateinit var binding : OnboardSdkActivityMachineLearningConsentBinding

    /**
     * Read lazily from the launch intent on first use; a missing extra falls back to
     * ConsentType.US, while an extra of another type fails the cast.
     */
    private val consentType by lazy {
        (intent.getSerializableExtra(decodeCharTable('\u0000', 16, 0).intern())
            ?: ConsentType.US) as ConsentType
    }

    override val screenName = ScreenName.MACHINE_LEARNING_CONSENT

    override val module = Modules.ML_CONSENT

    /**
     * Order matters: binding is assigned before the presenter exists, so showConsent can write to
     * the views whenever the presenter calls back.
     */
    override fun safeOnCreate(savedInstanceState: Bundle?) {
        super.safeOnCreate(savedInstanceState)

        binding = OnboardSdkActivityMachineLearningConsentBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The component takes the SDK singleton's repository component plus a module holding this
        // view, then fills the presenter field.
        DaggerMachineLearningConsentComponent.builder()
            .incodeWelcomeRepositoryComponent(IncodeWelcome.getInstance().incodeWelcomeRepositoryComponent)
            .machineLearningConsentPresenterModule(MachineLearningConsentPresenterModule(this))
            .build()
            .inject(this)

        // US consent uses a fixed five-character locale string; any other type sends the device
        // locale uppercased, so en_US is sent as EN_US.
        val locale = if (consentType == ConsentType.US) {
            decodeShifted(186, "", 5, false, 1).intern()
        } else {
            Locale.getDefault().toString()
                .uppercase()
        }
        presenter.getConsent(
            consentType.type,
            locale,
            decodeBlocks("", 2).intern()
        )

        // preventDoubleClick runs before submitting, and the checkbox's checked state at tap time
        // is what the presenter receives.
        binding.continueButton.setOnClickListener {
            binding.continueButton.preventDoubleClick()
            presenter.submitConsent(binding.checkBoxSign.isChecked)
        }
    }

    /**
     * The consent body is parsed as HTML, web URLs in it are turned into links, and
     * LinkMovementMethod makes those links respond to taps.
     */
    override fun showConsent(consentTitle: String, consent: String) {
        binding.textViewTitle.text = consentTitle
        binding.textViewConsent.text = StringUtils.fromHtml(consent)
        Linkify.addLinks(binding.textViewConsent, Linkify.WEB_URLS)
        binding.textViewConsent.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Called by the presenter when the flow is done; finishing here ends this activity's part of
     * the flow.
     */
    override fun closeScreen() {
        finish()
    }

    /**
     * super is not called, so the back press itself does not close the screen; the lambda given to
     * handleExit ignores both of its arguments and publishes USER_CANCELLED.
     */
    override fun onBackPressed() {
        handleExit({ _, _ ->
            presenter.publishResult(MachineLearningConsentResult(ResultCode.USER_CANCELLED))
        })
    }

}
