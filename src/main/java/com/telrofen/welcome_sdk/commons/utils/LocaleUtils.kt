/*
 * Resolves a country code for the device, preferring the SIM and falling back to the configured
 * locale. getCountryISO first builds the system-service name with decodeChars. decodeChars walks
 * charTable and passes each char through three methods that are looked up by reflection and kept
 * in ReflectionCache.methodCache. decodeBytes supplies the names of two of those methods from
 * encodedBytes. The companion init fills encodedBytes and charTable before the instance exists, so
 * both tables are set before any caller reaches getCountryISO. The counters are shared mutable
 * fields that are updated without synchronization.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.Context
import android.graphics.Color
import android.os.SystemClock
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.IndexHolder
import com.telrofen.welcome_sdk.ReflectionCache
import java.lang.reflect.Method
import java.util.Locale

/**
 * Helper util class to extract the country ISO code
 */
class LocaleUtils private constructor() {

    companion object {
        /**
         * Byte source for decodeBytes, which reads it only when it is non-null; initEncoded sets
         * it.
         */
        private var encodedBytes: ByteArray? = null
        private var tableOffset = 0
        /**
         * Passed unchanged as the third argument of the per-char transform in decodeChars;
         * initTable sets it.
         */
        private var longKey: Long = 0L
        /**
         * decodeChars reads it as charTable[offset + index], so offset plus length must stay
         * within its size.
         */
        private var charTable = CharArray(0)

        @JvmField
        val instance: LocaleUtils

        /**
         * Each counter is rewritten as (counter + constant) % 128, so it stays in 0..127;
         * getCountryISO and decodeChars update the counters on every call.
         */
        private var stateA = 0
        private var stateB: Int = 0
        private var stateC: Int = 0
        private var stateD: Int = 0

        /**
         * initEncoded and initTable run before instance is created, so both tables are in place
         * before any getCountryISO call.
         */
        init {
            initEncoded()
            stateA = 0
            stateB = 1
            stateC = 0
            stateD = 1
            initTable()
            instance = LocaleUtils()

            // stateC was just set to 0, so step is 113, which is odd; the NullPointerException
            // branch is not taken and stateD becomes 113.
            val step = stateC + 113
            stateD = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        }

        /**
         * Returns the upper-cased country ISO code of the SIM card, or the country of the
         * first configured locale when the SIM reports none.
         */
        @JvmStatic
        fun getCountryISO(context: Context): String {
            val step = stateD + 93
            stateC = step % 128

            val key = (32304 - View.MeasureSpec.makeMeasureSpec(0, 0)).toChar()
            // For a scroll-bar size below 256 the shift gives 0 and length is 5; offset is 0 when
            // the zoom-controls timeout is positive and -1 when it is zero.
            val length = (ViewConfiguration.getScrollBarSize() shr 8) + 5
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val offset = java.lang.Long.signum(zoomControlsTimeout) - 1
            val name = arrayOfNulls<Any>(1)
            decodeChars(key, length, offset, name)

            // The decoded name is interned before the lookup; the result is cast to
            // TelephonyManager, so a name that resolves to another service throws
            // ClassCastException on the next line.
            val service = context.getSystemService((name[0] as String).intern())
            val simCountryIso = (service as TelephonyManager).simCountryIso
            val locale = Locale.getDefault()
            // Upper-casing uses the default locale, so locale-specific case rules apply to the SIM
            // code.
            var iso = simCountryIso.uppercase(locale)

            // When the SIM code is empty, the first entry of the configuration's locale list
            // supplies the country, which is returned as is, without upper-casing.
            if (iso.isEmpty()) {
                val emptyStep = stateD + 67
                stateC = emptyStep % 128
                iso = context.resources.configuration.getLocales()[0].country
            }
            return iso
        }

        @JvmStatic
        fun initTable() {
            // Resets the table to empty and sets the key that every per-char transform receives.
            charTable = CharArray(0)
            longKey = -1204171500621244993L
        }

        /**
         * Decodes [length] chars of the char table starting at [offset], passing each one through
         * reflectively resolved transforms keyed by [key], and stores the resulting string in [out].
         */
        private fun decodeChars(key: Char, length: Int, offset: Int, out: Array<Any?>) {
            // The reflective advance call receives counter as both arguments; neither loop body
            // increments counter.index itself, so a loop ends only if that call moves the index
            // forward.
            val counter = IndexHolder()
            val codes = LongArray(length)
            counter.index = 0
            var step = stateA + 85
            stateB = step % 128

            try {
                while (counter.index < length) {
                    val index = counter.index
                    step = stateA + 35
                    stateB = step % 128
                    val tableChar = charTable[offset + index]

                    // Each reflective method is looked up once and stored in the shared
                    // methodCache under a fixed int key, so later chars and later calls skip class
                    // resolution and getMethod.
                    @Suppress("UNCHECKED_CAST")
                    val cache = ReflectionCache.methodCache as MutableMap<Any?, Any?>
                    var charMethod = cache[1694590816]
                    if (charMethod == null) {
                        val keyChar = (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar()
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val uptimeMillis = SystemClock.uptimeMillis()
                        charMethod = (ReflectionCache.resolveClass(
                            keyChar,
                            (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 83,
                            3755 - java.lang.Long.signum(uptimeMillis)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        cache[1694590816] = charMethod
                    }
                    // First pass: the table char is mapped to a long, then transformed together
                    // with its position, longKey and key into the code for that position.
                    val mapped = (charMethod as Method).invoke(null, tableChar.code) as Long

                    val position = counter.index.toLong()
                    val currentKey = longKey
                    var transformMethod = cache[1489347031]
                    if (transformMethod == null) {
                        val owner = ReflectionCache.resolveClass(
                            (52700 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                            84 - TextUtils.getCapsMode("", 0, 0),
                            Color.argb(0, 0, 0, 0) + 1002
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        // The transform's method name comes from decodeBytes with base 0; the
                        // advance method below uses base 1.
                        decodeBytes(0, 0, 0, methodName)
                        val longType = Long::class.javaPrimitiveType
                        transformMethod = owner.getMethod(
                            methodName[0] as String,
                            longType,
                            longType,
                            longType,
                            Int::class.javaPrimitiveType
                        )
                        cache[1489347031] = transformMethod
                    }
                    codes[index] = (transformMethod as Method).invoke(
                        null,
                        mapped,
                        position,
                        currentKey,
                        key.code
                    ) as Long

                    var advanceMethod = cache[1597948195]
                    if (advanceMethod == null) {
                        val owner = ReflectionCache.resolveClass(
                            KeyEvent.keyCodeFromString("").toChar(),
                            46 - TextUtils.getOffsetAfter("", 0),
                            (ViewConfiguration.getJumpTapTimeout() shr 16) + 2072
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 1, methodName)
                        advanceMethod = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        cache[1597948195] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, counter, counter)

                    step = stateA + 69
                    stateB = step % 128
                }

                // Second pass: each long code becomes a char by keeping its low 16 bits, and the
                // chars are joined into the result.
                val chars = CharArray(length)
                counter.index = 0
                while (counter.index < length) {
                    val index = counter.index
                    step = stateA + 61
                    stateB = step % 128
                    chars[index] = codes[index].toInt().toChar()

                    @Suppress("UNCHECKED_CAST")
                    val cache = ReflectionCache.methodCache as MutableMap<Any?, Any?>
                    var advanceMethod = cache[1597948195]
                    if (advanceMethod == null) {
                        // This uses the same cache key as the first loop, so this lookup, with its
                        // own resolveClass arguments, runs only when that entry is missing.
                        val keyChar = View.resolveSizeAndState(0, 0, 0).toChar()
                        val classLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 46
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val owner = ReflectionCache.resolveClass(
                            keyChar,
                            classLength,
                            java.lang.Long.signum(elapsedRealtimeNanos) + 2071
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 1, methodName)
                        advanceMethod = owner.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        cache[1597948195] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, counter, counter)
                }
                out[0] = String(chars)
            } catch (e: Throwable) {
                // Method.invoke wraps an exception thrown by the target in
                // InvocationTargetException; rethrowing the cause hands the caller the original
                // exception.
                throw e.cause ?: e
            }
        }

        /**
         * Builds a short string from the encoded byte table: each byte is the previous one
         * minus the next table entry, starting from a value derived from [base].
         */
        private fun decodeBytes(
            offset: Int,
            size: Byte,
            base: Short,
            out: Array<Any?>
        ) {
            // value starts as the read position into source, four bytes per offset step. length is
            // size * 4 + 1, so size 0 gives a one-byte result in which only the start byte is
            // written and the loop is skipped.
            var value = offset * 4 + 4
            val length = size * 4 + 1
            val start = 99 - base * 2
            val source = encodedBytes
            val result = ByteArray(length)
            val last = length - 1

            run decode@{
                var step: Int
                var written: Int
                var position: Int
                if (source == null) {
                    step = last
                    written = 0
                    position = value
                } else {
                    position = value
                    value = start
                    result[0] = value.toByte()
                    written = 1
                    if (last == 0) {
                        return@decode
                    }
                    // Each later byte is the previous value minus the next source entry; toByte
                    // keeps only the low 8 bits, so the running Int can leave the byte range
                    // without harm.
                    step = source[position].toInt()
                }
                while (true) {
                    value -= step
                    position++
                    val current = written
                    result[current] = value.toByte()
                    written = current + 1
                    if (current == last) {
                        break
                    }
                    step = source!![position].toInt()
                }
            }

            // Each byte becomes the char with the same low 8 bits
            out[0] = String(result, Charsets.ISO_8859_1)
        }

        @JvmStatic
        fun initEncoded() {
            // Installs the byte source for decodeBytes; the companion init runs this first, before
            // initTable.
            encodedBytes = ByteArray(0)
            tableOffset = 196
        }
    }
}
