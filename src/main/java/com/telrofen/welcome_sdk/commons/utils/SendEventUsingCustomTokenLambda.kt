/*
 * Logs the outcome of a request made for an Event. invoke receives the ResponseSuccess and hands
 * it to logResponse, which builds a debug line from two strings produced by decryptString, placed
 * around the event and its success flag, and writes it through Timber. decryptString turns encoded
 * text into plain text with a pair-wise table substitution followed by an XOR on every char, and
 * it fetches its helper routines by reflection, caching them in ReflectionHelper.methodCache.
 * buildDecodedString derives those helpers' method names from cipherBytes. The companion init sets
 * the shared decoding state when the class loads, and stateIndex and stateCounter carry a counter
 * from one invoke to the next.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.ReflectionHelper
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSuccess
import java.lang.reflect.Method
import timber.log.Timber

/**
 * Acts as a (ResponseSuccess) -> Unit callback and holds the Event whose response it reports.
 */
internal class SendEventUsingCustomTokenLambda(private var event: Event) :
    Function1<ResponseSuccess, Unit> {

    override fun invoke(responseSuccess: ResponseSuccess) {
        // stateIndex is written only at the end of logResponse, as (stateCounter + 27) % 128. For
        // example, from the initial value 1 this gives counter 84 and stateCounter 84, and because
        // 84 is even marker is 46; logResponse then sets stateIndex to (84 + 27) % 128 = 111.
        val counter = stateIndex + 83
        stateCounter = counter % 128
        // Odd counters select 54 and even ones select 46, so the parity of stateIndex + 83 decides
        // whether the block below runs.
        val marker = if (counter % 2 != 0) 54 else 46
        // Runs before the marker check, so the message is logged whichever branch follows.
        logResponse(responseSuccess)
        if (marker != 46) {
            // Integrity trap: fails with ArithmeticException when reached.
            @Suppress("DIVISION_BY_ZERO", "UNUSED_VARIABLE")
            val trap = 41 / 0
        }
    }

    private fun logResponse(responseSuccess: ResponseSuccess) {
        val sink = Timber
        val event = event
        // The success flag is read once and appended after the decoded suffix.
        val success = responseSuccess.isSuccess()
        val builder = StringBuilder(36)
        // Any pid below 2^22 shifts to 0, which gives a prefix length of 8.
        val prefixLength = 8 - (Process.myPid() shr 22)
        // For double-tap timeouts under 65536 ms the shift term is 0, so the byte is 41.
        val prefixShift = (41 - (ViewConfiguration.getDoubleTapTimeout() shr 16)).toByte()
        // decryptString returns its result through this one-slot array rather than a return value,
        // and the slot is cast right after the call.
        val prefixHolder = arrayOfNulls<Any>(1)
        decryptString(prefixLength, prefixShift, "", prefixHolder)
        // intern() returns the canonical String instance, so repeated calls share one copy of the
        // decoded text.
        builder.append((prefixHolder[0] as java.lang.String).intern()).append(event)
        val suffixLength = TextUtils.getOffsetAfter("", 0) + 7
        // For tap timeouts under 65536 ms the shifted term is 0, so the shift byte is 56.
        val suffixShift = ((ViewConfiguration.getTapTimeout() shr 16) + 56).toByte()
        val suffixHolder = arrayOfNulls<Any>(1)
        decryptString(suffixLength, suffixShift, "", suffixHolder)
        sink.d(
            builder.append((suffixHolder[0] as java.lang.String).intern())
                .append(success)
                .toString()
        )
        // Advances the counter that the next invoke reads; it uses the stateCounter value set by
        // the invoke that called this method.
        stateIndex = (stateCounter + 27) % 128
    }

    companion object {
        /**
         * Byte source for buildDecodedString; its size also sets the start and length used to
         * build the remap helper's name.
         */
        private var cipherBytes: ByteArray? = null
        private var cipherSeed = 0
        private var counterPrimary = 0
        private var counterSecondary = 1
        /**
         * Optional substitution table; when it is non-null, decryptString remaps each entry before
         * using it.
         */
        private var encodedChars: CharArray? = charArrayOf()
        /**
         * Passed through the remap helper to get the row width that every table index is built
         * from.
         */
        private var keyChar = '\uEC64'
        private var stateCounter = 0
        private var stateIndex = 1

        init {
            // Runs once when the class loads, before any decryptString call can read cipherBytes.
            initDecodingState()
        }

        // Builds a string from a running sum over cipherBytes; each byte becomes one char.
        private fun buildDecodedString(
            offsetHint: Short,
            start: Byte,
            length: Int,
            outputHolder: Array<Any?>
        ) {
            // The output starts at start + 117, and each later byte is the previous one plus the
            // next cipher byte, so each output byte is a running sum.
            var cursor = start + 117
            val sb = cipherBytes
            // Reading of cipherBytes starts at offsetHint * 2 + 4.
            var index = offsetHint * 2 + 4
            val result = ByteArray(1 - length * 2)
            val bound = result.size - 1
            var writePos = 0
            // With no cipherBytes, the first output value comes from index and bound instead of
            // from start.
            if (sb == null) {
                cursor = index + bound
                index++
            }
            // Writes the current sum before the bound check, so the byte at position bound is
            // included in the result.
            while (true) {
                result[writePos] = cursor.toByte()
                if (writePos == bound) {
                    // ISO-8859-1 maps each byte value 0 to 255 to the char with the same code.
                    outputHolder[0] = String(result, Charsets.ISO_8859_1)
                    return
                }
                writePos++
                val step = sb!![index]
                index++
                cursor += step
            }
        }

        // Digraph substitution over the (optionally remapped) table, then XOR with 0x359a.
        private fun decryptString(
            length: Int,
            shift: Byte,
            encodedStr: String?,
            outputHolder: Array<Any?>
        ) {
            // Stays null when the input is null; the later !! reads then fail only if a char is
            // actually needed.
            val inputChars = encodedStr?.toCharArray()
            val reflectionState = DecodeState()
            // The shared table is not changed; any remapped copy is local to this call.
            var mappingTable = encodedChars

            if (mappingTable != null) {
                counterSecondary = (counterPrimary + 111) % 128
                val remapped = CharArray(mappingTable.size)
                for (i in mappingTable.indices) {
                    val source = mappingTable[i]
                    remapped[i] = try {
                        // The lookup is cached under a fixed key, so the class resolution and name
                        // building below run only on the first miss. The key-char lookup further
                        // down uses the same key and reuses this method.
                        var method = ReflectionHelper.methodCache[1371610146]
                        if (method == null) {
                            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                            val helperClass = ReflectionHelper.resolveClass(
                                (31182 - (if (zoomControlsTimeout < 0L) -1
                                else if (zoomControlsTimeout == 0L) 0
                                else 1)).toChar(),
                                44 - TextUtils.getCapsMode("", 0, 0),
                                Color.alpha(0) + 2118
                            ) as Class<*>
                            // The name length comes from the size of cipherBytes, and the name is
                            // built with that length minus 4.
                            val nameLength = cipherBytes!!.size.toByte()
                            val nameHolder = arrayOfNulls<Any>(1)
                            buildDecodedString(0, nameLength, (nameLength - 4).toByte().toInt(), nameHolder)
                            method = helperClass.getMethod(
                                nameHolder[0] as String,
                                Int::class.javaPrimitiveType
                            )
                            ReflectionHelper.methodCache[1371610146] = method
                        }
                        (method as Method).invoke(null, source.code) as Char
                    } catch (e: Throwable) {
                        // Method.invoke wraps exceptions thrown by the target in
                        // InvocationTargetException; rethrowing the cause surfaces the original
                        // error.
                        throw e.cause ?: e
                    }
                }
                counterSecondary = (counterPrimary + 121) % 128
                mappingTable = remapped
            }

            // The transformed key char becomes charB, whose code is both the row width and the
            // modulus in the index arithmetic below.
            val key = keyChar
            val charB = try {
                var method = ReflectionHelper.methodCache[1371610146]
                if (method == null) {
                    val helperClass = ReflectionHelper.resolveClass(
                        (KeyEvent.keyCodeFromString("") + 31181).toChar(),
                        View.combineMeasuredStates(0, 0) + 44,
                        (ViewConfiguration.getDoubleTapTimeout() shr 16) + 2118
                    ) as Class<*>
                    val nameLength = cipherBytes!!.size.toByte()
                    val nameHolder = arrayOfNulls<Any>(1)
                    buildDecodedString(0, nameLength, (nameLength - 4).toByte().toInt(), nameHolder)
                    method = helperClass.getMethod(
                        nameHolder[0] as String,
                        Int::class.javaPrimitiveType
                    )
                    ReflectionHelper.methodCache[1371610146] = method
                }
                (method as Method).invoke(null, key.code) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }

            val decoded = CharArray(length)
            val workingLen: Int
            // For an odd length the last char has no partner, so it is decoded alone by
            // subtracting shift. For example, length 7 leaves index 6 for this step and pairs
            // indices 0 to 5.
            if (length % 2 != 0) {
                counterSecondary = (counterPrimary + 75) % 128
                workingLen = length - 1
                decoded[workingLen] = (inputChars!![workingLen].code - shift).toChar()
            } else {
                workingLen = length
            }

            // A pair loop needs at least two chars; a length of 0 or 1 skips straight to the XOR
            // pass.
            if (workingLen > 1) {
                reflectionState.index = 0
                while (true) {
                    val pos = reflectionState.index
                    if (pos >= workingLen) break
                    val first = inputChars!![pos]
                    reflectionState.charA = first
                    val second = inputChars[pos + 1]
                    reflectionState.charB = second

                    // A pair of identical chars is only shifted, like the odd trailing char, and
                    // skips the table.
                    if (first == second) {
                        decoded[pos] = (first.code - shift).toChar()
                        decoded[pos + 1] = (second.code - shift).toChar()
                    } else {
                        // The reflected helper reads and writes reflectionState, so offset,
                        // rowIndex, colIndex and width must be read after this call, not before.
                        val check = try {
                            var method = ReflectionHelper.methodCache[473933083]
                            if (method == null) {
                                val pointLength = PointF.length(0.0f, 0.0f)
                                val helperClass = ReflectionHelper.resolveClass(
                                    ((if (pointLength > 0.0f) 1
                                    else if (pointLength == 0.0f) 0
                                    else -1) + 42136).toChar(),
                                    (ViewConfiguration.getPressedStateDuration() shr 16) + 33,
                                    Drawable.resolveOpacity(0, 0) + 1954
                                ) as Class<*>
                                val nameHolder = arrayOfNulls<Any>(1)
                                buildDecodedString(0, 3, 0, nameHolder)
                                method = helperClass.getMethod(
                                    nameHolder[0] as String,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java,
                                    Any::class.java,
                                    Int::class.javaPrimitiveType,
                                    Any::class.java
                                )
                                ReflectionHelper.methodCache[473933083] = method
                            }
                            (method as Method).invoke(
                                null,
                                reflectionState, reflectionState, charB.code,
                                reflectionState, reflectionState, charB.code,
                                reflectionState, reflectionState, charB.code,
                                reflectionState, reflectionState, charB.code,
                                reflectionState
                            ) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }

                        val offset = reflectionState.offset
                        // When the helper's result equals the stored offset, a second helper gives
                        // the first table index. The second index is width * charB + offset, so
                        // width picks the row and offset the column.
                        if (check == offset) {
                            val firstIdx = try {
                                var method = ReflectionHelper.methodCache[1379583643]
                                if (method == null) {
                                    val helperClass = ReflectionHelper.resolveClass(
                                        KeyEvent.getDeadChar(0, 0).toChar(),
                                        ExpandableListView.getPackedPositionType(0L) + 37,
                                        (ViewConfiguration.getScrollBarSize() shr 8) + 3422
                                    ) as Class<*>
                                    val nameHolder = arrayOfNulls<Any>(1)
                                    buildDecodedString(0, 0, 0, nameHolder)
                                    method = helperClass.getMethod(
                                        nameHolder[0] as String,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java,
                                        Int::class.javaPrimitiveType,
                                        Any::class.java
                                    )
                                    ReflectionHelper.methodCache[1379583643] = method
                                }
                                (method as Method).invoke(
                                    null,
                                    reflectionState, reflectionState, charB.code, charB.code,
                                    reflectionState, reflectionState, charB.code, charB.code,
                                    reflectionState, charB.code, reflectionState
                                ) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }

                            val secondIdx = reflectionState.width * charB.code + reflectionState.offset
                            val index = reflectionState.index
                            decoded[index] = mappingTable!![firstIdx]
                            decoded[index + 1] = mappingTable[secondIdx]
                        } else {
                            // When the rows differ, each char takes the other's column: the first
                            // is read at its own row with the partner's column, and the second at
                            // its own row with the other column. For example, with rowIdx 2, charB
                            // code 5 and offset 3, the first index is 13.
                            val rowIdx = reflectionState.rowIndex
                            val width = reflectionState.width
                            if (rowIdx != width) {
                                val idxSum = width * charB.code + reflectionState.colIndex
                                val index = reflectionState.index
                                decoded[index] = mappingTable!![rowIdx * charB.code + offset]
                                decoded[index + 1] = mappingTable[idxSum]
                            } else {
                                // When both chars fall on the same row, each column steps back by
                                // one and wraps. With a charB code of 5, column 0 becomes (0 + 5 -
                                // 1) % 5 = 4, and column 3 becomes 2.
                                reflectionState.colIndex =
                                    (reflectionState.colIndex + charB.code - 1) % charB.code
                                val colIdx = reflectionState.colIndex
                                // The updated offset is written back into reflectionState before
                                // it is used to index the second char.
                                reflectionState.offset = (offset + charB.code - 1) % charB.code
                                val offVal = reflectionState.offset
                                val index = reflectionState.index
                                decoded[index] = mappingTable!![rowIdx * charB.code + colIdx]
                                decoded[index + 1] = mappingTable[width * charB.code + offVal]
                            }
                        }
                    }
                    // Moves to the next pair; the loop stops once index reaches workingLen, so the
                    // odd trailing char decoded earlier is never overwritten.
                    reflectionState.index += 2
                }
            }

            // Every char, both the substituted pairs and the shifted ones, is XORed with 0x359a as
            // the final step.
            var idx = 0
            while (idx < length) {
                decoded[idx] = (decoded[idx].code xor 0x359a).toChar()
                idx++
            }

            // The result goes into the caller's one-slot holder, as logResponse expects.
            outputHolder[0] = String(decoded)
        }

        /**
         * Sets the values buildDecodedString and decryptString read; the companion init calls it
         * before any other use.
         */
        private fun initDecodingState() {
            cipherBytes = byteArrayOf()
            cipherSeed = 218
        }
    }
}
