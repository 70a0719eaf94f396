/*
 * Provides a single two-argument function object that casts its arguments to a flow configuration
 * and a session configuration and returns them together as a Pair. The object is a
 * FunctionReferenceImpl whose reflective name and signature are built during companion
 * initialisation by decryptString. decryptString reads the companion's table state (cipherChars,
 * fallbackChar, dataBytes) and resolves helper methods through ReflectionHelper, caching them in
 * its methodCache by integer key, while decryptName supplies those helper method names from
 * dataBytes. The companion's integer counters are shared by every invoke and decode call.
 */
package com.telrofen.welcome_sdk.data.local.repository

import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.ReflectionHelper
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.FlowConfigAndDelayedOnboarding
import com.telrofen.welcome_sdk.data.local.model.delayed_onboarding.relations.SessionConfigAndDelayedOnboarding
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.math.sign

/**
 * The arity 2 passed to the superclass matches Function2 and the invoke override below; Pair is
 * given as the owner, and the name and signature come from companion calls that run before the
 * superclass constructor.
 */
internal class ConfigurationsByOnboardingIdFunction : FunctionReferenceImpl(
    2,
    Pair::class.java,
    initialName(),
    initialSignature(),
    0
), Function2<Any?, Any?, Any?> {

    /**
     * Companion members initialise in textual order, so the init block that fills the table state
     * runs before instance is created, and instance's constructor already calls decryptString
     * through initialName and initialSignature.
     */
    companion object {

        /**
         * Decodes into a one-slot array because decryptString reports its result through result[0]
         * rather than a return value.
         */
        private fun initialName(): String {
            val result = arrayOfNulls<Any>(1)
            decryptString(5 + SystemClock.elapsedRealtimeNanos().sign, (113 - Process.getGidForName("")).toByte(), "", result)
            // Interning lets equal decoded names share one String instance.
            return (result[0] as String).intern()
        }

        private fun initialSignature(): String {
            val result = arrayOfNulls<Any>(1)
            decryptString(46 - SystemClock.elapsedRealtimeNanos().sign, (20 - (Process.myPid() shr 22)).toByte(), "", result)
            return (result[0] as String).intern()
        }

        /**
         * Source bytes read by decryptName to build helper method names; several lookups also
         * derive lengths from its size or from its element at index 1.
         */
        private var dataBytes: ByteArray? = null
        private var keyOffset: Int = 0
        /**
         * After being mapped through the helper method, its char code is the row width of the
         * lookup table in decryptString.
         */
        private var fallbackChar: Char = '\u0000'
        /**
         * Table that decryptString maps character by character and then indexes as row * width +
         * column.
         */
        private var cipherChars: CharArray? = null
        /**
         * The next four counters are shared mutable state kept modulo 128; their parity picks
         * branches in decryptString, invoke and buildPair.
         */
        private var toggleA: Int = 0
        private var toggleB: Int = 1
        private var stepIndex: Int = 0
        private var stepSeed: Int = 1

        @JvmStatic
        fun initDataBytes() {
            dataBytes = ByteArray(0)
            keyOffset = 57
        }

        @JvmStatic
        fun setupCipher() {
            cipherChars = CharArray(0)
            fallbackChar = '\uec62'
        }

        /**
         * Must stay above instance: moving it later would leave cipherChars null and fallbackChar
         * at its default while the constructor's decryptString calls run.
         */
        init {
            initDataBytes()
            toggleA = 0
            toggleB = 1
            stepIndex = 0
            stepSeed = 1
            setupCipher()
        }

        @JvmField
        val instance = ConfigurationsByOnboardingIdFunction()

        init {
            val _s = stepSeed + 59
            stepIndex = _s % 128
            if (_s % 2 != 0) {
            }
        }

        /** Builds a string from the data bytes and stores it in result[0]. */
        private fun decryptName(seed: Int, step: Byte, offset: Short, result: Array<Any?>) {
            // Builds a byte sequence from a running value: the first byte is seed + 117, and each
            // later byte subtracts the next data byte, read from index 4 + offset * 4 onwards. The
            // length is 1 - step * 4, so step must be zero or negative: step 0 gives one byte,
            // step -1 gives 5, and any positive step asks for a negative array size and throws.
            var _p = 4 + offset * 4
            var _a = seed + 117
            val _s = 1 - step * 4
            val _data = dataBytes
            val _buf = ByteArray(_s)
            var _i = -1
            val _last = _s - 1

            if (_data == null) {
                _a = -_a + (_p++)
                _i = -1
            }
            while (true) {
                _buf[++_i] = _a.toByte()
                // Stops after writing the last slot, so the data is read exactly length - 1 times.
                if (_i == _last) break
                _a = -(_data!![_p++]) + _a
            }
            // Each byte becomes the char with that low byte and a zero high byte
            result[0] = String(CharArray(_buf.size) { (_buf[it].toInt() and 0xff).toChar() })
        }

        /** Decodes the given text in character pairs and stores the result in result[0]. */
        private fun decryptString(count: Int, shift: Byte, input: String?, result: Array<Any?>) {
            // Decodes count characters. It first maps the cipherChars table and fallbackChar
            // through a cached helper method, then decodes the input two characters at a time
            // against that table, and finally XORs every output character with a constant chosen
            // by counter parity.
            val _chars = input?.toCharArray()
            var _out = cipherChars

            val _state = CipherState()

            // A null table skips this mapping and leaves _out null; an empty table yields an empty
            // mapped table.
            if (_out != null) {
                val size = _out.size
                val result1 = CharArray(size)
                var i = 0
                while (i < size) {
                    toggleB = (toggleA + 63) % 128
                    // toggleA is not changed inside this loop, so every iteration of one call
                    // takes the same branch.
                    if ((toggleA + 63) % 2 == 0) {
                        val charValue = _out[i]
                        val decodedChar = try {
                            // The reflective lookup runs only on a cache miss; the Method is
                            // stored under the same key used at the other two char-mapping sites,
                            // so whichever site runs first fills it for the rest.
                            var method = ReflectionHelper.methodCache.get(1371610146)
                            if (method == null) {
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val helperClass = ReflectionHelper.loadClass(
                                    ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 31180).toChar(),
                                    44 - (ViewConfiguration.getTapTimeout() shr 16),
                                    2118 - (ViewConfiguration.getScrollBarSize() shr 8)
                                ) as Class<*>
                                val nameLength = dataBytes!!.size.toByte()
                                val nameStep = (nameLength - 4).toByte()
                                val methodName = arrayOfNulls<Any>(1)
                                decryptName(nameLength.toInt(), nameStep, nameStep.toShort(), methodName)
                                // The helper is looked up as a public static method taking a
                                // single int, matching the invoke below that passes a char code
                                // and casts the result to Char.
                                method = helperClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                                ReflectionHelper.methodCache.put(1371610146, method)
                            }
                            (method as Method).invoke(null, charValue.code) as Char
                        } catch (e: Throwable) {
                            // Method.invoke wraps anything the helper throws in
                            // InvocationTargetException, so rethrowing the cause lets callers see
                            // the helper's own exception.
                            throw e.cause ?: e
                        }
                        result1[i] = decodedChar
                        i--
                    } else {
                        val charValue = _out[i]
                        val decodedChar = try {
                            var method = ReflectionHelper.methodCache.get(1371610146)
                            if (method == null) {
                                val helperClass = ReflectionHelper.loadClass(
                                    (31180 - TextUtils.lastIndexOf("", '0')).toChar(),
                                    43 - TextUtils.lastIndexOf("", '0', 0, 0),
                                    2118 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                                ) as Class<*>
                                val nameLength = dataBytes!!.size.toByte()
                                val nameStep = (nameLength - 4).toByte()
                                val methodName = arrayOfNulls<Any>(1)
                                decryptName(nameLength.toInt(), nameStep, nameStep.toShort(), methodName)
                                method = helperClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                                ReflectionHelper.methodCache.put(1371610146, method)
                            }
                            (method as Method).invoke(null, charValue.code) as Char
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        result1[i] = decodedChar
                        i++
                    }
                }
                _out = result1
            }

            // The mapped fallback char's code serves below as the table's row width: it is the
            // multiplier in every row * width + column index and the modulus for column
            // wraparound.
            val fallbackCharValue = fallbackChar
            val decodedFallback = try {
                var method = ReflectionHelper.methodCache.get(1371610146)
                if (method == null) {
                    val helperClass = ReflectionHelper.loadClass(
                        (31180 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                        (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 44,
                        ExpandableListView.getPackedPositionGroup(0L) + 2118
                    ) as Class<*>
                    val nameLength = dataBytes!!.size.toByte()
                    val nameStep = (nameLength - 4).toByte()
                    val methodName = arrayOfNulls<Any>(1)
                    decryptName(nameLength.toInt(), nameStep, nameStep.toShort(), methodName)
                    method = helperClass.getMethod(methodName[0] as String, Int::class.javaPrimitiveType)
                    ReflectionHelper.methodCache.put(1371610146, method)
                }
                (method as Method).invoke(null, fallbackCharValue.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            // An odd count decodes its last character alone, as the input char minus shift. For
            // count 5, _truncLen is 4, index 4 is set here, and the pairs are 0-1 and 2-3.
            val _outResult = CharArray(count)
            val _truncLen: Int
            if (count % 2 != 0) {
                _truncLen = count - 1
                _outResult[_truncLen] = (_chars!![_truncLen].code - shift).toChar()
            } else {
                _truncLen = count
            }
            // With fewer than two characters left for pairing the loop is skipped, and a count of
            // 0 yields an empty string.
            if (_truncLen > 1) {
                _state.position = 0
                while (true) {
                    val _i = _state.position
                    if (_i >= _truncLen) break
                    _state.charA = _chars!![_i]
                    _state.charB = _chars[_i + 1]
                    // Only pairs of differing characters go through the table; identical pairs
                    // take the simpler shift branch at the end of this loop.
                    if (_state.charA != _state.charB) {
                        // The helper receives the shared CipherState several times along with the
                        // row width and returns an int that is compared with _state.colB to tell
                        // whether the pair shares a column.
                        val colA = try {
                            val args = arrayOf<Any?>(
                                _state, _state, decodedFallback.code, _state, _state, decodedFallback.code,
                                _state, _state, decodedFallback.code, _state, _state, decodedFallback.code, _state
                            )
                            var method = ReflectionHelper.methodCache.get(473933083)
                            if (method == null) {
                                val quartDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                                val helperClass = ReflectionHelper.loadClass(
                                    (42136 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                                    (if (quartDegrees > 0.0) 1 else if (quartDegrees == 0.0) 0 else -1) + 33,
                                    1953 - Process.getGidForName("")
                                ) as Class<*>
                                // A name length of 3 with step 0 asks decryptName for a single
                                // byte.
                                val nameLength: Byte = 3
                                val nameStep = (nameLength - 3).toByte()
                                val methodName = arrayOfNulls<Any>(1)
                                decryptName(nameLength.toInt(), nameStep, nameStep.toShort(), methodName)
                                val intType = Int::class.javaPrimitiveType
                                val objectType = Any::class.java
                                method = helperClass.getMethod(
                                    methodName[0] as String,
                                    objectType, objectType, intType, objectType, objectType, intType,
                                    objectType, objectType, intType, objectType, objectType, intType, objectType
                                )
                                ReflectionHelper.methodCache.put(473933083, method)
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        if (colA != _state.colB) {
                            if (_state.rowA != _state.rowB) {
                                // When both rows and columns differ, each output takes the other
                                // character's column. With width 5, rowA 1 and colB 3 read index 1
                                // * 5 + 3 = 8.
                                _outResult[_state.position] = _out!![_state.rowA * decodedFallback.code + _state.colB]
                                _outResult[_state.position + 1] = _out[_state.rowB * decodedFallback.code + _state.colA]
                            } else {
                                toggleB = (toggleA + 81) % 128
                                if ((toggleA + 81) % 2 != 0) {
                                }
                                // Within one row, each column moves one place left with
                                // wraparound; adding width - 1 before the modulus keeps the value
                                // non-negative. With width 5, column 0 becomes (0 + 4) % 5 = 4 and
                                // column 3 becomes 2.
                                _state.colA = (_state.colA + decodedFallback.code - 1) % decodedFallback.code
                                _state.colB = (_state.colB + decodedFallback.code - 1) % decodedFallback.code
                                _outResult[_state.position] = _out!![_state.rowA * decodedFallback.code + _state.colA]
                                _outResult[_state.position + 1] = _out[_state.rowB * decodedFallback.code + _state.colB]
                            }
                        } else {
                            // When the columns match, a separate helper returns a ready-made table
                            // index for the first character, while the second is still read at
                            // rowB * width + colB.
                            val rowA = try {
                                val args = arrayOf<Any?>(
                                    _state, _state, decodedFallback.code, decodedFallback.code, _state, _state,
                                    decodedFallback.code, decodedFallback.code, _state, decodedFallback.code, _state
                                )
                                var method = ReflectionHelper.methodCache.get(1379583643)
                                if (method == null) {
                                    val nanos = SystemClock.elapsedRealtimeNanos()
                                    val helperClass = ReflectionHelper.loadClass(
                                        (-1 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar(),
                                        36 - TextUtils.indexOf("", '0', 0),
                                        nanos.sign + 3421
                                    ) as Class<*>
                                    // Both the length and the step for decryptName come from the
                                    // data byte at index 1, so the name length depends on that
                                    // stored value.
                                    val nameLength = (dataBytes!![1] - 1).toByte()
                                    val methodName = arrayOfNulls<Any>(1)
                                    decryptName(nameLength.toInt(), nameLength, nameLength.toShort(), methodName)
                                    val intType = Int::class.javaPrimitiveType
                                    val objectType = Any::class.java
                                    method = helperClass.getMethod(
                                        methodName[0] as String,
                                        objectType, objectType, intType, intType, objectType, objectType,
                                        intType, intType, objectType, intType, objectType
                                    )
                                    ReflectionHelper.methodCache.put(1379583643, method)
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            _outResult[_state.position] = _out!![rowA]
                            _outResult[_state.position + 1] = _out[_state.rowB * decodedFallback.code + _state.colB]
                        }
                    } else {
                        // For identical characters, the branch chosen by parity here sets the
                        // output for this pair without a table lookup.
                        toggleA = (toggleB + 115) % 128
                        if ((toggleB + 115) % 2 != 0) {
                            _outResult[_i] = (_state.charA.code ushr shift.toInt()).toChar()
                            _outResult[_i % 1] = (_state.charB.code + shift).toChar()
                        } else {
                            _outResult[_i] = (_state.charA.code - shift).toChar()
                            _outResult[_i + 1] = (_state.charB.code - shift).toChar()
                        }
                    }
                    _state.position += 2
                }
            }

            // toggleB is not changed inside this loop, so one call applies a single XOR constant
            // and step to all characters it visits; characters skipped by the larger step keep
            // their earlier value.
            var _j = 0
            while (_j < count) {
                toggleA = (toggleB + 49) % 128
                if ((toggleB + 49) % 2 != 0) {
                    _outResult[_j] = (_outResult[_j].code xor 0x61ab).toChar()
                    _j += 36
                } else {
                    _outResult[_j] = (_outResult[_j].code xor 0x359a).toChar()
                    _j++
                }
            }

            // The finished characters are returned through the caller's one-slot array, the same
            // convention used by decryptName.
            result[0] = String(_outResult)
        }

        /**
         * Wraps the two configurations unchanged in a Pair, with the flow configuration first; the
         * counter update does not affect the result.
         */
        @JvmStatic
        private fun buildPair(
            flowConfig: FlowConfigAndDelayedOnboarding,
            sessionConfig: SessionConfigAndDelayedOnboarding,
        ): Pair<FlowConfigAndDelayedOnboarding, SessionConfigAndDelayedOnboarding> {
            val _pair = Pair(flowConfig, sessionConfig)
            stepIndex = (stepSeed + 59) % 128
            if ((stepSeed + 59) % 2 != 0) {
            }
            return _pair
        }

    }

    /**
     * Kotlin calls this when the object is used as a (flow, session) -> Pair function; the
     * arguments arrive untyped because of the Function2<Any?, Any?, Any?> signature.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        stepSeed = (stepIndex + 27) % 128
        if ((stepIndex + 27) % 2 != 0) {
        }

        // These casts fail with an exception when either argument is null or of another type, so
        // callers must pass exactly a flow configuration first and a session configuration second.
        val p1 = p1 as FlowConfigAndDelayedOnboarding
        val p2 = p2 as SessionConfigAndDelayedOnboarding
        val _pair = Companion.buildPair(p1, p2)

        stepIndex = (stepSeed + 13) % 128
        if ((stepSeed + 13) % 2 != 0) {
        }

        return _pair
    }
}
