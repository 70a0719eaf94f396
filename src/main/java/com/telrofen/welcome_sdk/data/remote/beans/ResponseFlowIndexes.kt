package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CharCursor
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.ReflectionCache
import okhttp3.ResponseBody
import org.json.JSONArray
import org.json.JSONException
import java.io.IOException
import java.lang.reflect.Method

class ResponseFlowIndexes(
    val flowIndexes: List<FlowIndexItem>
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResponseFlowIndexes) return false

        return flowIndexes == other.flowIndexes
    }

    override fun hashCode(): Int {
        return flowIndexes.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder(49)
        val prefix = arrayOfNulls<Any>(1)
        decodeText("", -ExpandableListView.getPackedPositionChild(0L), prefix)
        val withList = builder.append((prefix[0] as String).intern()).append(flowIndexes)
        val suffix = arrayOfNulls<Any>(1)
        decodeText("", Color.argb(0, 0, 0, 0) + 1, suffix)
        return withList.append((suffix[0] as String).intern()).toString()
    }

    companion object {
        private val cipherKey = 1596568721659469679L
        private val labelNameBytes: ByteArray? = byteArrayOf()
        private val keyNameBytes: ByteArray? = byteArrayOf()
        private val keyNameBase = 5
        private val charTable: CharArray? = charArrayOf()
        private val tableSeed = -1450187905
        private val useChars = true
        private val useBytes = true

        @Throws(IOException::class, JSONException::class)
        @JvmStatic
        fun fromResponse(body: ResponseBody): ResponseFlowIndexes {
            val json = JSONArray(body.string())

            val list = ArrayList<FlowIndexItem>()
            val len = json.length()

            (0..<len).forEach {
                val item = json.optJSONObject(it)
                val threadTime = SystemClock.currentThreadTimeMillis()
                val firstKey = arrayOfNulls<Any>(1)
                decodeKey(null, "", null, java.lang.Long.compare(threadTime, -1L) + 126, firstKey)
                val firstValue = item.optString((firstKey[0] as String).intern())
                val secondKey = arrayOfNulls<Any>(1)
                decodeKey(null, "", null, 126 - ExpandableListView.getPackedPositionChild(0L), secondKey)
                val secondValue = item.optString((secondKey[0] as String).intern())
                list.add(FlowIndexItem(firstValue, secondValue))
            }

            return ResponseFlowIndexes(list)
        }

        // Reflective calls report failures wrapped; the underlying cause is thrown instead.
        private inline fun <T> rethrowingCause(block: () -> T): T =
            try {
                block()
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

        // Same as the String(byte[], int hibyte) constructor with hibyte 0.
        private fun latin1String(bytes: ByteArray): String =
            String(CharArray(bytes.size) { (bytes[it].toInt() and 0xff).toChar() })

        // Decodes an obfuscated label; reflected helpers mix each char and advance the state.
        private fun decodeText(encoded: String?, seed: Int, out: Array<Any?>) {
            val chars = encoded?.toCharArray()
            val state = CipherState()
            val decoded = CipherState.decode(cipherKey xor 0xdaaf585690f7c644UL.toLong(), chars, seed)
            state.index = 4
            while (state.index < decoded.size) {
                val position = state.index
                val offset = position - 4
                state.offset = offset
                val mixed = (decoded[position].code xor decoded[position % 4].code).toLong()
                decoded[position] = rethrowingCause {
                    var method = ReflectionCache.methodCache[972293972] as Method?
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            ((ViewConfiguration.getWindowTouchSlop() shr 8) + 47054).toChar(),
                            78 - ((Process.getThreadPriority(0) + 20) shr 6),
                            722 - MotionEvent.axisFromString("")
                        ) as Class<*>
                        val first: Byte = 1
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        buildName(first.toShort(), second, second, name)
                        method = owner.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[972293972] = method
                    }
                    method!!.invoke(null, mixed, offset.toLong(), cipherKey) as Char
                }
                rethrowingCause {
                    var method = ReflectionCache.methodCache[-452156091] as Method?
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 35,
                            2275 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                        ) as Class<*>
                        val first: Byte = 0
                        val second = first
                        val name = arrayOfNulls<Any>(1)
                        buildName(first.toShort(), second, second, name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methodCache[-452156091] = method
                    }
                    method!!.invoke(null, state, state)
                }
            }
            out[0] = String(decoded, 4, decoded.size - 4)
        }

        private fun buildName(base: Short, start: Byte, lengthSeed: Byte, out: Array<Any?>) {
            var value = 114 - base * 2
            val length = lengthSeed * 2 + 1
            var position = 4 - start * 3
            val source = labelNameBytes
            val result = ByteArray(length)
            var index = -1
            val last = length - 1
            if (source == null) {
                value = -value + position
                position++
                index = -1
            }
            while (true) {
                index++
                result[index] = value.toByte()
                if (index == last) {
                    out[0] = latin1String(result)
                    return
                }
                value = -source!![position] + value
                position++
            }
        }

        // Decodes an obfuscated key from bytes, chars or ints through a reflected char table.
        private fun decodeKey(
            encodedChars: String?,
            encodedBytes: String?,
            encodedInts: IntArray?,
            shift: Int,
            out: Array<Any?>
        ) {
            val bytes = encodedBytes?.toByteArray(charset(""))
            val chars = encodedChars?.toCharArray()
            val cursor = CharCursor()
            val rawTable = charTable
            val table = if (rawTable != null) {
                val mapped = CharArray(rawTable.size)
                for (i in rawTable.indices) {
                    val source = rawTable[i]
                    mapped[i] = rethrowingCause {
                        var method = ReflectionCache.methodCache[-985690610] as Method?
                        if (method == null) {
                            val zoomTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val owner = ReflectionCache.loadClass(
                                (42106 - java.lang.Long.signum(zoomTimeout)).toChar(),
                                52 - (ViewConfiguration.getWindowTouchSlop() shr 8),
                                View.resolveSizeAndState(0, 0, 0) + 2845
                            ) as Class<*>
                            val first = keyNameBytes!!.size.toByte()
                            val second = (first - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildKeyName(first.toInt(), second.toInt(), second, name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache[-985690610] = method
                        }
                        method!!.invoke(null, source.code) as Char
                    }
                }
                mapped
            } else {
                rawTable
            }
            val offset = rethrowingCause {
                var method = ReflectionCache.methodCache[-353107609] as Method?
                if (method == null) {
                    val first0 = (Process.myTid() shr 22).toChar()
                    val elapsed = SystemClock.elapsedRealtime()
                    val actionTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    val owner = ReflectionCache.loadClass(
                        first0,
                        java.lang.Long.signum(elapsed) + 30,
                        java.lang.Long.signum(actionTimeout) + 2243
                    ) as Class<*>
                    val first = (keyNameBase - 2).toByte()
                    val second = (first - 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildKeyName(first.toInt(), second.toInt(), second, name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache[-353107609] = method
                }
                method!!.invoke(null, tableSeed) as Int
            }
            if (useBytes) {
                val source = bytes!!
                cursor.length = source.size
                val result = CharArray(source.size)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    val position = cursor.index
                    val last = cursor.length - 1
                    result[position] = (table!![source[last - position] + shift].code - offset).toChar()
                    rethrowingCause {
                        var method = ReflectionCache.methodCache[1051675494] as Method?
                        if (method == null) {
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val owner = ReflectionCache.loadClass(
                                (java.lang.Long.compare(threadTime, -1L) - 1).toChar(),
                                33 - TextUtils.indexOf("", '0', 0, 0),
                                1836 - (ViewConfiguration.getLongPressTimeout() shr 16)
                            ) as Class<*>
                            val first = (keyNameBase - 5).toByte()
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            buildKeyName(first.toInt(), second.toInt(), second, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[1051675494] = method
                        }
                        method!!.invoke(null, cursor, cursor)
                    }
                }
                out[0] = String(result)
                return
            }
            if (useChars) {
                val source = chars!!
                cursor.length = source.size
                val result = CharArray(source.size)
                cursor.index = 0
                while (cursor.index < cursor.length) {
                    val position = cursor.index
                    val last = cursor.length - 1
                    result[position] = (table!![source[last - position].code - shift].code - offset).toChar()
                    rethrowingCause {
                        var method = ReflectionCache.methodCache[1051675494] as Method?
                        if (method == null) {
                            val first0 = (ViewConfiguration.getLongPressTimeout() shr 16).toChar()
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val owner = ReflectionCache.loadClass(
                                first0,
                                java.lang.Long.compare(threadTime, -1L) + 33,
                                1835 - TextUtils.indexOf("", '0', 0, 0)
                            ) as Class<*>
                            val first = (keyNameBase - 5).toByte()
                            val second = first
                            val name = arrayOfNulls<Any>(1)
                            buildKeyName(first.toInt(), second.toInt(), second, name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache[1051675494] = method
                        }
                        method!!.invoke(null, cursor, cursor)
                    }
                }
                out[0] = String(result)
                return
            }
            val source = encodedInts!!
            cursor.length = source.size
            val result = CharArray(source.size)
            var position = 0
            while (true) {
                cursor.index = position
                position = cursor.index
                val length = cursor.length
                if (position >= length) {
                    break
                }
                result[position] = (table!![source[length - 1 - position] - shift].code - offset).toChar()
                position++
            }
            out[0] = String(result)
        }

        private fun buildKeyName(base: Int, lengthSeed: Int, start: Byte, out: Array<Any?>) {
            val length = 1 - lengthSeed * 3
            val source = keyNameBytes
            var value = 115 - base * 2
            var position = start * 4 + 4
            val result = ByteArray(length)
            val last = length - 1
            if (source == null) {
                val previous = position
                position++
                value += previous
            }
            var index = 0
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    out[0] = latin1String(result)
                    return
                }
                value += source!![position]
                position++
                index++
            }
        }
    }
}
