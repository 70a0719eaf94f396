/*
 * Logs at debug level through Timber whether a ResponseSuccess reports success, with a message
 * prefix that is decoded at run time. invoke(Any?) casts its argument and hands it to
 * invoke(ResponseSuccess?), which reads isSuccess, asks decryptString for the prefix and writes
 * the log line. decryptString maps each input character through a key table, an offset and a
 * shift. It gets the key transform, the shift and an index-advancing step from static methods
 * found by reflection, named by buildLookupName and cached in ReflectionCache.methods so each
 * lookup runs once. All methods read and rewrite the four shared sequence counters, so their
 * values depend on call order.
 */
package com.telrofen.welcome_sdk.ui.camera.videostreaming

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecoderState
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import timber.log.Timber
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * A single shared instance that can be passed wherever a one-argument callback returning Unit is
 * expected; the Lambda arity of 1 matches Function1.
 */
internal object StopOpenTokStreamRecordingLambda : Lambda<Unit>(1), Function1<Any?, Unit> {
    /**
     * Byte table that buildLookupName reads only when it builds names longer than one byte; its
     * size also feeds the start value of the third lookup name.
     */
    private val encodedData: ByteArray? = byteArrayOf()
    private val seedValue = 136

    // Opaque counters; their parity selects which branch runs.
    private var sequenceA: Int = 0
    private var sequenceB: Int = 1
    private var sequenceC: Int = 0
    private var sequenceD: Int = 1

    /**
     * Key table for decryptString; when non-null, each entry is first passed through a reflective
     * char transform, and decoded characters are read from that transformed copy by index.
     */
    private var keyChars: CharArray? = charArrayOf()
    /**
     * Argument to the reflective call whose Int result becomes keyShift, which is subtracted from
     * each decoded character on the main paths.
     */
    private var keyOffset: Int = -1450187958
    /**
     * Only read when flagA is false: true decodes constStr1, false decodes the args int array.
     */
    private var flagB: Boolean = true
    /**
     * When true, decryptString decodes constStr2 and ignores constStr1 and args.
     */
    private var flagA: Boolean = true

    init {
        // sequenceD starts at 1, so sequenceC begins at 94.
        sequenceC = (sequenceD + 93) % 128
    }

