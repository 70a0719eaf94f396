/*
 * Logs a throwable at error level through Timber, with a message that is decoded from a numeric
 * key on every call. invoke picks the key by the parity of a counter and calls decryptString. That
 * method turns each input char into a long through a method found by reflection, XORs it with
 * mask, then narrows each long back to a char. The reflected classes come from
 * ClassResolver.resolveClass and their method names from decryptName reading cipherBytes, and both
 * Methods are kept in ClassResolver.methodCache. Kotlin runs the init blocks on first use of the
 * object, so cipherBytes and mask are set before any decoding.
 */
package com.telrofen.welcome_sdk.ui.camera

import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.ClassResolver
import com.telrofen.welcome_sdk.DecryptState
import java.lang.reflect.Method
import timber.log.Timber

internal object CreateCameraSourceErrorLogger : (Throwable) -> Unit {
    private var cipherBytes: ByteArray? = null
    private var cipherSeed: Int = 0

    init {
        initCipher()
    }
    /**
     * These initializers run in source order, after the first init block and before the second.
     * initMask sits in the second block so that mask = 0 here does not overwrite the value it
     * sets.
     */
    private var mask: Long = 0
    private var index: Int = 0
    private var nextIndex: Int = 1
    private var counterA: Int = 0
    private var counterB: Int = 1

    init {
        initMask()
        index = 0
        nextIndex = 1
        counterA = 0
        counterB = 1
        val i = counterA + 35
        counterB = i % 128
    }

    // Decodes an obfuscated string through reflectively resolved helper methods; the result goes to result[0].
    @JvmName("decryptString")
    private fun decryptString(
        str: String?,
        key: Int,
        result: Array<Any?>
    ) {
        val chars: CharArray?
        if (str != null) {
            val i = nextIndex + 53
            index = i % 128
            // With nextIndex at 1, as init leaves it and nothing later changes, i is 54 and
            // decoding goes on; an odd sum would throw before any char is read.
            if (i % 2 != 0) {
                str.toCharArray()
                throw NullPointerException()
            }
            chars = str.toCharArray()
        } else {
            chars = null
        }
        val state = DecryptState()
        state.value = key
        // A null str leaves chars null, and this !! throws NullPointerException.
        val longs = LongArray(chars!!.size)
        state.index = 0
        // Nothing in this loop changes state.index itself; the loop relies on the second reflected
        // call, which receives state, to move it on.
        while (state.index < chars.size) {
            val c = chars[state.index]
            val d: Long
            try {
                // Each reflected Method is looked up once, with its class from
                // ClassResolver.resolveClass and its name from decryptName, then stored in the
                // shared ClassResolver.methodCache under a fixed key for later calls.
                var method = ClassResolver.methodCache[-1904888598]
                if (method == null) {
                    val cls = ClassResolver.resolveClass(
                        (17617 - (Process.myTid() shr 22)).toChar(),
                        33 - View.getDefaultSize(0, 0),
                        3459 - (ViewConfiguration.getTouchSlop() shr 8)
                    ) as Class<*>
                    val name = arrayOfNulls<Any?>(1)
                    decryptName(0, 0, 0, name)
                    method = cls.getMethod(name[0] as String, Int::class.javaPrimitiveType, Any::class.java, Any::class.java)
                    ClassResolver.methodCache[-1904888598] = method
                }
                d = (method as Method).invoke(null, c.code, state, state) as Long
            } catch (e: Throwable) {
                // Reflection wraps the target's exception in InvocationTargetException, so its
                // cause is rethrown to surface the real failure; an exception without a cause is
                // rethrown as is.
                throw e.cause ?: e
            }
            longs[state.index] = d xor (mask xor 0x6ba7f17f6f12e72aL)
            try {
                var method = ClassResolver.methodCache[-1274062438]
                if (method == null) {
                    val c1 = (59077 - (Process.myPid() shr 22)).toChar()
                    val elapsed = SystemClock.elapsedRealtimeNanos()
                    val cls = ClassResolver.resolveClass(
                        c1,
                        (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 78,
                        1355 - MotionEvent.axisFromString("")
                    ) as Class<*>
                    val name = arrayOfNulls<Any?>(1)
                    decryptName(0, 1, 0, name)
                    method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ClassResolver.methodCache[-1274062438] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val result2 = CharArray(longs.size)
        state.index = 0
        while (state.index < chars.size) {
            val i2 = nextIndex + 107
            index = i2 % 128
            // toInt().toChar() keeps only the low 16 bits of each long.
            result2[state.index] = longs[state.index].toInt().toChar()
            try {
                var method = ClassResolver.methodCache[-1274062438]
                if (method == null) {
                    val cls = ClassResolver.resolveClass(
                        (59076 - Process.getGidForName("")).toChar(),
                        79 - (ViewConfiguration.getLongPressTimeout() shr 16),
                        TextUtils.indexOf("", "", 0) + 1356
                    ) as Class<*>
                    val name = arrayOfNulls<Any?>(1)
                    decryptName(0, 1, 0, name)
                    method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    ClassResolver.methodCache[-1274062438] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        result[0] = String(result2)
    }
    @JvmName("initMask")
    fun initMask() {
        mask = 4005937451480854300
    }
    override fun invoke(throwable: Throwable) {
        // The message key follows the parity of counterA + 109; with counterA at 0, as init leaves
        // it, the sum is 109 and the first branch runs.
        val i2 = counterA + 109
        counterB = i2 % 128
        if (i2 % 2 != 0) {
            val s = Timber
            val i3 = 16102 - TextUtils.indexOf("", '0')
            val os = arrayOfNulls<Any?>(1)
            decryptString("", i3, os)
            s.e(throwable, (os[0] as String).intern())
        } else {
            val s = Timber
            val i3 = 10781 * TextUtils.indexOf("", 'H')
            val os = arrayOfNulls<Any?>(1)
            decryptString("", i3, os)
            s.e(throwable, (os[0] as String).intern())
        }
    }

    // Builds a method name from cipherBytes, one byte per char; the result goes to result[0].
    @JvmName("decryptName")
    private fun decryptName(
        offset: Short,
        start: Byte,
        key: Short,
        result: Array<Any?>
    ) {
        val bytes = cipherBytes
        // The output length is 1 - key * 3, so key 0 gives one byte, and any positive key gives a
        // negative size that ByteArray rejects.
        val length = 1 - key * 3
        var value = start + 118
        var pos = offset * 4 + 4
        val out = ByteArray(length)
        val last = length - 1
        var i = 0
        if (bytes == null) {
            val next = pos + 1
            value = -pos + value
            pos = next
        }
        while (true) {
            out[i] = value.toByte()
            val next = i + 1
            // The first byte comes from start alone, and the loop returns once the last index is
            // written. With length 1 (key 0), cipherBytes is never read; otherwise each later byte
            // is the previous value minus the next cipher byte.
            if (i == last) {
                result[0] = String(out, Charsets.ISO_8859_1)
                return
            }
            val b = bytes!![pos]
            pos++
            i = next
            value = -b + value
        }
    }

    @JvmName("initCipher")
    fun initCipher() {
        cipherBytes = ByteArray(0)
        cipherSeed = 177
    }
}
