/*
 * Takes a selected region string from the eKYC form and runs the matching activity handler. It
 * builds two comparison strings at runtime and checks the region against each. decodeString
 * produces each string: it maps every input char through an offset, then through a method found by
 * reflection and cached in ReflectionCache.methodCache. A second cached method advances a shared
 * DecoderState after each char, and the result can then be rotated and reversed. decodeName builds
 * the reflective method names from small seeds and nameBytes, and every helper returns its value
 * through a one-slot array.
 */
package com.telrofen.welcome_sdk.ui.ekyc

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecoderState
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.databinding.OnboardSdkActivityEkycBinding
import java.lang.reflect.Method

/**
 * Implements (String) -> Unit, so an instance can be passed directly as a region callback; it
 * forwards the held activity binding to whichever handler matches.
 */
internal class FormSelectorHandler(
    private val activity: EKYCActivity,
    private val binding: OnboardSdkActivityEkycBinding
) : (String) -> Unit {

    /**
     * The second string is only built when the first does not match, so at most one handler runs;
     * a region matching neither still reaches showNecessaryFormItems.
     */
    override fun invoke(region: String) {
        // The offset, length and shift for decodeString are computed from platform calls at
        // runtime; brazilResult receives the decoded string in slot 0.
        val brazilOffset = TextUtils.lastIndexOf("", '0', 0) + 205
        val brazilLength = (ViewConfiguration.getTouchSlop() shr 8) + 2
        val brazilShift = 2 - (android.os.Process.myPid() shr 22)
        val brazilResult = arrayOfNulls<Any>(1)
        decodeString(brazilOffset, "", brazilLength, true, brazilShift, brazilResult)
        if (region == (brazilResult[0] as String).intern()) {
            activity.handleBrazilSelection(binding)
        } else {
            // Same three decode parameters as above, computed the same way but from other platform
            // calls, with usaResult as the one-slot output.
            val usaOffset = 214 - KeyEvent.keyCodeFromString("")
            val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
            val usaLength = packedPositionForGroup.compareTo(0L) + 2
            val usaShift = (KeyEvent.getMaxKeyCode() shr 16) + 1
            val usaResult = arrayOfNulls<Any>(1)
            decodeString(usaOffset, "", usaLength, true, usaShift, usaResult)
            if (region == (usaResult[0] as String).intern()) {
                activity.handleUSASelection(binding)
            }
        }

        // Show the remaining form items regardless of the selected region
        activity.showNecessaryFormItems()
    }

    companion object {

        /**
         * Passed as the second argument to the reflected char method for every decoded char.
         */
        private const val DECRYPT_KEY = -1981027592

        /**
         * decodeName reads this array from keyIndex onward, adding each entry to the running value
         * before writing the next byte.
         */
        private val nameBytes: ByteArray? = ByteArray(0)

        // Builds a reflective method name from the seeds and the name bytes
        private fun decodeName(lengthSeed: Int, offsetSeed: Byte, valueSeed: Byte, result: Array<Any?>) {
            // length is 1 - 3 * lengthSeed, so a seed of 0 yields a one-char name and -1 yields
            // four chars; value starts from valueSeed and keyIndex from offsetSeed.
            var value = 116 - valueSeed * 3
            val length = 1 - lengthSeed * 3
            var keyIndex = offsetSeed * 3 + 4
            val key = nameBytes
            val out = ByteArray(length)
            val last = length - 1
            var position = 0
            if (key == null) {
                value += keyIndex
                keyIndex++
            }
            while (true) {
                out[position] = value.toByte()
                // The byte is written before the end check, so the last slot is filled; the table
                // is only read between bytes, so a one-char name returns without touching key.
                if (position == last) {
                    // each byte becomes a char with a zero high byte
                    result[0] = String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
                    return
                }
                value += key!![keyIndex]
                keyIndex++
                position++
            }
        }

        /**
         * Fills length chars, each from offset plus the source char, then runs it through the
         * reflected char method with DECRYPT_KEY. The loop never increments state.index itself, so
         * it ends only because the reflected step method advances it.
         */
        private fun decodeString(
            offset: Int,
            encoded: String?,
            length: Int,
            reverse: Boolean,
            shift: Int,
            result: Array<Any?>
        ) {
            val source = encoded?.toCharArray()
            val state = DecoderState()
            var chars = CharArray(length)
            state.index = 0
            while (state.index < length) {
                val position = state.index
                state.current = source!![position].code
                chars[position] = (offset + state.current).toChar()
                // The class load and getMethod run only on a cache miss; later calls reuse the
                // Method stored under the same fixed key.
                val cache = ReflectionCache.methodCache
                chars[position] = try {
                    var charMethod = cache[680585460]
                    if (charMethod == null) {
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val decoderClass = ReflectionCache.loadClass(
                            (zoomControlsTimeout.compareTo(0L) - 1).toChar(),
                            TextUtils.lastIndexOf("", '0', 0, 0) + 82,
                            TextUtils.getOffsetBefore("", 0) + 2681
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 1, name)
                        charMethod = decoderClass.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        cache[680585460] = charMethod
                    }
                    (charMethod as Method).invoke(null, chars[position].code, DECRYPT_KEY) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps exceptions thrown by the target in
                    // InvocationTargetException; rethrowing the cause surfaces the original, while
                    // errors with no cause are rethrown as they are.
                    throw e.cause ?: e
                }
                // advances state.index
                try {
                    var stepMethod = cache[836327731]
                    if (stepMethod == null) {
                        val kind = Drawable.resolveOpacity(0, 0).toChar()
                        val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                        val decoderClass = ReflectionCache.loadClass(
                            kind,
                            zoomControlsTimeout.compareTo(0L) + 39,
                            TextUtils.indexOf("", "", 0) + 1987
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        decodeName(0, 0, 0, name)
                        stepMethod = decoderClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[836327731] = stepMethod
                    }
                    (stepMethod as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Rotates left by shift: for length 5 and shift 2, ABCDE becomes CDEAB, because
            // temp[0..1] goes to slots 3..4 and temp[2..4] goes to slots 0..2.
            if (shift > 0) {
                state.shift = shift
                // The copy is needed because both arraycopy calls write into chars; copying
                // straight from chars would read slots that were already overwritten.
                val temp = CharArray(length)
                System.arraycopy(chars, 0, temp, 0, length)
                System.arraycopy(
                    temp,
                    0,
                    chars,
                    length - state.shift,
                    state.shift
                )
                System.arraycopy(temp, state.shift, chars, 0, length - state.shift)
            }
            // Writes the chars in reverse order, so CDEAB becomes BAEDC; state.index again
            // advances only through the reflected step method.
            if (reverse) {
                val out = CharArray(length)
                state.index = 0
                while (state.index < length) {
                    out[state.index] = chars[length - state.index - 1]
                    // advances state.index
                    try {
                        val cache = ReflectionCache.methodCache
                        var stepMethod = cache[836327731]
                        if (stepMethod == null) {
                            val decoderClass = ReflectionCache.loadClass(
                                (ViewConfiguration.getJumpTapTimeout() shr 16).toChar(),
                                40 - (ViewConfiguration.getScrollBarFadeDuration() shr 16),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 1987
                            ) as Class<*>
                            val name = arrayOfNulls<Any>(1)
                            decodeName(0, 0, 0, name)
                            stepMethod = decoderClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[836327731] = stepMethod
                        }
                        (stepMethod as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
                // Swaps in the reversed array so the result string is built from it.
                chars = out
            }

            // Callers read slot 0 and cast it to String.
            result[0] = String(chars)
        }
    }
}
