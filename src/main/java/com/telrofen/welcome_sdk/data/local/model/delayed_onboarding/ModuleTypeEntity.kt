package com.telrofen.welcome_sdk.data.local.model.delayed_onboarding

import android.graphics.ImageFormat
import android.os.Process
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.ReflectionCache
import java.lang.reflect.Method

class ModuleTypeEntity(
    private val value: String
) {

    fun value(): String {
        val _previousCounter = counter2
        index2 = (_previousCounter + 83) % 128

        val _previousResult = value

        val next = _previousCounter + 7
        index2 = next % 128

        if (next % 2 == 0) {
            // Integer division by zero throws ArithmeticException
            val check = 45 / 0
            return _previousResult
        }
        return _previousResult
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            val next = counter2 + 19
            index2 = next % 128
            if (next % 2 != 0) {
                return true
            }
            throw NullPointerException()
        }
        if (other !is ModuleTypeEntity) {
            val next = index2 + 49
            counter2 = next % 128
            return false
        }

        if (value != other.value) {
            return false
        }
        val next = index2 + 41
        counter2 = next % 128
        return true
    }

    override fun hashCode(): Int {
        index2 = (counter2 + 43) % 128

        val _previousResult = value.hashCode()

        val next = counter2 + 71
        index2 = next % 128

        if (next % 2 != 0) {
            return _previousResult
        }
        throw NullPointerException()
    }

    override fun toString(): String {
        val str = value
        val builder = StringBuilder(39)
        val i = (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 59447
        val out = arrayOfNulls<Any>(1)
        decryptString("", i, out)
        val builder1 = builder.append((out[0] as String).intern()).append(str)
        val i2 = 24391 - (ViewConfiguration.getMaximumFlingVelocity() shr 16)
        val out1 = arrayOfNulls<Any>(1)
        decryptString("", i2, out1)
        val _previousResult1 = builder1.append((out1[0] as String).intern()).toString()
        val next = index2 + 67
        counter2 = next % 128
        if (next % 2 == 0) {
            return _previousResult1
        }
        throw NullPointerException()
    }

    companion object {
        private var keyOffset = 0
        private var encodedBytes: ByteArray? = null

        init {
            initDecoderData()
        }

        private var counter1 = 0
        private var index1 = 1

        private var counter2 = 0
        private var index2 = 1

        private var decodeSeed = -2261653015702238258L

        // Decodes a string through helper methods that are resolved reflectively and cached.
        private fun decryptString(text: String, key: Int, out: Array<Any?>) {
            val chars = text.toCharArray()

            val state = DecodeState().apply {
                this.key = key
            }
            val length = chars.size
            val result = LongArray(length)
            state.position = 0

            while (state.position < chars.size) {
                val position = state.position
                val i = counter1 + 61
                index1 = i % 128
                if (i % 2 == 0) {
                    val charValue = chars[position]
                    val decoded = try {
                        val args = arrayOf<Any?>(charValue.code, state, state)
                        val cache = ReflectionCache.methodCache
                        var bridgeMethod = cache[-1904888598]
                        if (bridgeMethod == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val classChar = (17618 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar()
                            val classLength = 33 - (Process.myPid() shr 22)
                            val scrollFriction = ViewConfiguration.getScrollFriction()
                            val cls = ReflectionCache.resolveClass(
                                classChar,
                                classLength,
                                (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 3458
                            ) as Class<*>
                            val a = 0.toByte()
                            val b = a
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytes(a.toInt(), b.toShort(), b.toShort(), nameOut)
                            bridgeMethod = cls.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            cache[-1904888598] = bridgeMethod
                        }
                        (bridgeMethod as Method).invoke(null, *args) as Long
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }

                    result[position] = decoded + (decodeSeed xor 0x6ba7f17f6f12e72aL)

                    try {
                        val args = arrayOf<Any?>(state, state)
                        val cache = ReflectionCache.methodCache
                        var advanceMethod = cache[-1274062438]
                        if (advanceMethod == null) {
                            val cls = ReflectionCache.resolveClass(
                                (59076 - ExpandableListView.getPackedPositionChild(0L)).toChar(),
                                78 - ImageFormat.getBitsPerPixel(0),
                                1355 - TextUtils.indexOf("", '0', 0, 0)
                            ) as Class<*>
                            val a = (keyOffset and 1).toByte()
                            val b = (a - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytes(a.toInt(), b.toShort(), b.toShort(), nameOut)
                            advanceMethod = cls.getMethod(
                                nameOut[0] as String,
                                Any::class.java,
                                Any::class.java
                            )
                            cache[-1274062438] = advanceMethod
                        }
                        (advanceMethod as Method).invoke(null, *args)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                } else {
                    val charValue1 = chars[position]
                    val decoded = try {
                        val args = arrayOf<Any?>(charValue1.code, state, state)
                        val cache = ReflectionCache.methodCache
                        var bridgeMethod = cache[-1904888598]
                        if (bridgeMethod == null) {
                            val classChar = ((ViewConfiguration.getScrollBarSize() shr 8) + 17617).toChar()
                            val uptimeMillis = SystemClock.uptimeMillis()
                            val cls = ReflectionCache.resolveClass(
                                classChar,
                                (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 32,
                                Process.getGidForName("") + 3460
                            ) as Class<*>
                            val a = 0.toByte()
                            val b = a
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytes(a.toInt(), b.toShort(), b.toShort(), nameOut)
                            bridgeMethod = cls.getMethod(
                                nameOut[0] as String,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            cache[-1904888598] = bridgeMethod
                        }
                        (bridgeMethod as Method).invoke(null, *args) as Long
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }

                    result[position] = decoded xor (decodeSeed xor 0x6ba7f17f6f12e72aL)

                    try {
                        val args = arrayOf<Any?>(state, state)
                        val cache = ReflectionCache.methodCache
                        var advanceMethod = cache[-1274062438]
                        if (advanceMethod == null) {
                            val cls = ReflectionCache.resolveClass(
                                ((ViewConfiguration.getMinimumFlingVelocity() shr 16) + 59077).toChar(),
                                79 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                                AndroidCharacter.getMirror('0').code + 1308
                            ) as Class<*>
                            val a = (keyOffset and 1).toByte()
                            val b = (a - 1).toByte()
                            val nameOut = arrayOfNulls<Any>(1)
                            decodeBytes(a.toInt(), b.toShort(), b.toShort(), nameOut)
                            advanceMethod = cls.getMethod(
                                nameOut[0] as String,
                                Any::class.java,
                                Any::class.java
                            )
                            cache[-1274062438] = advanceMethod
                        }
                        (advanceMethod as Method).invoke(null, *args)
                    } catch (t: Throwable) {
                        throw t.cause ?: t
                    }
                }
                val next = counter1 + 125
                index1 = next % 128
            }

            val decrypted = CharArray(length)
            state.position = 0
            while (state.position < chars.size) {
                val position = state.position
                decrypted[position] = result[position].toInt().toChar()
                try {
                    val args = arrayOf<Any?>(state, state)
                    val cache = ReflectionCache.methodCache
                    var advanceMethod = cache[-1274062438]
                    if (advanceMethod == null) {
                        val cls = ReflectionCache.resolveClass(
                            (59077 - (ViewConfiguration.getKeyRepeatDelay() shr 16)).toChar(),
                            79 - (Process.myPid() shr 22),
                            1356 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                        ) as Class<*>
                        val a = (keyOffset and 1).toByte()
                        val b = (a - 1).toByte()
                        val nameOut = arrayOfNulls<Any>(1)
                        decodeBytes(a.toInt(), b.toShort(), b.toShort(), nameOut)
                        advanceMethod = cls.getMethod(
                            nameOut[0] as String,
                            Any::class.java,
                            Any::class.java
                        )
                        cache[-1274062438] = advanceMethod
                    }
                    (advanceMethod as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
            }
            out[0] = String(decrypted)
        }

        // Builds a method name from the encoded byte table.
        private fun decodeBytes(base: Int, startIndex: Short, lengthUnits: Short, out: Array<Any?>) {
            var index = 4 - startIndex * 4
            val size = lengthUnits * 4 + 1
            val bytes = encodedBytes
            var current = base + 118
            val decoded = ByteArray(size)
            val last = size - 1
            var pos: Int
            if (bytes == null) {
                val start = index
                index++
                current = start + last
                pos = 0
            } else {
                pos = 0
            }
            while (true) {
                decoded[pos] = current.toByte()
                if (pos == last) {
                    out[0] = java.lang.String(decoded, 0)
                    return
                }
                pos++
                val b = bytes!![index]
                index++
                current += b
            }
        }

        @JvmStatic
        fun initDecoderData() {
            encodedBytes = ByteArray(0)
            keyOffset = 87
        }
    }
}
