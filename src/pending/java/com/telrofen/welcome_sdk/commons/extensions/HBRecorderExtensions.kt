package com.telrofen.welcome_sdk.commons.extensions

import android.graphics.Color
import android.media.AudioTrack
import android.media.MediaCodecList
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.hbisoft.hbrecorder.HBRecorder
import com.telrofen.welcome_sdk.ClassResolver
import com.telrofen.welcome_sdk.DecoderState

import java.lang.reflect.Method

import kotlin.text.n_2

fun HBRecorder.findCodecName(): String {
    val info = MediaCodecList(MediaCodecList.ALL_CODECS).codecInfos
    for (codecInfo in info.indices) {
        val first = codecCounterB + 53
        codecCounterA = first % 128
        if (first % 2 == 0) {
            val name = info[codecInfo].name
            val decoded = arrayOfNulls<Any>(1)
            decodeText("", 29921 - (ViewConfiguration.getJumpTapTimeout() shr 16), decoded)
            if (!n_2.M(name, (decoded[0] as String).intern(), true)) {
                continue
            }
        } else {
            val name = info[codecInfo].name
            val decoded = arrayOfNulls<Any>(1)
            decodeText("", ViewConfiguration.getJumpTapTimeout() + 22 + 23391, decoded)
            if (!n_2.M(name, (decoded[0] as String).intern(), true)) {
                continue
            }
        }
        val second = codecCounterB + 101
        codecCounterA = second % 128
        val decoded = arrayOfNulls<Any>(1)
        decodeText("", 23081 - (Process.myPid() shr 22), decoded)
        val result = (decoded[0] as String).intern()
        val third = codecCounterB + 63
        codecCounterA = third % 128
        if (third % 2 != 0) {
            // Throws ArithmeticException when taken
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val quotient = 80 / 0
            return result
        }
        return result
    }
    val decoded = arrayOfNulls<Any>(1)
    decodeText("", 45389 - TextUtils.getOffsetAfter("", 0), decoded)
    return (decoded[0] as String).intern()
}

// Must be declared before the initializer below so that initialize() is not overwritten
private var decodeTable: ByteArray? = null

@Suppress("unused")
private var tableSeed: Int = 0

@Suppress("unused")
private val tableInitialized: Boolean = run {
    initialize()
    true
}

private var decodeCounterA: Int = 0

private var decodeCounterB: Int = 1

private var codecCounterA: Int = 0

private var codecCounterB: Int = 1

private var mask: Long = -4270263016876096310

fun initialize() {
    // Initialize fields
    decodeTable = ByteArray(0)
    tableSeed = 37
}

// Builds a string of the given length from a start value and the table's byte differences
private fun decodeBytes(lengthSeed: Short, offsetSeed: Int, valueSeed: Short, out: Array<Any?>) {
    val table = decodeTable
    val len = 1 - lengthSeed * 3
    var offset = 4 - offsetSeed * 3
    var key = 119 - valueSeed
    val buf = ByteArray(len)
    val last = len - 1

    var idx = 0
    if (table == null) {
        offset++
        key = -last + key
    }

    while (true) {
        buf[idx] = key.toByte()
        if (idx == last) {
            out[0] = String(buf, Charsets.ISO_8859_1)
            return
        }
        idx += 1
        val step = table!![offset]
        offset++
        key = -step + key
    }
}

