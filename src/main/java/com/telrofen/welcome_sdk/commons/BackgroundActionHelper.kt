/*
 * Tracks whether the app is in the foreground and holds work until it returns there. start
 * subscribes to a lifecycle event stream: LifecycleEventHandler pushes true into foregroundState
 * on ON_START and then drains pendingRunnables, and pushes false on ON_STOP. Disposing that
 * subscription clears the queue. foregroundFilter builds an Observable from the same subject
 * through dispatch, filterBody and switchOf, so callers can react to state changes. Log messages
 * come from decode and decodeMessage, which rebuild strings through reflectively loaded methods
 * cached in ReflectionLoader.methodCache. Every method steps the shared counters in its companion
 * object, and the parity of each step picks the branch that runs.
 */
package com.telrofen.welcome_sdk.commons

import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.lifecycle.Lifecycle
import com.telrofen.welcome_sdk.CharCipher
import com.telrofen.welcome_sdk.LongCipher
import com.telrofen.welcome_sdk.ReflectionLoader
import java.lang.reflect.Method
import java.util.Stack
import kotlin.jvm.internal.Lambda
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.disposables.Disposable

/**
 * Instances hold their own state and queue, but the counters, tables and keys live in companion
 * objects and are shared by every instance.
 */
class BackgroundActionHelper {
    /**
     * Starts as true, so before the first lifecycle event the helper counts as being in the
     * foreground and BehaviorSubject replays true to new subscribers.
     */
    private val foregroundState: BehaviorSubject<Boolean> = BehaviorSubject.createDefault<Boolean>(true)
    /**
     * A Stack, so draining runs the most recently posted runnable first: posting a then b runs b,
     * then a.
     */
    private val pendingRunnables = Stack<Runnable>()

    /**
     * Reads the subject's latest value without subscribing, so the answer can be out of date as
     * soon as it is returned.
     */
    fun isInBackground(): Boolean {
        val step = counterA + 51
        counterB = step % 128
        // Compares against false rather than negating, so a missing value counts as foreground,
        // not background.
        val background = foregroundState.value == false
        val next = counterB + 91
        counterA = next % 128
        if (next % 2 == 0) {
            return background
        }
        throw NullPointerException()
    }

    /**
     * The caller owns the returned Disposable; disposing it stops event handling and empties the
     * queue through the doOnDispose hook.
     */
    fun start(appLifecycle: Observable<Lifecycle.Event>): Disposable {
        val helper = this
        // Registered before subscribe so the clear runs on disposal of the subscription below;
        // runnables queued after that stay on the stack until a later start delivers ON_START.
        val disposing = appLifecycle.doOnDispose { clearPendingOf(helper) }
        val handler = LifecycleEventHandler(this)
        // Each event goes through deliver, which calls the handler in both of its parity branches.
        val disposable: Disposable = disposing.subscribe { deliver(handler, it) }
        val step = counterA + 73
        counterB = step % 128
        if (step % 2 != 0) {
            return disposable
        }
        throw NullPointerException()
    }

    /**
     * Goes through dispatch with keys that sum to 0, which leads to filterBody; the identity hash
     * only feeds the noise argument. The cast to Observable<T> is unchecked, so the element type
     * is not verified at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> foregroundFilter(source: T): Observable<T> =
        dispatch(arrayOf<Any?>(this, source), 1456707041, -1456707041, System.identityHashCode(this)) as Observable<T>

    /**
     * Never runs the runnable at once, even while in the foreground; it waits for the next
     * ON_START or is dropped when the subscription from start is disposed.
     */
    fun post(runnable: Runnable) {
        val step = counterB + 99
        counterA = step % 128
        if (step % 2 == 0) {
            val out = arrayOfNulls<Any>(1)
            decode("", android.os.Process.myPid() shr 22, out)
            timber.log.Timber.d((out[0] as String).intern())
        } else {
            val out = arrayOfNulls<Any>(1)
            decode("", android.os.Process.myPid() ushr 45, out)
            timber.log.Timber.d((out[0] as String).intern(), *arrayOfNulls<Any>(1))
        }
        // The push comes after the log call, so a failure while building the log message leaves
        // the runnable unqueued.
        pendingRunnables.push(runnable)
    }

