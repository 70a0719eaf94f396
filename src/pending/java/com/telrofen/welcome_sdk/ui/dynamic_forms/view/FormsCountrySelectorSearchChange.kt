/*
 * Adapts a FormsCountrySelectorViewModel into a (String) -> Unit that passes each search text to
 * the view model's onTextChanged. The FunctionReferenceImpl superclass gets arity 1, the view
 * model as bound receiver, and a name and a signature. The companion builds that name and
 * signature on each construction through decryptString. decryptString reads one of three encoded
 * inputs in reverse, maps every element through a character table after shifting it by an offset,
 * and subtracts a key. The table entries, the key and the loop's progress each come from static
 * methods looked up by reflection and kept in ReflectionCache.methodCache, and decryptByteArray
 * builds those method names from running sums over keyBytes.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsCountrySelectorViewModel
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

// Bound reference to FormsCountrySelectorViewModel.onTextChanged
internal class FormsCountrySelectorSearchChange(
    viewModel: FormsCountrySelectorViewModel
) : FunctionReferenceImpl(
    1,
    viewModel,
    FormsCountrySelectorViewModel::class.java,
    nameOf(),
    signatureOf(),
    0
), (String) -> Unit {

    override fun invoke(p1: String) {
        // Each call moves the shared invoke counters forward and keeps invokeStep in 0..127.
        val i = invokeStepAlt + 21
        invokeStep = i % 128
        val i1 = i % 2

        // The receiver is the view model given to the constructor. It is held as Any, so it is
        // cast back before the call.
        if (i1 == 0) {
            (receiver as FormsCountrySelectorViewModel).onTextChanged(p1)

            val i3 = invokeStepAlt + 7
            invokeStep = i3 % 128
            if (i3 % 2 == 0) {
                return
            }
            try {
                throw NullPointerException()
            } catch (e: Throwable) {
                throw e
            }
        }
        (receiver as FormsCountrySelectorViewModel).onTextChanged(p1)

        try {
            throw NullPointerException()
        } catch (e: Throwable) {
            throw e
        }
    }

    companion object {
        /**
         * Read by decryptByteArray for its running sums; its size also seeds the name of the
         * table-mapping method.
         */
        private var keyBytes: ByteArray? = byteArrayOf()
        private var charTable: CharArray? = charArrayOf()
        private var stepCounter = 0

        /**
         * When useBytePath is set, decryptString reads bytes. Otherwise useArrayPath chooses chars
         * over ints.
         */
        private var useArrayPath = true

        /**
         * Never subtracted directly: decryptString passes it through a reflective Int-to-Int
         * method and subtracts that result from every table character.
         */
        private var decodeKey = -1450187966

        private var stepLimit = 1

        private var useBytePath = true

        private var invokeStep = 0

        private var invokeStepAlt = 1

        /**
         * The pid is shifted right by 22 bits, and Linux pids stay below 2^22, so the offset comes
         * out as 127.
         */
        private fun nameOf(): String {
            val i = 127 - (Process.myPid() shr 22)

            val out = arrayOfNulls<Any>(1)
            decryptString(null, "", null, i, out)
            // intern() returns the canonical pooled instance of the decoded text.
            return (out[0] as String).intern()
        }

        private fun signatureOf(): String {
            // Packed position 0 has group 0, so this offset is also 127, the same as in nameOf.
            val offset = ExpandableListView.getPackedPositionGroup(0L) + 127

            val out = arrayOfNulls<Any>(1)
            decryptString(
                null,
                "",
                null,
                offset,
                out,
            )
            return (out[0] as String).intern()
        }

        // Decodes an obfuscated string from one of the three encoded inputs into out[0]
        private fun decryptString(
            charData: String?,
            byteData: String?,
            intData: IntArray?,
            offset: Int,
            out: Array<Any?>
        ) {
            // ISO-8859-1 turns each char into exactly one byte, so bytes line up one-to-one with
            // the characters of byteData.
            var bytes: ByteArray? = null
            if (byteData != null) {
                val i = stepCounter + 37
                stepLimit = i % 128
                if (i % 2 == 0) {
                    byteData.toByteArray(Charsets.ISO_8859_1)

                    try {
                        throw NullPointerException()
                    } catch (e: Throwable) {
                        throw e
                    }
                }
                bytes = byteData.toByteArray(Charsets.ISO_8859_1)
            }

            var chars: CharArray? = null
            if (charData != null) {
                val i = stepCounter + 117
                stepLimit = i % 128
                chars = charData.toCharArray()
            }

            // DecodeState holds the current position (index) and the input length, and the
            // reflective step method shares it.
            val state = DecodeState()
            // Mapping into decodedTable leaves the companion charTable unchanged. Each entry goes
            // through a cached reflective Int-to-Char method.
            var table = charTable
            if (table != null) {
                val length = table.size
                val decodedTable = CharArray(length)
                for (index in 0 until length) {
                    val i = stepLimit + 91
                    stepCounter = i % 128
                    val c = table[index]
                    decodedTable[index] = try {
                        val args = arrayOf<Any?>(c.code)
                        val cache = ReflectionCache.methodCache
                        // Cache key -985690610 holds that method. On first use the class is loaded
                        // and decryptByteArray rebuilds the method name, seeded with keyBytes.size
                        // and with start and count four less, both truncated to Byte. Example: a
                        // size of 10 gives seed 10 and start and count 6, which makes a 13-byte
                        // name.
                        var method = cache[-985690610]
                        if (method == null) {
                            val uptime = SystemClock.uptimeMillis()
                            val owner = ReflectionCache.loadClass(
                                ((ViewConfiguration.getKeyRepeatTimeout() shr 16) + 42105).toChar(),
                                (ViewConfiguration.getKeyRepeatDelay() shr 16) + 52,
                                2846 - (if (uptime < 0L) -1 else if (uptime == 0L) 0 else 1),
                            ) as Class<*>
                            val b = keyBytes!!.size.toByte()
                            val b1 = (b - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decryptByteArray(b.toInt(), b1.toShort(), b1.toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            cache[-985690610] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps a thrown exception in InvocationTargetException.
                        // Rethrowing its cause surfaces the method's own exception, or the wrapper
                        // when it has no cause.
                        throw e.cause ?: e
                    }
                }
                table = decodedTable
            }

            // keyValue is computed once per call and subtracted from every output char.
            val key = decodeKey
            val keyValue = try {
                val args = arrayOf<Any?>(key)
                val cache = ReflectionCache.methodCache
                var method = cache[-353107609]
                if (method == null) {
                    val threadTime = SystemClock.currentThreadTimeMillis()
                    val owner = ReflectionCache.loadClass(
                        Color.argb(0, 0, 0, 0).toChar(),
                        Color.alpha(0) + 31,
                        2245 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1),
                    ) as Class<*>
                    // Seed 3 with start and count 0 yields a one-byte method name.
                    val b = 3.toByte()
                    val b1 = (b - 3).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decryptByteArray(b.toInt(), b1.toShort(), b1.toShort(), name)
                    method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    cache[-353107609] = method
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // Choosing a path: useBytePath set reads bytes. Otherwise useArrayPath set reads
            // chars, and if neither is set it reads ints. The !! makes the chosen input required.
            if (!useBytePath) {
                if (useArrayPath) {
                    state.length = chars!!.size
                    val result = CharArray(state.length)
                    state.index = 0
                    while (true) {
                        val pos = state.index
                        var end = state.length
                        if (pos >= end) {
                            out[0] = String(result)
                            return
                        }
                        // Output position pos reads input position length-1-pos, so the text comes
                        // out reversed. With length 4, pos 0 reads index 3 and pos 3 reads index
                        // 0. Subtracting keyValue from a Char lowers its code by that amount.
                        end--
                        result[pos] = table!![chars[end - pos].code - offset] - keyValue
                        // Nothing in this loop advances state.index itself. The cached
                        // two-argument method at key 1051675494, called with state as both
                        // arguments, must move it forward or the loop never ends.
                        try {
                            val args = arrayOfNulls<Any>(2)
                            args[1] = state
                            args[0] = state
                            val cache = ReflectionCache.methodCache
                            var method = cache[1051675494]
                            if (method == null) {
                                val owner = ReflectionCache.loadClass(
                                    (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                                    ((Process.getThreadPriority(0) + 20) shr 6) + 34,
                                    1836 - KeyEvent.normalizeMetaState(0),
                                ) as Class<*>
                                val b = 0.toByte()
                                val b1 = b
                                val name = arrayOfNulls<Any>(1)
                                decryptByteArray(b.toInt(), b1.toShort(), b1.toShort(), name)
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                cache[1051675494] = method
                            }
                            (method as Method).invoke(null, *args)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                    }
                }
                // Integer path: unlike the other paths, it advances pos itself and writes pos back
                // into state.index each round.
                var pos = 0
                state.length = intData!!.size
                val result = CharArray(state.length)
                while (true) {
                    state.index = pos
                    pos = state.index
                    var end = state.length
                    if (pos >= end) {
                        break
                    }
                    end--
                    result[pos] = table!![intData[end - pos] - offset] - keyValue
                    pos++
                }
                out[0] = String(result)
                return
            }

            // Byte path: bytes are signed, and the offset moves them into the table. With offset
            // 127, a byte of -5 reads table[122].
            state.length = bytes!!.size
            val result = CharArray(state.length)
            state.index = 0
            while (true) {
                val pos = state.index
                var end = state.length
                if (pos >= end) {
                    val decoded = String(result)
                    val i = stepCounter + 117
                    stepLimit = i % 128
                    out[0] = decoded
                    return
                }
                end--
                result[pos] = table!![bytes[end - pos] + offset] - keyValue
                try {
                    val args = arrayOfNulls<Any>(2)
                    args[1] = state
                    args[0] = state
                    val cache = ReflectionCache.methodCache
                    var method = cache[1051675494]
                    if (method == null) {
                        val owner = ReflectionCache.loadClass(
                            KeyEvent.normalizeMetaState(0).toChar(),
                            34 - (Process.myPid() shr 22),
                            ExpandableListView.getPackedPositionType(0L) + 1836,
                        ) as Class<*>
                        val b = 0.toByte()
                        val b1 = b
                        val name = arrayOfNulls<Any>(1)
                        decryptByteArray(b.toInt(), b1.toShort(), b1.toShort(), name)
                        method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[1051675494] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        // Builds a method name from the running sum of keyBytes into out[0]
        private fun decryptByteArray(
            seed: Int,
            start: Short,
            count: Short,
            out: Array<Any?>,
        ) {
            // The name has count*2+1 bytes. Each byte after the first is the previous one plus the
            // next keyBytes entry, starting at key index start*2+4. Example: count 1 and start 0
            // give 3 bytes: v, v+key[4] and v+key[4]+key[5], where v is 115-2*seed and each byte
            // is truncated.
            val length = count * 2 + 1
            val key = keyBytes
            var value = 115 - seed * 2
            var keyIndex = start * 2 + 4
            val result = ByteArray(length)
            val last = length - 1
            var index = 0
            if (key == null) {
                value += last
                keyIndex++
            }
            while (true) {
                result[index] = value.toByte()
                if (index == last) {
                    // The String(bytes, hibyte) constructor puts 0 in each char's high byte, so
                    // each byte b becomes the char with code b & 0xFF.
                    out[0] = java.lang.String(result, 0).toString()
                    return
                }
                val b = key!![keyIndex]
                index++
                value = b + value
                keyIndex++
            }
        }
    }
}
