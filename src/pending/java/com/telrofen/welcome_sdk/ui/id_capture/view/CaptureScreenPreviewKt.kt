/*
 * Renders a Compose preview of the capture screen for each CaptureUiState from
 * CaptureUiStatePreviewProvider, handing CaptureScreenContent the state as Compose State, an empty
 * callback and a new View. Before rendering, the preview runs decodeString, which shifts each
 * input char by a key, replaces it through a reflectively found static method, then optionally
 * rotates and reverses the result. Each reflected method is found once through
 * ReflectionCache.loadClass and a one-char name built by decodeBytes, then kept in
 * ReflectionCache.methodCache under a fixed integer key. The file-level counters stepCounter and
 * stepIndex are shared mutable state that every decodeString call advances modulo 128.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import android.graphics.ImageFormat
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.ui.id_capture.CaptureUiState
import kotlinx.coroutines.flow.MutableStateFlow
import java.lang.reflect.Method

/**
 * Source bytes for decodeBytes; reading begins at start + 5, because position is set to start + 4
 * and incremented before each read.
 */
private var encodedBytes: ByteArray? = byteArrayOf()
/**
 * Only its low bits are used: decodeString masks it with 5, so 59 (binary 111011) yields nameByte
 * 1, nameIndex 0 and start -1.
 */
private var decodeOffset: Int = 59
private var stepCounter: Int = 0
private var stepIndex: Int = 1
/**
 * Passed unchanged as the second int argument to the method cached under key 680585460.
 */
private var hashSeed: Int = -1981027714

private fun decodeBytes(
    seed: Byte,
    lengthKey: Int,
    start: Int,
    out: Array<Any?>,
) {
    // With lengthKey 0, as at every call site here, length is 1, so the loop stores only the
    // initial value and returns before reading source.
    val length = 1 - lengthKey * 4
    val source = encodedBytes
    var position = start + 4
    // First output byte; each later byte adds the next source byte to the running value, and
    // toByte keeps only its low 8 bits.
    var value = seed * 3 + 113
    val result = ByteArray(length)
    var index = -1
    val last = length - 1
    if (source == null) {
        value += last
        index = -1
    }
    while (true) {
        index++
        result[index] = value.toByte()
        if (index == last) {
            // each byte becomes one char with a zero high byte
            out[0] = String(CharArray(length) { (result[it].toInt() and 0xff).toChar() })
            return
        }
        position++
        value += source!![position]
    }
}

