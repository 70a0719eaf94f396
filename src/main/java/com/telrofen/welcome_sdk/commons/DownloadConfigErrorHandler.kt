/*
 * Logs any Throwable it is invoked with, passing it to Logger.e together with a message string
 * produced by decode. decode builds that string from the encodedChars table in a fixed order of
 * stages: a per-char transform of the whole table, a slice chosen by the key, a chained per-char
 * transform steered by the bytes of text, and then rotation, reversal and a subtraction of shift.
 * Each per-char transform is a static method found through ClassResolver.resolveClass and kept in
 * ClassResolver.methodCache under a fixed Int key, so it is resolved on first use and reused
 * afterwards. decodeName turns nameSeed and encodedNameBytes into the method names for two of
 * those lookups.
 */
package com.telrofen.welcome_sdk.commons

import android.graphics.Color
import android.graphics.ImageFormat
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.ClassResolver
import com.telrofen.welcome_sdk.IndexHolder
import logging.Logger
import java.lang.reflect.Method

/**
 * Used as a plain function value: invoking it with a Throwable does nothing but log it.
 */
internal object DownloadConfigErrorHandler : (Throwable) -> Unit {
    /**
     * Byte deltas read by decodeName, each added in turn to a running value.
     */
    private var encodedNameBytes: ByteArray? = byteArrayOf()
    /**
     * Seed from which decodeName's arguments are derived before the reflective name lookups.
     */
    private var nameSeed: Int = 0
    /**
     * Table that decode transforms and slices; when it is null, the whole-table transform stage is
     * skipped.
     */
    private var encodedChars: CharArray? = charArrayOf()

    private fun logError(e: Throwable) {
        // Builds the log message through decode and interns it before passing it, with the
        // throwable, to Logger.e.
        Logger.e(e, decode("", false, intArrayOf()).intern())
    }

    override fun invoke(p1: Throwable) {
        logError(p1)
    }

