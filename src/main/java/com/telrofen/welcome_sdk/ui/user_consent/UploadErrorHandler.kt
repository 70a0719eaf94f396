/*
 * Handles a failed user consent upload by logging the throwable with a message built by
 * decodeString, then passing the throwable to the listener's onError. decodeString walks its input
 * two chars at a time and runs 16 mixing rounds on each pair; every half-round calls a four-int
 * helper found by reflection. After each pair it moves a DecodeState on through a second
 * reflective helper. decodeName builds the names for those lookups from methodNameSeed and
 * methodNameData, which the companion init sets first, and resolved methods are stored in
 * ReflectionCache.methodCache under fixed keys so later calls reuse them.
 */
package com.telrofen.welcome_sdk.ui.user_consent

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.IncodeWelcome
import com.telrofen.welcome_sdk.ReflectionCache

import java.lang.reflect.Method

import timber.log.Timber

/**
 * Acts as a plain (Throwable) -> Unit function, so it can be passed straight to subscribe as the
 * error callback.
 */
internal class UploadErrorHandler(private val listener: IncodeWelcome.AddDataListener) : (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
        val message = arrayOfNulls<Any>(1)
        // compareTo returns -1, 0 or 1, so the requested length is 27, 26 or 25; for example, a
        // positive timeout gives 26 - 1 = 25.
        decodeString("", 26 - globalActionKeyTimeout.compareTo(0L), message)
        Timber.e(throwable, (message[0] as String).intern())
        // The error is forwarded after logging, so the caller's listener still sees the original
        // throwable.
        this.listener.onError(throwable)
    }

    companion object {
        /**
         * Read by decodeName; when it is null, decodeName takes a different starting value instead
         * of indexing into it.
         */
        private var methodNameData: ByteArray? = null
        private var methodNameSeed = 0
        /**
         * These four chars feed the mixing rounds in decodeString: the two masks go into the
         * shifted term and the two keys are passed to the reflective helper.
         */
        private var secondHalfMask = '\u1bcc'
        private var secondHalfKey = '\u3f7a'
        private var firstHalfMask = '\u72ea'
        private var firstHalfKey = '\ub605'

        private fun initMethodNameData() {
            methodNameData = ByteArray(0)
            // The seed is masked with 3 before use, so 101 gives 101 and 3 = 1.
            methodNameSeed = 101
        }

        // Decodes the text two chars at a time in 16 rounds, each round calling
        // reflectively resolved helpers; the result is cut to the given length.
        private fun decodeString(
            text: String,
            length: Int,
            out: Array<Any?>
        ) {
            val input: CharArray = text.toCharArray()
            val state = DecodeState()
            val output = CharArray(input.size)
            state.index = 0
            val pair = CharArray(2)

            // Each step reads input[position] and input[position + 1], so the input is expected to
            // have an even number of chars.
            while (state.index < input.size) {
                var position = state.index
                pair[0] = input[position]
                position++
                pair[1] = input[position]
                // The sum starts at 58224 and drops by 40503 after every round; for example, it is
                // 17721 in the second round.
                var sum = 58224

                for (round in 0 until 16) {
                    val right = pair[1]
                    val left = pair[0]
                    // The left char is mixed with the round sum and with its own value shifted
                    // left by 4 plus a constant derived from firstHalfMask; together with the
                    // unsigned shift right by 5, this is what the helper combines with the right
                    // char.
                    val leftMix = (left.code + sum) xor ((left.code shl 4) + (firstHalfMask.code.toLong() xor 0x2c3d7ae1ad7749dL).toInt().toChar().code)
                    val leftShift = left.code ushr 5
                    val newRight: Char
                    try {
                        val methodCache = ReflectionCache.methodCache
                        var method = methodCache[1571858007]
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val cipherClass = ReflectionCache.resolveClass(
                                TextUtils.getOffsetBefore("", 0).toChar(),
                                View.MeasureSpec.makeMeasureSpec(0, 0) + 37,
                                packedPosition.compareTo(0L) + 3423
                            ) as Class<*>
                            // With methodNameSeed 101, first is 1, second is 0 and the offset
                            // passed on is -1.
                            val first = (methodNameSeed and 3).toByte()
                            val second = (first - 1).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(first.toInt(), second, (second - 1).toByte().toShort(), names)
                            val intType = Int::class.javaPrimitiveType
                            method = cipherClass.getMethod(names[0] as String, intType, intType, intType, intType)
                            methodCache[1571858007] = method
                        }
                        newRight = (method as Method).invoke(null, right.code, leftMix, leftShift, firstHalfKey.code) as Char
                    } catch (e: Throwable) {
                        // Reflective invoke wraps the helper's exception, so its cause is rethrown
                        // to surface the original error.
                        throw e.cause ?: e
                    }

                    pair[1] = newRight
                    val nextLeft = pair[0]
                    val rightMix = (newRight.code + sum) xor ((newRight.code shl 4) + (secondHalfMask.code.toLong() xor 0x2c3d7ae1ad7749dL).toInt().toChar().code)
                    val rightShift = newRight.code ushr 5
                    val newLeft: Char
                    try {
                        val methodCache = ReflectionCache.methodCache
                        // Shares its cache key with the first half-round, so a method resolved
                        // there is reused here.
                        var method = methodCache[1571858007]
                        if (method == null) {
                            val cipherClass = ReflectionCache.resolveClass(
                                TextUtils.getTrimmedLength("").toChar(),
                                Color.red(0) + 37,
                                3422 - (ViewConfiguration.getScrollBarSize() shr 8)
                            ) as Class<*>
                            val first = (methodNameSeed and 3).toByte()
                            val second = (first - 1).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeName(first.toInt(), second, (second - 1).toByte().toShort(), names)
                            val intType = Int::class.javaPrimitiveType
                            method = cipherClass.getMethod(names[0] as String, intType, intType, intType, intType)
                            methodCache[1571858007] = method
                        }
                        // The second half-round uses the freshly computed right char and
                        // secondHalfKey, so the two halves must run in this order within a round.
                        newLeft = (method as Method).invoke(null, nextLeft.code, rightMix, rightShift, secondHalfKey.code) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }

                    pair[0] = newLeft
                    sum -= 40503
                }

                val index: Int = state.index
                // The mixed pair is written back to the same positions it was read from.
                output[index] = pair[0]
                output[index + 1] = pair[1]
                // Moves the decode state on to the next pair
                try {
                    val methodCache = ReflectionCache.methodCache
                    var method = methodCache[-1973798904]
                    if (method == null) {
                        val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                        val stateClass = ReflectionCache.resolveClass(
                            TextUtils.indexOf("", "").toChar(),
                            45 - KeyEvent.getModifierMetaStateMask().toByte(),
                            packedPosition.compareTo(0L) + 2072
                        ) as Class<*>
                        // Both values are 0, which makes decodeName's length 1 - 0 * 4 = 1.
                        val first: Byte = 0
                        val second: Byte = first
                        val names = arrayOfNulls<Any>(1)
                        decodeName(first.toInt(), second, (second - 1).toByte().toShort(), names)
                        // This helper takes two Object arguments and receives the same DecodeState
                        // for both.
                        method = stateClass.getMethod(names[0] as String, Any::class.java, Any::class.java)
                        methodCache[-1973798904] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }

            out[0] = String(output, 0, length)
        }

        // Builds a reflective method name from the seed values and the name data table.
        private fun decodeName(
            seed: Int,
            lengthFactor: Byte,
            offset: Short,
            out: Array<Any?>
        ) {
            // Each unit of lengthFactor adds four bytes; for example, 0 gives length 1 and -1
            // gives 5.
            val length: Int = 1 - lengthFactor * 4
            var position: Int = offset + 4
            var value: Int = 70 - seed * 4
            val source: ByteArray? = methodNameData
            val bytes = ByteArray(length)
            val last = length - 1
            var index = 0
            // Without a data table, the first byte is taken from the end index and the position
            // instead of the seed.
            if (source == null) {
                value = last + -position
            }

            while (true) {
                position++
                bytes[index] = value.toByte()
                val next = index + 1
                // The check comes before the table read, so a length of 1 returns after one byte
                // without touching source.
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }

                val current = source!![position]
                index = next
                // Each later byte is the previous value minus the next table entry, stepping
                // position forward once per byte.
                value += -current
            }
        }

        init {
            // Runs when the companion is first loaded, so the table and seed are set before any
            // decodeName call reads them.
            initMethodNameData()
        }
    }
}
