/*
 * Holds the state for a phone-number question in a dynamic form and turns typed text into an
 * answer, a matched country code and an error flag. Each edit goes through onTextChanged, which
 * formats the text with the injected PhoneNumberUtil and region and looks the result up in the
 * countries list. onButtonClicked then checks the stored answer and either sets hasError or emits
 * COLLECT_DATA. Every update replaces _state.value with a copy, so fields not named are kept.
 * Literal text for the preset answer and log messages is produced at runtime by the companion's
 * decode routine, which resolves helper methods by reflection and caches them.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.data.local.CountryIso2
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.ActionEvent
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsPhoneInputUiState
import io.michaelrocks.libphonenumber.android.NumberParseException
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import logging.Logger2
import java.lang.reflect.Method

/**
 * The countries list drives the lookup in findCountryCode, and region is passed with every number
 * to phoneUtil, both when formatting and when validating.
 */
internal class FormsPhoneInputViewModel(
    state: FormsPhoneInputUiState,
    private val countries: List<CountryIso2>,
    private val phoneUtil: PhoneNumberUtil,
    private val region: String,
) : BaseFormsViewModel<FormsPhoneInputUiState>(state) {

    init {
        // preset the answer
        _state.value = _state.value.copy(answer = decode("", 2 - View.resolveSize(0, 0)).intern())
    }

    /**
     * Passes the raw text and region to phoneUtil.K, then hands the result's c() value to
     * phoneUtil.t. A NumberParseException is logged and becomes null, so callers treat unreadable
     * input as having no country code.
     */
    private fun formatNumber(number: String): String? = try {
        val parsedNumber = phoneUtil.K(number, region)
        phoneUtil.t(parsedNumber.c())
    } catch (e: NumberParseException) {
        Logger2.d(decode("", Color.blue(0) + 33).intern() + e)
        null
    }

    /**
     * Reads the stored answer instead of taking a parameter, so it checks whatever the last
     * onTextChanged call saved. A NumberParseException counts as invalid instead of escaping to
     * the click handler.
     */
    private fun isValidNumber(): Boolean {
        return try {
            val parsedNumber = phoneUtil.K(_state.value.answer, region)
            phoneUtil.x(parsedNumber)
        } catch (e: NumberParseException) {
            Logger2.d(decode("", TextUtils.lastIndexOf("", '0') + 34).intern() + e)
            false
        }
    }

    /**
     * An invalid number only raises hasError and leaves action unchanged, so nothing is collected
     * until the number passes. A valid number sets COLLECT_DATA without clearing hasError, which
     * the next edit resets.
     */
    fun onButtonClicked() {
        if (!isValidNumber()) {
            _state.value = _state.value.copy(
                hasError = true
            )
            return
        }

        _state.value = _state.value.copy(
            action = ActionEvent.COLLECT_DATA,
        )
    }

    /**
     * The country code is looked up from the raw text, not the substituted answer. hasError is
     * cleared on every edit so an earlier failure doesn't linger while the user types.
     */
    fun onTextChanged(text: String) {
        val answer = text.ifEmpty { decode("", PointF.length(0.0f, 0.0f).compareTo(0.0f) + 1).intern() }
        val countryCode = findCountryCode(text)

        _state.value = _state.value.copy(
            answer = answer,
            countryCode = countryCode,
            hasError = false,
        )
    }

    /**
     * Returns the code of the first country whose regionCode() equals the formatted text, so
     * duplicate entries resolve to the earliest one. If formatting fails or nothing matches, null
     * is stored.
     */
    private fun findCountryCode(phoneNumber: String): String? {
        val formattedNumber = formatNumber(phoneNumber) ?: return null
        return countries.firstOrNull { it.regionCode() == formattedNumber }?.code
    }

    companion object {
        private val methodNameData = byteArrayOf()
        private const val FIRST_HALF_MIX_KEY = '\u2e9c'
        private const val FIRST_HALF_KEY = '\u453f'
        private const val SECOND_HALF_MIX_KEY = '\u1074'
        private const val SECOND_HALF_KEY = '\uc890'

        // Decodes an encrypted string literal two chars at a time over 16 rounds
        private fun decode(encoded: String, length: Int): String {
            // Input is consumed in pairs, so its length must be even. Each pair runs 16 rounds in
            // which sum starts at 58224 and drops by 40503 per round (58224, 17721, -22782, ...).
            // In each round, each half is recomputed from the other half, a mix value, a shift by
            // 5 and one of the fixed keys.
            val chars = encoded.toCharArray()
            val state = DecodeState()
            val decoded = CharArray(chars.size)
            state.index = 0
            val pair = CharArray(2)
            // The loop has no statement of its own that moves state.index. It relies on the
            // reflective call at the end of each pass, which receives state, to advance it.
            while (state.index < chars.size) {
                val start = state.index
                pair[0] = chars[start]
                pair[1] = chars[start + 1]
                var sum = 58224
                for (round in 0 until 16) {
                    val low = pair[0]
                    // The mix key is widened to Long, XORed with a fixed constant and masked to 16
                    // bits before being added to the half shifted left by 4.
                    val secondMix = (low.code + sum) xor
                        ((low.code shl 4) + ((SECOND_HALF_MIX_KEY.code.toLong() xor 0x2c3d7ae1ad7749dL).toInt() and 0xffff))
                    val second = try {
                        // The method is resolved once and stored under this key in
                        // ReflectionCache.methodCache. The second-half and first-half steps share
                        // the key, so whichever runs first fills it and later rounds skip the
                        // class lookup.
                        var method = ReflectionCache.methodCache[1571858007]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                ExpandableListView.getPackedPositionType(0L).toChar(),
                                37 - Color.argb(0, 0, 0, 0),
                                3422 - Drawable.resolveOpacity(0, 0),
                            ) as Class<*>
                            val intType = Int::class.javaPrimitiveType
                            method = owner.getMethod(methodName(0, 0, 1), intType, intType, intType, intType)
                            ReflectionCache.methodCache[1571858007] = method
                        }
                        (method as Method).invoke(null, pair[1].code, secondMix, low.code ushr 5, SECOND_HALF_KEY.code) as Char
                    } catch (e: Throwable) {
                        // Reflective invocation wraps thrown errors, so the cause is rethrown when
                        // present to surface the underlying exception instead of the wrapper.
                        throw e.cause ?: e
                    }
                    pair[1] = second

                    val firstMix = (second.code + sum) xor
                        ((second.code shl 4) + ((FIRST_HALF_MIX_KEY.code.toLong() xor 0x2c3d7ae1ad7749dL).toInt() and 0xffff))
                    val first = try {
                        var method = ReflectionCache.methodCache[1571858007]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                KeyEvent.normalizeMetaState(0).toChar(),
                                37 - PointF.length(0.0f, 0.0f).compareTo(0.0f),
                                ExpandableListView.getPackedPositionChild(0L) + 3423,
                            ) as Class<*>
                            val intType = Int::class.javaPrimitiveType
                            method = owner.getMethod(methodName(0, 0, 1), intType, intType, intType, intType)
                            ReflectionCache.methodCache[1571858007] = method
                        }
                        (method as Method).invoke(null, pair[0].code, firstMix, second.code ushr 5, FIRST_HALF_KEY.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    pair[0] = first
                    sum -= 40503
                }
                // Both halves are written at the pass's starting index before state is handed on,
                // so these writes must come before the call that moves state.index.
                decoded[state.index] = pair[0]
                decoded[state.index + 1] = pair[1]
                try {
                    // A separate cache key holds the two-argument method, which is given state as
                    // both of its arguments.
                    var method = ReflectionCache.methodCache[-1973798904]
                    if (method == null) {
                        val timeout = ViewConfiguration.getZoomControlsTimeout()
                        val owner = ReflectionCache.loadClass(
                            (1 - timeout.compareTo(0L)).toChar(),
                            46 - Color.alpha(0),
                            2072 - (Process.myTid() shr 22),
                        ) as Class<*>
                        method = owner.getMethod(methodName(0, 0, 0), Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-1973798904] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the first length chars are returned, so length must not exceed the size of the
            // encoded text.
            return String(decoded, 0, length)
        }

        // Builds a reflective method name from the encoded name table
        private fun methodName(first: Byte, second: Int, third: Byte): String {
            // The start value, table index and output size come from the arguments. With first =
            // 0, size is 1, so only the starting value is written and the loop breaks before
            // reading methodNameData.
            var value = 70 - third * 4
            var index = 4 - second * 3
            val size = 1 - first * 3
            val bytes = ByteArray(size)
            var position = 0
            do {
                bytes[position++] = value.toByte()
                if (position == size) break
                // Each later byte is the previous one plus the next table entry, so the table
                // holds differences starting at index 4 - second * 3.
                value += methodNameData[index]
                index++
            } while (true)
            // Bytes are masked to 0..255 before becoming chars, so values above 127 aren't
            // sign-extended into negative code units.
            return String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
        }
    }
}