private fun decodeString(
    keyId: Int,
    encoded: String?,
    offset: Int,
    reverse: Boolean,
    rotation: Int,
    out: Array<Any?>,
) {
    // Starting from stepCounter 0, first is 35 (odd, so no throw), and a non-null encoded string
    // moves next to 110 and stepCounter to 110, which is even, so decoding proceeds.
    val first = stepCounter + 35
    var next = first % 128
    stepIndex = next
    if (first % 2 == 0) {
        throw NullPointerException()
    }
    val decoded: CharArray?
    if (encoded != null) {
        next += 75
        stepCounter = next % 128
        if (next % 2 != 0) {
            encoded.toCharArray()
            throw NullPointerException()
        }
        decoded = encoded.toCharArray()
    } else {
        decoded = null
    }
    val state = DecodeState()
    // offset sets the output length and must not exceed the length of decoded, since
    // decoded!![position] is read for every index below offset.
    var that = CharArray(offset)
    state.index = 0
    stepIndex = (stepCounter + 63) % 128

    // the second reflective call advances state.index
    while (state.index < offset) {
        val position = state.index
        stepCounter = (stepIndex + 111) % 128
        state.current = decoded!![position]
        // The key shift is stored first, then overwritten by the reflected method's result for
        // that char code and hashSeed.
        val transformed = (keyId + state.current.code).toChar()
        that[position] = transformed
        val mixed: Char
        try {
            val methodCache = ReflectionCache.methodCache
            // The Method is looked up once; later iterations and later calls reuse the cached
            // instance.
            var method = methodCache.get(680585460)
            if (method == null) {
                val packedGroup = ExpandableListView.getPackedPositionForGroup(0)
                val owner = ReflectionCache.loadClass(
                    (ImageFormat.getBitsPerPixel(0) + 1).toChar(),
                    81 - TextUtils.indexOf("", ""),
                    (if (packedGroup < 0L) -1 else if (packedGroup == 0L) 0 else 1) + 2681,
                ) as Class<*>
                val nameByte: Byte = 0
                val name = arrayOfNulls<Any>(1)
                decodeBytes(nameByte, nameByte.toInt(), (nameByte - 1).toByte().toInt(), name)
                method = owner.getMethod(
                    name[0] as String,
                    Int::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                )
                methodCache.put(680585460, method)
            }
            mixed = (method as Method).invoke(null, transformed.code, hashSeed) as Char
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions from the target in InvocationTargetException, so the
            // cause is rethrown when present and the original error surfaces.
            throw e.cause ?: e
        }
        that[position] = mixed
        try {
            val methodCache = ReflectionCache.methodCache
            var method = methodCache.get(836327731)
            if (method == null) {
                val packedChild = ExpandableListView.getPackedPositionForChild(0, 0)
                val owner = ReflectionCache.loadClass(
                    ExpandableListView.getPackedPositionGroup(0L).toChar(),
                    39 - (if (packedChild < 0L) -1 else if (packedChild == 0L) 0 else 1),
                    TextUtils.indexOf("", "", 0, 0) + 1987,
                ) as Class<*>
                // With decodeOffset 59 this gives nameByte 1 and nameIndex 0, so decodeBytes again
                // yields a one-char name.
                val nameByte = (decodeOffset and 5).toByte()
                val nameIndex = (nameByte - 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decodeBytes(nameByte, nameIndex.toInt(), (nameIndex - 1).toByte().toInt(), name)
                method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                methodCache.put(836327731, method)
            }
            (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    // Rotates left by rotation: offset 5, rotation 2 turns abcde into cdeab, copying ab to indices
    // 3..4 and cde to 0..2; rotation must not exceed offset.
    if (rotation > 0) {
        state.shift = rotation
        val n = offset
        val tail = CharArray(n).also { src -> System.arraycopy(that, 0, src, 0, n) }
        val s = state.shift
        System.arraycopy(tail, 0, that, n - s, s)
        val s2 = state.shift
        System.arraycopy(tail, s2, that, 0, n - s2)
    }
    // Reversal writes into a new array and relies on the reflected call, not an increment here, to
    // advance state.index.
    if (reverse) {
        val n = offset
        val reversed = CharArray(n)
        state.index = 0
        while (state.index < n) {
            val position = state.index
            stepCounter = (stepIndex + 23) % 128
            reversed[position] = that[n - position - 1]
            try {
                val methodCache = ReflectionCache.methodCache
                var method = methodCache.get(836327731)
                if (method == null) {
                    val owner = ReflectionCache.loadClass(
                        (ViewConfiguration.getKeyRepeatTimeout() shr 16).toChar(),
                        (ViewConfiguration.getTouchSlop() shr 8) + 40,
                        android.os.Process.getGidForName("") + 1988,
                    ) as Class<*>
                    val nameByte = (decodeOffset and 5).toByte()
                    val nameIndex = (nameByte - 1).toByte()
                    val name = arrayOfNulls<Any>(1)
                    decodeBytes(nameByte, nameIndex.toInt(), (nameIndex - 1).toByte().toInt(), name)
                    method = owner.getMethod(name[0] as String, Any::class.java, Any::class.java)
                    methodCache.put(836327731, method)
                }
                (method as Method).invoke(null, state, state)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
        that = reversed
    }
    // The result is returned through out[0] instead of a return value.
    out[0] = String(that)
}

/**
 * Produces one preview for each state the provider supplies.
 */
@Suppress("ktlint:standard:function-naming")
@Preview
@Composable
private fun PreviewCaptureScreen(
    @PreviewParameter(provider = CaptureUiStatePreviewProvider::class) state: CaptureUiState,
) {
    PreviewCaptureScreenWithState(state)
}

@Composable
private fun PreviewCaptureScreenWithState(state: CaptureUiState) {
    // Nothing emits to this flow, so the collected State keeps the provider's state for the whole
    // preview.
    val stateValue = MutableStateFlow(state).collectAsState()
    val localContext = LocalContext
    // a protected string is resolved and interned; the value itself is not used
    val unused = arrayOfNulls<Any>(1)
    decodeString(
        98 - (ViewConfiguration.getFadingEdgeLength() shr 16),
        "",
        View.combineMeasuredStates(0, 0) + 29,
        false,
        8 - TextUtils.indexOf("", ""),
        unused,
    )
    (unused[0] as String).intern()
    // The current Context is read inside the composable so the View passed as the third argument
    // belongs to the preview's context.
    val context = localContext.current
    CaptureScreenContent(
        stateValue,
        {},
        View(context),
    )
}
