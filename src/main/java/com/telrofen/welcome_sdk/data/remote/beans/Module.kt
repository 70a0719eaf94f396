package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CharDecoderState
import com.telrofen.welcome_sdk.DynamicLoader
import com.telrofen.welcome_sdk.StringDecoderState
import com.telrofen.welcome_sdk.modules.Modules
import org.json.JSONObject
import java.lang.reflect.Method
import kotlin.math.sign

data class Module(val configurationName: String, private val configuration: ModuleConfiguration) {

    @JvmName("getConfiguration")
    fun getConfiguration()= configuration

    override fun equals(other: Any?): Boolean {
        return if (this !== other) {
            if (other is Module) {
                if (configurationName != other.configurationName) {
                    false
                } else if (configuration != other.configuration) {
                    false
                } else {
                    true
                }
            } else {
                false
            }
        } else {
            true
        }
    }

    override fun hashCode(): Int {
        return configurationName.hashCode() * 31 + configuration.hashCode()
    }

    override fun toString(): String {
        return StringBuilder(60)
            .append(decode("", 63913 - ExpandableListView.getPackedPositionType(0L)).intern())
            .append(configurationName)
            .append(decode("", 14304 - Process.getElapsedCpuTime().sign).intern())
            .append(configuration)
            .append(decode("", 57347 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).intern())
            .toString()
    }

    companion object {
        private val NAME_BYTES = byteArrayOf()
        private const val NAME_SEED = 181
        private const val STRING_KEY = -1144611301015014418L

        private val KEY_NAME_BYTES = byteArrayOf()
        private val keyTable: CharArray? = charArrayOf()
        private const val KEY_TABLE_SEED = -1450187833
        private val DECODE_BYTES = true
        private val DECODE_CHARS = true

        @JvmStatic
        fun fromJson(json: JSONObject): Module? {
            val name = json.optString(decodeKey(null, "", null, 127 - Color.blue(0)).intern())
            var module: Modules? = null
            for (candidate in Modules.values()) {
                if (candidate.name == name) {
                    module = candidate
                    break
                }
            }
            val maxVolume = AudioTrack.getMaxVolume()
            val volumeSign = if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1
            val configurationJson = json.optJSONObject(decodeKey(null, "", null, 128 - volumeSign).intern())
                ?: JSONObject()
            if (module != null) {
                return Module(name, ModuleConfiguration.fromJson(configurationJson))
            }
            return null
        }

        // Decodes an obfuscated string; each character is mixed through a reflectively loaded routine.
        private fun decode(encoded: String, key: Int): String {
            val chars = encoded.toCharArray()
            val state = StringDecoderState()
            state.key = key
            val length = chars.size
            val values = LongArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                val mixed = scramble(chars[index].code, state)
                values[index] = mixed xor (STRING_KEY xor 0x6ba7f17f6f12e72aL)
                advance(state)
            }
            val result = CharArray(length)
            state.index = 0
            while (state.index < chars.size) {
                val index = state.index
                result[index] = values[index].toInt().toChar()
                advance(state)
            }
            return String(result)
        }

