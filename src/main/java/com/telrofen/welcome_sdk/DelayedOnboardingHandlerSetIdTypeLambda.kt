/*
 * Provides a singleton (Throwable) -> Unit callback that logs the throwable through Timber at
 * error level, using a message string built at runtime. The companion's init block fills the name
 * table and key fields before it creates INSTANCE. logError builds the message through decode. For
 * each data character, decode calls four static methods found by reflection and stores each Method
 * in DecodeReflection.methodCache under a fixed integer key. decodeName supplies the reflective
 * method names from nameTable, and every pass updates the shared call and decode counters, which
 * are each kept below 128 by modulo.
 */
package com.telrofen.welcome_sdk

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import timber.log.Timber
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

// Error callback that logs the received throwable with a message decoded at runtime.
internal class DelayedOnboardingHandlerSetIdTypeLambda : Lambda<Unit>(1), (Throwable) -> Unit {

    /**
     * Delegates to logError. The counter arithmetic around the call updates callStateA and
     * callStateB but does not change the message or throwable that is logged.
     */
    override fun invoke(error: Throwable) {
        val entry = callStateA + 45
        callStateB = entry % 128
        val entryParity = entry % 2
        logError(error)
        val exit = callStateB + 29
        callStateA = exit % 128
        if ((if (exit % 2 != 0) 0 else 1) != 1) {
            val trap = 36 / 0
        }
    }

