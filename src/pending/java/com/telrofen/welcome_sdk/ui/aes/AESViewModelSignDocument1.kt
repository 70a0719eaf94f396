/*
 * Builds a JSON body for a document-signing request and hands it to
 * CoroutinesRemoteDataSource.signDocument, returning that call's flow of NetworkCallState. The
 * class is itself a suspend function value, so each invocation sends one request for the
 * documentId given at construction. The JSON keys and the media type string come from
 * decryptString, which writes its result into a one-element array. decryptString in turn relies on
 * decodeName and on helper methods found by reflection and cached in ReflectionCache.methodCache.
 * Everything in the companion object is static mutable state shared by all instances and rewritten
 * on every call.
 */
package com.telrofen.welcome_sdk.ui.aes

import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecryptState
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.data.local.OnboardingLocalDataSource
import com.telrofen.welcome_sdk.data.remote.CoroutinesRemoteDataSource
import com.telrofen.welcome_sdk.data.remote.NetworkCallState
import com.telrofen.welcome_sdk.data.remote.beans.ResponseSignDocument
import java.lang.reflect.Method
import okhttp3.i_2
import okhttp3.l_2
import org.json.JSONObject
import kotlinx.coroutines.flow.Flow

/**
 * Implementing the function type suspend () -> Flow lets callers pass an instance wherever a
 * suspend producer of the sign-document flow is expected; documentId is the only per-instance
 * state.
 */