        private fun scramble(code: Int, state: StringDecoderState): Long {
            try {
                val cache = DynamicLoader.methodCache
                var method = cache[-1904888598]
                if (method == null) {
                    val type = DynamicLoader.loadClass(
                        ((ViewConfiguration.getFadingEdgeLength() shr 16) + 17617).toChar(),
                        View.resolveSizeAndState(0, 0, 0) + 33,
                        TextUtils.indexOf("", '0') + 3460
                    ) as Class<*>
                    val seed = 0.toByte()
                    val offset = (seed - 1).toByte()
                    method = type.getMethod(
                        methodName(seed.toInt(), offset.toInt(), (offset + 1).toByte().toInt()),
                        Int::class.javaPrimitiveType, Any::class.java, Any::class.java
                    )
                    cache[-1904888598] = method
                }
                return (method as Method).invoke(null, code, state, state) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun advance(state: StringDecoderState) {
            try {
                val cache = DynamicLoader.methodCache
                var method = cache[-1274062438]
                if (method == null) {
                    val type = DynamicLoader.loadClass(
                        ((Process.myPid() shr 22) + 59077).toChar(),
                        79 - TextUtils.indexOf("", ""),
                        1356 - View.MeasureSpec.getMode(0)
                    ) as Class<*>
                    val seed = (NAME_SEED and 3).toByte()
                    val offset = (-seed).toByte()
                    method = type.getMethod(
                        methodName(seed.toInt(), offset.toInt(), (offset + 1).toByte().toInt()),
                        Any::class.java, Any::class.java
                    )
                    cache[-1274062438] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name from NAME_BYTES.
        private fun methodName(seed: Int, offset: Int, count: Int): String {
            val length = count * 3 + 1
            var value = seed + 118
            var position = offset + 4
            val source = NAME_BYTES
            val result = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                position++
                result[index] = value.toByte()
                if (index == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                index++
                value += source[position]
            }
        }

        // Decodes an obfuscated lookup key through a character table and a reflectively obtained shift.
        private fun decodeKey(encoded: String?, encodedBytes: String?, encodedInts: IntArray?, offset: Int): String {
            val bytes = encodedBytes?.toByteArray(charset(""))
            val chars = encoded?.toCharArray()
            val state = CharDecoderState()
            var table = keyTable
            if (table != null) {
                val decoded = CharArray(table.size)
                for (i in table.indices) {
                    decoded[i] = unmaskTableChar(table[i].code)
                }
                table = decoded
            }
            val shift = tableShift(KEY_TABLE_SEED)
            if (DECODE_BYTES) {
                state.length = bytes!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val index = state.index
                    result[index] = table!![bytes[state.length - 1 - index] + offset] - shift
                    step(state)
                }
                return String(result)
            }
            if (DECODE_CHARS) {
                state.length = chars!!.size
                val result = CharArray(state.length)
                state.index = 0
                while (state.index < state.length) {
                    val index = state.index
                    result[index] = table!![chars[state.length - 1 - index].code - offset] - shift
                    step(state)
                }
                return String(result)
            }
            state.length = encodedInts!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (state.index < state.length) {
                val index = state.index
                result[index] = table!![encodedInts[state.length - 1 - index] - offset] - shift
                state.index = index + 1
            }
            return String(result)
        }

        private fun unmaskTableChar(code: Int): Char {
            try {
                val cache = DynamicLoader.methodCache
                var method = cache[-985690610]
                if (method == null) {
                    val type = DynamicLoader.loadClass(
                        (42106 - SystemClock.uptimeMillis().sign).toChar(),
                        52 - View.MeasureSpec.makeMeasureSpec(0, 0),
                        2845 - (ViewConfiguration.getTapTimeout() shr 16)
                    ) as Class<*>
                    method = type.getMethod(tableMethodName(0, 0, 0), Int::class.javaPrimitiveType)
                    cache[-985690610] = method
                }
                return (method as Method).invoke(null, code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun tableShift(seed: Int): Int {
            try {
                val cache = DynamicLoader.methodCache
                var method = cache[-353107609]
                if (method == null) {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val type = DynamicLoader.loadClass(
                        (Process.myPid() shr 22).toChar(),
                        (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 30,
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 2244
                    ) as Class<*>
                    method = type.getMethod(tableMethodName(0, 0, 1), Int::class.javaPrimitiveType)
                    cache[-353107609] = method
                }
                return (method as Method).invoke(null, seed) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        private fun step(state: CharDecoderState) {
            try {
                val cache = DynamicLoader.methodCache
                var method = cache[1051675494]
                if (method == null) {
                    val type = DynamicLoader.loadClass(
                        (-1 - MotionEvent.axisFromString("")).toChar(),
                        33 - ExpandableListView.getPackedPositionChild(0L),
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 1836
                    ) as Class<*>
                    method = type.getMethod(
                        tableMethodName(0, 0, KEY_NAME_BYTES.size.toByte().toInt()),
                        Any::class.java, Any::class.java
                    )
                    cache[1051675494] = method
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }

        // Builds a reflective method name from KEY_NAME_BYTES.
        private fun tableMethodName(offset: Int, count: Int, seed: Int): String {
            val source = KEY_NAME_BYTES
            val length = 1 - count * 2
            var position = offset * 3 + 4
            var value = seed * 2 + 107
            val result = ByteArray(length)
            val last = length - 1
            var index = 0
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    return String(result, Charsets.ISO_8859_1)
                }
                index++
                val next = source[position]
                position++
                value += next
            }
        }
    }
}
