/*
 * Supplies the composable body for IdCaptureActivity. The two-argument invoke unpacks a Composer
 * and a changed-flags int. The typed invoke then either skips the group or provides IncodeTheme
 * around a SafeOnCreateInner content lambda, with Compose trace events around it while tracing is
 * on. The trace name comes from decodeString, which rebuilds a string from input codes through a
 * character table and a key, each passed through statically reflected methods. decodeMessages
 * builds the method names for those reflective lookups, and each Method found is stored in
 * ReflectionCache.methodCache under a fixed key, so later calls reuse it instead of looking it up
 * again.
 */
package com.telrofen.welcome_sdk.ui.id_capture

import android.graphics.Color
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.telrofen.welcome_sdk.DecoderState
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import composable.ComposableLambdaHelper
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Declares arity 2 so it can be called as a Function2; the activity is held only to be handed to
 * SafeOnCreateInner on each composition.
 */
internal class SafeOnCreateLambda(
    private val activity: IdCaptureActivity,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Untyped entry point: p1 must be a Composer and p2 a Number, or the casts throw
     * ClassCastException; the returned value is Unit once the typed invoke has run.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val i = spoofThreshold + 121
        recognitionThreshold = i % 128
        val i1 = i % 2
        invoke(p1 as Composer, (p2 as Number).toInt())
        val result = Unit
        val i2 = recognitionThreshold + 59
        spoofThreshold = i2 % 128
        val i3 = i2 % 2
        return result
    }

    /**
     * a_ is the current Composer and i carries the Compose changed flags for this call.
     */
    fun invoke(a_: Composer, i: Int) {
        // Masking with 0xb keeps bits 0, 1 and 3 of the flags; a value of 2 means nothing changed,
        // so if the composer is also skipping, the whole group is skipped and the theme is not
        // recomposed.
        if ((i and 0xb) == 2) {
            val i1 = recognitionThreshold + 21
            spoofThreshold = i1 % 128
            val i2 = i1 % 2
            if (a_.skipping) {
                a_.skipToGroupEnd()
                return
            }
        }
        if (isTraceInProgress()) {
            // Offset for decodeString: getPressedStateDuration is shifted right 16 bits, so any
            // duration below 65536 shifts to 0 and the offset is 127.
            val uniqueInt = 127 - (ViewConfiguration.getPressedStateDuration() shr 16)
            val localObjs = arrayOfNulls<Any>(1)
            // decodeString hands back its string through localObjs[0] instead of a return value,
            // so the one-slot array is allocated before the call and cast after it.
            decodeString(null, "", null, uniqueInt, localObjs)
            val tempName_ = localObjs[0] as String
            // Opens a trace section under the fixed key, with the changed flags as dirty, -1 as
            // dirty2 and the decoded text, interned, as the section name.
            traceEventStart(-979158469, i, -1, tempName_.intern())
            val i2 = spoofThreshold + 55
            recognitionThreshold = i2 % 128
            val i3 = i2 % 2
        }
        // Wraps SafeOnCreateInner in a composable lambda keyed -306817179 with tracking on, and
        // passes it with the current composer and a fixed changed value of 54 to
        // IncodeTheme.ProvideTheme.
        @Suppress("UNCHECKED_CAST")
        IncodeTheme.ProvideTheme(
            ComposableLambdaHelper.composableLambda(a_, -306817179, true, SafeOnCreateInner(activity)) as Function2<Composer, Int, Unit>,
            a_,
            54,
        )
        // Closes the section opened above; tracing is checked again here rather than remembered
        // from the start.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }

    companion object {
        /**
         * Source bytes that decodeMessages adds up to build method names; set by initTables.
         */
        private var encodedBytes: ByteArray? = null

        private var seedValue: Int = 0

        /**
         * Companion initializers run in declaration order, so this runs after encodedBytes and
         * seedValue get their defaults and before the fields below are set.
         */
        init {
            initTables()
        }

        private var counterA: Int = 0

        private var counterB: Int = 1

        private var spoofThreshold: Int = 0

        private var recognitionThreshold: Int = 1

        /**
         * Seed characters that decodeString maps one by one through a reflected method before
         * using them as its lookup table.
         */
        private var charTable: CharArray? = charArrayOf()

        /**
         * Input to the reflected Int-to-Int method whose result is the key subtracted from, or
         * added to, each looked-up character.
         */
        private val keySeed: Int = -1450188000

        /**
         * Select the input decodeString reads: useStringB picks byteStr and is checked first,
         * useStringA picks str, and with both false it falls through to iArray.
         */
        private var useStringA: Boolean = true

        private var useStringB: Boolean = true

        /**
         * Called from the companion init, so encodedBytes is a non-null array from class load
         * onward.
         */
        @JvmStatic
        fun initTables() {
            encodedBytes = byteArrayOf()
            seedValue = 108
        }

        // Decodes an obfuscated string from one of the three sources and stores it in localObjs[0].
        @JvmStatic
        private fun decodeString(str: String?, byteStr: String?, iArray: IntArray?, i: Int, localObjs: Array<Any?>) {
            // Stays null unless byteStr is given; the byteStr branch below dereferences it with
            // !!, so byteStr must be non-null while useStringB is true.
            var localObjNum: ByteArray? = null
            if (byteStr != null) {
                val i1 = counterA + 77
                counterB = i1 % 128
                if (i1 % 2 == 0) {
                    byteStr.toByteArray(Charsets.ISO_8859_1)
                    throw NullPointerException()
                }
                localObjNum = byteStr.toByteArray(Charsets.ISO_8859_1)
            }
            val namesResult = str?.toCharArray()
            // Holds length and index for the decode loops; the same instance is passed to the
            // reflected per-step method, which is how the loop state is shared with it.
            val reflectionCache = DecoderState()
            // The table is rebuilt into a fresh array instead of changed in place, so charTable
            // keeps its seed characters across calls; a null charTable skips the mapping.
            var localEmptyCharArray: CharArray? = charTable
            if (localEmptyCharArray != null) {
                val length = localEmptyCharArray.size
                val localCharArray = CharArray(length)
                for (i4 in 0 until length) {
                    val seedChar = localEmptyCharArray[i4]
                    val charValue: Char = try {
                        val uniqueArg = arrayOf<Any?>(seedChar.code)
                        val methodCache = ReflectionCache.methodCache
                        // On the first call the class is loaded from three computed arguments and
                        // the method name is built by decodeMessages; the Method is then cached
                        // under this key for later calls.
                        var obj = methodCache[-985690610]
                        if (obj == null) {
                            val chars = (42105 - Color.green(0)).toChar()
                            val span = (ViewConfiguration.getTouchSlop() shr 8) + 52
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val clazz = ReflectionCache.loadClass(
                                chars,
                                span,
                                2846 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1),
                            ) as Class<*>
                            val b: Byte = -1
                            val b1 = encodedBytes!!.size.toByte()
                            val localObjs2 = arrayOfNulls<Any>(1)
                            decodeMessages(b, (b + 1).toShort(), b1.toInt(), localObjs2)
                            obj = clazz.getMethod(localObjs2[0] as String, Int::class.javaPrimitiveType)
                            methodCache[-985690610] = obj
                        }
                        (obj as Method).invoke(null, *uniqueArg) as Char
                    } catch (t: Throwable) {
                        // Method.invoke wraps failures in InvocationTargetException; rethrowing
                        // the cause surfaces the reflected method's own exception, or the original
                        // throwable when there is no cause.
                        throw t.cause ?: t
                    }
                    localCharArray[i4] = charValue
                }
                localEmptyCharArray = localCharArray
            }

            // The key i2 is computed once per call and applied to every output character below.
            val localInt = keySeed
            val i2: Int = try {
                val uniqueArg = arrayOf<Any?>(localInt)
                val methodCache = ReflectionCache.methodCache
                var obj2 = methodCache[-353107609]
                if (obj2 == null) {
                    val convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val clazz2 = ReflectionCache.loadClass(
                        (if (convertQuartSecToDecDegrees > 0.0) 1 else if (convertQuartSecToDecDegrees == 0.0) 0 else -1).toChar(),
                        KeyEvent.getDeadChar(0, 0) + 31,
                        2244 - (ViewConfiguration.getTapTimeout() shr 16),
                    ) as Class<*>
                    val b: Byte = -1
                    val b1 = (b + 1).toByte()
                    val localObjs2 = arrayOfNulls<Any>(1)
                    decodeMessages(b, b1.toShort(), (b1 + 3).toByte().toInt(), localObjs2)
                    obj2 = clazz2.getMethod(localObjs2[0] as String, Int::class.javaPrimitiveType)
                    methodCache[-353107609] = obj2
                }
                (obj2 as Method).invoke(null, *uniqueArg) as Int
            } catch (t: Throwable) {
                throw t.cause ?: t
            }

            // Only one branch runs per call: each branch that completes stores its string in
            // localObjs[0] and returns.
            if (useStringB) {
                val bytes = localObjNum!!
                reflectionCache.length = bytes.size
                val intArr = CharArray(reflectionCache.length)
                reflectionCache.index = 0
                // The loop body never advances reflectionCache.index itself; the index is re-read
                // each pass after the reflected call, which receives the DecoderState, so
                // termination depends on that call.
                while (true) {
                    val index = reflectionCache.index
                    var i3 = reflectionCache.length
                    if (index >= i3) {
                        val decoded = String(intArr)
                        val i4 = counterA + 99
                        counterB = i4 % 128
                        val i5 = i4 % 2
                        localObjs[0] = decoded
                        return
                    }
                    // Each slot reads the input mirrored from the end: for length 3, index 0 reads
                    // bytes[2] and index 2 reads bytes[0]; that byte plus offset i picks a table
                    // character, and i2 is subtracted from its code.
                    i3--
                    intArr[index] = (localEmptyCharArray!![bytes[i3 - index] + i].code - i2).toChar()
                    try {
                        val uniqueArg = arrayOfNulls<Any>(2)
                        uniqueArg[1] = reflectionCache
                        uniqueArg[0] = reflectionCache
                        val methodCache = ReflectionCache.methodCache
                        var obj = methodCache[1051675494]
                        if (obj == null) {
                            val chars = Color.argb(0, 0, 0, 0).toChar()
                            val span = 34 - (ViewConfiguration.getScrollDefaultDelay() shr 16)
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val clazz = ReflectionCache.loadClass(
                                chars,
                                span,
                                1837 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1),
                            ) as Class<*>
                            val b: Byte = -1
                            val b1 = (b + 1).toByte()
                            val localObjs2 = arrayOfNulls<Any>(1)
                            decodeMessages(b, b1.toShort(), b1.toInt(), localObjs2)
                            obj = clazz.getMethod(localObjs2[0] as String, Any::class.java, Any::class.java)
                            methodCache[1051675494] = obj
                        }
                        (obj as Method).invoke(null, *uniqueArg)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
            }
            // Same mirrored loop over the characters of str, except that offset i is subtracted
            // from each code before the table lookup instead of added.
            if (useStringA) {
                val chars = namesResult!!
                reflectionCache.length = chars.size
                val intArr = CharArray(reflectionCache.length)
                reflectionCache.index = 0
                while (true) {
                    val index = reflectionCache.index
                    var i3 = reflectionCache.length
                    if (index >= i3) {
                        localObjs[0] = String(intArr)
                        return
                    }
                    i3--
                    intArr[index] = (localEmptyCharArray!![chars[i3 - index].code - i].code - i2).toChar()
                    try {
                        val uniqueArg = arrayOfNulls<Any>(2)
                        uniqueArg[1] = reflectionCache
                        uniqueArg[0] = reflectionCache
                        val methodCache = ReflectionCache.methodCache
                        var obj = methodCache[1051675494]
                        if (obj == null) {
                            val clazz = ReflectionCache.loadClass(
                                KeyEvent.getDeadChar(0, 0).toChar(),
                                34 - (ViewConfiguration.getDoubleTapTimeout() shr 16),
                                1836 - View.combineMeasuredStates(0, 0),
                            ) as Class<*>
                            val b: Byte = -1
                            val b1 = (b + 1).toByte()
                            val localObjs2 = arrayOfNulls<Any>(1)
                            decodeMessages(b, b1.toShort(), b1.toInt(), localObjs2)
                            obj = clazz.getMethod(localObjs2[0] as String, Any::class.java, Any::class.java)
                            methodCache[1051675494] = obj
                        }
                        (obj as Method).invoke(null, *uniqueArg)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                    val i4 = counterB + 41
                    counterA = i4 % 128
                    val i5 = i4 % 2
                }
            }
            // Reached only when neither flag is set; iArray must then be non-null.
            val ints = iArray!!
            reflectionCache.length = ints.size
            val intArr = CharArray(reflectionCache.length)
            var index = 0
            while (true) {
                reflectionCache.index = index
                index = reflectionCache.index
                var i3 = reflectionCache.length
                if (index >= i3) {
                    break
                }
                val i4 = counterB + 81
                counterA = i4 % 128
                if (i4 % 2 != 0) {
                    intArr[index] = (localEmptyCharArray!![ints[(i3 ushr 1) * index] - i].code + i2).toChar()
                    index = index shl 1
                    continue
                }
                // Output is mirrored here too: the int at length-1-index, minus i, indexes the
                // table, and i2 is subtracted from the character found.
                i3--
                intArr[index] = (localEmptyCharArray!![ints[i3 - index] - i].code - i2).toChar()
                index++
            }
            localObjs[0] = String(intArr)
        }

        // Builds a method name from encodedBytes and stores it in localObjs[0].
        @JvmStatic
        private fun decodeMessages(byte1: Byte, byte2: Short, byte3: Int, localObjs: Array<Any?>) {
            // Builds a string of byte2*4+1 bytes. The first byte is 115 - byte3*2, and each later
            // byte adds the next value of encodedBytes, read from index byte1+5 onward, to a
            // running total.
            var sourceIndex = byte1 + 4
            // Each call in decodeString passes byte2 as 0, so the size is 1 and the loop writes
            // one byte and returns before reading encodedBytes at all.
            val uniqueSize = byte2 * 4 + 1
            var uniqueTemp = 115 - byte3 * 2
            val bytes = encodedBytes
            val uniqueBytes = ByteArray(uniqueSize)
            var uniqueIndex = -1
            val lastIndex = uniqueSize - 1
            // With no source array the start value is shifted by lastIndex; with a size of 1 that
            // shift is 0.
            if (bytes == null) {
                uniqueTemp = lastIndex + uniqueTemp
            }
            while (true) {
                uniqueIndex++
                uniqueBytes[uniqueIndex] = uniqueTemp.toByte()
                if (uniqueIndex == lastIndex) {
                    // High byte zero: each byte maps to one char.
                    localObjs[0] = String(uniqueBytes, Charsets.ISO_8859_1)
                    return
                }
                // The running total is an Int and toByte keeps only its low 8 bits, so a total
                // past the byte range wraps instead of failing.
                sourceIndex++
                uniqueTemp += bytes!![sourceIndex]
            }
        }
    }
}
