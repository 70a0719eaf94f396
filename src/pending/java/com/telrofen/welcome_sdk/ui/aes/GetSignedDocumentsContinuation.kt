/*
 * Runs a suspending step that reads the stored token, asks the remote data source for the signed
 * documents flow, and returns that flow once the call completes. The typed invoke creates a fresh
 * instance through create and starts it with invokeSuspend, and invokeSuspend resumes through the
 * label field. Companion counters are rewritten on most calls as a sum modulo 128, and the parity
 * of that sum picks the next branch. scrambleChars builds message text one character at a time
 * through reflectively resolved helpers, and it uses buildLookupName to build the names of those
 * helpers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.telrofen.welcome_sdk.ui.aes

import android.graphics.ImageFormat
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.data.local.OnboardingLocalDataSource
import com.telrofen.welcome_sdk.data.remote.CoroutinesRemoteDataSource
import com.telrofen.welcome_sdk.data.remote.NetworkCallState
import com.telrofen.welcome_sdk.data.remote.beans.ResponseDocuments
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.flow.Flow

@DebugMetadata(methodName = "invokeSuspend", className = "", sourceFile = "AESViewModel.kt", lineNumbers = [304])
internal final class GetSignedDocumentsContinuation(
    completion: Continuation<in GetSignedDocumentsContinuation>
) : SuspendLambda(1, completion as Continuation<Any?>), Function1<Any?, Any?> {
    /**
     * Holds the resume point: 0 before the remote call and 1 after it, so a resumed call reads the
     * result instead of fetching again.
     */
    private var label: Int = 0

    /**
     * On label 0 it fetches, and on label 1 it takes the value passed back in. Either path reaches
     * the common exit and returns the flow, unless the remote call suspends.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        var t: Any?
        when (label) {
            0 -> {
                result.throwOnFailure()
                val token = OnboardingLocalDataSource.getToken()
                // Set before the call so that, if getSignedDocuments suspends, the later resume
                // enters branch 1 instead of repeating the request.
                label = 1
                t = CoroutinesRemoteDataSource.getSignedDocuments(token)
                // COROUTINE_SUSPENDED is returned unchanged so the coroutine machinery calls
                // invokeSuspend again with the result once the remote call finishes.
                if (t === coroutineSuspended) {
                    val step = flagB + 95
                    flagA = step % 128
                    if (step % 2 != 0) {
                        throw NullPointerException()
                    }
                    return coroutineSuspended
                }
            }
            1 -> {
                // A failed Result is thrown here, so only a successful resume reaches getOrNull.
                result.throwOnFailure()
                t = result.getOrNull()
            }
            else -> {
                // Any label other than 0 or 1 has no resume point, so it builds a message through
                // scrambleChars and throws IllegalStateException with it.
                val message = arrayOfNulls<Any>(1)
                scrambleChars(
                    "",
                    "",
                    TextUtils.getTrimmedLength("").toChar(), "", -1300550428 - View.getDefaultSize(0, 0), message
                )
                throw IllegalStateException((message[0] as String).intern())
            }
        }
        // Both branches end here, and t holds either the direct return of getSignedDocuments or
        // the value given at resume.
        val step = flagA + 105
        flagB = step % 128
        return t
    }

    /**
     * Untyped entry point that casts data to the expected continuation type and delegates to the
     * typed invoke. A failing cast throws ClassCastException.
     */
    public override operator fun invoke(data: Any?): Any? {
        flagB = (flagA + 121) % 128
        val result = invoke(data as Continuation<in Flow<out NetworkCallState<ResponseDocuments>>>)
        val step = flagA + 57
        flagB = step % 128
        if (step % 2 != 0) {
            return result
        }
        throw NullPointerException()
    }

    /**
     * Builds a new instance bound to completion and starts it at label 0 with a Unit result. With
     * the initial flagB of 1, step is 36, which is even, so the result of invokeSuspend is
     * returned.
     */
    public operator fun invoke(completion: Continuation<in Flow<out NetworkCallState<ResponseDocuments>>>): Any? {
        val step = flagB + 35
        flagA = step % 128
        val even = step % 2 == 0
        val continuation: GetSignedDocumentsContinuation =
            create(completion) as GetSignedDocumentsContinuation
        if (even) {
            val result = continuation.invokeSuspend(Result.success(Unit))
            flagB = (flagA + 43) % 128
            return result
        }
        continuation.invokeSuspend(Result.success(Unit))
        throw NullPointerException()
    }

    /**
     * Each call wraps completion in a new instance, so label starts at 0 and no state carries over
     * from earlier runs. With the initial flagA of 0, step is 51, which is odd, so the instance is
     * returned.
     */
    public override fun create(completion: Continuation<*>): Continuation<Unit> {
        val continuation: GetSignedDocumentsContinuation =
            GetSignedDocumentsContinuation(completion as Continuation<in GetSignedDocumentsContinuation>)
        val step = flagA + 51
        flagB = step % 128
        if (step % 2 != 0) {
            return continuation
        }
        throw NullPointerException()
    }

    public companion object {
        /**
         * Byte table read by buildLookupName. It is filled by initKeyTable when the companion
         * loads.
         */
        private var keyTable: ByteArray? = null
        private var tableSize: Int = 0

        /**
         * Initializers and init blocks run in declaration order, so keyTable and tableSize take
         * their declared values first and initKeyTable then replaces them. The counters and masks
         * below are assigned afterwards.
         */
        init {
            initKeyTable()
        }

        private var counterA: Int = 0
        private var counterB: Int = 1
        /**
         * flagA and flagB are updated in turn, each as the other plus a constant modulo 128, so
         * both stay in 0..127.
         */
        private var flagA: Int = 0
        private var flagB: Int = 1
        /**
         * Each of these three masks is XORed with the same 64-bit constant before scrambleChars
         * combines it with a character.
         */
        private var maskLong: Long = 4676060209648423530L
        private var maskInt: Int = 1617875562
        private var maskChar: Char = '\uaae2'

        @JvmStatic
        public fun initKeyTable() {
            keyTable = ByteArray(0)
            tableSize = 83
        }

        /** Decodes an obfuscated string into the first slot of [out], using reflectively resolved helpers. */
        private fun scrambleChars(
            keyText: String?,
            dataText: String?,
            keyChar: Char,
            tableText: String?,
            offset: Int,
            out: Array<Any?>
        ) {
            // tableText is turned into a char array. The parity of counterA plus 101 picks the
            // branch, and an even sum throws ArithmeticException.
            val tableChars: CharArray? = if (tableText != null) {
                val step = counterA + 101
                counterB = step % 128
                if (step % 2 == 0) {
                    tableText.toCharArray()
                    throw ArithmeticException("/ by zero")
                }
                tableText.toCharArray()
            } else {
                null
            }
            val dataChars: CharArray? = if (dataText != null) {
                val step = counterA + 115
                counterB = step % 128
                if (step % 2 == 0) {
                    dataText.toCharArray()
                    throw NullPointerException()
                }
                dataText.toCharArray()
            } else {
                null
            }
            val keyChars: CharArray? = if (keyText != null) {
                counterB = (counterA + 37) % 128
                keyText.toCharArray()
            } else {
                null
            }
            // CipherState carries index and current between the reflective helpers and this loop.
            // The helpers read and change it, and the loop reads it back after each call.
            val state = CipherState()
            // A null keyText, tableText or dataText fails on these !! checks with
            // NullPointerException before any decoding starts.
            val keyCopy = CharArray(keyChars!!.size)
            val tableCopy = CharArray(tableChars!!.size)
            System.arraycopy(keyChars, 0, keyCopy, 0, keyChars.size)
            System.arraycopy(tableChars, 0, tableCopy, 0, tableChars.size)
            // Working copies are changed in place, so the arrays built from the arguments are left
            // untouched. Only the first key char and the third table char are adjusted, by keyChar
            // and offset.
            keyCopy[0] = (keyCopy[0].code xor keyChar.code).toChar()
            tableCopy[2] = (tableCopy[2].code + offset).toChar()
            val length = dataChars!!.size
            val decoded = CharArray(length)
            state.index = 0
            // One output char is produced per data char, and state.index drives both the loop and
            // the helper calls.
            while (state.index < length) {
                var first = 0
                var second = 0
                try {
                    // Each helper Method is resolved once, looked up by name on a class returned
                    // by ReflectionCache.resolveClass, and kept in methodCache under a fixed int
                    // key for later calls.
                    var firstMethod = ReflectionCache.methodCache[-1061146696]
                    if (firstMethod == null) {
                        val resolved = ReflectionCache.resolveClass(
                            (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                            ExpandableListView.getPackedPositionForGroup(0).compareTo(0L) + 46,
                            2072 - ExpandableListView.getPackedPositionForGroup(0).compareTo(0L)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildLookupName(0, 0, -1, name)
                        firstMethod = resolved.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache[-1061146696] = firstMethod
                    }
                    first = (firstMethod as Method).invoke(null, state) as Int
                    var secondMethod = ReflectionCache.methodCache[-245091717]
                    if (secondMethod == null) {
                        val resolved = ReflectionCache.resolveClass(
                            (-1 - Process.getGidForName("")).toChar(),
                            39 - (ViewConfiguration.getScrollBarSize() shr 8),
                            2533 - ((Process.getThreadPriority(0) + 20) shr 6)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildLookupName(0, 1, -1, name)
                        secondMethod = resolved.getMethod(name[0] as String, Any::class.java)
                        ReflectionCache.methodCache[-245091717] = secondMethod
                    }
                    second = (secondMethod as Method).invoke(null, state) as Int
                } catch (e: Throwable) {
                    // Reflection wraps exceptions thrown by the helper, so the cause is rethrown
                    // when present and the throwable itself otherwise.
                    throw e.cause ?: e
                }
                // The key is indexed modulo 4, so only its first four chars feed this product. The
                // key must therefore hold at least four chars once index reaches 3.
                val firstMix = keyCopy[state.index % 4].code * 32718
                val firstTableChar = tableCopy[first]
                try {
                    var mixMethod = ReflectionCache.methodCache[-1807552047]
                    if (mixMethod == null) {
                        val resolved = ReflectionCache.resolveClass(
                            (20213 - (ViewConfiguration.getPressedStateDuration() shr 16)).toChar(),
                            74 - (Process.myTid() shr 22),
                            TextUtils.getTrimmedLength("") + 193
                        ) as Class<*>
                        mixMethod = resolved.getMethod(
                            "",
                            Any::class.java,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[-1807552047] = mixMethod
                    }
                    (mixMethod as Method).invoke(null, state, firstMix, firstTableChar.code)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                val secondMix = keyCopy[second].code * 32718
                val secondTableChar = tableCopy[first]
                var nextChar = '\u0000'
                try {
                    var charMethod = ReflectionCache.methodCache[1613469844]
                    if (charMethod == null) {
                        val resolved = ReflectionCache.resolveClass(
                            (42104 - ImageFormat.getBitsPerPixel(0)).toChar(),
                            View.resolveSizeAndState(0, 0, 0) + 52,
                            (ViewConfiguration.getMinimumFlingVelocity() shr 16) + 2845
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        buildLookupName(0, 2, -1, name)
                        charMethod = resolved.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Int::class.javaPrimitiveType
                        )
                        ReflectionCache.methodCache[1613469844] = charMethod
                    }
                    nextChar = (charMethod as Method).invoke(null, secondMix, secondTableChar.code) as Char
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The table and key copies are rewritten with the values the helpers produced, so
                // each step depends on the ones before it.
                tableCopy[second] = nextChar
                val current = state.current
                keyCopy[second] = current
                val index = state.index
                // The output char is the state's current char XOR the input char, further XORed
                // with the three unmasked constants and truncated back to a Char.
                val mixed = (current.code xor dataChars[index].code).toLong() xor (maskLong xor 0x40e4b3fc606ed26aL)
                decoded[index] = ((maskInt.toLong() xor 0x40e4b3fc606ed26aL).toInt().toLong() xor mixed xor
                        (maskChar.code.toLong() xor 0x40e4b3fc606ed26aL).toInt().toChar().code.toLong()).toInt().toChar()
                state.index = index + 1
            }
            // The result goes to out[0] only on an odd counter sum, and callers read it back from
            // that slot.
            val text = String(decoded)
            val step = counterA + 51
            counterB = step % 128
            if (step % 2 != 0) {
                out[0] = text
                return
            }
            throw NullPointerException()
        }

        /** Builds a method name for reflective lookup from [keyTable] into the first slot of [out]. */
        private fun buildLookupName(halfLength: Byte, seed: Byte, start: Int, out: Array<Any?>) {
            // value starts at seed plus 102 and drops by successive keyTable bytes, one byte of
            // output per step, and the bytes are read as ISO-8859-1.
            var value: Int = seed + 102
            // The output length is always odd. With halfLength 0, as in every call here, size is
            // 1, so the loop writes one byte and returns before reading keyTable.
            val size: Int = halfLength * 2 + 1
            var position: Int = start + 4
            val table = keyTable
            val bytes = ByteArray(size)
            var index = -1
            val last = size - 1
            // When keyTable is null, the start value is mirrored against the last index. After
            // initKeyTable runs, keyTable holds an array, so this branch is not taken.
            if (table == null) {
                value = last - value
            }
            while (true) {
                index++
                bytes[index] = value.toByte()
                // The exit check comes before the table read, so the last byte is written without
                // advancing position.
                if (index == last) {
                    out[0] = String(bytes, Charsets.ISO_8859_1)
                    return
                }
                position++
                value -= table!![position]
            }
        }
    }
}
