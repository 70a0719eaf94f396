package com.telrofen.welcome_sdk.data.secure

import android.content.Context
import android.content.res.AssetManager
import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CipherClassLoader
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.HiddenClassLoader
import com.telrofen.welcome_sdk.commons.utils.FileUtils
import java.io.IOException
import java.io.InputStream
import java.lang.reflect.Method
import java.nio.charset.Charset

object FileHelper {
    private var initHash: Long = 0

    private var key: ByteArray? = null

    private var valuesSize: Int = 0

    init {
        key = byteArrayOf()
        valuesSize = 195
        resetSeed()
    }

    @JvmStatic
    @Throws(IOException::class)
    fun readLines(context: Context, fileName: String): Array<String> {
        val assets = context.assets
        // the asset is opened through a reflectively resolved method, cached by its id
        val iStream = try {
            val args = arrayOf<Any?>(assets, fileName)
            val cache = HiddenClassLoader.methodCache
            var method = cache[-1118932564]
            if (method == null) {
                val elapsed = SystemClock.elapsedRealtimeNanos()
                method = (HiddenClassLoader.loadClass(
                    (-1 - MotionEvent.axisFromString("")).toChar(),
                    ViewConfiguration.getScrollBarFadeDuration() shr 16,
                    (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) + 53
                ) as Class<*>).getMethod("", AssetManager::class.java, String::class.java)
                cache[-1118932564] = method
            }
            (method as Method).invoke(null, *args) as InputStream
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        return readText(iStream).split(*charArrayOf()).toTypedArray()
    }

    @JvmStatic
    fun resetSeed() {
        initHash = -2976456738227835450L
    }

    private fun readText(stream: InputStream): String {
        val buffer = FileUtils.readAllBytes(stream)

        return String(
            buffer,
            Charset.forName(
                decodeString("", Color.rgb(0, 0, 0) + 16834563).intern()
            )
        )
    }

    // Decodes a string char by char through reflectively resolved cipher methods.
    private fun decodeString(encoded: String, seed: Int): String {
        val chars = encoded.toCharArray()
        val state = CipherState()
        state.seed = seed
        val length = chars.size
        val mixed = LongArray(length)
        state.position = 0
        while (state.position < chars.size) {
            val index = state.position
            val c = chars[index]
            val value = try {
                val cache = CipherClassLoader.cipherMethods
                var mix = cache[-1904888598]
                if (mix == null) {
                    val type = CipherClassLoader.loadCipherClass(
                        (TextUtils.getCapsMode("", 0, 0) + 17617).toChar(),
                        Process.getGidForName("") + 34,
                        AndroidCharacter.getMirror('0').code + 3411
                    ) as Class<*>
                    val offset = (valuesSize and 5).toByte()
                    val start = (offset - 1).toByte()
                    mix = type.getMethod(
                        decodeName(offset.toShort(), start.toInt(), start.toInt()),
                        Int::class.java, Any::class.java, Any::class.java
                    )
                    cache[-1904888598] = mix
                }
                (mix as Method).invoke(null, c.code, state, state) as Long
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            mixed[index] = value xor (initHash xor 0x6BA7F17F6F12E72AL)
            try {
                val cache = CipherClassLoader.cipherMethods
                var advance = cache[-1274062438]
                if (advance == null) {
                    val packed = ExpandableListView.getPackedPositionForChild(0, 0)
                    val type = CipherClassLoader.loadCipherClass(
                        ((if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 59078).toChar(),
                        79 - (ViewConfiguration.getKeyRepeatDelay() shr 16),
                        1356 - View.MeasureSpec.makeMeasureSpec(0, 0)
                    ) as Class<*>
                    advance = type.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                    cache[-1274062438] = advance
                }
                (advance as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        val result = CharArray(length)
        state.position = 0
        while (state.position < chars.size) {
            val index = state.position
            result[index] = mixed[index].toInt().toChar()
            try {
                val cache = CipherClassLoader.cipherMethods
                var advance = cache[-1274062438]
                if (advance == null) {
                    val type = CipherClassLoader.loadCipherClass(
                        (59077 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 79,
                        1355 - KeyEvent.getModifierMetaStateMask().toByte()
                    ) as Class<*>
                    advance = type.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                    cache[-1274062438] = advance
                }
                (advance as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        return String(result)
    }

    // Builds a method name from the key bytes, starting at the given offsets.
    private fun decodeName(offset: Short, start: Int, count: Int): String {
        val length = 1 - count * 4
        var value = 119 - offset
        val data = key
        var pos = 4 - start * 4
        val out = ByteArray(length)
        val last = length - 1
        var index = 0
        if (data == null) {
            pos++
            value += -last
        }
        while (true) {
            out[index] = value.toByte()
            if (index == last) {
                return String(CharArray(out.size) { (out[it].toInt() and 0xFF).toChar() })
            }
            index++
            val b = data!![pos]
            pos++
            value += -b
        }
    }
}
