/*
 * Parses a deep-link string into a DeepLinkData made of the last path segment and two query
 * parameters. The parameter names and the debug log prefix are not literals: they come from
 * decode, which copies a slice of charTable and passes each char through static methods found by
 * reflection, then rotates, reverses and shifts the result. buildString turns encodedBytes into
 * the names of some of those methods. The init block fills both tables before any decode call, and
 * the cursor and counter fields are shared scratch values whose parity chooses between code paths.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Color
import android.graphics.PointF
import android.media.AudioTrack
import android.net.Uri
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.data.DeepLinkData
import java.lang.reflect.Method
import timber.log.Timber

@Suppress("UNUSED_VARIABLE")
object DeepLinkParser {
    /**
     * Running-sum increments for buildString, assigned in initKeyBytes.
     */
    private var encodedBytes: ByteArray? = null
    private var sentinel = 0
    /**
     * Source characters that decode slices from; each one is remapped before use.
     */
    private var charTable: CharArray? = null
    /**
     * cursor and cursorAlt are each updated from the other plus a constant, modulo 128, so both
     * stay in 0..127, and the parity of each sum picks a branch.
     */
    private var cursor = 0
    private var cursorAlt = 0
    /**
     * counterA and counterB play the same role for init and parse.
     */
    private var counterA = 0
    private var counterB = 0

    /**
     * Key bytes and char table are set here, so they exist before the first decode call.
     */
    init {
        initKeyBytes()
        cursor = 0
        cursorAlt = 1
        counterA = 0
        counterB = 1
        initCharTable()
        // counterB is 1, so step is 68 and counterA becomes 68, a value that parse's branches
        // later depend on.
        val step = counterB + 67
        counterA = step % 128
        val parity = step % 2
    }

    @JvmStatic
    fun initCharTable() {
        // decode copies spec[1] chars starting at spec[0] from this table, so the table must be at
        // least that long for any spec passed in.
        charTable = charArrayOf()
    }

    // Rebuilds an encoded string from the char table, the optional byte mask and the spec
    // (offset, length, shift, rotation) and stores it in out[0].
    private fun decode(text: String?, reverse: Boolean, spec: IntArray, out: Array<Any?>) {
        // Only an even sum runs the body; an odd one ends in the NullPointerException at the
        // bottom. With cursorAlt at its initial 1, the sum is 14, so the body runs.
        val step = cursorAlt + 13
        cursor = step % 128
        if (step % 2 == 0) {
            // These bytes act as a per-position mask choosing between two char transforms; null
            // text skips the mask stage entirely.
            val bytes = if (text != null) text.toByteArray(charset("")) else null
            val state = DecodeState()
            // spec layout: [0] start offset into the table, [1] output length, [2] amount
            // subtracted from each char, [3] left rotation.
            val offset = spec[0]
            val length = spec[1]
            val shift = spec[2]
            val rotation = spec[3]
            var table = charTable
            if (table != null) {
                val noise = cursor + 49
                cursorAlt = noise % 128
                val parity = noise % 2
                val size = table.size
                val copy = CharArray(size)
                // Every table char goes through a static int-to-Char method, looked up once and
                // stored in ReflectionCache.methodCache under a fixed key.
                for (position in 0 until size) {
                    val ch = table[position]
                    val mapped = try {
                        val args = arrayOf<Any?>(ch.code)
                        val cache = ReflectionCache.methodCache
                        var method = cache[551259601]
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            // The platform values feed only sign tests that shape the loadClass
                            // arguments.
                            method = (ReflectionCache.loadClass(
                                ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) - 1).toChar(),
                                (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 71,
                                KeyEvent.keyCodeFromString("") + 121
                            ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                            cache[551259601] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions from the target in
                        // InvocationTargetException; rethrowing the cause surfaces the original
                        // one.
                        throw e.cause ?: e
                    }
                    copy[position] = mapped
                }
                table = copy
            }
            var result = CharArray(length)
            // Throws if offset plus length runs past the table.
            System.arraycopy(table, offset, result, 0, length)
            if (bytes != null) {
                val decoded = CharArray(length)
                state.index = 0
                // Each transform receives the previously decoded char as a second argument,
                // starting from NUL, so each output depends on the one before it.
                var previous = '\u0000'
                while (true) {
                    val position = state.index
                    if (position >= length) {
                        val noise = cursorAlt + 119
                        cursor = noise % 128
                        val parity = noise % 2
                        result = decoded
                        break
                    }
                    // The parity of cursor + 7 decides whether a mask byte of 0 or 1 selects the
                    // first method, so the mapping of mask values to transforms can flip as the
                    // counter moves.
                    val parity = cursor + 7
                    cursorAlt = parity % 128
                    val current = result[position]
                    val mapped: Char
                    if (if (parity % 2 == 0) bytes[position].toInt() == 0 else bytes[position].toInt() == 1) {
                        mapped = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            val cache = ReflectionCache.methodCache
                            var method = cache[-630908367]
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(
                                    (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
                                    TextUtils.getOffsetBefore("", 0) + 75,
                                    Color.blue(0) + 267
                                ) as Class<*>
                                method = owner.getMethod("", Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                cache[-630908367] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    } else {
                        mapped = try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = previous.code
                            args[0] = current.code
                            val cache = ReflectionCache.methodCache
                            var method = cache[-1193249630]
                            if (method == null) {
                                val marker = (TextUtils.indexOf("", '0') + 1).toChar()
                                val minVolume = AudioTrack.getMinVolume()
                                val complexValue = TypedValue.complexToFloat(0)
                                val owner = ReflectionCache.loadClass(
                                    marker,
                                    90 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1),
                                    1608 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1)
                                ) as Class<*>
                                val seed: Byte = 0
                                val nameOut = arrayOfNulls<Any>(1)
                                // The method name is built by buildString rather than stored as
                                // text.
                                buildString(seed, seed.toInt(), seed.toShort(), nameOut)
                                val name = nameOut[0] as String
                                method = owner.getMethod(name, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                                cache[-1193249630] = method
                            }
                            (method as Method).invoke(null, *args) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                    decoded[position] = mapped
                    // Read back at state.index before the call below gets state.
                    previous = decoded[state.index]
                    // Nothing else in this loop changes state.index, so the loop relies on this
                    // call to move it toward length.
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        val cache = ReflectionCache.methodCache
                        var method = cache[61910177]
                        if (method == null) {
                            val marker = (7808 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toChar()
                            val classIndex = (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 84
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val owner = ReflectionCache.loadClass(
                                marker,
                                classIndex,
                                1086 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1)
                            ) as Class<*>
                            val seed: Byte = 0
                            val nameOut = arrayOfNulls<Any>(1)
                            // startSeed is 1 here versus 0 at the earlier lookup, so the built
                            // name differs.
                            buildString(seed, seed.toInt(), (seed + 1).toByte().toShort(), nameOut)
                            method = owner.getMethod(nameOut[0] as String, Any::class.java, Any::class.java)
                            cache[61910177] = method
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            var counter = 0
            // Left rotation, which needs rotation <= length. For example, length 5 and rotation 2
            // turn "abcde" into "cdeab": copy[0..1] lands at 3..4 and copy[2..4] at 0..2.
            if (rotation > 0) {
                val copy = CharArray(length)
                System.arraycopy(result, 0, copy, 0, length)
                val split = length - rotation
                System.arraycopy(copy, 0, result, split, rotation)
                System.arraycopy(copy, rotation, result, 0, split)
            }
            // Fills the output back to front; state.index only mirrors counter here.
            if (reverse) {
                val reversed = CharArray(length)
                while (true) {
                    state.index = counter
                    counter = state.index
                    if (counter >= length) {
                        break
                    }
                    reversed[counter] = result[length - counter - 1]
                    counter++
                }
                result = reversed
            }
            // Subtracts spec[2], which equals shift, from every char code: 'd' with shift 3
            // becomes 'a'.
            if (shift > 0) {
                var position = 0
                while (true) {
                    state.index = position
                    position = state.index
                    if (position >= length) {
                        break
                    }
                    result[position] = result[position] - spec[2]
                    position++
                }
            }
            // The result goes back through out[0]; callers cast it to String.
            out[0] = String(result)
            return
        }
        throw NullPointerException()
    }

    @JvmStatic
    fun parse(deepLink: String): DeepLinkData {
        var signature = ""
        val logger = Timber
        // 27 is only the initial capacity; the builder grows for longer links.
        val message = StringBuilder(27)
        val logPrefix = arrayOfNulls<Any>(1)
        decode("", true, intArrayOf(), logPrefix)
        logger.d(message.append((logPrefix[0] as String).intern()).append(deepLink).toString())

        val uri = Uri.parse(deepLink)
        val pathSegments = uri.pathSegments
        // The last path segment is the vendor. With no path, counterA 68 gives a step of 191,
        // which is odd, so vendor becomes "" instead of throwing.
        var vendor = pathSegments.lastOrNull()
        if (vendor == null) {
            val step = counterA + 123
            counterB = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
            vendor = ""
        }

        val params = arrayOfNulls<Any>(1)
        decode("", false, intArrayOf(), params)
        // A missing source parameter becomes "".
        var source = uri.getQueryParameter((params[0] as String).intern())
        if (source == null) {
            val step = counterA + 3
            counterB = step % 128
            val parity = step % 2
            source = ""
        }

        val sigArr = arrayOfNulls<Any>(1)
        decode(null, true, intArrayOf(), sigArr)
        // A missing signature parameter leaves signature as "": counterA + 121 is 189, which is
        // odd, so the throw is not reached.
        val signatureParameter = uri.getQueryParameter((sigArr[0] as String).intern())
        if (signatureParameter == null) {
            val step = counterA + 121
            counterB = step % 128
            if (step % 2 == 0) {
                throw NullPointerException()
            }
        } else {
            signature = signatureParameter
        }

        return DeepLinkData(vendor, source, signature)
    }

    // Builds a short string from the key bytes, one running sum per char.
    private fun buildString(lengthSeed: Byte, offsetSeed: Int, startSeed: Short, out: Array<Any?>) {
        // keyIndex is incremented before use, so with offsetSeed 0 the first key byte read is
        // key[4].
        var keyIndex = 3 - offsetSeed * 4
        // lengthSeed 0 gives size 1, so the loop stores one byte and returns before reading key.
        // Seeds 0 and 1 for startSeed therefore give one-char names one code apart.
        val size = 1 - lengthSeed * 3
        val key = encodedBytes
        var value = startSeed + 67
        val bytes = ByteArray(size)
        val last = size - 1
        var index = 0
        // Without a key, value is raised by last, which is 0 when size is 1.
        if (key == null) {
            value += last
        }

        while (true) {
            keyIndex++
            bytes[index] = value.toByte()
            if (index == last) {
                // The mask with 0xFF reads each byte as unsigned, 0..255, before it becomes a
                // char.
                out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xFF).toChar() })
                return
            }
            index++
            value += key!![keyIndex]
        }
    }

    @JvmStatic
    fun initKeyBytes() {
        // Replaces the key bytes; only names longer than one char read from them, starting at
        // index 4.
        encodedBytes = byteArrayOf()
        sentinel = 18
    }
}
