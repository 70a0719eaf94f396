/*
 * Runs a coroutine body that calls a suspending block to get a Flow and then collects that flow
 * with a StartNetworkCallCollector built from collectBlock and the view model. invokeSuspend is a
 * state machine on label, moving from 0 to 1 to 2 and re-entering the matching branch each time
 * the coroutine is resumed after a suspension. Shared static counters in the companion are
 * rewritten modulo 128 along several paths, and parity checks on them decide some returns and
 * throws. decodeString builds strings through reflected helper methods that it caches in
 * ReflectionCache.methodCache, and methodName supplies those helpers' names.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "DIVISION_BY_ZERO", "DEPRECATION")

package com.telrofen.welcome_sdk.ui.aes

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.os.SystemClock
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.ReflectionCache
import java.lang.reflect.Method
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.DebugMetadata
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

@DebugMetadata(
    c = "",
    f = "AESViewModel.kt",
    l = [159, 159],
    m = "invokeSuspend"
)
/**
 * Each instance carries one run: block produces the flow, and collectBlock and viewModel are
 * handed to the collector that consumes it.
 */
internal class StartNetworkCallContinuation(
    private val block: Function1<Any?, Any?>,
    private val collectBlock: Function1<Any?, Any?>,
    private val viewModel: AESViewModel,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    /**
     * 0 means block has not been called yet, 1 means the coroutine is waiting on block, and 2
     * means it is waiting on collect; any other value reaches the branch that throws.
     */
    private var label = 0

    /**
     * The value argument is ignored; the copy shares block, collectBlock and viewModel and differs
     * only in its completion.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val obj = StartNetworkCallContinuation(block, collectBlock, viewModel, completion as Continuation<Any?>)
        // Example: flowCounter 0 gives next 29 and flowStep 29, and since 29 is odd the copy is
        // returned.
        val next = flowCounter + 29
        flowStep = next % 128
        // Parity check on the flow counter; an even value fails with ArithmeticException
        if (next % 2 == 0) {
            val n = 22 / 0
            return obj
        }
        return obj
    }

    /**
     * Casts its arguments and delegates to the typed overload, so arguments of any other type fail
     * with ClassCastException.
     */
    override fun invoke(value: Any?, completion: Any?): Any? {
        val i = flowCounter + 57
        flowStep = i % 128

        val res = invoke(value as CoroutineScope, completion as Continuation<*>)

        val j = flowStep + 25
        flowCounter = j % 128

        return res
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val o1 = COROUTINE_SUSPENDED
        val o: Any?
        when (label) {
            0 -> {
                // Rethrows a failure passed in at the first resume before any work is done.
                result.getOrThrow()
                // Label is advanced before block runs, so a later resume after a suspension enters
                // branch 1.
                label = 1
                o = block(this)
                // Example: flowStep 1 gives step 92, so flowCounter becomes 92; next is 183, odd,
                // so flowStep becomes 55 and the suspension marker is returned.
                if (o === o1) {
                    val step = flowStep + 91
                    flowCounter = step % 128
                    val next = flowCounter + 91
                    flowStep = next % 128
                    if (next % 2 != 0) {
                        return o1
                    }
                    throw NullPointerException()
                }
            }
            1 -> {
                // On resume, the result holds the value block produced, or its failure is rethrown
                // here.
                o = result.getOrThrow()
                flowStep = (flowCounter + 21) % 128
            }
            2 -> {
                // Collection has finished or failed; a failure is rethrown, otherwise the
                // coroutine completes with Unit.
                result.getOrThrow()
                return Unit
            }
            else -> {
                val time = SystemClock.currentThreadTimeMillis()
                // The key is a fixed base plus -1, 0 or 1 depending on the sign of the thread CPU
                // time.
                val key = (if (time < -1L) -1 else if (time == -1L) 0 else 1) + 29526
                val out = arrayOfNulls<Any>(1)
                decodeString("", key, out)
                throw IllegalStateException((out[0] as String).intern())
            }
        }
        // Fails with ClassCastException if block produced anything other than a Flow.
        val storeState = o as Flow<Any?>
        val collector = StartNetworkCallCollector(collectBlock, viewModel)
        // Set before collect so that, if collection suspends, the resume lands in branch 2.
        label = 2
        // Calls the suspending collect with this continuation directly
        val collect = Flow<Any?>::collect as (Flow<Any?>, FlowCollector<Any?>, Continuation<*>) -> Any?
        if (collect(storeState, collector, this) === o1) {
            flowStep = (flowCounter + 119) % 128
            return o1
        }
        return Unit
    }

    /**
     * Starts a fresh copy from label 0. Example: flowStep 1 gives i 60, which is even, so the
     * body's result is returned directly; for odd i the body runs and then NullPointerException is
     * thrown.
     */
    operator fun invoke(p1: CoroutineScope, p2: Continuation<*>): Any? {
        val i = flowStep + 59
        flowCounter = i % 128

        val _tmpValue = create(p1, p2) as StartNetworkCallContinuation

        if (i % 2 == 0) {
            return _tmpValue.invokeSuspend(Result.success(Unit))
        }
        _tmpValue.invokeSuspend(Result.success(Unit))
        throw NullPointerException()
    }

    companion object {
        // Deltas for building reflective method names
        private var cipherBytes: ByteArray? = null
        private var unusedKey = 0

        // Counters driving the opaque control flow
        private var decodeCounter = 0
        private var decodeStep = 1
        private var flowCounter = 0
        private var flowStep = 1
        /**
         * Combined by xor with a fixed constant to form the mask applied to every value from the
         * first helper.
         */
        private var decodeMask = -675117460019359413L

        init {
            initCipherBytes()
        }

        @JvmStatic
        fun initCipherBytes() {
            // Called from the companion's init, so cipherBytes is set before methodName can read
            // it.
            cipherBytes = byteArrayOf()
            unusedKey = 239
        }

        // Decodes an encoded string through reflectively loaded helpers and stores it in out[0]
        private fun decodeString(encoded: String?, key: Int, out: Array<Any?>) {
            // A null input makes the !! below throw NullPointerException.
            val chars = encoded?.toCharArray()
            val state = DecodeState()
            state.key = key
            val length = chars!!.size
            val decoded = LongArray(length)
            state.index = 0
            decodeCounter = (decodeStep + 1) % 128
            // The first pass fills decoded; the loop only ends once the second helper advances
            // state.index past the last character.
            while (state.index < chars.size) {
                val index = state.index
                val c = chars[index]
                val cache = ReflectionCache.methodCache
                val value: Long
                try {
                    // The reflected helper is looked up once under this cache key and reused on
                    // later calls.
                    var method = cache[-1904888598]
                    if (method == null) {
                        val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                        val first = ((if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1) + 17616).toChar()
                        val second = (ViewConfiguration.getEdgeSlop() shr 16) + 33
                        val length1 = PointF.length(0.0f, 0.0f)
                        val cls = ReflectionCache.loadClass(
                            first,
                            second,
                            (if (length1 > 0.0f) 1 else if (length1 == 0.0f) 0 else -1) + 3459
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        methodName(0, 0, 1, name)
                        method = cls.getMethod(
                            name[0] as String,
                            Int::class.javaPrimitiveType,
                            Any::class.java,
                            Any::class.java
                        )
                        cache[-1904888598] = method
                    }
                    // Passes the character code and the shared state, and expects a boxed Long
                    // back.
                    value = (method as Method).invoke(null, c.code, state, state) as Long
                } catch (e: Throwable) {
                    // Unwraps the InvocationTargetException wrapper, so the helper's own exception
                    // reaches the caller.
                    throw e.cause ?: e
                }
                decoded[index] = value xor (decodeMask xor 0x6ba7f17f6f12e72aL)
                try {
                    var method = cache[-1274062438]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            (View.MeasureSpec.makeMeasureSpec(0, 0) + 59077).toChar(),
                            Drawable.resolveOpacity(0, 0) + 79,
                            (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 1356
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        methodName(0, 0, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-1274062438] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // The second pass turns each decoded long into a character, again relying on the
            // helper to advance state.index.
            val result = CharArray(length)
            state.index = 0
            while (true) {
                val index = state.index
                if (index >= chars.size) {
                    out[0] = String(result)
                    return
                }
                decodeCounter = (decodeStep + 83) % 128
                // toInt().toChar() keeps only the low 16 bits of each decoded value.
                result[index] = decoded[index].toInt().toChar()
                try {
                    val cache = ReflectionCache.methodCache
                    // Reuses the same cache key as the advance step in the first pass, so both
                    // passes call one cached method.
                    var method = cache[-1274062438]
                    if (method == null) {
                        val cls = ReflectionCache.loadClass(
                            ((ViewConfiguration.getPressedStateDuration() shr 16) + 59077).toChar(),
                            79 - Color.argb(0, 0, 0, 0),
                            1356 - View.combineMeasuredStates(0, 0)
                        ) as Class<*>
                        val name = arrayOfNulls<Any>(1)
                        methodName(0, 0, 0, name)
                        method = cls.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        cache[-1274062438] = method
                    }
                    (method as Method).invoke(null, state, state)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
        }

        // Builds a method name from a start value and the cipher byte deltas, stored in out[0]
        private fun methodName(length: Short, start: Short, base: Byte, out: Array<Any?>) {
            // The name has length*2+1 characters; pos starts at 3 - start*4 and is incremented
            // before each delta read.
            val size = length * 2 + 1
            var pos = 3 - start * 4
            val bytes = cipherBytes
            var value = 119 - base
            val buffer = ByteArray(size)
            val last = size - 1
            var i = 0
            // When cipherBytes is absent, the start value is offset by the last index instead.
            if (bytes == null) {
                value = last + value
            }
            while (true) {
                buffer[i] = value.toByte()
                pos++
                if (i == last) {
                    // Each byte is masked with 0xff so values above 127 become characters 128 to
                    // 255 instead of negative codes.
                    out[0] = String(CharArray(size) { (buffer[it].toInt() and 0xff).toChar() })
                    return
                }
                // Each later character equals the previous one plus the next delta, wrapping to a
                // byte when stored.
                val delta = bytes!![pos]
                i++
                value += delta
            }
        }
    }
}
