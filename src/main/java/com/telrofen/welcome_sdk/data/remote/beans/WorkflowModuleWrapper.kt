/*
 * Holds a name and a boolean flag and builds equality, hashing and a text form from both fields.
 * Equality goes through the static dispatch entry into equalsImpl, hashing mixes the name hash
 * with the flag, and toString joins the fields with fragments produced by decode. The methods also
 * step two shared counters in the companion, stateA and stateB. Every assignment to them takes a
 * non-negative sum modulo 128, so they stay in 0..127. decode resolves its helper methods
 * reflectively through DynamicLoader, caches them and builds their names with decodeMethodName.
 */
package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.DynamicLoader
import java.lang.reflect.Method

/**
 * name and flag are the only data, and equals, hashCode and toString each read both, so a new
 * field has to be added to all three.
 */
class WorkflowModuleWrapper(private val name: String, private val flag: Boolean) {

    val label: String
        get() {
            // stateA is read once so that both sums below start from the same value; from the
            // initial stateA of 0, i2 is 113, which is odd, so name is returned.
            val current = stateA
            val i = current + 117
            stateB = i % 128
            val s = name
            val i2 = current + 113
            stateB = i2 % 128
            if (i2 % 2 != 0) {
                return s
            }
            throw ArithmeticException("/ by zero")
        }

    val themeConfiguration: Boolean
        get() {
            // The counters are updated from stateB, but flag is returned unchanged, so they have
            // no effect on the result.
            val i = stateB + 37
            val i1 = i % 128
            stateA = i1
            val z = flag
            val i3 = i1 + 47
            stateB = i3 % 128
            return z
        }

    override fun equals(other: Any?): Boolean {
        // dispatch never reads the three numeric arguments and passes only the array to
        // equalsImpl, so the result depends only on this and other.
        return dispatch(arrayOf(this, other), 798415309, -798415309, System.identityHashCode(this)) as Boolean
    }

    override fun hashCode(): Int {
        val i = stateB + 25
        stateA = i % 128
        // The result is 31 times the name hash plus 1 for a true flag and 0 for false; with a name
        // hash of 10 and flag true, the result is 311.
        val i2 = name.hashCode() * 31
        var i3 = if (flag) 1 else 0
        if (i3 != 0) {
            i3 = 1
            val i4 = stateB + 39
            stateA = i4 % 128
        }
        return i2 + i3
    }

    override fun toString(): String {
        val s = name
        val z = flag
        // 68 is only the starting capacity, and the builder grows if the fragments and name need
        // more room.
        val builder = StringBuilder(68)
        val first = arrayOfNulls<Any>(1)
        // Each fragment is decoded into a one-slot array and interned. The three calls differ only
        // in key, and their order fixes the layout: fragment, name, fragment, flag, fragment.
        decode("", View.resolveSizeAndState(0, 0, 0) + 18947, first)
        val builder1 = builder.append((first[0] as String).intern()).append(s)
        val second = arrayOfNulls<Any>(1)
        decode("", 43331 - Color.blue(0), second)
        val builder2 = builder1.append((second[0] as String).intern()).append(z)
        val third = arrayOfNulls<Any>(1)
        decode("", (ViewConfiguration.getTapTimeout() shr 16) + 42641, third)
        val result = builder2.append((third[0] as String).intern()).toString()
        val i4 = stateB + 47
        stateA = i4 % 128
        if (i4 % 2 == 0) {
            return result
        }
        throw NullPointerException()
    }

