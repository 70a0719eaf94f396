/*
 * A Compose content lambda that renders an icon button, whose click action is built from the
 * stored view model and field and whose content is a shared composable singleton. When a
 * composition trace is running, it opens a trace section around the button, naming it with text
 * produced by decodeString, and closes it afterwards. The companion holds counters that the invoke
 * methods and decodeString move forward modulo 128, along with the alphabet, seeds and mode flags
 * that decodeString reads. decodeString finds its helper methods through DecodeCache, names them
 * with decodeMethodName and caches them under integer keys, then rebuilds a string from one of
 * three inputs.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import android.graphics.Color
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.material3.IconButtonKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.telrofen.welcome_sdk.DecodeCache
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsCountrySelectorViewModel
import fields.ClearableField
import kotlin.jvm.functions.Function3
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda
import scope.ContentScope

/**
 * Passes arity 3 to Lambda and implements Function3, so callers can reach it through the generic
 * three-argument invoke.
 */
internal class SearchableTextFieldLambda : Lambda<Any?>, Function3<Any?, Any?, Any?, Any?> {
    /**
     * Handed, together with viewModel, to a new SearchableTextFieldIconAction on every composition
     * of the button.
     */
    private val field: ClearableField
    private val viewModel: FormsCountrySelectorViewModel

    constructor(viewModel: FormsCountrySelectorViewModel, field: ClearableField) : super(3) {
        this.viewModel = viewModel
        this.field = field
    }

    /**
     * Generic bridge: it casts the arguments to ContentScope, Composer? and Number, so a wrong
     * type throws ClassCastException and a null first or third argument fails the cast. It always
     * returns Unit after the typed call.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        // Counter step: invokeTurn starts at 1, so the first call stores 54 in invokeStep, and
        // later values stay in 0..127.
        val step = invokeTurn + 53
        invokeStep = step % 128
        val stepParity = step % 2
        invoke(p1 as ContentScope, p2 as Composer?, (p3 as Number).toInt())
        val next = invokeTurn + 85
        invokeStep = next % 128
        val nextParity = next % 2
        return Unit
    }

    /**
     * Typed body. changed is the caller's change mask and is forwarded only to traceEventStart.
     */
    fun invoke(scope: ContentScope, composer: Composer?, changed: Int) {
        // Trace state is read once here for the start event and read again after the button, so
        // the end event follows the state at that moment.
        val tracing = isTraceInProgress()
        val odd = 1
        if (tracing) {
            val step = invokeStep + 73
            invokeTurn = step % 128
            val stepParity = step % 2
            // Color.alpha(0) is 0, so the offset passed to decodeString is 127.
            val infoOffset = Color.alpha(0) + 127
            val info = arrayOfNulls<Any>(1)
            // Uses the byte-input slot; because byteInputMode is set, decodeString takes its byte
            // path and leaves the result in info[0].
            decodeString(null, "", null, infoOffset, info)
            // Passes changed as the first dirty mask and -1 as the second; the decoded name is
            // interned before use as the trace info.
            traceEventStart(-1456608358, changed, -1, (info[0] as java.lang.String).intern())
        }
        // A fresh click action is built from viewModel and field on each recomposition. The nulls,
        // false and the two trailing integers fill IconButton's remaining positional parameters,
        // and composer threads the current composition through.
        IconButtonKt.IconButton(
            SearchableTextFieldIconAction(viewModel, field),
            null,
            false,
            null,
            null,
            `ComposableSingletons$FormsCountrySelectorScreenKt`.lambda_2,
            composer,
            196608,
            30,
        )
        // Queries tracing again instead of reusing tracing.
        if (isTraceInProgress()) {
            val step = invokeStep + 87
            invokeTurn = step % 128
            if (step % 2 == 0) {
                traceEventEnd()
                throw NullPointerException()
            }
            traceEventEnd()
        }
        val exitStep = invokeTurn + 79
        invokeStep = exitStep % 128
        if ((if (exitStep % 2 == 0) 0 else odd) == 0) {
            return
        }
        throw NullPointerException()
    }