    // Decodes an obfuscated string into result[0]; reflective failures are rethrown unwrapped.
    private fun decryptString(constStr1: String?, constStr2: String?, args: IntArray?, offset: Int, result: Array<Any?>) {
        // With the initial sequenceA of 0, entry is 125, which is odd, so sequenceB becomes 125
        // and decoding continues.
        val entry = sequenceA + 125
        sequenceB = entry % 128
        if (entry % 2 == 0) {
            throw NullPointerException()
        }
        // Each character of constStr2 becomes exactly one byte under ISO-8859-1, so temp later has
        // one slot per character.
        val constStr2Bytes: ByteArray? = constStr2?.toByteArray(Charsets.ISO_8859_1)
        val constStr1CharArray: CharArray? = constStr1?.toCharArray()
        val init = DecoderState()
        var dcKey = keyChars
        if (dcKey != null) {
            sequenceA = (sequenceB + 45) % 128
            // The transformed key goes into a fresh array, so keyChars itself is left unchanged.
            val temp = CharArray(dcKey.size)
            for (k in temp.indices) {
                temp[k] = try {
                    val methodArgs = arrayOf<Any?>(dcKey[k].code)
                    // The Method is looked up only when the cache has no entry for this key; later
                    // calls reuse it.
                    var method = ReflectionCache.methods[-985690610]
                    if (method == null) {
                        val nameSeed = (42105 - ExpandableListView.getPackedPositionType(0L)).toChar()
                        val nameLength = (ViewConfiguration.getJumpTapTimeout() shr 16) + 52
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val cls = ReflectionCache.loadClass(nameSeed, nameLength,
                            2844 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                        ) as Class<*>
                        val methodParams = arrayOfNulls<Any?>(1)
                        buildLookupName(0, 0, 0, methodParams)
                        // The method takes a primitive int and is invoked with a null receiver, so
                        // it must be static.
                        method = cls.getMethod(methodParams[0] as String, Int::class.javaPrimitiveType)
                        ReflectionCache.methods[-985690610] = method
                    }
                    (method as Method).invoke(null, *methodArgs) as Char
                } catch (e: Throwable) {
                    // Reflective invoke wraps exceptions thrown by the target in
                    // InvocationTargetException; rethrowing the cause surfaces the original
                    // exception, and e itself is rethrown when it has no cause.
                    throw e.cause ?: e
                }
            }
            dcKey = temp
        }
        // keyShift is computed once per call and applied to every character of the output.
        val keyShift = try {
            val methodArgs = arrayOf<Any?>(keyOffset)
            var method = ReflectionCache.methods[-353107609]
            if (method == null) {
                val nameSeed = TextUtils.getOffsetAfter("", 0).toChar()
                val nameLength = 31 - Color.red(0)
                val uptimeMillis = SystemClock.uptimeMillis()
                val cls = ReflectionCache.loadClass(nameSeed, nameLength,
                    2245 - (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1)
                ) as Class<*>
                val methodParams = arrayOfNulls<Any?>(1)
                buildLookupName(0, 0, 1, methodParams)
                method = cls.getMethod(methodParams[0] as String, Int::class.javaPrimitiveType)
                ReflectionCache.methods[-353107609] = method
            }
            (method as Method).invoke(null, *methodArgs) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Source choice: flagA true goes to the constStr2 loop at the end; otherwise flagB picks
        // constStr1 chars or the args ints.
        if (!flagA) {
            if (flagB) {
                val step = sequenceB + 47
                sequenceA = step % 128
                val temp: CharArray
                val start: Int
                // An odd step starts writing at index 1, so temp[0] keeps its default zero char.
                if (step % 2 != 0) {
                    temp = CharArray(constStr1CharArray!!.size.also {
                        init.length = it
                    })
                    start = 1
                } else {
                    temp = CharArray(constStr1CharArray!!.size.also {
                        init.length = it
                    })
                    start = 0
                }
                init.index = start
                // Nothing in this loop changes init.index except the reflective call, so the loop
                // ends only through that call.
                while (true) {
                    val index = init.index
                    var length = init.length
                    if (index >= length) {
                        result[0] = String(temp)
                        return
                    }
                    length--
                    temp[index] = (dcKey!![constStr1CharArray!![length - index].code - offset].code - keyShift).toChar()
                    try {
                        val methodArgs = arrayOf<Any?>(init, init)
                        var method = ReflectionCache.methods[1051675494]
                        if (method == null) {
                            val nameSeed = (ViewConfiguration.getFadingEdgeLength() shr 16).toChar()
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val cls = ReflectionCache.loadClass(nameSeed,
                                (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 35,
                                ExpandableListView.getPackedPositionType(0L) + 1836
                            ) as Class<*>
                            val methodParam = arrayOfNulls<Any?>(1)
                            buildLookupName(0, 0, encodedData!!.size.toByte().toShort(), methodParam)
                            method = cls.getMethod(methodParam[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methods[1051675494] = method
                        }
                        (method as Method).invoke(null, *methodArgs)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            var position = 0
            // This path advances position itself with position++ instead of a reflective call.
            val temp = CharArray(args!!.size.also {
                init.length = it
            })
            while (true) {
                init.index = position
                position = init.index
                var length = init.length
                if (position >= length) break
                val step = sequenceA + 79
                sequenceB = step % 128
                if (step % 2 == 0) {
                    temp[position] = (dcKey!![args[length / 0 / position] + offset].code / keyShift).toChar()
                    position = position shl 0
                    continue
                }
                length--
                temp[position] = (dcKey!![args[length - position] - offset].code - keyShift).toChar()
                position++
            }
            result[0] = String(temp)
            return
        }
        val temp = CharArray(constStr2Bytes!!.size.also {
            init.length = it
        })
        // Decoding of constStr2 always starts at index 0, unlike the constStr1 path.
        init.index = 0
        sequenceB = (sequenceA + 41) % 128
        while (true) {
            val index = init.index
            var length = init.length
            if (index >= length) {
                result[0] = String(temp)
                return
            }
            val step = sequenceA + 47
            sequenceB = step % 128
            if (step % 2 == 0) {
                temp[index] = (dcKey!![constStr2Bytes[(length shr 0) shl index].toInt() shl offset].code * keyShift).toChar()
                try {
                    val methodArgs = arrayOf<Any?>(init, init)
                    var method = ReflectionCache.methods[1051675494]
                    if (method == null) {
                        val nameSeed = View.MeasureSpec.getSize(0).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val cls = ReflectionCache.loadClass(nameSeed,
                            34 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            1836 - (android.os.Process.myTid() shr 22)
                        ) as Class<*>
                        val methodParam = arrayOfNulls<Any?>(1)
                        buildLookupName(0, 0, encodedData!!.size.toByte().toShort(), methodParam)
                        method = cls.getMethod(methodParam[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[1051675494] = method
                    }
                    (method as Method).invoke(null, *methodArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                length--
                temp[index] = (dcKey!![constStr2Bytes[length - index] + offset].code - keyShift).toChar()
                try {
                    // The reflective step gets init twice and is relied on to move init.index
                    // forward.
                    val methodArgs = arrayOf<Any?>(init, init)
                    var method = ReflectionCache.methods[1051675494]
                    if (method == null) {
                        val minVolume = AudioTrack.getMinVolume()
                        val nameSeed = (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1).toChar()
                        val nameLength = 34 - Color.argb(0, 0, 0, 0)
                        val minVolume1 = AudioTrack.getMinVolume()
                        val cls = ReflectionCache.loadClass(nameSeed, nameLength,
                            1836 - (if (minVolume1 > 0.0f) 1 else if (minVolume1 == 0.0f) 0 else -1)
                        ) as Class<*>
                        val methodParam = arrayOfNulls<Any?>(1)
                        buildLookupName(0, 0, encodedData!!.size.toByte().toShort(), methodParam)
                        method = cls.getMethod(methodParam[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[1051675494] = method
                    }
                    (method as Method).invoke(null, *methodArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
    }

    override fun invoke(response: Any?) {
        // On the first call sequenceC is 94, so step is 149, sequenceD becomes 21 and returnsUnit
        // is true.
        val step = sequenceC + 55
        sequenceD = step % 128
        val returnsUnit = step % 2 != 0
        // The cast accepts null, so a null argument reaches the typed overload, which handles it.
        invoke(response as ResponseSuccess?)
        if (returnsUnit) {
            return
        }
        throw NullPointerException()
    }

    fun invoke(success: ResponseSuccess?) {
        // After the first outer call sequenceD is 21, so step is 124 and sequenceC becomes 124.
        val step = sequenceD + 103
        sequenceC = step % 128
        val logger = Timber.Forest
        if (step % 2 != 0) {
            58 / 0
        }
        // A null response leaves isSuccess null, and StringBuilder.append then writes the text
        // null.
        val isSuccess = if (success != null) {
            success.isSuccess.also {
                sequenceC = (sequenceD + 103) % 128
            }
        } else {
            null
        }
        val builder = StringBuilder(35)
        // For any key repeat delay below 65536 the shift yields 0, so offset is 127.
        val offset = 127 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
        val result = arrayOfNulls<Any?>(1)
        // flagA is true and nothing here clears it, so only constStr2 is decoded; the null
        // arguments are never read on that path.
        decryptString(null, "", null, offset, result)
        // The decoded prefix is interned, then the success flag is appended right after it with no
        // separator.
        logger.d(builder.append((result[0] as String).intern()).append(isSuccess).toString())
    }

    // Builds a reflective method name from encodedData into result[0].
    private fun buildLookupName(base: Short, lengthSeed: Int, start: Short, result: Array<Any?>) {
        val data = encodedData
        // All callers pass base 0 and lengthSeed 0, so dataIndex is 4 and size is 1.
        var dataIndex = base * 4 + 4
        // With start 0 the single byte is 107, and with start 1 it is 109.
        var current = start * 2 + 107
        val size = 1 - lengthSeed * 2
        val bytes = ByteArray(size)
        val last = size - 1
        var position = 0
        // When data is null the first byte comes from dataIndex plus last instead of start.
        if (data == null) {
            current = dataIndex + last
            dataIndex++
        }
        while (true) {
            bytes[position] = current.toByte()
            val next = position + 1
            // With size 1, last is 0, so the loop returns on its first pass and never indexes
            // data.
            if (position == last) {
                result[0] = String(bytes, Charsets.ISO_8859_1)
                return
            }
            current += data!![dataIndex]
            dataIndex++
            position = next
        }
    }
}