// Transforms each character with reflectively resolved helpers and stores the resulting string in out[0]
private fun decodeText(v1: String?, v2: Int, out: Array<Any?>) {
    try {
        val entry = decodeCounterA + 19
        decodeCounterB = entry % 128
        if (entry % 2 != 0) {
            var chars: CharArray? = null
            if (v1 != null) {
                chars = v1.toCharArray()
                decodeCounterB = (decodeCounterA + 113) % 128
            }
            val keys = DecoderState()
            keys.key = v2
            val pos = chars!!.size
            val sLongArray = LongArray(pos)
            keys.index = 0
            while (true) {
                val current = keys.index
                if (current >= chars.size) {
                    val sCharArray = CharArray(pos)
                    keys.index = 0
                    while (true) {
                        val position = keys.index
                        if (position >= chars.size) {
                            out[0] = String(sCharArray)
                            return
                        }
                        val step = decodeCounterA + 113
                        decodeCounterB = step % 128
                        if (step % 2 == 0) {
                            sCharArray[position] = sLongArray[position].toInt().toChar()
                            try {
                                val args = arrayOf<Any?>(keys, keys)
                                var invoke = ClassResolver.methodCache[-1274062438]
                                if (invoke == null) {
                                    val threadTime = SystemClock.currentThreadTimeMillis()
                                    val declaredClass = ClassResolver.resolveClass(
                                        (59077 - ExpandableListView.getPackedPositionType(0L)).toChar(),
                                        (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 78,
                                        1356 - Color.argb(0, 0, 0, 0)
                                    ) as Class<*>
                                    val methodName = arrayOfNulls<Any>(1)
                                    decodeBytes(0, 0, 0, methodName)
                                    invoke = declaredClass.getMethod(
                                        methodName[0] as String,
                                        Any::class.java,
                                        Any::class.java
                                    )
                                    ClassResolver.methodCache[-1274062438] = invoke
                                }
                                (invoke as Method).invoke(null, *args)
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            throw NullPointerException()
                        }
                        sCharArray[position] = sLongArray[position].toInt().toChar()
                        try {
                            val args = arrayOf<Any?>(keys, keys)
                            var invoke = ClassResolver.methodCache[-1274062438]
                            if (invoke == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                val declaredClass = ClassResolver.resolveClass(
                                    (59076 - TextUtils.indexOf("", '0', 0, 0)).toChar(),
                                    79 - TextUtils.getOffsetAfter("", 0),
                                    1356 - (if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1)
                                ) as Class<*>
                                val methodName = arrayOfNulls<Any>(1)
                                decodeBytes(0, 0, 0, methodName)
                                invoke = declaredClass.getMethod(
                                    methodName[0] as String,
                                    Any::class.java,
                                    Any::class.java
                                )
                                ClassResolver.methodCache[-1274062438] = invoke
                            }
                            (invoke as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                decodeCounterA = (decodeCounterB + 45) % 128
                val c = chars[current]
                val value: Long = try {
                    val args = arrayOf<Any?>(c.code, keys, keys)
                    var invoke = ClassResolver.methodCache[-1904888598]
                    if (invoke == null) {
                        val declaredClass = ClassResolver.resolveClass(
                            ((ViewConfiguration.getLongPressTimeout() shr 16) + 17617).toChar(),
                            TextUtils.getOffsetAfter("", 0) + 33,
                            ExpandableListView.getPackedPositionChild(0L) + 3460
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 1, methodName)
                        invoke = declaredClass.getMethod(
                            methodName[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        ClassResolver.methodCache[-1904888598] = invoke
                    }
                    (invoke as Method).invoke(null, *args) as Long
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                sLongArray[current] = value xor (mask xor 0x6ba7f17f6f12e72aL)
                try {
                    val args = arrayOf<Any?>(keys, keys)
                    var invoke1 = ClassResolver.methodCache[-1274062438]
                    if (invoke1 == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val declaredClass = ClassResolver.resolveClass(
                            ((if (minVolume > 0f) 1 else if (minVolume == 0f) 0 else -1) + 59077).toChar(),
                            TextUtils.lastIndexOf("", '0') + 80,
                            TextUtils.lastIndexOf("", '0') + 1357
                        ) as Class<*>
                        val methodName = arrayOfNulls<Any>(1)
                        decodeBytes(0, 0, 0, methodName)
                        invoke1 = declaredClass.getMethod(
                            methodName[0] as String,
                            Any::class.java,
                            Any::class.java
                        )
                        ClassResolver.methodCache[-1274062438] = invoke1
                    }
                    (invoke1 as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
        throw NullPointerException()
    } catch (e: Throwable) {
        throw rethrow(e)
    }
}

private fun rethrow(th: Throwable): RuntimeException {
    throw th
}