    companion object {
        /**
         * Assigned by initNameData during companion initialisation and read by decodeMethodName
         * and by the helper-name lookups in decodeString.
         */
        private var nameBytes: ByteArray? = null
        private var nameSeed: Int = 0

        /**
         * Companion initialisers run in textual order: this block runs after nameBytes and
         * nameSeed get their defaults, so initNameData's values stay in place. Moving these
         * declarations below the block would let their defaults overwrite it.
         */
        init {
            initNameData()
        }

        /**
         * Rolling counters, rewritten modulo 128 on each decodeString round.
         */
        private var decodeStep: Int = 0
        private var decodeTurn: Int = 1
        /**
         * Shared by both invoke methods: each one writes the counter the other reads.
         */
        private var invokeStep: Int = 0
        private var invokeTurn: Int = 1
        /**
         * decodeString maps every character of this array through a helper, then indexes the
         * mapped copy with input values plus or minus the offset.
         */
        private var alphabet: CharArray? = CharArray(0)
        /**
         * Passed to a helper once per decodeString call to get the shift that is subtracted from
         * every output character.
         */
        private var shiftSeed: Int = -1450187781
        /**
         * Path choice in decodeString: byteInputMode wins first; otherwise a false charInputMode
         * selects the int path, and the char path runs last.
         */
        private var charInputMode: Boolean = true
        private var byteInputMode: Boolean = true

        @JvmStatic
        fun initNameData() {
            nameBytes = ByteArray(0)
            nameSeed = 139
        }

        // Decodes one of the three encoded inputs into result[0]; helper methods are resolved by reflection and cached.
        private fun decodeString(charInput: String?, byteInput: String?, intInput: IntArray?, offset: Int, result: Array<Any?>) {
            val entry = decodeStep + 53
            decodeTurn = entry % 128
            val entryParity = entry % 2
            // ISO-8859-1 turns each char up to 255 into exactly one byte, so the byte count
            // matches the string length.
            val bytes = byteInput?.toByteArray(Charsets.ISO_8859_1)
            val input = charInput?.toCharArray()
            val state = DecodeState()
            var chars = alphabet
            // A null alphabet skips the mapping, and chars stays null for the index steps below.
            if (chars != null) {
                val prepare = decodeTurn + 125
                decodeStep = prepare % 128
                val mapped: CharArray
                val size: Int
                if (prepare % 2 != 0) {
                    size = chars.size
                    mapped = CharArray(size)
                } else {
                    size = chars.size
                    mapped = CharArray(size)
                }
                var position = 0
                // Visits positions 0 to size-1 once each; the 32/10 values only encode that bound
                // test.
                while ((if (position < size) 32 else 10) == 32) {
                    val round = decodeTurn + 65
                    decodeStep = round % 128
                    val roundParity = round % 2
                    val original = chars[position]
                    val mappedChar: Char = try {
                        // Each character code is boxed as an Int for a static helper, and its
                        // result is cast back to Char.
                        val args = arrayOf<Any?>(original.code)
                        val cache = DecodeCache.methodCache
                        // The cache lookup is keyed by an integer. On a miss the class and method
                        // are resolved and stored, so later characters and later calls reuse the
                        // same Method.
                        var method = cache.get(-985690610)
                        if (method == null) {
                            // PointF.length(0,0) is 0, so the sign term adds 0. Likewise
                            // TextUtils.indexOf("", '0') is -1 and the packed position for group 0
                            // is 0, so these class arguments evaluate to constants.
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val classKey = ((if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1) + 42105).toChar()
                            val classOffset = 51 - TextUtils.indexOf("", '0')
                            val packedPosition = ExpandableListView.getPackedPositionForGroup(0)
                            val helperClass = DecodeCache.resolveClass(
                                classKey,
                                classOffset,
                                2845 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                            ) as Class<*>
                            // Depends on nameBytes having been set by initNameData; a null value
                            // would throw here.
                            val nameBase = nameBytes!!.size.toByte()
                            val nameStart = (nameBase - 5).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeMethodName(nameBase, nameStart.toInt(), (nameStart + 1).toByte(), names)
                            // The Method is invoked with a null receiver, so it must be a public
                            // static method taking one int.
                            method = helperClass.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                            cache.put(-985690610, method)
                        }
                        (method as Method).invoke(null, *args) as Char
                    } catch (e: Throwable) {
                        // Unwraps the reflective wrapper, so the caller sees the helper's own
                        // exception; a Throwable with no cause is rethrown unchanged.
                        throw e.cause ?: e
                    }
                    mapped[position] = mappedChar
                    position++
                }
                chars = mapped
            }
            // The shift is computed once per call and applied to every output character in all
            // three paths.
            val seed = shiftSeed
            val shift: Int = try {
                val args = arrayOf<Any?>(seed)
                val cache = DecodeCache.methodCache
                var method = cache.get(-353107609)
                if (method == null) {
                    val helperClass = DecodeCache.resolveClass(
                        Drawable.resolveOpacity(0, 0).toChar(),
                        30 - android.os.Process.getGidForName(""),
                        KeyEvent.getDeadChar(0, 0) + 2244,
                    ) as Class<*>
                    // nameSeed is 139 after initialisation, so the mask gives 3 and the start
                    // passed on is -1.
                    val nameBase = (nameSeed and 7).toByte()
                    val nameStart = (nameBase - 4).toByte()
                    val names = arrayOfNulls<Any>(1)
                    decodeMethodName(nameBase, nameStart.toInt(), (nameStart + 1).toByte(), names)
                    method = helperClass.getMethod(names[0] as String, Int::class.javaPrimitiveType)
                    cache.put(-353107609, method)
                }
                (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Byte path: the output is filled in reverse. With a length of 3, position 0 reads
            // bytes[2] and position 2 reads bytes[0]; each signed byte plus offset indexes the
            // mapped alphabet. This loop never increments state.index itself, so each step depends
            // on the helper call below.
            if (byteInputMode) {
                val size = bytes!!.size
                state.length = size
                val decoded = CharArray(size)
                state.index = 0
                while (true) {
                    val position = state.index
                    var last = state.length
                    if ((if (position < last) 0 else 1) == 1) {
                        result[0] = String(decoded)
                        return
                    }
                    last--
                    decoded[position] = (chars!![bytes[last - position] + offset].code - shift).toChar()
                    try {
                        // The same state object fills both argument slots of a helper that takes
                        // two Object parameters.
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        val cache = DecodeCache.methodCache
                        var method = cache.get(1051675494)
                        if (method == null) {
                            // These class arguments are built from platform constants, in the same
                            // way as in the mapping loop.
                            val classKey = (-1 - KeyEvent.getModifierMetaStateMask().toByte()).toChar()
                            val classOffset = Color.green(0) + 34
                            val complexValue = TypedValue.complexToFloat(0)
                            val helperClass = DecodeCache.resolveClass(
                                classKey,
                                classOffset,
                                1836 - (if (complexValue > 0.0f) 1 else if (complexValue == 0.0f) 0 else -1),
                            ) as Class<*>
                            val nameBase: Byte = 0
                            val nameStart = (nameBase - 1).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeMethodName(nameBase, nameStart.toInt(), (nameStart + 1).toByte(), names)
                            method = helperClass.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            cache.put(1051675494, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
            // Int path: position is advanced locally and copied into state.index each round, and
            // values are reduced by offset rather than increased.
            if (!charInputMode) {
                var position = 0
                val size = intInput!!.size
                state.length = size
                val decoded = CharArray(size)
                while (true) {
                    state.index = position
                    position = state.index
                    var last = state.length
                    if (position >= last) {
                        break
                    }
                    last--
                    decoded[position] = (chars!![intInput[last - position] - offset].code - shift).toChar()
                    position++
                }
                result[0] = String(decoded)
                return
            }
            // Char path: input must be non-null here, or the assertion throws.
            val size = input!!.size
            state.length = size
            val decoded = CharArray(size)
            state.index = 0
            val start = decodeStep + 17
            decodeTurn = start % 128
            val startParity = start % 2
            while (true) {
                val position = state.index
                var last = state.length
                if (position >= last) {
                    result[0] = String(decoded)
                    return
                }
                // The parity of this counter picks which of the two character formulas runs for
                // the current position.
                val branch = decodeStep + 51
                decodeTurn = branch % 128
                if (branch % 2 == 0) {
                    last += 0
                    decoded[position] = (chars!![input[last / position].code / offset].code / shift).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        val cache = DecodeCache.methodCache
                        var method = cache.get(1051675494)
                        if (method == null) {
                            val helperClass = DecodeCache.resolveClass(
                                (TextUtils.lastIndexOf("", '0', 0) + 1).toChar(),
                                34 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                                KeyEvent.getDeadChar(0, 0) + 1836,
                            ) as Class<*>
                            val nameBase: Byte = 0
                            val nameStart = (nameBase - 1).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeMethodName(nameBase, nameStart.toInt(), (nameStart + 1).toByte(), names)
                            method = helperClass.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            cache.put(1051675494, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                } else {
                    // As in the int path, it reads input from the end, subtracts offset to index
                    // the alphabet and subtracts shift. Progress again relies on the helper
                    // advancing state.index.
                    last--
                    decoded[position] = (chars!![input[last - position].code - offset].code - shift).toChar()
                    try {
                        val args = arrayOfNulls<Any>(2)
                        args[1] = state
                        args[0] = state
                        val cache = DecodeCache.methodCache
                        var method = cache.get(1051675494)
                        if (method == null) {
                            val classKey = (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar()
                            val classOffset = TextUtils.getTrimmedLength("") + 34
                            val pointLength = PointF.length(0.0f, 0.0f)
                            val helperClass = DecodeCache.resolveClass(
                                classKey,
                                classOffset,
                                1836 - (if (pointLength > 0.0f) 1 else if (pointLength == 0.0f) 0 else -1),
                            ) as Class<*>
                            val nameBase: Byte = 0
                            val nameStart = (nameBase - 1).toByte()
                            val names = arrayOfNulls<Any>(1)
                            decodeMethodName(nameBase, nameStart.toInt(), (nameStart + 1).toByte(), names)
                            method = helperClass.getMethod(names[0] as String, Any::class.java, Any::class.java)
                            cache.put(1051675494, method)
                        }
                        (method as Method).invoke(null, *args)
                    } catch (e: Throwable) {
                        throw e.cause ?: e
                    }
                }
            }
        }

        // Builds a reflective method name from the encoded name bytes into result[0].
        private fun decodeMethodName(base: Byte, start: Int, lengthSeed: Byte, result: Array<Any?>) {
            // The first byte is 115 minus twice base. Each further byte is the previous value
            // minus the next source byte, read from index start+5 onward, because sourceIndex is
            // advanced before each read.
            var value = 115 - base * 2
            // lengthSeed must be 0 or negative so that size is at least 1. A lengthSeed of 0
            // yields one byte and never reads the source, and a positive one makes ByteArray
            // throw.
            val size = 1 - lengthSeed * 3
            val source = nameBytes
            var sourceIndex = start + 4
            val output = ByteArray(size)
            val lastIndex = size - 1
            var outputIndex: Int
            if (source == null) {
                value += -sourceIndex
                outputIndex = 0
            } else {
                outputIndex = 0
            }
            while (true) {
                output[outputIndex] = value.toByte()
                if (outputIndex == lastIndex) {
                    // The hibyte constructor of java.lang.String maps each byte to the char with
                    // the same low eight bits and a zero high byte.
                    result[0] = java.lang.String(output, 0).toString()
                    return
                }
                outputIndex++
                sourceIndex++
                value += -source!![sourceIndex]
            }
        }
    }
}
