/*
 * Logs a throwable through Timber as an error, with a message decoded from cipherChars at run
 * time. invoke calls logError, which derives a mask, a length and an offset from platform calls
 * and passes them to decryptString. decryptString makes two passes over a cursor. The first pass
 * mixes each source char into a Long through methods resolved by reflection. The second pass
 * narrows those Longs to chars. The reflected methods are cached by id in ReflectionCache, and
 * init has to set cipherChars and key before any call.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import timber.log.Timber

internal object CompleteProcessIdLambda : Function1<Throwable, Unit> {
    private var nameBytes: ByteArray? = null
    private var seed: Int = 0
    /**
     * Source text for decryptString; each call reads cipherChars from offset through offset +
     * length - 1.
     */
    private var cipherChars: CharArray = CharArray(0)
    private var key: Long = 0L
    private var decodeIndex: Int = 0
    private var decodeState: Int = 0
    private var flowIndex: Int = 0
    private var flowState: Int = 0

    init {
        initNameBytes()
        decodeIndex = 0
        decodeState = 1
        flowIndex = 0
        flowState = 1
        initCipher()
        val counter = flowState + 121
        // After this line flowIndex is (1 + 121) % 128 = 122, and no other code in this object
        // writes flowIndex.
        flowIndex = counter % 128
        // Never taken: the counters keep this sum even.
        if (counter % 2 != 0) {
            val trap = 9 / 0
        }
    }

    fun initNameBytes() {
        nameBytes = byteArrayOf()
        seed = 233
    }

    fun initCipher() {
        cipherChars = charArrayOf()
        key = 1686422259707458798L
    }

    private fun logError(t: Throwable) {
        // With flowIndex fixed at 122, counter is 175, which is odd, so the else branch runs. The
        // even branch differs by also passing one null format argument to Timber.
        val counter = flowIndex + 53
        flowState = counter % 128
        if (counter % 2 == 0) {
            val logger = Timber
            val packedPosition = ExpandableListView.getPackedPositionForChild(1, 0)
            val mask = (2938 ushr (if (packedPosition < 1L) -1 else if (packedPosition == 1L) 0 else 1)).toChar()
            val complex = TypedValue.complexToFloat(1)
            val length = (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1) * 85
            val offset = TextUtils.getOffsetBefore("", 0)
            logger.e(t, decryptString(mask, length, offset).intern(), *arrayOfNulls<Any>(1))
        } else {
            val logger = Timber
            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
            val mask = ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 24800).toChar()
            val complex = TypedValue.complexToFloat(0)
            // complexToFloat(0) is 0.0, so the sign term is 0 and length comes out as 52.
            val length = (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1) + 52
            val offset = TextUtils.getOffsetBefore("", 0)
            logger.e(t, decryptString(mask, length, offset).intern())
        }
    }

    /**
     * Decodes length chars in two passes. The first pass stores a mixed Long for each position,
     * and the second narrows each Long to a char. Both passes rely on the reflected call with id
     * 1597948195 to advance cursor.index.
     */
    private fun decryptString(mask: Char, length: Int, offset: Int): String {
        val cursor = DecodeCursor()
        val decoded = LongArray(length)
        cursor.index = 0
        while (cursor.index < length) {
            val position = cursor.index
            val source = cipherChars[offset + position]
            // Cipher steps are resolved by reflection and cached by id.
            val widened = try {
                var method = ReflectionCache.methodCache.get(1694590816)
                if (method == null) {
                    method = (ReflectionCache.findClass(
                        Color.blue(0).toChar(),
                        83 - KeyEvent.normalizeMetaState(0),
                        (ViewConfiguration.getLongPressTimeout() shr 16) + 3754
                    ) as Class<*>).getMethod("", java.lang.Integer.TYPE)
                    ReflectionCache.methodCache.put(1694590816, method)
                }
                (method as Method).invoke(null, source.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val step = cursor.index.toLong()
            val currentKey = key
            // Combines the widened value with the position, the key and the mask's code. The Long
            // is kept whole until the second pass narrows it.
            val mixed = try {
                var method = ReflectionCache.methodCache.get(1489347031)
                if (method == null) {
                    val first = (TextUtils.indexOf("", "") + 52701).toChar()
                    val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val uptime = SystemClock.elapsedRealtime()
                    val owner = ReflectionCache.findClass(
                        first,
                        85 - (if (actionTimeout < 0L) -1 else if (actionTimeout == 0L) 0 else 1),
                        1003 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
                    ) as Class<*>
                    method = owner.getMethod(
                        decodeName(0, 0, 0),
                        java.lang.Long.TYPE,
                        java.lang.Long.TYPE,
                        java.lang.Long.TYPE,
                        java.lang.Integer.TYPE
                    )
                    ReflectionCache.methodCache.put(1489347031, method)
                }
                (method as Method).invoke(null, widened, step, currentKey, mask.code) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            decoded[position] = mixed
            try {
                var method = ReflectionCache.methodCache.get(1597948195)
                if (method == null) {
                    val first = (ViewConfiguration.getWindowTouchSlop() shr 8).toChar()
                    val second = View.getDefaultSize(0, 0) + 46
                    val uptime = SystemClock.elapsedRealtime()
                    val owner = ReflectionCache.findClass(
                        first,
                        second,
                        2073 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1)
                    ) as Class<*>
                    method = owner.getMethod(decodeName(0, 1, 0), Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(1597948195, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val tail = decodeIndex + 31
            decodeState = tail % 128
        }
        val chars = CharArray(length)
        // The cursor is reset so the second pass walks the same positions from 0.
        cursor.index = 0
        while (cursor.index < length) {
            val position = cursor.index
            val step = decodeIndex + 51
            decodeState = step % 128
            // Only the low 16 bits of each mixed Long survive: toInt keeps 32 bits, then toChar
            // keeps 16.
            chars[position] = decoded[position].toInt().toChar()
            try {
                // The first pass stores this same id, so this lookup runs only when the cache
                // lacks the entry.
                var method = ReflectionCache.methodCache.get(1597948195)
                if (method == null) {
                    val owner = ReflectionCache.findClass(
                        ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                        (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 46,
                        2072 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                    ) as Class<*>
                    method = owner.getMethod(decodeName(0, 1, 0), Any::class.java, Any::class.java)
                    ReflectionCache.methodCache.put(1597948195, method)
                }
                (method as Method).invoke(null, cursor, cursor)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        return String(chars)
    }

    override fun invoke(t: Throwable) {
        // Only flowState is written here; flowIndex stays 122, so tail is 159 on every call.
        val counter = flowIndex + 75
        flowState = counter % 128
        logError(t)
        val tail = flowIndex + 37
        flowState = tail % 128
        // Never taken: the counters keep this sum odd.
        if (tail % 2 == 0) {
            val trap = 93 / 0
        }
    }

    /**
     * Builds size = 1 - lengthBase * 3 bytes. Each call here passes lengthBase 0, so size is 1 and
     * the single byte is written before nameBytes is read. Each unit of valueBase lowers that byte
     * by two.
     */
    private fun decodeName(indexBase: Int, valueBase: Int, lengthBase: Int): String {
        val size = 1 - lengthBase * 3
        val bytes = nameBytes
        var index = 3 - indexBase * 4
        var value = 99 - valueBase * 2
        val out = ByteArray(size)
        var position = 0
        if (bytes == null) {
            value = index + value
        }
        while (true) {
            val next = position + 1
            index++
            out[position] = value.toByte()
            if (next == size) {
                // Each byte becomes one char with a zero high byte.
                return String(CharArray(size) { (out[it].toInt() and 0xff).toChar() })
            }
            val current = bytes!![index]
            position = next
            value = current + value
        }
    }
}
