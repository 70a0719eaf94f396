package com.telrofen.welcome_sdk.data.remote.beans

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CipherPairState
import com.telrofen.welcome_sdk.ReflectionLoader
import java.lang.reflect.Method

class FlowIndexItem(
    private val token: String,
    private val stepNumber: String,
) {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is FlowIndexItem) {
                val counter = stateCounterA + 97
                stateCounterB = counter % 128
                return false
            }
            if (token != other.token) {
                val counter = stateCounterA + 57
                stateCounterB = counter % 128
                return false
            }
            if (stepNumber != other.stepNumber) {
                return false
            }
            val counter = stateCounterA + 71
            stateCounterB = counter % 128
        }
        return true
    }

    override fun hashCode(): Int {
        val entryCounter = stateCounterB + 105
        stateCounterA = entryCounter % 128
        val result = token.hashCode() * 31 + stepNumber.hashCode()
        val exitCounter = stateCounterA + 37
        stateCounterB = exitCounter % 128
        if (exitCounter % 2 != 0) {
            return result
        }
        throw NullPointerException()
    }

    override fun toString(): String {
        val builder = StringBuilder(57)
        val threadTime = SystemClock.currentThreadTimeMillis()
        val firstLength = (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 16
        val firstShift = (20 - KeyEvent.normalizeMetaState(0)).toByte()
        val firstPart = arrayOfNulls<Any>(1)
        decodeString(firstLength, firstShift, "", firstPart)
        val withToken = builder.append((firstPart[0] as String).intern()).append(token)
        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
        val secondLength = (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1) + 8
        val secondShift = (KeyEvent.getDeadChar(0, 0) + 14).toByte()
        val secondPart = arrayOfNulls<Any>(1)
        decodeString(secondLength, secondShift, "", secondPart)
        val withStepNumber = withToken.append((secondPart[0] as String).intern()).append(stepNumber)
        val thirdLength = TextUtils.indexOf("", "", 0) + 1
        val thirdShift = (23 - ExpandableListView.getPackedPositionType(0L)).toByte()
        val thirdPart = arrayOfNulls<Any>(1)
        decodeString(thirdLength, thirdShift, "", thirdPart)
        val text = withStepNumber.append((thirdPart[0] as String).intern()).toString()
        val counter = stateCounterB + 55
        stateCounterA = counter % 128
        if (counter % 2 == 0) {
            return text
        }
        throw NullPointerException()
    }

    companion object {
        private var methodNameBytes: ByteArray? = null
        private var methodNameSeed = 0
        private var decodeCounterA = 0
        private var decodeCounterB = 1
        private var stateCounterA = 0
        private var stateCounterB = 1
        private var keyTable: CharArray? = charArrayOf()
        private var keyChar = '\uec62'

        init {
            initMethodNameTable()
        }

        @JvmStatic
        fun initMethodNameTable() {
            methodNameBytes = byteArrayOf()
            methodNameSeed = 49
        }

        /**
         * Decodes an obfuscated string with a pair-wise table cipher whose helpers are
         * resolved reflectively, and stores the result in [out].
         */
        private fun decodeString(length: Int, shift: Byte, encoded: String, out: Array<Any?>) {
            val input = encoded.toCharArray()
            val state = CipherPairState()
            var table = keyTable
            if (table != null) {
                val tableCounter = decodeCounterB + 25
                decodeCounterA = tableCounter % 128
                val tableSize = table.size
                val decodedTable = CharArray(tableSize)
                for (i in 0 until tableSize) {
                    val entry = table[i]
                    val decodedEntry = try {
                        val args = arrayOf<Any?>(entry.code)
                        val methodCache = ReflectionLoader.methodCache
                        var method = methodCache[1371610146]
                        if (method == null) {
                            val classKey = (31180 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                            val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                            val loaded = ReflectionLoader.loadClass(
                                classKey,
                                44 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
                                2118 - ((Process.getThreadPriority(0) + 20) shr 6)
                            ) as Class<*>
                            val start: Byte = -1
                            val count = (start + 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeMethodName(start.toShort(), count, count.toShort(), name)
                            method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            methodCache[1371610146] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    decodedTable[i] = decodedEntry
                }
                table = decodedTable
            }
            val gridWidth = try {
                val args = arrayOf<Any?>(keyChar.code)
                val methodCache = ReflectionLoader.methodCache
                var method = methodCache[1371610146]
                if (method == null) {
                    val classKey = (View.combineMeasuredStates(0, 0) + 31181).toChar()
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    val loaded = ReflectionLoader.loadClass(
                        classKey,
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 44,
                        Drawable.resolveOpacity(0, 0) + 2118
                    ) as Class<*>
                    val start: Byte = -1
                    val count = (start + 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeMethodName(start.toShort(), count, count.toShort(), name)
                    method = loaded.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    methodCache[1371610146] = method
                }
                ((method as Method).invoke(null, *args) as Char).code
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val output = CharArray(length)
            val pairedLength: Int
            if (length % 2 != 0) {
                pairedLength = length - 1
                output[pairedLength] = (input[pairedLength].code - shift).toChar()
            } else {
                pairedLength = length
            }
            if (pairedLength > 1) {
                val pairCounter = decodeCounterA + 23
                decodeCounterB = pairCounter % 128
                var next = 0
                while (true) {
                    state.position = next
                    var position = state.position
                    if (position >= pairedLength) {
                        break
                    }
                    val stepCounter = decodeCounterB + 23
                    decodeCounterA = stepCounter % 128
                    val first = input[position]
                    state.firstChar = first
                    val second = input[position + 1]
                    state.secondChar = second
                    if (first != second) {
                        val firstColumnIndex = try {
                            val args = arrayOf<Any?>(
                                state, state, gridWidth, state, state, gridWidth, state,
                                state, gridWidth, state, state, gridWidth, state
                            )
                            val methodCache = ReflectionLoader.methodCache
                            var method = methodCache[473933083]
                            if (method == null) {
                                val minVolume = AudioTrack.getMinVolume()
                                val classKey =
                                    (42136 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)).toChar()
                                val classOffset = 33 - (ViewConfiguration.getEdgeSlop() shr 16)
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val loaded = ReflectionLoader.loadClass(
                                    classKey,
                                    classOffset,
                                    1955 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                                ) as Class<*>
                                val start: Byte = -1
                                val count = (start + 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                decodeMethodName(start.toShort(), count, (count + 1).toByte().toShort(), name)
                                val objectType = Any::class.java
                                val intType = Int::class.javaPrimitiveType
                                val parameterTypes = arrayOf<Class<*>?>(
                                    objectType, objectType, intType, objectType, objectType, intType, objectType,
                                    objectType, intType, objectType, objectType, intType, objectType
                                )
                                method = loaded.getMethod(name[0] as String, *parameterTypes)
                                methodCache[473933083] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondColumn = state.secondColumn
                        if (firstColumnIndex != secondColumn) {
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            if (firstRow == secondRow) {
                                // Same row: both characters move one column back, wrapping around.
                                state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth
                                val firstColumn = state.firstColumn
                                state.secondColumn = (secondColumn + gridWidth - 1) % gridWidth
                                val shiftedSecondColumn = state.secondColumn
                                val index = state.position
                                output[index] = table!![firstRow * gridWidth + firstColumn]
                                output[index + 1] = table[secondRow * gridWidth + shiftedSecondColumn]
                            } else {
                                // Different rows and columns: swap the columns of the pair.
                                val secondIndex = secondRow * gridWidth + state.firstColumn
                                val index = state.position
                                output[index] = table!![firstRow * gridWidth + secondColumn]
                                output[index + 1] = table[secondIndex]
                            }
                        } else {
                            val columnCounter = decodeCounterB + 109
                            decodeCounterA = columnCounter % 128
                            val wrappedIndex = try {
                                val args = arrayOf<Any?>(
                                    state, state, gridWidth, gridWidth, state, state,
                                    gridWidth, gridWidth, state, gridWidth, state
                                )
                                val methodCache = ReflectionLoader.methodCache
                                var method = methodCache[1379583643]
                                if (method == null) {
                                    val loaded = ReflectionLoader.loadClass(
                                        View.MeasureSpec.getSize(0).toChar(),
                                        37 - (ViewConfiguration.getTouchSlop() shr 8),
                                        3422 - (ViewConfiguration.getEdgeSlop() shr 16)
                                    ) as Class<*>
                                    val start: Byte = -1
                                    val seed = methodNameBytes!!.size.toByte()
                                    val name = arrayOfNulls<Any>(1)
                                    decodeMethodName(start.toShort(), (start + 1).toByte(), seed.toShort(), name)
                                    val objectType = Any::class.java
                                    val intType = Int::class.javaPrimitiveType
                                    val parameterTypes = arrayOf<Class<*>?>(
                                        objectType, objectType, intType, intType, objectType, objectType,
                                        intType, intType, objectType, intType, objectType
                                    )
                                    method = loaded.getMethod(name[0] as String, *parameterTypes)
                                    methodCache[1379583643] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondIndex = state.secondRow * gridWidth + state.secondColumn
                            val index = state.position
                            output[index] = table!![wrappedIndex]
                            output[index + 1] = table[secondIndex]
                        }
                    } else {
                        output[position] = (first.code - shift).toChar()
                        position++
                        output[position] = (second.code - shift).toChar()
                    }
                    next = state.position + 2
                }
            }
            var i = 0
            while (i < length) {
                val maskCounter = decodeCounterA + 61
                decodeCounterB = maskCounter % 128
                if (maskCounter % 2 == 0) {
                    output[i] = (output[i].code xor 0xc82).toChar()
                    i += 74
                    continue
                }
                output[i] = (output[i].code xor 0x359a).toChar()
                i++
            }
            out[0] = String(output)
        }

        /** Builds the name of a reflectively resolved helper method from [methodNameBytes]. */
        private fun decodeMethodName(start: Short, count: Byte, seed: Short, out: Array<Any?>) {
            val bytes = methodNameBytes
            var value = 121 - seed
            val size = count * 3 + 1
            var index = start + 4
            val result = ByteArray(size)
            var position: Int
            if (bytes == null) {
                position = 0
                value = size + -value
            } else {
                position = 0
            }
            while (true) {
                index++
                val nextPosition = position + 1
                result[position] = value.toByte()
                if (nextPosition == size) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(size) { (result[it].toInt() and 0xff).toChar() })
                    return
                }
                val step = bytes!![index]
                position = nextPosition
                value += -step
            }
        }
    }
}