    companion object {
        /**
         * Byte table read by decodeName; initTable sets it before INSTANCE is created.
         */
        private var nameTable: ByteArray? = null
        private var nameSeed: Int = 0
        /**
         * These three key fields are set by initKeys and are folded into every output character in
         * decode.
         */
        private var keyInt: Int = 0
        private var keyLong: Long = 0L
        private var keyChar: Char = '\u0000'

        // Counters advanced along the control flow; they only steer opaque branches.
        private var decodeStateA: Int = 0
        private var decodeStateB: Int = 0
        private var callStateA: Int = 0
        private var callStateB: Int = 0

        /**
         * Shared instance, created in init only after initTable and initKeys have run.
         */
        @JvmField
        val INSTANCE: DelayedOnboardingHandlerSetIdTypeLambda

        /**
         * The order is fixed: the table, counters and keys are all set before INSTANCE exists, so
         * any caller reaching INSTANCE finds the decode inputs already in place.
         */
        init {
            initTable()
            decodeStateA = 0
            decodeStateB = 1
            callStateA = 0
            callStateB = 1
            initKeys()
            INSTANCE = DelayedOnboardingHandlerSetIdTypeLambda()
            val check = callStateA + 3
            callStateB = check % 128
            val checkParity = check % 2
        }

        /**
         * Derives a key mask and a table shift from ViewConfiguration values, decodes the message
         * into a one-slot holder, interns it and passes it with the throwable to Timber.e.
         */
        private fun logError(error: Throwable) {
            val entry = callStateB + 15
            callStateA = entry % 128
            val entryParity = entry % 2
            val logger = Timber
            // Shifting right by 16 drops small values to 0. For example, a long-press timeout of
            // 400 gives 400 shr 16 = 0, so the mask is the char 55977.
            val mask = (55977 - (ViewConfiguration.getLongPressTimeout() shr 16)).toChar()
            val shift = ViewConfiguration.getEdgeSlop() shr 16
            // One-slot array used as an out parameter, because decode returns nothing and writes
            // its String into out[0].
            val result = arrayOfNulls<Any>(1)
            decode("", "", mask, "\u0000\u0000\u0000\u0000", shift, result)
            logger.e(error, (result[0] as String).intern())
            val exit = callStateA + 27
            callStateB = exit % 128
            if ((if (exit % 2 == 0) 34 else 84) == 84) {
                return
            }
            throw NullPointerException()
        }

        // Decodes an obfuscated string into out[0]; the cipher steps are looked up by reflection and cached.
        private fun decode(key: String?, data: String?, keyMask: Char, table: String?, tableShift: Int, out: Array<Any?>) {
            val tableChars: CharArray?
            if (table != null) {
                val step = decodeStateA + 47
                decodeStateB = step % 128
                val parity = step % 2
                tableChars = table.toCharArray()
            } else {
                tableChars = null
            }
            val dataChars: CharArray?
            if (data != null) {
                dataChars = data.toCharArray()
                val step = decodeStateB + 85
                decodeStateA = step % 128
                val parity = step % 2
            } else {
                dataChars = null
            }
            val keyChars: CharArray?
            if ((if (key != null) 15 else 45) != 15) {
                keyChars = null
            } else {
                val step = decodeStateA + 21
                decodeStateB = step % 128
                val parity = step % 2
                keyChars = key!!.toCharArray()
            }
            // The state object carries the loop index and a current value, and it is shared with
            // the reflective methods that read and change it.
            val state = CharDecodeState()
            val keyLength = keyChars!!.size
            val workKey = CharArray(keyLength)
            val tableLength = tableChars!!.size
            val workTable = CharArray(tableLength)
            // The working copies are overwritten per character further down, so the arrays built
            // from the arguments are left as they were.
            System.arraycopy(keyChars, 0, workKey, 0, keyLength)
            System.arraycopy(tableChars, 0, workTable, 0, tableLength)
            // Only the first key char and the third table char are adjusted, so the table must
            // hold at least three chars; the four-char table passed by logError does.
            workKey[0] = (workKey[0].code xor keyMask.code).toChar()
            workTable[2] = (workTable[2].code + tableShift.toChar().code).toChar()
            val dataLength = dataChars!!.size
            val output = CharArray(dataLength)
            // The index lives in state rather than a local so the reflective methods see the
            // character position being decoded.
            state.index = 0
            val loopStep = decodeStateB + 15
            decodeStateA = loopStep % 128
            val loopParity = loopStep % 2
            while ((if (state.index < dataLength) 0 else 1) != 1) {
                val cache: MutableMap<Any?, Any?>
                val first: Int
                val second: Int
                try {
                    val firstArgs = arrayOf<Any?>(state)
                    cache = DecodeReflection.methodCache
                    // Each Method is resolved once. On a cache miss the class is loaded through
                    // DecodeReflection.loadClass and the method is looked up, then it is stored
                    // under the same key for later characters and later calls.
                    var firstMethod = cache[-1061146696]
                    if (firstMethod == null) {
                        val classKey = (TextUtils.lastIndexOf("", '0') + 1).toChar()
                        val classLength = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 46
                        val uptimeMillis = SystemClock.uptimeMillis()
                        val decoderClass = DecodeReflection.loadClass(
                            classKey,
                            classLength,
                            (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 2071
                        ) as Class<*>
                        val nameHigh: Byte = 0
                        val nameLow: Byte = nameHigh
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameHigh.toShort(), nameLow, (nameLow + 2).toByte(), name)
                        firstMethod = decoderClass.getMethod(name[0] as String, Any::class.java)
                        cache[-1061146696] = firstMethod
                    }
                    // first is later used as an index into workTable, and second as an index into
                    // both workKey and workTable.
                    first = (firstMethod as Method).invoke(null, *firstArgs) as Int
                    val secondArgs = arrayOf<Any?>(state)
                    var secondMethod = cache[-245091717]
                    if (secondMethod == null) {
                        val decoderClass = DecodeReflection.loadClass(
                            (Process.getGidForName("") + 1).toChar(),
                            (ViewConfiguration.getFadingEdgeLength() shr 16) + 39,
                            2532 - TextUtils.indexOf("", '0')
                        ) as Class<*>
                        val nameHigh: Byte = 0
                        val nameLow: Byte = nameHigh
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameHigh.toShort(), nameLow, (nameLow + 1).toByte(), name)
                        secondMethod = decoderClass.getMethod(name[0] as String, Any::class.java)
                        cache[-245091717] = secondMethod
                    }
                    second = (secondMethod as Method).invoke(null, *secondArgs) as Int
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                // The key char cycles over four slots: index 5 reads workKey[5 % 4] = workKey[1].
                val keyProduct = workKey[state.index % 4].code * 32718
                val tableChar = workTable[first]
                try {
                    val args = arrayOf<Any?>(state, keyProduct, tableChar.code)
                    var stepMethod = cache[-1807552047]
                    if (stepMethod == null) {
                        val classKey = ((ViewConfiguration.getTapTimeout() shr 16) + 20213).toChar()
                        val classLength = 74 - Color.argb(0, 0, 0, 0)
                        val minVolume = AudioTrack.getMinVolume()
                        val decoderClass = DecodeReflection.loadClass(
                            classKey,
                            classLength,
                            193 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                        ) as Class<*>
                        stepMethod = decoderClass.getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        cache[-1807552047] = stepMethod
                    }
                    (stepMethod as Method).invoke(null, *args)
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                val swapProduct = workKey[second].code * 32718
                val swapChar = workTable[first]
                val mixedChar: Char
                try {
                    val args = arrayOf<Any?>(swapProduct, swapChar.code)
                    var mixMethod = cache[1613469844]
                    if (mixMethod == null) {
                        val decoderClass = DecodeReflection.loadClass(
                            (42105 - TextUtils.getCapsMode("", 0, 0)).toChar(),
                            52 - (ViewConfiguration.getPressedStateDuration() shr 16),
                            2845 - TextUtils.getOffsetAfter("", 0)
                        ) as Class<*>
                        val nameHigh: Byte = 0
                        val nameLow: Byte = nameHigh
                        val name = arrayOfNulls<Any>(1)
                        decodeName(nameHigh.toShort(), nameLow, nameLow, name)
                        val methodName = name[0] as String
                        mixMethod = decoderClass.getMethod(
                            methodName,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        cache[1613469844] = mixMethod
                    }
                    mixedChar = (mixMethod as Method).invoke(null, *args) as Char
                } catch (t: Throwable) {
                    throw t.cause ?: t
                }
                // These write-backs make later characters see a changed table and key: the mixed
                // char replaces workTable[second], and state.value replaces workKey[second].
                workTable[second] = mixedChar
                val stateChar = state.value
                workKey[second] = stateChar
                val index = state.index
                // The XOR is carried out in Long, and only the low 16 bits survive, because of the
                // toInt().toChar() at the store below.
                val mixed = (stateChar.code xor dataChars[index].code).toLong() xor
                        (keyLong xor 0x40e4b3fc606ed26aL) xor
                        (keyInt.toLong() xor 0x40e4b3fc606ed26aL).toInt().toLong() xor
                        (keyChar.code.toLong() xor 0x40e4b3fc606ed26aL).toInt().toChar().code.toLong()
                output[index] = mixed.toInt().toChar()
                state.index = index + 1
            }
            // The result has exactly one char per data char, in data order.
            out[0] = String(output)
        }

        /**
         * Called from init before INSTANCE is created, so decode always reads these values rather
         * than the field defaults.
         */
        @JvmStatic
        fun initKeys() {
            keyLong = 4676060209648423530L
            keyInt = 1617875562
            keyChar = '\uca88'
        }

        // Builds a reflective method name from the byte table into out[0].
        private fun decodeName(offset: Short, count: Byte, base: Byte, out: Array<Any?>) {
            var value = 104 - base
            var position = 4 - offset * 3
            val table = nameTable
            val size = count * 3 + 1
            val bytes = ByteArray(size)
            var written: Int
            // With no table, the starting value becomes size + position and position moves one
            // ahead.
            if (table == null) {
                value = size + position
                position++
                written = 0
            } else {
                written = 0
            }
            while (true) {
                val next = written + 1
                bytes[written] = value.toByte()
                if (next == size) {
                    // Ends once size bytes are written. toByte() keeps only the low 8 bits of each
                    // running value.
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                value += table!![position]
                position++
                written = next
            }
        }

        /**
         * Fills the table that decodeName reads; init calls this first.
         */
        @JvmStatic
        fun initTable() {
            nameTable = byteArrayOf()
            nameSeed = 160
        }
    }
}