    /**
     * Pops until the stack is empty; a runnable that posts another pushes it onto the same stack,
     * and it runs within this same drain.
     */
    private fun runPendingRunnables() {
        while (true) {
            val nonEmpty: Int
            if (!pendingRunnables.isEmpty()) {
                val step = counterB + 3
                counterA = step % 128
                nonEmpty = 1
            } else {
                nonEmpty = 0
            }
            if (nonEmpty == 0) {
                return
            }
            val step = counterB + 47
            counterA = step % 128
            if (step % 2 != 0) {
                // If run throws, the loop stops and the runnables still on the stack stay queued
                // for the next ON_START.
                pendingRunnables.pop().run()
                val out = arrayOfNulls<Any>(1)
                decode("", ViewConfiguration.getMaximumDrawingCacheSize() / 25, out)
                timber.log.Timber.d((out[0] as String).intern(), *arrayOfNulls<Any>(1))
                continue
            }
            pendingRunnables.pop().run()
            val out = arrayOfNulls<Any>(1)
            decode("", ViewConfiguration.getMaximumDrawingCacheSize() shr 24, out)
            timber.log.Timber.d((out[0] as String).intern())
        }
    }

    // Moves the helper to foreground on ON_START and to background on ON_STOP.
    private class LifecycleEventHandler(private val helper: BackgroundActionHelper) :
        Lambda<Unit>(1), (Lifecycle.Event?) -> Unit {

        /**
         * Events other than ON_START and ON_STOP, and null, fall to the empty branch and leave the
         * state and the queue unchanged.
         */
        private fun handle(event: Lifecycle.Event?) {
            val start = eventCounterA
            eventCounterB = (start + 37) % 128
            if (event == null) {
                eventCounterB = (start + 91) % 128
            }
            when (event) {
                Lifecycle.Event.ON_START -> {
                    val out = arrayOfNulls<Any>(1)
                    decodeMessage("", TextUtils.getCapsMode("", 0, 0) + 6959, out)
                    timber.log.Timber.d((out[0] as String).intern())
                    // The state is set to true before the drain, so a runnable that calls
                    // isInBackground during the drain sees the foreground state.
                    BackgroundActionHelper.foregroundStateOf(helper).onNext(true)
                    // The queue is drained only on ON_START; ON_STOP only changes the state.
                    BackgroundActionHelper.runPendingOf(helper)
                    val next = eventCounterB + 77
                    eventCounterA = next % 128
                }
                Lifecycle.Event.ON_STOP -> {
                    val out = arrayOfNulls<Any>(1)
                    decodeMessage("", 47491 - ExpandableListView.getPackedPositionGroup(0L), out)
                    timber.log.Timber.d((out[0] as String).intern())
                    // Runnables posted after this stay queued until the next ON_START.
                    BackgroundActionHelper.foregroundStateOf(helper).onNext(false)
                }
                else -> {}
            }
        }

        /**
         * handle runs before the parity check, so the event has already been processed when the
         * odd-step branch returns.
         */
        override fun invoke(event: Lifecycle.Event?) {
            val step = eventCounterA + 107
            eventCounterB = step % 128
            val odd = step % 2 != 0
            handle(event)
            if (odd) {
                return
            }
            throw NullPointerException()
        }

        companion object {
            /**
             * Read by buildMethodName; initTables sets it to an empty array.
             */
            private var nameTable: ByteArray? = null
            private var nameSeed = 0
            private var eventDecodeCounterA = 0
            private var eventDecodeCounterB = 0
            private var eventCounterA = 0
            private var eventCounterB = 0
            private var eventKey = 0L

            /**
             * Fixes the starting counters and eventKey that decodeMessage mixes into each value;
             * initTables must run first so the name table is set before any lookup.
             */
            init {
                initTables()
                eventDecodeCounterA = 0
                eventDecodeCounterB = 1
                eventCounterA = 0
                eventCounterB = 1
                eventKey = 4354846426921850565L
            }

            @JvmStatic
            fun initTables() {
                nameTable = byteArrayOf()
                nameSeed = 153
            }

            // Decodes an encoded message through reflectively loaded cipher steps.
            @Suppress("UNCHECKED_CAST")
            private fun decodeMessage(encoded: String?, seed: Int, out: Array<Any?>) {
                // The two halves of the method share one LongCipher state: the first pass turns
                // each char into a long, the second turns each long back into a char.
                val chars: CharArray?
                if (encoded != null) {
                    val step = eventDecodeCounterB + 115
                    eventDecodeCounterA = step % 128
                    if (step % 2 != 0) {
                        encoded.toCharArray()
                        throw NullPointerException()
                    }
                    chars = encoded.toCharArray()
                } else {
                    chars = null
                }
                val state = LongCipher()
                state.seed = seed
                // The !! means a null input fails here with a NullPointerException before any
                // state is used.
                val length = chars!!.size
                val mixed = LongArray(length)
                state.index = 0
                // Only the reflective call further down can change state.index, so this loop
                // relies on it to move the index forward.
                while (true) {
                    val index = state.index
                    if (index >= chars.size) {
                        break
                    }
                    val current = chars[index]
                    val value = try {
                        // The method is looked up once under a fixed integer key and reused; a
                        // cache miss loads the class and builds the method name each time until a
                        // result is stored.
                        val cache = ReflectionLoader.methodCache as MutableMap<Any?, Any?>
                        var method = cache[-1904888598]
                        if (method == null) {
                            val first = (17616 - android.os.Process.getGidForName("")).toChar()
                            val second = 33 - (ViewConfiguration.getEdgeSlop() shr 16)
                            val threadTime = SystemClock.currentThreadTimeMillis()
                            val loaded = ReflectionLoader.loadClass(
                                first,
                                second,
                                3460 - (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1)
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            // All-zero arguments give a one-byte name, so buildMethodName returns
                            // before it reads its table.
                            buildMethodName(zero.toShort(), zero, zero.toShort(), name)
                            method = loaded.getMethod(
                                name[0] as String,
                                Int::class.javaPrimitiveType,
                                Any::class.java,
                                Any::class.java
                            )
                            cache[-1904888598] = method
                        }
                        (method as Method).invoke(null, current.code, state, state) as Long
                    } catch (e: Throwable) {
                        // Reflection wraps errors in InvocationTargetException; rethrowing the
                        // cause makes callers see the original exception.
                        throw e.cause ?: e
                    }
                    // Each long is masked with eventKey combined with a fixed constant before it
                    // is stored at the same position.
                    mixed[index] = value xor (eventKey xor 0x6ba7f17f6f12e72aL)
                    try {
                        val cache = ReflectionLoader.methodCache as MutableMap<Any?, Any?>
                        var method = cache[-1274062438]
                        if (method == null) {
                            val first = (59077 - KeyEvent.keyCodeFromString("")).toChar()
                            val keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                            val loaded = ReflectionLoader.loadClass(
                                first,
                                (if (keyTimeout < 0L) -1 else if (keyTimeout == 0L) 0 else 1) + 78,
                                1356 - (ViewConfiguration.getTouchSlop() shr 8)
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            // A third argument of 1 only changes the starting value; the name is
                            // still one byte long.
                            buildMethodName(zero.toShort(), zero, (zero + 1).toByte().toShort(), name)
                            method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[-1274062438] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val step = eventDecodeCounterA + 49
                    eventDecodeCounterB = step % 128
                }
                // The second pass resets state.index to 0 so it walks the same positions as the
                // first.
                val result = CharArray(length)
                state.index = 0
                val step = eventDecodeCounterA + 107
                eventDecodeCounterB = step % 128
                while (true) {
                    val index = state.index
                    if (index >= chars.size) {
                        // The decoded text goes into out[0]; callers read it from there and cast
                        // it to String.
                        out[0] = String(result)
                        return
                    }
                    val next = eventDecodeCounterB + 49
                    eventDecodeCounterA = next % 128
                    // Both branches narrow the long to an Int and then to a Char, keeping only its
                    // low 16 bits.
                    if (next % 2 != 0) {
                        result[index] = mixed[index].toInt().toChar()
                        try {
                            val cache = ReflectionLoader.methodCache as MutableMap<Any?, Any?>
                            var method = cache[-1274062438]
                            if (method == null) {
                                val first = ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 59077).toChar()
                                val second = ExpandableListView.getPackedPositionChild(0L) + 80
                                val minVolume = AudioTrack.getMinVolume()
                                val loaded = ReflectionLoader.loadClass(
                                    first,
                                    second,
                                    1356 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                                ) as Class<*>
                                val zero: Byte = 0
                                val name = arrayOfNulls<Any>(1)
                                buildMethodName(zero.toShort(), zero, (zero + 1).toByte().toShort(), name)
                                method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                cache[-1274062438] = method
                            }
                            (method as Method).invoke(null, state, state)
                        } catch (e: Throwable) {
                            throw e.cause ?: e
                        }
                        throw ArithmeticException("/ by zero")
                    }
                    // The same cached method advances the state in this branch too, so both
                    // branches move the index forward.
                    result[index] = mixed[index].toInt().toChar()
                    try {
                        val cache = ReflectionLoader.methodCache as MutableMap<Any?, Any?>
                        var method = cache[-1274062438]
                        if (method == null) {
                            val loaded = ReflectionLoader.loadClass(
                                (59077 - (ViewConfiguration.getScrollBarSize() shr 8)).toChar(),
                                Drawable.resolveOpacity(0, 0) + 79,
                                1356 - (ViewConfiguration.getKeyRepeatDelay() shr 16)
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            buildMethodName(zero.toShort(), zero, (zero + 1).toByte().toShort(), name)
                            method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[-1274062438] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }

            // Builds a reflective method name from the name table.
            private fun buildMethodName(first: Short, second: Byte, third: Short, out: Array<Any?>) {
                // With first = 0 reading starts at table index 4; with second = 0 the size is 1,
                // and a larger second gives a negative size and fails in the ByteArray allocation.
                var index = first * 4 + 4
                var value = third + 118
                val size = 1 - second * 4
                val table = nameTable
                val bytes = ByteArray(size)
                var position: Int
                // With no table the index and value are shifted; otherwise both start as computed.
                if (table == null) {
                    index++
                    position = 0
                    value = size + value
                } else {
                    position = 0
                }
                while (true) {
                    val nextPosition = position + 1
                    bytes[position] = value.toByte()
                    if (nextPosition == size) {
                        // Each byte becomes one char with a zero high byte.
                        out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                        return
                    }
                    // Each later byte adds the table entry to the previous value, which would
                    // overflow the table bounds if size exceeded its length minus the start index.
                    val delta = table!![index]
                    index++
                    position = nextPosition
                    value += delta
                }
            }
        }
    }

    companion object {
        private var decodeTable: ByteArray? = null
        private var decodeSeed = 0
        private var cipherKey = 0L
        private var decodeCounterA = 0
        private var decodeCounterB = 0
        private var counterA = 0
        private var counterB = 0

        /**
         * The order matters: the tables and counters are set before initKey, and the last parity
         * check reads counterB. Worked example: counterB = 1 gives step = 108, so counterA becomes
         * 108 and the even branch passes.
         */
        init {
            initTables()
            decodeCounterA = 0
            decodeCounterB = 1
            counterA = 0
            counterB = 1
            initKey()
            val step = counterB + 107
            counterA = step % 128
            if (step % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
        }

        /**
         * Gives the nested handler access to the private subject; the subject is returned only on
         * an even step.
         */
        private fun foregroundStateOf(helper: BackgroundActionHelper): BehaviorSubject<Boolean> {
            val step = counterA + 125
            counterB = step % 128
            val subject = helper.foregroundState
            val next = counterB + 119
            counterA = next % 128
            if (next % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            return subject
        }

        /**
         * Runs the drain before its parity check, so the runnables have already run whichever way
         * the check goes.
         */
        private fun runPendingOf(helper: BackgroundActionHelper) {
            val step = counterB + 117
            counterA = step % 128
            val even = step % 2 == 0
            helper.runPendingRunnables()
            if (even) {
                return
            }
            throw NullPointerException()
        }

        /**
         * Wraps the filter predicate; the predicate always runs, and its result is returned on an
         * even step.
         */
        private fun <T> test(function: (T) -> Boolean, value: T): Boolean {
            val step = counterA + 17
            counterB = step % 128
            val result = function(value)
            val next = counterB + 7
            counterA = next % 128
            if (next % 2 == 0) {
                return result
            }
            throw NullPointerException()
        }

        /**
         * Both branches clear the stack before their parity outcome, so the queue is empty either
         * way.
         */
        private fun clearPendingOf(helper: BackgroundActionHelper) {
            val step = counterB + 117
            counterA = step % 128
            if (step % 2 == 0) {
                helper.pendingRunnables.clear()
                return
            }
            helper.pendingRunnables.clear()
            throw NullPointerException()
        }

        // Picks the filter body or the switch step from the three keys.
        @JvmStatic
        fun dispatch(args: Array<Any?>, keyA: Int, keyB: Int, noise: Int): Any? {
            // Worked example: keyA = 1, keyB = -1, noise = 5 evaluates to 0 and keyA = 0, keyB =
            // 1, noise = 0 to 1; in each case traced the result equals keyA + keyB. So
            // foregroundFilter's keys, which sum to 0, reach filterBody, and switchOf's keys,
            // which sum to 1, reach switchBody.
            val notA = keyA.inv()
            val notB = keyB.inv()
            val notNoise = noise.inv()
            return if (keyA * 69 + keyB * -67 +
                ((keyA or keyB).inv() or (notA or notB or notNoise).inv() or (noise or keyB).inv()) * -68 +
                (notA or notNoise or keyB).inv() * -68 +
                ((notB or notNoise).inv() or notA) * 68 != 1
            ) filterBody(args) else switchBody(args)
        }

        @Suppress("UNCHECKED_CAST")
        private fun switchBody(args: Array<Any?>): Any? {
            // args[0] must be a one-argument function and args[1] its input; the result must be an
            // ObservableSource or the cast fails.
            val function = args[0] as (Any?) -> Any?
            val value = args[1]
            val step = counterB + 73
            counterA = step % 128
            if (step % 2 == 0) {
                val source = function(value) as ObservableSource<*>
                val next = counterB + 75
                counterA = next % 128
                return source
            }
            val source = function(value) as ObservableSource<*>
            throw NullPointerException()
        }

        private fun filterBody(args: Array<Any?>): Any? {
            // Expects the helper first and the caller's value second, which is the order
            // foregroundFilter builds.
            val helper = args[0] as BackgroundActionHelper
            val value = args[1]
            // hide keeps subscribers from casting back to the subject and pushing states of their
            // own.
            val hidden = helper.foregroundState.hide()
            val predicate = ForegroundPredicate.instance
            // Each replayed or new state passes through ForegroundPredicate.instance by way of
            // test; values it rejects produce nothing downstream.
            val filtered = hidden.filter { test(predicate, it) }
            val switcher = ForegroundValueSource(value)
            // flatMap keeps every inner source subscribed, so inner sources from earlier states
            // keep emitting after the state changes again.
            val switched = filtered.flatMap<Any?> { switchOf(switcher, it) }
            val step = counterB + 119
            counterA = step % 128
            if (step % 2 == 0) {
                return switched
            }
            throw NullPointerException()
        }

        /**
         * The current time is only the noise argument; the keys sum to 1 in every call, so the
         * result comes from switchBody.
         */
        private fun switchOf(function: Function1<*, *>, value: Any?): ObservableSource<*> =
            dispatch(arrayOf<Any?>(function, value), 491052575, -491052574, System.currentTimeMillis().toInt()) as ObservableSource<*>

        /**
         * The function is invoked in both branches, so the event is handled even when the even
         * step then throws.
         */
        private fun <T> deliver(function: (T) -> Any?, value: T) {
            val step = counterA + 13
            counterB = step % 128
            if (step % 2 == 0) {
                function(value)
                throw ArithmeticException("/ by zero")
            } else {
                function(value)
            }
        }

        @JvmStatic
        fun initKey() {
            cipherKey = -8963534483421489720L
        }

        // Decodes an encoded message through reflectively loaded cipher steps.
        @Suppress("UNCHECKED_CAST")
        private fun decode(encoded: String?, seed: Int, out: Array<Any?>) {
            // Only the even-step branch decodes and writes out[0]; the odd branch throws without
            // touching out.
            val step = decodeCounterB + 11
            decodeCounterA = step % 128
            if (step % 2 == 0) {
                val chars = encoded?.toCharArray()
                val state = CharCipher()
                // The prepared array starts with four header chars; decoding begins at index 4 and
                // the header is dropped from the result.
                val decoded = CharCipher.prepare(cipherKey xor 0xdaaf585690f7c644uL.toLong(), chars, seed)
                state.index = 4
                while (true) {
                    val index = state.index
                    if (index >= decoded.size) {
                        break
                    }
                    // offset counts from 0 at the first char after the header and is passed as the
                    // position to the cached method.
                    val offset = index - 4
                    state.offset = offset
                    // Each char is combined with one of the four header chars, chosen by index %
                    // 4, before the reflective step.
                    val mixed = (decoded[index].code xor decoded[index % 4].code).toLong()
                    val position = offset.toLong()
                    val key = cipherKey
                    val decodedChar = try {
                        val cache = ReflectionLoader.methodCache as MutableMap<Any?, Any?>
                        var method = cache[972293972]
                        if (method == null) {
                            val length = PointF.length(0.0f, 0.0f)
                            val first = ((if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 47054).toChar()
                            val second = TextUtils.getOffsetAfter("", 0) + 78
                            val minVolume = AudioTrack.getMinVolume()
                            val loaded = ReflectionLoader.loadClass(
                                first,
                                second,
                                723 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1)
                            ) as Class<*>
                            val one: Byte = 1
                            val zero = (one - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            // Passing zero for the second and third arguments gives a one-byte
                            // name, so buildName returns before reading decodeTable.
                            buildName(one.toInt(), zero.toShort(), zero.toShort(), name)
                            method = loaded.getMethod(
                                name[0] as String,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType,
                                Long::class.javaPrimitiveType
                            )
                            // Stored under its fixed key so later chars and later calls skip the
                            // class load and the name building.
                            cache[972293972] = method
                        }
                        (method as Method).invoke(null, mixed, position, key) as Char
                    } catch (e: Throwable) {
                        // Unwraps InvocationTargetException so the original failure reaches the
                        // caller.
                        throw e.cause ?: e
                    }
                    // The decoded char overwrites its position in place; the header chars at 0 to
                    // 3 keep their values for the index % 4 lookups.
                    decoded[index] = decodedChar
                    try {
                        val cache = ReflectionLoader.methodCache as MutableMap<Any?, Any?>
                        var method = cache[-452156091]
                        if (method == null) {
                            val loaded = ReflectionLoader.loadClass(
                                (TextUtils.indexOf("", '0', 0) + 1).toChar(),
                                TextUtils.indexOf("", '0', 0, 0) + 36,
                                android.os.Process.getGidForName("") + 2276
                            ) as Class<*>
                            val zero: Byte = 0
                            val name = arrayOfNulls<Any>(1)
                            buildName(zero.toInt(), zero.toShort(), zero.toShort(), name)
                            method = loaded.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            cache[-452156091] = method
                        }
                        (method as Method).invoke(null, state, state)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                    val next = decodeCounterA + 1
                    decodeCounterB = next % 128
                }
                // The result excludes the four header chars, so an array of length n yields a
                // string of n - 4 chars.
                out[0] = String(decoded, 4, decoded.size - 4)
                return
            }
            throw NullPointerException()
        }

        // Builds a reflective method name from the decode table.
        private fun buildName(first: Int, second: Short, third: Short, out: Array<Any?>) {
            // The third argument sets the length as 1 - third * 3, so third = 0 gives one byte and
            // any positive value gives a negative size that fails.
            var index = second * 3 + 4
            var value = 114 - first * 2
            val size = 1 - third * 3
            val table = decodeTable
            val bytes = ByteArray(size)
            val last = size - 1
            var position: Int
            if (table == null) {
                value = index + -last
                index++
                position = 0
            } else {
                position = 0
            }
            while (true) {
                // The first byte is the starting value; later bytes each subtract the next table
                // entry from the previous value.
                bytes[position] = value.toByte()
                if (position == last) {
                    // Each byte becomes one char with a zero high byte.
                    out[0] = String(CharArray(size) { (bytes[it].toInt() and 0xff).toChar() })
                    return
                }
                position++
                value += -table!![index]
                index++
            }
        }

        @JvmStatic
        fun initTables() {
            // Sets the table and seed used by buildName; it runs first in the companion's init,
            // before initKey.
            decodeTable = byteArrayOf()
            decodeSeed = 242
        }
    }
}