    companion object {
        /**
         * decodeMethodName reads this byte table. The init block calls initData to set it and
         * nameSeed before it assigns the other counters.
         */
        private var nameBytes: ByteArray? = null
        private var nameSeed = 0
        private var decodeSeed = 0
        private var decodeState = 0
        private var stateA = 0
        private var stateB = 0
        /**
         * decode XORs this value with a fixed mask to unmask each helper result.
         */
        private var decodeKey: Long = 0

        init {
            initData()
            decodeSeed = 0
            decodeState = 1
            stateA = 0
            stateB = 1
            decodeKey = -3251438147900349661L
        }

        @JvmStatic
        fun initData() {
            nameBytes = byteArrayOf()
            nameSeed = 61
        }

        @JvmStatic
        fun dispatch(args: Array<Any?>, seed: Int, salt: Int, identity: Int): Any {
            return equalsImpl(args)
        }

        private fun equalsImpl(args: Array<Any?>): Any {
            val wrapper = args[0] as WorkflowModuleWrapper
            val other = args[1]
            val i = stateA + 5
            var i1 = i % 128
            stateB = i1
            if (i % 2 != 0) {
                // Reference identity returns true before any fields are compared.
                if (wrapper === other) {
                    i1 += 93
                    stateA = i1 % 128
                    return true
                }
            } else {
                throw ArithmeticException("/ by zero")
            }
            // A null other fails this type check too, so null compares unequal.
            if (other !is WorkflowModuleWrapper) {
                return false
            }
            // Names are compared by content through String equality, not by reference.
            if (wrapper.name != other.name) {
                val i2 = stateB + 33
                stateA = i2 % 128
                return false
            }
            if (wrapper.flag != other.flag) {
                return false
            }
            val i2 = stateB + 75
            stateA = i2 % 128
            if (i2 % 2 == 0) {
                return true
            }
            throw NullPointerException()
        }

        // Decodes an encoded string with the given key via reflectively loaded helpers; result goes to out[0].
        private fun decode(s: String, key: Int, out: Array<Any?>) {
            // Makes two passes over the input. The first turns each char into a masked long
            // through a reflective helper, and the second narrows those longs to chars.
            val chars = s.toCharArray()
            // state holds the key and the cursor position that the helpers share, and the same
            // object is passed as both helper arguments.
            val state = DecodeState()
            state.key = key
            val length = chars.size
            val decoded = LongArray(length)
            state.position = 0
            var i = decodeSeed + 49
            while (true) {
                decodeState = i % 128
                val pos = state.position
                if (pos >= chars.size) {
                    break
                }
                val c = chars[pos]
                // Helpers are looked up by an integer id in DynamicLoader.methodCache. On a miss
                // the class is loaded, the method name is built and the Method is stored, so later
                // lookups for that id find it.
                val cache = DynamicLoader.methodCache
                val value: Long
                try {
                    val callArgs = arrayOf<Any?>(c.code, state, state)
                    var method = cache.get(-1904888598)
                    if (method == null) {
                        val cls = DynamicLoader.loadClass(
                            (17617 - Drawable.resolveOpacity(0, 0)).toChar(),
                            KeyEvent.normalizeMetaState(0) + 33,
                            Color.rgb(0, 0, 0) + 16780675
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = (b - 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        // The names built here and in the second helper lookup differ only through
                        // b2, which is -b1 here and b1 + 1 there, so each helper gets its own
                        // name.
                        decodeMethodName(b, b1, (-b1).toByte(), methodName)
                        method = cls.getMethod(
                            methodName[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        cache.put(-1904888598, method)
                    }
                    // invoke gets a null receiver, so the helper has to be static, and its return
                    // value is cast to Long.
                    value = (method as Method).invoke(null, *callArgs) as Long
                } catch (e: Throwable) {
                    // Reflection wraps failures from the helper, so the underlying cause is
                    // rethrown when it exists.
                    throw e.cause ?: e
                }
                // decoded[pos] is the helper result XORed with decodeKey XOR a fixed mask.
                decoded[pos] = value xor (decodeKey xor 0x6ba7f17f6f12e72aL)
                // The loop ends only when state.position reaches the input length, and nothing
                // else in the loop changes it, so this second helper must move the cursor forward.
                try {
                    val callArgs = arrayOf<Any?>(state, state)
                    var method = cache.get(-1274062438)
                    if (method == null) {
                        val c1 = ((ViewConfiguration.getFadingEdgeLength() shr 16) + 59077).toChar()
                        val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                        val cls = DynamicLoader.loadClass(
                            c1,
                            79 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                            1355 - Process.getGidForName("")
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = (b - 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(b, b1, (b1 + 1).toByte(), methodName)
                        method = cls.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        cache.put(-1274062438, method)
                    }
                    (method as Method).invoke(null, *callArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                i = decodeSeed + 39
            }
            val result = CharArray(length)
            // Position is reset so that the second pass visits the same indices from the start.
            state.position = 0
            while (true) {
                val pos = state.position
                if (pos >= chars.size) {
                    // out[0] is written only after every position is filled, so it stays unset if
                    // a helper throws.
                    out[0] = String(result)
                    return
                }
                // The conversion goes Long to Int to Char, so only the low 16 bits are kept; a
                // value of 0x10041 gives char code 0x41.
                result[pos] = decoded[pos].toInt().toChar()
                try {
                    val callArgs = arrayOf<Any?>(state, state)
                    val cache = DynamicLoader.methodCache
                    // This uses the same cache id as the advance step of the first pass, so the
                    // Method is already cached once that pass has run.
                    var method = cache.get(-1274062438)
                    if (method == null) {
                        val c = (59077 - View.combineMeasuredStates(0, 0)).toChar()
                        val i2 = 79 - TextUtils.indexOf("", "", 0, 0)
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val cls = DynamicLoader.loadClass(
                            c,
                            i2,
                            1357 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1)
                        ) as Class<*>
                        val b: Byte = 0
                        val b1 = (b - 1).toByte()
                        val methodName = arrayOfNulls<Any>(1)
                        decodeMethodName(b, b1, (b1 + 1).toByte(), methodName)
                        method = cls.getMethod(methodName[0] as String, Any::class.java, Any::class.java)
                        cache.put(-1274062438, method)
                    }
                    (method as Method).invoke(null, *callArgs)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        // Builds a reflective method name from the byte table; result goes to out[0].
        private fun decodeMethodName(b: Byte, b1: Byte, b2: Byte, out: Array<Any?>) {
            // The output is 2*b+1 bytes long. Every call from decode passes b as 0, so a single
            // byte of 119 - b2 is produced and the loop returns before it reads nameBytes.
            val data = nameBytes
            val size = b * 2 + 1
            var value = 119 - b2
            var index = b1 + 4
            val result = ByteArray(size)
            var pos = -1
            val last = size - 1
            // When the table is absent, the start value comes from index and last instead of b2.
            if (data == null) {
                value = index + -last
                pos = -1
            }
            while (true) {
                pos++
                result[pos] = value.toByte()
                if (pos == last) {
                    // ISO-8859-1 maps each byte to one char, so the name has as many chars as
                    // result has bytes.
                    out[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                index++
                value += -data!![index]
            }
        }
    }
}