    // Rebuilds an obfuscated string from the character table, using reflectively resolved transforms.
    private fun decode(text: String?, reverse: Boolean, key: IntArray): String {
        // Bytes of text act as per-position flags, one byte per char; when text is null, the
        // chained transform stage is skipped.
        val bytes = text?.toByteArray(Charsets.ISO_8859_1)
        val index = IndexHolder()
        // key holds offset, length, shift and rotation in that order; length also fixes the size
        // of every later buffer.
        val offset = key[0]
        val length = key[1]
        val shift = key[2]
        val rotation = key[3]
        var source = encodedChars
        if (source != null) {
            val converted = CharArray(source.size)
            for (i in source.indices) {
                val c = source[i]
                // Each table char is mapped through a one-argument static method that takes the
                // char code; the resolved Method is cached so later calls skip resolution.
                converted[i] = try {
                    val args = arrayOf<Any?>(c.code)
                    var method = ClassResolver.methodCache[551259601]
                    if (method == null) {
                        val maxVolume = AudioTrack.getMaxVolume()
                        val complexToFloat = TypedValue.complexToFloat(0)
                        method = (ClassResolver.resolveClass(
                            ((if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) - 1).toChar(),
                            72 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                            121 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        ClassResolver.methodCache.put(551259601, method)
                    }
                    (method as Method).invoke(null, *args) as Char
                } catch (t: Throwable) {
                    // Reflective failures arrive wrapped, so the underlying cause is rethrown when
                    // one is present.
                    throw t.cause ?: t
                }
            }
            source = converted
        }
        var chars = CharArray(length)
        // Copies the slice [offset, offset + length) of the table; for example, offset 2 and
        // length 3 take entries 2, 3 and 4.
        System.arraycopy(source, offset, chars, 0, length)
        if (bytes != null) {
            val decoded = CharArray(length)
            var previous = '\u0000'
            index.value = 0
            while (index.value < length) {
                val position = index.value
                // A flag byte of 1 selects one two-argument transform and any other value selects
                // the second. Both also receive the previously decoded char, starting from code 0,
                // so each output depends on the one before it.
                if (bytes[position].toInt() == 1) {
                    decoded[position] = try {
                        val args = arrayOf<Any?>(chars[position].code, previous.code)
                        var method = ClassResolver.methodCache[-630908367]
                        if (method == null) {
                            val resolved = ClassResolver.resolveClass(
                                (48 - AndroidCharacter.getMirror('0').code).toChar(),
                                TextUtils.indexOf("", '0', 0) + 76,
                                267 - View.MeasureSpec.getMode(0)
                            ) as Class<*>
                            method = resolved.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ClassResolver.methodCache.put(-630908367, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                } else {
                    decoded[position] = try {
                        val args = arrayOf<Any?>(chars[position].code, previous.code)
                        var method = ClassResolver.methodCache[-1193249630]
                        if (method == null) {
                            val classKey = Color.blue(0).toChar()
                            val classOffset = 90 - View.resolveSizeAndState(0, 0, 0)
                            val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                            val resolved = ClassResolver.resolveClass(
                                classKey,
                                classOffset,
                                1609 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)
                            ) as Class<*>
                            val seed = nameSeed.toByte()
                            // The seed is passed for all three arguments when building this method
                            // name.
                            val name = decodeName(seed.toInt(), seed.toInt(), seed.toInt())
                            method = resolved.getMethod(name, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                            ClassResolver.methodCache.put(-1193249630, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                // Keeps this result as the chaining input for the next position.
                previous = decoded[index.value]
                try {
                    // The loop advances only through this call, which receives the shared
                    // IndexHolder twice, so index.value must move forward there or the loop never
                    // ends.
                    val args = arrayOf<Any?>(index, index)
                    var method = ClassResolver.methodCache[61910177]
                    if (method == null) {
                        val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                        val resolved = ClassResolver.resolveClass(
                            (7809 - (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1)).toChar(),
                            ImageFormat.getBitsPerPixel(0) + 85,
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 1086
                        ) as Class<*>
                        val seed = nameSeed.toByte()
                        // Here the second argument is the seed plus one, wrapped to a byte, so
                        // this name differs from the one built at the other lookup.
                        val name = decodeName(seed.toInt(), (seed + 1).toByte().toInt(), nameSeed.toByte().toInt())
                        method = resolved.getMethod(name, Any::class.java, Any::class.java)
                        ClassResolver.methodCache.put(61910177, method)
                    }
                    (method as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            chars = decoded
        }
        // Rotates left by rotation: for length 5 and rotation 2, abcde becomes cdeab, because the
        // first two chars move to the end.
        if (rotation > 0) {
            val copy = CharArray(length)
            System.arraycopy(chars, 0, copy, 0, length)
            val split = length - rotation
            System.arraycopy(copy, 0, chars, split, rotation)
            System.arraycopy(copy, rotation, chars, 0, split)
        }
        // Reverses the chars, with index.value tracking the position and ending at length.
        if (reverse) {
            val reversed = CharArray(length)
            var position = 0
            while (true) {
                index.value = position
                if (position >= length) {
                    break
                }
                reversed[position] = chars[length - position - 1]
                position++
            }
            chars = reversed
        }
        // Lowers every char code by shift; for example, shift 3 turns d into a.
        if (shift > 0) {
            index.value = 0
            while (index.value < length) {
                val position = index.value
                chars[position] = (chars[position].code - key[2]).toChar()
                index.value = position + 1
            }
        }
        return String(chars)
    }

    // Builds a method name from the encoded name bytes.
    private fun decodeName(first: Int, second: Int, count: Int): String {
        val source = encodedNameBytes
        // The running value starts at second + 67 and is written as one byte per output position
        // before the next delta is added.
        var value = second + 67
        // The read index starts at 3 - 2 * first and is advanced before each read, so with first 0
        // the deltas come from indices 4, 5, 6 and so on.
        var sourceIndex = 3 - first * 2
        // Output length is count * 3 + 1; count 1 gives 4 bytes, built from the start value plus
        // three deltas.
        val size = count * 3 + 1
        val result = ByteArray(size)
        var resultIndex = 0
        if (source == null) {
            // Without a delta table, the start value is taken from the read index plus the size
            // instead.
            value = sourceIndex + size
        }
        while (true) {
            sourceIndex++
            val next = resultIndex + 1
            result[resultIndex] = value.toByte()
            // Returns as soon as size bytes are written, so the final write reads no delta and
            // size 1 returns the start value alone; ISO_8859_1 maps each byte to one char.
            if (next == size) {
                return String(result, Charsets.ISO_8859_1)
            }
            val b = source!![sourceIndex]
            resultIndex = next
            value += b
        }
    }
}
