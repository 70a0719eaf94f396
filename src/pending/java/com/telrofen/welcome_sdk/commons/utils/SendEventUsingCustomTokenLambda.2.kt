/*
 * Serves as an error callback that takes a Throwable and logs it together with the Event this
 * instance was built with. invoke advances a shared counter and calls logError. logError builds
 * its message from two strings produced by decodeString, with the event in between, and passes it
 * to Logger2. decodeString builds strings from a static character table, mapping each entry and
 * computing a key value through methods found by reflection and cached in ReflectionCache.
 * decodeName produces the names for those lookups from encryptedBytes, and all decoding state
 * lives in the companion object, shared by every instance.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Color
import android.graphics.ImageFormat
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.data.Event
import logging.Logger2
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * The event is nullable and goes straight to StringBuilder.append, so a null event shows as "null"
 * in the logged message; Lambda<Unit>(1) declares arity one, matching the single Throwable
 * parameter of Function1.
 */
internal class SendEventUsingCustomTokenLambda(private var event: Event?) :
    Lambda<Unit>(1), Function1<Throwable, Unit> {

    /**
     * Everything here is shared by all instances; only the event belongs to one callback.
     */
    companion object {
        /**
         * decodeName walks these bytes, and its size also sets the name length used when mapping
         * the table; toByte() wraps sizes above 127.
         */
        private var encryptedBytes: ByteArray? = byteArrayOf()
        private var seedByte = 0xB8
        /**
         * These counters are always set as (other counter + constant) % 128, so they stay within
         * 0..127; the parity of the unreduced sum is what picks a branch.
         */
        private var rotateIndex = 0
        private var rotateIndexNext = 1
        /**
         * Same counter scheme as rotateIndex, advanced by invoke and logError.
         */
        private var spoofIndex = 0
        private var spoofBase = 1
        /**
         * Decoded characters are looked up in the mapped copy of this table; it starts empty, so
         * the mapping loop has nothing to do until it is filled.
         */
        private var charTable: CharArray? = charArrayOf()
        /**
         * Passed as the only argument to the reflective method whose Int result becomes keyValue
         * in decodeString.
         */
        private var keyHash = -1450187847
        /**
         * With skipDecode true and never reassigned in this class, decodeString skips paths 3.1
         * and 3.2 and always takes the byte path 3.3.
         */
        private var useReverse = true
        private var skipDecode = true
    }

    /**
     * Decodes an obfuscated string through a character table and reflectively loaded helpers.
     * @param key1 - Encoded characters, read in reverse order
     * @param data1 - Encoded data, turned into bytes
     * @param key2 - Encoded code points, read in reverse order
     * @param shift - Offset subtracted from each encoded value
     * @param out - Output array, receives the decoded string at index 0
     */
    private fun decodeString(key1: String?, data1: String?, key2: IntArray?, shift: Int, out: Array<Any?>) {
        // For example, with rotateIndex 0 the step is 107 and rotateIndexNext becomes 107.
        val entryStep = rotateIndex + 107
        rotateIndexNext = entryStep % 128
        val entryParity = entryStep % 2

        // Null data gives null bytes, and path 3.3 later requires non-null bytes through !!.
        val dataBytes = if (data1 != null) {
            val s = data1 as java.lang.String
            s.getBytes("")
        } else null

        // Only path 3.1 reads these chars.
        val keyChars = if (key1 != null) key1.toCharArray() else null
        // DecodeState carries the index and length shared by the loops; in paths 3.1 and 3.3 the
        // index moves only through the reflective call that receives the state twice.
        val state = DecodeState()
        // The mapped copy replaces this local only, so the shared charTable keeps its unmapped
        // contents.
        var table = charTable

        // 1. Map each table char through a reflectively loaded helper
        if (table != null) {
            val tableStep = rotateIndex + 25
            rotateIndexNext = tableStep % 128
            val tableParity = tableStep % 2
            val len = table.size
            val buf = CharArray(len)
            var i = 0
            // Each pass picks a branch from the parity of rotateIndexNext + 7; both branches
            // resolve the same cached method, call it with the char's code and store the returned
            // Char.
            while (i < len) {
                val step = rotateIndexNext + 7
                rotateIndex = step % 128
                if (step % 2 != 0) {
                    val c = table[i]
                    val mapped = try {
                        val args = arrayOf<Any?>(c.code)
                        val cache = ReflectionCache.cache
                        // The Method is cached under a fixed integer key, so loading the class and
                        // decoding the name happen only on the first miss.
                        var method = cache[-985690610]
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                (42105 - TextUtils.indexOf("", "")).toChar(),
                                52 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                                2844 - android.os.Process.getGidForName("")
                            ) as Class<*>
                            // For example, an encryptedBytes size of 10 gives a name length of 10
                            // and an offset of 6.
                            val nameLength = encryptedBytes!!.size.toByte()
                            val nameOffset = (nameLength - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameLength.toShort(), nameOffset, nameOffset.toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[-985690610] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // The exception raised inside the invoked method arrives wrapped, so its
                        // cause is rethrown; an exception without a cause is rethrown as is.
                        throw e.cause ?: e
                    }
                    buf[i] = mapped
                    i %= 0
                } else {
                    val c = table[i]
                    val mapped = try {
                        val args = arrayOf<Any?>(c.code)
                        val cache = ReflectionCache.cache
                        var method = cache[-985690610]
                        if (method == null) {
                            val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val owner = ReflectionCache.loadClass(
                                (42106 - (if (globalActionKeyTimeout < 0L) -1 else if (globalActionKeyTimeout == 0L) 0 else 1)).toChar(),
                                52 - TextUtils.indexOf("", "", 0),
                                2845 - View.resolveSize(0, 0)
                            ) as Class<*>
                            val nameLength = encryptedBytes!!.size.toByte()
                            val nameOffset = (nameLength - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameLength.toShort(), nameOffset, nameOffset.toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[-985690610] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    buf[i] = mapped
                    // This branch moves to the next table entry by one.
                    i++
                }
            }
            // From here on, every decoding path indexes the mapped table.
            table = buf
        }

        // 2. Turn the static key into the value subtracted from each char
        val keyValue = try {
            // keyHash is the single Int argument; the returned Int is subtracted from table chars,
            // or used as a shift count in the even branch of path 3.3.
            val args = arrayOf<Any?>(keyHash)
            val cache = ReflectionCache.cache
            var method = cache[-353107609]
            if (method == null) {
                val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
                val c = (1 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1)).toChar()
                val size = Color.green(0) + 31
                val complexToFloat = TypedValue.complexToFloat(0)
                val owner = ReflectionCache.loadClass(
                    c,
                    size,
                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 2244
                ) as Class<*>
                // Fixed length 3 and offset 0 here, unlike the table mapping where both come from
                // the size of encryptedBytes.
                val nameLength: Byte = 3
                val nameOffset = (nameLength - 3).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeName(nameLength.toShort(), nameOffset, nameOffset.toShort(), name)
                method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                cache[-353107609] = method
            }
            (method as Method).invoke(null, *args) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }

        // Path order: 3.1 when decoding is enabled and useReverse is set, 3.2 when it is enabled
        // without useReverse, otherwise 3.3.
        if (!skipDecode) {
            if (useReverse) {
                // 3.1 Decode the key chars in reverse order
                state.length = keyChars!!.size
                val decoded = CharArray(state.length)
                state.index = 0
                while (true) {
                    val index = state.index
                    var end = state.length
                    if (index >= end) {
                        out[0] = String(decoded)
                        return
                    }
                    end--
                    decoded[index] = (table!![keyChars[end - index].code - shift].code - keyValue).toChar()
                    // The loop never increments state.index itself, so it ends only if this call
                    // advances the state.
                    try {
                        val args = arrayOf<Any?>(state, state)
                        val cache = ReflectionCache.cache
                        var method = cache[1051675494]
                        if (method == null) {
                            val c = TextUtils.indexOf("", "").toChar()
                            val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                            val owner = ReflectionCache.loadClass(
                                c,
                                33 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1),
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1836
                            ) as Class<*>
                            val nameLength: Byte = 0
                            val nameOffset = nameLength
                            val name = arrayOfNulls<Any>(1)
                            decodeName(nameLength.toShort(), nameOffset, nameOffset.toShort(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[1051675494] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }

            // 3.2 Decode the key code points in reverse order
            var position = 0
            // key2 must be non-null on this path.
            state.length = key2!!.size
            val decoded = CharArray(state.length)
            while (true) {
                // Unlike 3.1, this loop advances its own counter and only writes it back into the
                // state.
                state.index = position
                position = state.index
                var end = state.length
                if (position >= end) {
                    out[0] = String(decoded)
                    return
                }
                end--
                decoded[position] = (table!![key2[end - position] - shift].code - keyValue).toChar()
                position++
            }
        }

        // 3.3 Decode the data bytes
        state.length = dataBytes!!.size
        val decoded = CharArray(state.length)
        state.index = 0
        while (true) {
            val index = state.index
            var end = state.length
            if (index >= end) {
                out[0] = String(decoded)
                return
            }
            // Each character re-tests the parity of rotateIndex + 91 to choose between the two
            // decoding formulas.
            val step = rotateIndex + 91
            rotateIndexNext = step % 128
            if (step % 2 == 0) {
                // This branch indexes with end shifted left by index, divides by shift and shifts
                // the table char right by keyValue.
                end++
                decoded[index] = (table!![dataBytes[end shl index] / shift].code shr keyValue).toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    val cache = ReflectionCache.cache
                    var method = cache[1051675494]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            TextUtils.indexOf("", "", 0, 0).toChar(),
                            33 - TextUtils.lastIndexOf("", '0'),
                            TextUtils.indexOf("", "") + 1836
                        ) as Class<*>
                        val nameLength: Byte = 0
                        val nameOffset = nameLength
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameLength.toShort(), nameOffset, nameOffset.toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[1051675494] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            } else {
                end--
                decoded[index] = (table!![dataBytes[end - index] + shift].code - keyValue).toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    val cache = ReflectionCache.cache
                    var method = cache[1051675494]
                    if (method == null) {
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val owner = ReflectionCache.loadClass(
                            (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar(),
                            ImageFormat.getBitsPerPixel(0) + 35,
                            (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1836
                        ) as Class<*>
                        val nameLength: Byte = 0
                        val nameOffset = nameLength
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameLength.toShort(), nameOffset, nameOffset.toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[1051675494] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }
    }

    /**
     * Decodes a reflective member name from the encrypted byte table.
     */
    private fun decodeName(type: Short, salt10: Byte, key10: Short, outName: Array<Any?>) {
        // The output is key10 * 2 + 1 bytes long, so key10 0 gives one byte and key10 3 gives
        // seven; the starting value and read position come from type and salt10.
        var index = 3 - salt10 * 4
        var i = 0x73 - type * 2
        val sizeIt = key10 * 2 + 1
        val bytes = encryptedBytes
        val buf = ByteArray(sizeIt)
        val last = sizeIt - 1
        var j: Int
        // With no byte table, the first value is lowered by the start index before the loop.
        if (bytes == null) {
            i += -index
            j = 0
        } else {
            j = 0
        }
        while (true) {
            // After the first, each byte is the previous value minus the next byte of
            // encryptedBytes; the loop returns right after writing the last position.
            buf[j] = i.toByte()
            if (j == last) {
                // The String(bytes, hibyte) constructor turns each byte into a char whose high
                // byte is 0.
                outName[0] = java.lang.String(buf, 0).toString()
                return
            }
            j++
            index++
            i += -bytes!![index]
        }
    }

    /**
     * Logs the error together with the event that failed to be sent.
     */
    private fun logError(e: Throwable) {
        val logger = Logger2.instance
        val event = this.event
        val builder = StringBuilder(32)
        val prefixShift = 127 - KeyEvent.normalizeMetaState(0)
        val prefix = arrayOfNulls<Any>(1)
        // Empty data and null keys mean only path 3.3 can produce this prefix.
        decodeString(null, "", null, prefixShift, prefix)
        // intern() returns the pooled copy of each decoded piece.
        val message = builder.append((prefix[0] as String).intern()).append(event)
        // The suffix shift is 127 plus the double-tap timeout shifted right by 16.
        val suffixShift = (ViewConfiguration.getDoubleTapTimeout() shr 16) + 127
        val suffix = arrayOfNulls<Any>(1)
        decodeString(null, "", null, suffixShift, suffix)
        // The logged message is the prefix, then the event, then the suffix, with the original
        // Throwable passed along.
        logger.error(e, message.append((suffix[0] as String).intern()).toString())
        val step = spoofBase + 1
        spoofIndex = step % 128
        val parity = step % 2
    }

    /**
     * @param error The exception or error that occurred.
     */
    override operator fun invoke(error: Throwable) {
        val step = spoofBase + 65
        spoofIndex = step % 128
        // The marker is chosen from the parity of spoofBase + 65 before logging.
        val branch = if (step % 2 != 0) 26 else 11
        // Logging runs before the marker is checked, so the error is logged on either branch.
        logError(error)
        val result = Unit
        if (branch != 11) {
            val unreachable = 77 / 0
        }
        return result
    }
}
