/*
 * Runs the view model's analyzer-error processing as a two-argument suspend lambda. On its first
 * run it calls i0_2.a with 1500L. It then chains the view model's document analyzer events through
 * two filters, a map and e_2.k, and collects the result with a collector that holds the model and
 * the shared BooleanRef. stateToggle stores the resume label that invokeSuspend branches on. The
 * typed invoke starts a fresh copy made by create. The companion keeps counters that are updated
 * around each call, plus a decode routine that builds the message for an unknown label, with its
 * helper methods found by reflection and cached in ReflectionCache.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package com.telrofen.welcome_sdk.ui.id_capture.viewmodel

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.StringDecodeState

import java.lang.reflect.Method

import kotlin.c_2
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

import p00.a_2

import r00.d_2

import r30.d0_2
import r30.i0_2

import u30.e_2

@d_2(c = "com.telrofen.welcome_sdk.ui.id_capture.viewmodel.IdCaptureViewModel\$processAnalyzerErrors\$1", f = "IdCaptureViewModel.kt", l = [308, 315], m = "invokeSuspend")
internal class ProcessAnalyzerErrorsCoroutine(
    private val model: IdCaptureViewModel,
    private val ref: Ref.BooleanRef,
    completion: a_2<in ProcessAnalyzerErrorsCoroutine>?
) : SuspendLambda(2, completion as a_2<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * Resume label of the state machine: 0 before the i0_2.a call, 1 after it, and 2 once
     * collection has started; any other value reaches the error branch of invokeSuspend.
     */
    private var stateToggle: Int = 0

    /**
     * Ignores value and builds a new instance with the same model and ref, bound to the given
     * completion, so every start begins at label 0; the counter updates do not affect the copy
     * that is returned.
     */
    override fun create(value: Any?, completion: a_2<*>): a_2<Unit> {
        val copy = ProcessAnalyzerErrorsCoroutine(model, ref, completion as a_2<in ProcessAnalyzerErrorsCoroutine>)
        // Counters stay within 0..127; for example, callState 1 gives step 122, so callStep
        // becomes 122, the step is even and the copy is returned at once.
        val step = callState + 121
        callStep = step % 128
        if (step % 2 == 0) {
            return copy as a_2<Unit>
        }
        val zero = 28 / 0
        return copy as a_2<Unit>
    }

    /**
     * Untyped Function2 bridge: casts scope to d0_2 and completion to a_2 and hands them to the
     * typed invoke, so an argument of another type throws ClassCastException.
     */
    override fun invoke(scope: Any?, completion: Any?): Any? {
        val step = callState + 39
        callStep = step % 128
        val parity = step % 2
        val result = invoke(scope as d0_2, completion as a_2<in Unit>)
        val nextStep = callStep + 67
        callState = nextStep % 128
        val nextParity = nextStep % 2
        return result
    }

    override fun invokeSuspend(result: Any?): Any? {
        // Marker value; comparing a call's return value against it shows whether that call
        // suspended.
        val coroutineSuspended = q00.a_2.f()
        val label = stateToggle
        if (label != 0) {
            if (label != 1) {
                if (label == 2) {
                    // Label 2 means collect has returned after a resume; the result goes through
                    // c_2.b and the coroutine completes with Unit.
                    c_2.b(result)
                    val step = callStep + 111
                    callState = step % 128
                    val parity = step % 2
                    return Unit
                }
                val offset = 127 - TextUtils.indexOf("", "", 0)
                val message = arrayOfNulls<Any>(1)
                // The message for an unexpected label is produced by decode's byte-input branch,
                // since chars and indices are null.
                decode(null, "", null, offset, message)
                throw IllegalStateException((message[0] as String).intern())
            }
            // Label 1: resumed after i0_2.a, so control falls through to building the event chain.
            c_2.b(result)
            val step = callStep + 27
            callState = step % 128
            val parity = step % 2
        } else {
            c_2.b(result)
            // The label is set before the call, so a later resume enters the label-1 branch
            // instead of repeating the call.
            stateToggle = 1
            // If i0_2.a returns the marker the coroutine suspends here; otherwise it goes straight
            // on to build the chain in this same pass.
            if (i0_2.a(1500L, this) === coroutineSuspended) {
                val step = callState + 15
                callStep = step % 128
                if (step % 2 != 0) {
                    val zero = 32 / 0
                    return coroutineSuspended
                }
                return coroutineSuspended
            }
        }
        // The event source comes from the view model through its synthetic accessor.
        val analyzerEvents = IdCaptureViewModel.`access$documentAnalyzerEvents`(model)
        val filteredEvents = `IdCaptureViewModel$processAnalyzerErrors$1$invokeSuspend$$inlined$filter$1`(analyzerEvents)
        val mappedEvents = e_2.k(`IdCaptureViewModel$processAnalyzerErrors$1$invokeSuspend$$inlined$map$1`(filteredEvents))
        val viewModel = model
        // The second filter also receives the view model, so its decisions can depend on that
        // model's state.
        val errorEvents = `IdCaptureViewModel$processAnalyzerErrors$1$invokeSuspend$$inlined$filter$2`(mappedEvents, viewModel)
        val collectorModel = model
        val handled = ref
        // The same BooleanRef instance reaches the collector, so any change the collector makes is
        // seen by whoever created this coroutine.
        val collector = `IdCaptureViewModel$processAnalyzerErrors$1$4`(collectorModel, handled)
        // Label 2 is stored before collect, so a resume after suspension lands in the completion
        // branch.
        stateToggle = 2
        if (errorEvents.collect(collector, this) === coroutineSuspended) {
            val step = callState + 111
            callStep = step % 128
            val parity = step % 2
            return coroutineSuspended
        }
        return Unit
    }

    /**
     * Runs the first step on a fresh copy rather than on this instance, passing Unit; the return
     * value is either Unit or the marker.
     */
    fun invoke(scope: d0_2, completion: a_2<in Unit>): Any? {
        val step = callStep + 33
        callState = step % 128
        val parity = step % 2
        val result = (create(scope, completion) as ProcessAnalyzerErrorsCoroutine).invokeSuspend(Unit)
        val nextStep = callStep + 51
        callState = nextStep % 128
        if (nextStep % 2 == 0) {
            val zero = 48 / 0
            return result
        }
        return result
    }

    companion object {
        /**
         * Entries are read by buildName, which adds them to a running value; the table is set by
         * initTables.
         */
        private var nameTable: ByteArray? = null

        private var nameSeed: Int = 0

        /**
         * Companion initializers run in declaration order, so this runs after nameTable and
         * nameSeed get their defaults, and initTables' values are kept.
         */
        init {
            initTables()
        }

        private var decodeTick: Int = 0

        private var decodeTock: Int = 1

        /**
         * callStep and callState live in the companion, so all instances share them; each update
         * keeps them modulo 128.
         */
        private var callStep: Int = 0

        private var callState: Int = 1

        /**
         * When non-null, each char is first mapped through a reflected one-int method, and the
         * mapped array becomes the lookup table.
         */
        private var alphabet: CharArray? = charArrayOf()

        /**
         * Passed to a second reflected method; the Int it returns is subtracted from every
         * looked-up char.
         */
        private var alphabetKey: Int = -1450187956

        /**
         * useByteInput takes precedence over useCharInput; if both are false, the indices array is
         * used.
         */
        private var useCharInput: Boolean = true

        private var useByteInput: Boolean = true

        // Decodes an obfuscated string through reflectively loaded helpers and stores it in out[0].
        private fun decode(chars: String?, bytes: String?, indices: IntArray?, offset: Int, out: Array<Any?>) {
            // ISO-8859-1 turns each char into exactly one byte, so the input length stays the
            // same.
            val byteInput = bytes?.toByteArray(Charsets.ISO_8859_1)
            val charInput: CharArray?
            if (chars != null) {
                val step = decodeTick + 33
                decodeTock = step % 128
                if (step % 2 == 0) {
                    chars.toCharArray()
                    throw NullPointerException()
                }
                charInput = chars.toCharArray()
            } else {
                charInput = null
            }
            // position holds the input length and running holds the current index; in the char and
            // byte loops the index moves only through the reflected call on cursor.
            val cursor = StringDecodeState()
            var table = alphabet
            try {
                if (table != null) {
                    val step = decodeTock + 17
                    decodeTick = step % 128
                    val length = table.size
                    val decoded = CharArray(length)
                    var index = if (step % 2 != 0) 1 else 0
                    while (index < length) {
                        val current = table[index]
                        // Each reflected method is looked up once and cached under a fixed key;
                        // later decodes reuse the cached Method.
                        var method = ReflectionCache.methodCache.get(-985690610)
                        if (method == null) {
                            val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                            val owner = ReflectionCache.loadClass(
                                (TextUtils.indexOf("", "") + 42105).toChar(),
                                51 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                                KeyEvent.normalizeMetaState(0) + 2845
                            ) as Class<*>
                            val seed = nameTable!!.size.toByte()
                            val start = (seed - 5).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildName(seed, start, (start + 1).toByte().toShort(), name)
                            method = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                            ReflectionCache.methodCache.put(-985690610, method)
                        }
                        // The mapped char replaces the entry at the same index, so the table keeps
                        // its length.
                        decoded[index] = (method as Method).invoke(null, current.code) as Char
                        index++
                    }
                    table = decoded
                }
                val key: Int
                var keyMethod = ReflectionCache.methodCache.get(-353107609)
                if (keyMethod == null) {
                    val complex = TypedValue.complexToFloat(0)
                    val owner = ReflectionCache.loadClass(
                        (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1).toChar(),
                        ExpandableListView.getPackedPositionChild(0L) + 32,
                        (Process.myTid() shr 22) + 2244
                    ) as Class<*>
                    val seed: Byte = 3
                    val start = (seed - 4).toByte()
                    val name = arrayOfNulls<Any>(1)
                    buildName(seed, start, (start + 1).toByte().toShort(), name)
                    keyMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType)
                    ReflectionCache.methodCache.put(-353107609, keyMethod)
                }
                key = (keyMethod as Method).invoke(null, alphabetKey) as Int
                // Chooses the input source: bytes first, then chars, then indices.
                if (!useByteInput) {
                    if (useCharInput) {
                        val step = decodeTick + 13
                        decodeTock = step % 128
                        val parity = step % 2
                        // Output is built in reverse: result[i] comes from chars[len-1-i] minus
                        // offset, used as a table index, minus key; with length 3, index 0 reads
                        // chars[2].
                        cursor.position = charInput!!.size
                        val result = CharArray(cursor.position)
                        cursor.running = 0
                        while (true) {
                            val index = cursor.running
                            var last = cursor.position
                            if (index >= last) {
                                out[0] = String(result)
                                return
                            }
                            last--
                            result[index] = (table!![charInput[last - index].code - offset].code - key).toChar()
                            var method = ReflectionCache.methodCache.get(1051675494)
                            if (method == null) {
                                val threadTime = SystemClock.currentThreadTimeMillis()
                                val first = ((if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) - 1).toChar()
                                val second = 34 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)
                                val threadTime1 = SystemClock.currentThreadTimeMillis()
                                val owner = ReflectionCache.loadClass(
                                    first,
                                    second,
                                    1837 - (if (threadTime1 < -1L) -1 else if (threadTime1 == -1L) 0 else 1)
                                ) as Class<*>
                                val seed: Byte = 0
                                val start = (seed - 1).toByte()
                                val name = arrayOfNulls<Any>(1)
                                buildName(seed, start, (start + 1).toByte().toShort(), name)
                                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                                ReflectionCache.methodCache.put(1051675494, method)
                            }
                            (method as Method).invoke(null, cursor, cursor)
                        }
                    }
                    // The indices branch advances index locally, without any reflected call.
                    var index = 0
                    cursor.position = indices!!.size
                    val result = CharArray(cursor.position)
                    while (true) {
                        cursor.running = index
                        index = cursor.running
                        var last = cursor.position
                        if (index >= last) {
                            break
                        }
                        val step = decodeTick + 109
                        decodeTock = step % 128
                        val parity = step % 2
                        last--
                        result[index] = (table!![indices[last - index] - offset].code - key).toChar()
                        index++
                    }
                    out[0] = String(result)
                    return
                }
                // The byte branch adds offset rather than subtracting it, and the bytes are
                // signed, so values above 127 go in as negatives.
                cursor.position = byteInput!!.size
                val result = CharArray(cursor.position)
                cursor.running = 0
                while (true) {
                    val index = cursor.running
                    var last = cursor.position
                    if (index >= last) {
                        out[0] = String(result)
                        return
                    }
                    val step = decodeTick + 97
                    decodeTock = step % 128
                    if (step % 2 != 0) {
                        last--
                        result[index] = (table!![byteInput[last - index] + offset].code - key).toChar()
                        var method = ReflectionCache.methodCache.get(1051675494)
                        if (method == null) {
                            val first = View.MeasureSpec.getMode(0).toChar()
                            val groupPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val owner = ReflectionCache.loadClass(
                                first,
                                (if (groupPosition < 0L) -1 else if (groupPosition == 0L) 0 else 1) + 34,
                                (ViewConfiguration.getScrollBarFadeDuration() shr 16) + 1836
                            ) as Class<*>
                            val seed: Byte = 0
                            val start = (seed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildName(seed, start, (start + 1).toByte().toShort(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1051675494, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    } else {
                        result[index] = (table!![byteInput[(last ushr 0) / index] + offset].code ushr key).toChar()
                        var method = ReflectionCache.methodCache.get(1051675494)
                        if (method == null) {
                            val owner = ReflectionCache.loadClass(
                                TextUtils.getOffsetAfter("", 0).toChar(),
                                34 - Color.green(0),
                                1836 - View.MeasureSpec.getMode(0)
                            ) as Class<*>
                            val seed: Byte = 0
                            val start = (seed - 1).toByte()
                            val name = arrayOfNulls<Any>(1)
                            buildName(seed, start, (start + 1).toByte().toShort(), name)
                            method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                            ReflectionCache.methodCache.put(1051675494, method)
                        }
                        (method as Method).invoke(null, cursor, cursor)
                    }
                }
            } catch (e: Throwable) {
                // Reflection wraps failures; surface the original one.
                val cause = e.cause
                // Invoke wraps failures, so the underlying cause is rethrown when present.
                if (cause != null) {
                    throw cause
                }
                throw e
            }
        }

        // Builds a method name from the name table and stores it in out[0].
        private fun buildName(seed: Byte, start: Byte, lengthKey: Short, out: Array<Any?>) {
            // The first byte is 115 - 2*seed; each following byte adds the next nameTable entry,
            // starting at index start + 5.
            var value = 115 - seed * 2
            val table = nameTable
            var tableIndex = start + 4
            // The name length is 1 - 4*lengthKey; for example, lengthKey -2 gives 9 bytes, and
            // lengthKey 0 gives one byte, so the table is never read.
            val length = 1 - lengthKey * 4
            val nameBytes = ByteArray(length)
            val lastIndex = length - 1
            // With no table, the start index is folded into the first byte.
            if (table == null) {
                value += tableIndex
            }
            var position = 0
            while (true) {
                tableIndex++
                nameBytes[position] = value.toByte()
                val next = position + 1
                if (position == lastIndex) {
                    // ISO-8859-1 maps each byte to one char, so the name has exactly length chars.
                    out[0] = String(nameBytes, Charsets.ISO_8859_1)
                    return
                }
                value += table!![tableIndex]
                position = next
            }
        }

        /**
         * JvmStatic exposes this as a static method, and it overwrites both the table and nameSeed
         * on every call.
         */
        @JvmStatic
        fun initTables() {
            nameTable = byteArrayOf()
            nameSeed = 141
        }
    }
}
