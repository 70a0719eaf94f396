/*
 * Starts the SDK from a ContentProvider. onCreate decodes a log tag and a message from the
 * companion's char table, logs them at debug level, then passes the provider to
 * IncodeWelcome.initViaContentProvider. decryptString turns each character into a Long through
 * reflectively loaded methods cached in ReflectionCache.methodCache, then narrows each Long to a
 * char. It calls decodeString to build the names of those methods from encodedBytes. The
 * companion's init block fills encodedBytes, chars and key before any decoding runs.
 */
package com.telrofen.welcome_sdk

import android.annotation.SuppressLint
import android.content.ContentProvider
import android.content.ContentValues
import android.graphics.Color
import android.net.Uri
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.annotation.Keep
import java.lang.reflect.Method

@Keep
class IncodeWelcomeInitProvider : ContentProvider() {
    companion object {
        private var encodedBytes: ByteArray? = null
        private var STABLE_SEED_HOLDER = 0
        private var key: Long = 0
        private var chars: CharArray = CharArray(0)

        /**
         * Runs once when the companion is loaded, so encodedBytes, chars and key are set before
         * onCreate first calls decryptString.
         */
        init {
            initEncoded()
            initChars()
        }

        @JvmStatic
        fun initEncoded() {
            encodedBytes = byteArrayOf()
            STABLE_SEED_HOLDER = 78
        }

        @JvmStatic
        fun initChars() {
            chars = charArrayOf()
            // key is passed unchanged as the third argument of every mix call, for every character
            // of every string.
            key = -6844704977050482856L
        }

        // Decodes `length` characters of [chars] starting at `offset`, using reflectively loaded helpers.
        private fun decryptString(seed: Char, length: Int, offset: Int, out: Array<Any?>) {
            try {
                val holder = IndexHolder()
                val decoded = LongArray(length)
                holder.index = 0
                // Nothing in this loop changes holder.index except possibly the reflective advance
                // call at its end, so the loop ends only if that call moves the index.
                while (holder.index < length) {
                    val position = holder.index
                    val encoded = chars[offset + position]
                    val methodCache = ReflectionCache.methodCache
                    // Each reflective method is looked up under its own int key and stored on
                    // first use, so later characters and calls skip loadClass and getMethod.
                    var charMethod = methodCache[1694590816]
                    if (charMethod == null) {
                        // shr 16 keeps only the bits above the low 16, so a key-repeat timeout
                        // under 65536 adds 0 and the second argument is 83.
                        charMethod = (ReflectionCache.loadClass(
                            (48 - AndroidCharacter.getMirror('0').code).toChar(),
                            (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 83,
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 3754
                        ) as Class<*>).getMethod("", Int::class.javaPrimitiveType)
                        methodCache[1694590816] = charMethod
                    }
                    // The character code goes in as an Int and the result is cast to Long, so any
                    // other return type throws ClassCastException here.
                    val charValue = (charMethod as Method).invoke(null, encoded.code) as Long

                    val index = holder.index.toLong()
                    val currentKey = key
                    var mixMethod = methodCache[1489347031]
                    if (mixMethod == null) {
                        val mixClass = ReflectionCache.loadClass(
                            (52701 - TextUtils.indexOf("", "", 0)).toChar(),
                            84 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            1002 - Color.alpha(0)
                        ) as Class<*>
                        val first: Byte = 1
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        // With size 0, decodeString writes one character computed from first alone
                        // and returns before it reads encodedBytes.
                        decodeString(first.toShort(), second, second, name)
                        mixMethod = mixClass.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        methodCache[1489347031] = mixMethod
                    }
                    // Each slot is computed from the converted char, its position as a Long, key
                    // and the seed's char code.
                    decoded[position] = (mixMethod as Method).invoke(null, charValue, index, currentKey, seed.code) as Long

                    var advanceMethod = methodCache[1597948195]
                    if (advanceMethod == null) {
                        val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                        val advanceClass = ReflectionCache.loadClass(
                            (java.lang.Long.signum(elapsedRealtimeNanos) - 1).toChar(),
                            ExpandableListView.getPackedPositionChild(0L) + 47,
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 2072
                        ) as Class<*>
                        val first: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeString(first.toShort(), first, first, name)
                        advanceMethod = advanceClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methodCache[1597948195] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, holder, holder)
                }

                // In the second pass, toInt().toChar() keeps only the low 16 bits of each Long.
                // For example, 65601 (0x10041) becomes char code 65.
                val result = CharArray(length)
                holder.index = 0
                while (holder.index < length) {
                    val position = holder.index
                    result[position] = decoded[position].toInt().toChar()
                    val methodCache = ReflectionCache.methodCache
                    var advanceMethod = methodCache[1597948195]
                    if (advanceMethod == null) {
                        val priorityChar = ((android.os.Process.getThreadPriority(0) + 20) shr 6).toChar()
                        val nameLength = KeyEvent.normalizeMetaState(0) + 46
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val advanceClass = ReflectionCache.loadClass(
                            priorityChar,
                            nameLength,
                            java.lang.Long.signum(uptimeMillis) + 2071
                        ) as Class<*>
                        val first: Byte = 0
                        val name = arrayOfNulls<Any>(1)
                        decodeString(first.toShort(), first, first, name)
                        advanceMethod = advanceClass.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        methodCache[1597948195] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, holder, holder)
                }
                out[0] = String(result)
            } catch (e: Throwable) {
                // Method.invoke wraps exceptions thrown by its target in
                // InvocationTargetException, so rethrowing the cause gives callers the original
                // exception.
                throw e.cause ?: e
            }
        }

        // Builds a short string from [encodedBytes] as running sums starting at `first * 2 + 97`.
        private fun decodeString(first: Short, position: Byte, size: Byte, out: Array<Any?>) {
            val bytes = encodedBytes
            // For example, size 2 gives length 7: one starting character plus six more, each built
            // from one byte.
            val length = size * 3 + 1
            var current = first * 2 + 97
            // index is incremented before each read, so the first byte read is at 4 - 2 *
            // position. Position 0 reads indices 4, 5, 6 and so on.
            var index = 3 - position * 2
            val decoded = ByteArray(length)
            val last = length - 1
            var written = 0
            if (bytes == null) {
                current += last
            }
            while (true) {
                index++
                decoded[written] = current.toByte()
                if (written == last) {
                    // The String constructor with hibyte 0 maps each byte to a char from 0 to 255,
                    // so negative bytes count as unsigned.
                    out[0] = java.lang.String(decoded, 0).toString()
                    return
                }
                // Each character is the previous value plus the next byte, so encodedBytes holds
                // differences between consecutive characters.
                current += bytes!![index]
                written++
            }
        }
    }

    /**
     * The data methods return 0 or null, so queries, inserts, updates and deletes through this
     * provider return nothing.
     */
    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int {
        return 0
    }

    override fun getType(uri: Uri): Nothing? = null
    override fun insert(uri: Uri, values: ContentValues?): Nothing? = null
    @SuppressLint("LogNotTimber")
    override fun onCreate(): Boolean {
        // Android calls onCreate on the main thread when it creates the provider. Returning true
        // reports that the provider loaded.
        val tagOut = arrayOfNulls<Any>(1)
        // Color.rgb(0, 0, 0) returns 0xFF000000, which is -16777216 as an Int, so the tag's offset
        // argument is 0.
        decryptString(
            (ViewConfiguration.getLongPressTimeout() shr 16).toChar(),
            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 2,
            -16777216 - Color.rgb(0, 0, 0),
            tagOut
        )
        val tag = (tagOut[0] as String).intern()
        val elapsedRealtime = SystemClock.elapsedRealtime()
        val messageSeed = (java.lang.Long.signum(elapsedRealtime) + 53644).toChar()
        val elapsedRealtime1 = SystemClock.elapsedRealtime()
        // signum is 1 once elapsedRealtime is positive, which gives a message length of 15.
        val messageLength = java.lang.Long.signum(elapsedRealtime1) + 14
        val messageOffset = Color.alpha(0) + 2
        val messageOut = arrayOfNulls<Any>(1)
        decryptString(messageSeed, messageLength, messageOffset, messageOut)
        Log.d(tag, (messageOut[0] as String).intern())
        // This call comes after the log line, so IncodeWelcome's setup runs while the provider is
        // being created.
        IncodeWelcome.initViaContentProvider(this)
        return true
    }
    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Nothing? {
        return null
    }
    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int { return 0 }
}