internal class AESViewModelSignDocument1(
    private val documentId: String
) : suspend () -> Flow<NetworkCallState<ResponseSignDocument>> {

    /**
     * Puts documentId and a boolean true under two decoded keys, turns the JSON text and a third
     * decoded string into a request object through l_2.Companion.b and i_2.e.a, then delegates to
     * signDocument with the current session token.
     */
    override suspend fun invoke(): Flow<NetworkCallState<ResponseSignDocument>> {
        // Opaque counters stepped on every invocation
        val entry = secondaryCounter + 69
        // Each counter is reduced modulo 128, so it stays within 0..127. Starting from
        // secondaryCounter 1: entry is 70, primaryCounter 70 and entryParity 0; inner is 34,
        // primaryCounter 34; created is 97, secondaryCounter 97.
        primaryCounter = entry % 128
        val entryParity = entry % 2
        val inner = secondaryCounter + 33
        primaryCounter = inner % 128
        val created = primaryCounter + 63
        secondaryCounter = created % 128

        val json = JSONObject()
        // decryptString returns nothing, so a one-element array serves as its output slot and is
        // read back with a cast to String.
        val idKey = arrayOfNulls<Any>(1)
        decryptString(
            KeyEvent.getDeadChar(0, 0) + 11,
            ((ViewConfiguration.getScrollBarFadeDuration() shr 16) + 45).toByte(),
            "",
            idKey
        )
        // putOpt stores a pair only when both key and value are non-null; documentId is a non-null
        // Kotlin String, so this entry is added whenever the decoded key is not null.
        json.putOpt((idKey[0] as String).intern(), documentId)
        val flagKey = arrayOfNulls<Any>(1)
        decryptString(
            (ViewConfiguration.getScrollBarSize() shr 8) + 13,
            (45 - View.MeasureSpec.getSize(0)).toByte(),
            "",
            flagKey
        )
        // The second entry is always the boolean true, not a string.
        json.putOpt((flagKey[0] as String).intern(), true)
        val mediaType = arrayOfNulls<Any>(1)
        decryptString(
            15 - TextUtils.indexOf("", '0', 0),
            (KeyEvent.keyCodeFromString("") + 14).toByte(),
            "",
            mediaType
        )
        val request = l_2.Companion.b(json.toString(), i_2.e.a((mediaType[0] as String).intern()))
        // The session token is read at call time, so each invocation uses whatever token the local
        // data source holds at that moment.
        val result = CoroutinesRemoteDataSource.signDocument(OnboardingLocalDataSource.getSessionToken(), request)

        val afterWork = primaryCounter + 1
        secondaryCounter = afterWork % 128
        if (entryParity != 0) {
            throw ArithmeticException("/ by zero")
        }
        val exit = secondaryCounter + 35
        primaryCounter = exit % 128
        if (exit % 2 != 0) {
            throw NullPointerException()
        }
        return result
    }

    companion object {
        /**
         * Source bytes for decodeName; decryptString also uses its size to derive the arguments it
         * passes to decodeName.
         */
        private var keyBytes: ByteArray? = ByteArray(0)
        private var keyBase = 48
        private var scratchIndex = 0
        private var scratchBase = 1
        private var primaryCounter = 0
        private var secondaryCounter = 1
        /**
         * Character table indexed as row * width + column by the pair lookup in decryptString.
         */
        private var charTable: CharArray? = CharArray(0)
        /**
         * Turned into the table width by the same reflective helper that maps table characters.
         */
        private var charTableLength: Char = '\uec61'

        // Decodes an obfuscated string with a digraph substitution table followed by an XOR mask
        private fun decryptString(length: Int, key: Byte, encoded: String?, out: Array<Any?>) {
            val input = encoded?.toCharArray()
            // One DecryptState carries the pair index, the two characters and their rows and
            // columns between this loop and the reflective helpers, which receive the same object
            // several times in one call.
            val state = DecryptState()
            var table = charTable
            // A mapped copy of the table is built with each character passed through helper
            // 1371610146; charTable itself is left unchanged, and a null table is used as it
            // stands.
            if (table != null) {
                val size = table.size
                val mapped = CharArray(size)
                for (i in 0 until size) {
                    val c = table[i]
                    val mappedChar = try {
                        val args = arrayOf<Any?>(c.code)
                        val cache = ReflectionCache.methodCache
                        // Methods are cached under fixed int ids, so resolveClass and decodeName
                        // run only on the first lookup of an id and later calls reuse the stored
                        // Method.
                        var method = cache[1371610146]
                        if (method == null) {
                            val classChar = (View.getDefaultSize(0, 0) + 31181).toChar()
                            val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                            val holder = ReflectionCache.resolveClass(
                                classChar,
                                44 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                                Drawable.resolveOpacity(0, 0) + 2118
                            ) as Class<*>
                            // The method name depends on the key length: with 8 key bytes,
                            // lengthByte is 8 and shifted is 4, so decodeName produces 4 * 4 + 1 =
                            // 17 characters.
                            val lengthByte = keyBytes!!.size.toByte()
                            val shifted = (lengthByte - 4).toByte()
                            val name = arrayOfNulls<Any>(1)
                            decodeName(lengthByte.toShort(), shifted.toInt(), shifted.toShort(), name)
                            method = holder.getMethod(name[0] as String, Int::class.java)
                            cache[1371610146] = method
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Reflection wraps a helper's exception in InvocationTargetException;
                        // rethrowing its cause surfaces the helper's own exception.
                        throw e.cause ?: e
                    }
                    mapped[i] = mappedChar
                }
                table = mapped
            }

            // The width comes from the same cached id 1371610146 as the table mapping, so
            // whichever of the two lookups runs first stores the Method for the other.
            val widthChar = try {
                val args = arrayOf<Any?>(charTableLength.code)
                val cache = ReflectionCache.methodCache
                var method = cache[1371610146]
                if (method == null) {
                    val holder = ReflectionCache.resolveClass(
                        ((ViewConfiguration.getTouchSlop() shr 8) + 31181).toChar(),
                        (ViewConfiguration.getKeyRepeatDelay() shr 16) + 44,
                        2118 - KeyEvent.keyCodeFromString("")
                    ) as Class<*>
                    val lengthByte = keyBytes!!.size.toByte()
                    val shifted = (lengthByte - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeName(lengthByte.toShort(), shifted.toInt(), shifted.toShort(), name)
                    method = holder.getMethod(name[0] as String, Int::class.java)
                    cache[1371610146] = method
                }
                (method as Method).invoke(null, *args) as Char
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            val width = widthChar.code

            val output = CharArray(length)
            val evenLength: Int
            // With an odd length the last character has no partner and is decoded alone by
            // subtracting key; for length 11, evenLength is 10 and output[10] = input[10] - key.
            if (length % 2 != 0) {
                evenLength = length - 1
                output[evenLength] = (input!![evenLength].code - key).toChar()
            } else {
                evenLength = length
            }
            if (evenLength > 1) {
                state.index = 0
                while (true) {
                    val i = state.index
                    if (i >= evenLength) {
                        break
                    }
                    val first = input!![i]
                    state.firstChar = first
                    val second = input[i + 1]
                    state.secondChar = second
                    // Identical characters in a pair skip the table and are each shifted down by
                    // key.
                    if (first != second) {
                        // Helper 473933083 receives state and width in a fixed interleaved order
                        // matching the parameter types built below; its int result is compared
                        // with state.secondColumn as read after the call.
                        val lookup = try {
                            val args = arrayOf<Any?>(
                                state, state, width, state, state, width,
                                state, state, width, state, state, width, state
                            )
                            val cache = ReflectionCache.methodCache
                            var method = cache[473933083]
                            if (method == null) {
                                val classChar = (42136 - TextUtils.getCapsMode("", 0, 0)).toChar()
                                val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                                val holder = ReflectionCache.resolveClass(
                                    classChar,
                                    (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 33,
                                    (ViewConfiguration.getDoubleTapTimeout() shr 16) + 1954
                                ) as Class<*>
                                val name = arrayOfNulls<Any>(1)
                                decodeName(3, 0, 0, name)
                                val objectType = Any::class.java
                                val intType = Int::class.java
                                val parameterTypes = arrayOf<Class<*>>(
                                    objectType, objectType, intType, objectType, objectType, intType,
                                    objectType, objectType, intType, objectType, objectType, intType, objectType
                                )
                                method = holder.getMethod(name[0] as String, *parameterTypes)
                                cache[473933083] = method
                            }
                            (method as Method).invoke(null, *args) as Int
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        val secondColumn = state.secondColumn
                        if (lookup != secondColumn) {
                            val firstRow = state.firstRow
                            val secondRow = state.secondRow
                            // Same row: both columns move one cell left and wrap around, since (c
                            // + width - 1) % width turns column 0 into width - 1; with width 5,
                            // column 0 becomes 4 and column 3 becomes 2.
                            if (firstRow == secondRow) {
                                val step = scratchBase + 125
                                scratchIndex = step % 128
                                val firstColumn = (state.firstColumn + width - 1) % width
                                state.firstColumn = firstColumn
                                val shiftedColumn = (secondColumn + width - 1) % width
                                state.secondColumn = shiftedColumn
                                val at = state.index
                                output[at] = table!![firstRow * width + firstColumn]
                                output[at + 1] = table[secondRow * width + shiftedColumn]
                            } else {
                                // Different rows: each character takes the other's column in its
                                // own row.
                                val secondPosition = secondRow * width + state.firstColumn
                                val at = state.index
                                output[at] = table!![firstRow * width + secondColumn]
                                output[at + 1] = table[secondPosition]
                            }
                        } else {
                            // When the lookup equals secondColumn, the first output position comes
                            // from helper 1379583643 and the second from state's row and column
                            // after that call.
                            val firstPosition = try {
                                val args = arrayOf<Any?>(
                                    state, state, width, width, state, state,
                                    width, width, state, width, state
                                )
                                val cache = ReflectionCache.methodCache
                                var method = cache[1379583643]
                                if (method == null) {
                                    val threadTime = SystemClock.currentThreadTimeMillis()
                                    val holder = ReflectionCache.resolveClass(
                                        ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1).toChar(),
                                        37 - ExpandableListView.getPackedPositionGroup(0L),
                                        MotionEvent.axisFromString("") + 3423
                                    ) as Class<*>
                                    val name = arrayOfNulls<Any>(1)
                                    decodeName(0, 0, 0, name)
                                    val objectType = Any::class.java
                                    val intType = Int::class.java
                                    val parameterTypes = arrayOf<Class<*>>(
                                        objectType, objectType, intType, intType, objectType, objectType,
                                        intType, intType, objectType, intType, objectType
                                    )
                                    method = holder.getMethod(name[0] as String, *parameterTypes)
                                    cache[1379583643] = method
                                }
                                (method as Method).invoke(null, *args) as Int
                            } catch (e: Throwable) {
                                throw e.cause ?: e
                            }
                            val secondPosition = state.secondRow * width + state.secondColumn
                            val at = state.index
                            output[at] = table!![firstPosition]
                            output[at + 1] = table[secondPosition]
                        }
                    } else {
                        output[i] = (first.code - key).toChar()
                        output[i + 1] = (second.code - key).toChar()
                    }
                    // The index moves by two because every pass writes one pair.
                    state.index += 2
                }
            }
            val step = scratchBase + 21
            scratchIndex = step % 128
            // The XOR runs over all length characters, including an odd trailing one, after the
            // pair step; XOR with a fixed mask is its own inverse.
            for (i in 0 until length) {
                output[i] = (output[i].code xor 0x359a).toChar()
            }
            out[0] = String(output)
        }

        // Rebuilds a reflective method name from the key bytes
        private fun decodeName(seed: Short, count: Int, offset: Short, out: Array<Any?>) {
            val bytes = keyBytes
            // Each output byte is the previous value minus the next key byte, starting from seed +
            // 117; with count 0 the result is a single character, for example 117 from seed 0 or
            // 120 from seed 3.
            var value = seed + 117
            val size = count * 4 + 1
            // position is incremented before it is read, so the first key byte used is at 4 -
            // offset * 4; with offset 4 that is index -12.
            var position = 3 - offset * 4
            val decoded = ByteArray(size)
            var written = 0
            if (bytes == null) {
                value = -value + size
            }
            while (true) {
                val next = written + 1
                decoded[written] = value.toByte()
                position++
                if (next == size) {
                    // Masking with 0xff keeps negative bytes in 128..255 instead of sign-extending
                    // them into large char codes.
                    out[0] = String(CharArray(size) { (decoded[it].toInt() and 0xff).toChar() })
                    return
                }
                value = -bytes!![position] + value
                written = next
            }
        }
    }
}
