/*
 * Forwards each message from an OkHttp logging interceptor to Timber at debug level, under a tag
 * that log builds at runtime through decryptString. decryptString makes two passes over its input,
 * calling a transform method and an advance method that are looked up reflectively through
 * ClassResolver and stored in its shared methodCache. decodeString builds the names of those
 * methods from nameTable. The init block sets nameTable and keyLong, and both are read by later
 * calls.
 */
package com.telrofen.welcome_sdk.data.remote.api

import android.graphics.PointF
import android.media.AudioTrack
import android.view.View
import android.view.ViewConfiguration

import com.telrofen.welcome_sdk.ClassResolver
import com.telrofen.welcome_sdk.DecodeState

import java.lang.reflect.Method

import okhttp3.logging.HttpLoggingInterceptor

import timber.log.Timber

/**
 * Logger used by the default HTTP logging interceptor.
 */
internal object DefaultHttpLogger : HttpLoggingInterceptor.Logger {
    /**
     * Supplies the step bytes that decodeString adds one by one; a null table takes a separate
     * start path in decodeString.
     */
    private var nameTable: ByteArray? = null
    private var nameTableSeed: Int = 0
    /**
     * Masked with a fixed constant and then XORed into every transformed character, so it must be
     * set before any decryptString call.
     */
    private var keyLong: Long = 0

    /**
     * The object runs this block on first access, so the table and key are in place before log can
     * run.
     */
    init {
        initNameTable()
        initKeys()
    }

    @JvmStatic
    fun initKeys() {
        keyLong = -4987820528991012506L
    }

    /** Decodes an obfuscated string literal through the reflectively resolved cipher helpers. */
    private fun decryptString(data: String, key: Int, out: Array<Any?>) {
        // The loop below never increments state.index itself; it ends only because the
        // reflectively called advance method moves the index forward.
        val chars = data.toCharArray()
        val state = DecodeState()
        state.key = key
        val length = chars.size
        val decoded = LongArray(length)
        state.index = 0
        while (state.index < chars.size) {
            val index = state.index
            val c = chars[index]
            val methodCache = ClassResolver.methodCache
            val value = try {
                // Entries are looked up by fixed int keys, so reflection runs only on the first
                // miss, and every later call reuses the cached Method.
                var transform = methodCache[-1904888598]
                if (transform == null) {
                    // The shift by 16 turns any timeout below 65536 into 0, which leaves the
                    // constant unchanged.
                    val classId = ((ViewConfiguration.getTapTimeout() shr 16) + 17617).toChar()
                    val classLength = 33 - (ViewConfiguration.getPressedStateDuration() shr 16)
                    val minVolume = AudioTrack.getMinVolume()
                    val resolved = ClassResolver.loadClass(
                        classId,
                        classLength,
                        (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 3459
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeString(0, 1, 0, name)
                    transform = resolved.getMethod(
                        name[0] as String,
                        Int::class.javaPrimitiveType,
                        Any::class.java,
                        Any::class.java
                    )
                    methodCache[-1904888598] = transform
                }
                (transform as Method).invoke(null, c.code, state, state) as Long
            } catch (e: Throwable) {
                // Reflective calls wrap the callee's exception, so the cause is rethrown; when
                // there is no cause, the Throwable itself is rethrown.
                throw e.cause ?: e
            }
            // Each Long result is kept until the second pass, because only that pass narrows it to
            // a character.
            decoded[index] = value xor (keyLong xor 0x6ba7f17f6f12e72aL)
            try {
                var advance = methodCache[-1274062438]
                if (advance == null) {
                    val classId = (59077 - View.getDefaultSize(0, 0)).toChar()
                    val pointLength = PointF.length(0.0f, 0.0f)
                    val minVolume = AudioTrack.getMinVolume()
                    val resolved = ClassResolver.loadClass(
                        classId,
                        (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 79,
                        1356 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeString(0, 0, 0, name)
                    advance = resolved.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    methodCache[-1274062438] = advance
                }
                (advance as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // In the second pass each Long becomes Int and then Char, which keeps only the low 16
        // bits; for example, 0x10041 becomes 'A'.
        val result = CharArray(length)
        state.index = 0
        while (state.index < chars.size) {
            val index = state.index
            result[index] = decoded[index].toInt().toChar()
            try {
                val methodCache = ClassResolver.methodCache
                var advance = methodCache[-1274062438]
                if (advance == null) {
                    // This uses the same cache key as the first pass, so this branch normally
                    // finds the method already cached and skips resolution.
                    val classId = ((ViewConfiguration.getJumpTapTimeout() shr 16) + 59077).toChar()
                    val classLength = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 79
                    val actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val resolved = ClassResolver.loadClass(
                        classId,
                        classLength,
                        (if (actionKeyTimeout < 0L) -1 else if (actionKeyTimeout == 0L) 0 else 1) + 1355
                    ) as Class<*>
                    val name = arrayOfNulls<Any>(1)
                    decodeString(0, 0, 0, name)
                    advance = resolved.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    methodCache[-1274062438] = advance
                }
                (advance as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        // The result comes back through a one-element array instead of a return value.
        out[0] = String(result)
    }

    override fun log(message: String) {
        // The key is derived from the key repeat timeout shifted right by 16.
        val key = 59557 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
        val tag = arrayOfNulls<Any>(1)
        decryptString("", key, tag)
        // The tag is interned before Timber receives it, and every message is sent at debug level.
        Timber.tag((tag[0] as String).intern()).d(message)
    }

    /** Builds the reflective method name used by [decryptString] from the name table. */
    private fun decodeString(offset: Byte, base: Short, length: Short, out: Array<Any?>) {
        // The output length is length * 2 + 1 bytes. The first byte is 119 - base, and each
        // following byte adds the next table byte; for example, length 2 gives 5 bytes and reads 4
        // table entries.
        var tableIndex = 4 - offset * 3
        val size = length * 2 + 1
        val table = nameTable
        var value = 119 - base
        val bytes = ByteArray(size)
        var position = 0
        // Without a table, the start index is advanced and the first value is seeded from size +
        // start instead of from base.
        if (table == null) {
            val start = tableIndex
            tableIndex++
            value = size + start
        }
        while (true) {
            val next = position + 1
            bytes[position] = value.toByte()
            if (next == size) {
                // Masking with 0xff maps bytes above 127 to chars 128–255 instead of negative
                // codes.
                out[0] = String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })
                return
            }
            // The table is indexed only when more than one byte is needed.
            val step = table!![tableIndex]
            tableIndex++
            value += step
            position = next
        }
    }

    @JvmStatic
    fun initNameTable() {
        // Sets an empty table and a seed value.
        nameTable = ByteArray(0)
        nameTableSeed = 184
    }
}
