/*
 * A Compose content lambda that receives a Composer and change flags and shows an animated section
 * only while the selector state's searched text is non-empty, handing the view model and clearable
 * field to a nested composable body. The untyped invoke unboxes its two arguments and delegates to
 * the typed invoke. While a composition trace is running, the trace label comes from
 * decryptString, which builds each output character by calling four reflectively loaded methods
 * that are cached by integer key and share one CipherState. decryptBytes supplies the method
 * names, and file-level counters are rewritten modulo 128 along several paths.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import androidx.compose.animation.AnimatedVisibilityKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.ReflectionRegistry
import com.telrofen.welcome_sdk.ui.dynamic_forms.state.FormsCountrySelectorUiState
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsCountrySelectorViewModel
import composable.ComposableLambdaHelper
import kotlin.jvm.functions.Function3
import input.ClearableField
import java.lang.reflect.Method
import java.nio.charset.Charset
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import layout.ContainerScope

/**
 * Source bytes for decryptBytes; every call shown uses length 1, so this array is never indexed.
 */
private var encodedBytes: ByteArray? = byteArrayOf()
private var keyOffset = 236
private var cipherCounter = 0
private var cipherCheck = 1
private var invokeCounter = 0
private var invokeCheck = 1
/**
 * This value and the two below are each XORed with the same 64-bit constant in decryptString
 * before they are mixed into every output character.
 */
private var xorSeed = 4676060209648423530L
private var xorMask = -2114745931
private var xorChar = '\ud26a'

internal class SearchableTextFieldContent(
    private val scope: ContainerScope,
    private val state: FormsCountrySelectorUiState,
    private val changedFlags: Int,
    private val viewModel: FormsCountrySelectorViewModel,
    private val clearableField: ClearableField,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * Entry point used through Function2: it casts composer to Composer and changed to Number, so
     * other argument types fail with ClassCastException.
     */
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The parity of this sum decides the outcome: an odd value returns Unit after updating
        // invokeCounter, and an even value throws NullPointerException after the typed call has
        // already run.
        val counter = invokeCounter + 33
        invokeCheck = counter % 128
        val throwsAfter = counter % 2 == 0
        invoke(composer as Composer, (changed as Number).toInt())
        if (!throwsAfter) {
            val next = invokeCheck + 39
            invokeCounter = next % 128
            return Unit
        }
        throw NullPointerException()
    }

    /**
     * Renders the lambda body. changed carries Compose's per-argument change bits for this call.
     */
    fun invoke(composer: Composer, changed: Int) {
        // When the masked bits equal 2, no input is reported as changed, so a skipping composer
        // can reuse the previous output and end the group early.
        if ((changed and 0xb) == 2) {
            val counter = invokeCheck + 85
            invokeCounter = counter % 128
            if (composer.skipping) {
                composer.skipToGroupEnd()
                return
            }
        }
        if (ComposerKt.isTraceInProgress()) {
            val counter = invokeCounter + 21
            invokeCheck = counter % 128
            if (counter % 2 != 0) {
                // The mask depends only on the sign of the maximum volume compared with 0, giving
                // 59624 minus 1, 0 or -1. The else branch compares with 2 instead.
                val maxVolume = AudioTrack.getMaxVolume()
                val mask = (59624 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                val shift = Process.myTid() shr 22
                val result = arrayOfNulls<Any>(1)
                decryptString("",
                        "",
                        mask, "\u0000\u0000\u0000\u0000", shift, result)
                // The start event opened here is closed by traceEventEnd below, which runs only if
                // tracing is still in progress.
                ComposerKt.traceEventStart(-787731086, changed, -1, (result[0] as String).intern())
            } else {
                val maxVolume = AudioTrack.getMaxVolume()
                val mask = (59624 - (if (maxVolume > 2.0f) 1 else if (maxVolume == 2.0f) 0 else -1)).toChar()
                val shift = Process.myTid() / 30
                val result = arrayOfNulls<Any>(1)
                decryptString("",
                        "",
                        mask, "\u0000\u0000\u0000\u0000", shift, result)
                ComposerKt.traceEventStart(-787731086, changed, -1, (result[0] as String).intern())
            }
        }
        // Example: searchedText "de" has length 2, so visible is true. An empty search hides the
        // animated body.
        val visible: Boolean
        if (this.state.searchedText.length > 0) {
            val counter = invokeCounter + 9
            invokeCheck = counter % 128
            visible = true
        } else {
            visible = false
        }
        // Only the low bits of changedFlags (mask 0xe) are forwarded. The body lambda is wrapped
        // with a fixed key, so Compose keeps the same group across recompositions.
        AnimatedVisibilityKt.AnimatedVisibility(this.scope, visible, null, null, null, null, ComposableLambdaHelper.composableLambda(composer, -1456608358, true, SearchableTextFieldContentBody(this.viewModel, clearableField)) as Function3<*, *, *, *>, composer, (this.changedFlags and 0xe) or 0x180000, 30)
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd()
        }
    }
}

// Decodes an obfuscated string; the per-character mixing steps are resolved reflectively and cached.
private fun decryptString(key: String?, data: String?, mask: Char, seed: String?, shift: Int, result: Array<Any?>) {
    // Builds a string of the same length as data and stores it in result[0]. A null key, seed or
    // data fails at the !! conversions below.
    val entry = cipherCounter + 37
    cipherCheck = entry % 128
    val seedChars = seed?.toCharArray()
    val dataChars = data?.toCharArray()
    val keyChars: CharArray?
    if (key != null) {
        val branch = cipherCounter + 119
        cipherCheck = branch % 128
        // An even branch value converts the key and then throws NullPointerException, so decoding
        // continues only on an odd value.
        if (branch % 2 == 0) {
            key.toCharArray()
            throw NullPointerException()
        }
        keyChars = key.toCharArray()
    } else {
        keyChars = null
    }
    val cipherState = CipherState()
    val keyLength = keyChars!!.size
    val keyCopy = CharArray(keyLength)
    val seedLength = seedChars!!.size
    val seedCopy = CharArray(seedLength)
    // The key and seed are copied because both copies are rewritten inside the loop and the
    // caller's strings must stay unchanged.
    System.arraycopy(keyChars, 0, keyCopy, 0, keyLength)
    System.arraycopy(seedChars, 0, seedCopy, 0, seedLength)
    keyCopy[0] = (keyCopy[0].code xor mask.code).toChar()
    // This writes index 2, so seed must have at least three characters. The caller passes four.
    seedCopy[2] = (seedCopy[2].code + shift.toChar().code).toChar()
    val dataLength = dataChars!!.size
    val output = CharArray(dataLength)
    cipherState.position = 0
    // Each pass produces exactly one output character at cipherState.position, and the reflected
    // methods read and update that same state.
    while (cipherState.position < dataLength) {
        val methodCache: MutableMap<Any?, Any?>
        val seedIndex: Int
        val swapIndex: Int
        try {
            // The shared cache is keyed by fixed integers, so each method is looked up once and
            // then reused across calls and iterations.
            methodCache = ReflectionRegistry.methodCache
            var firstMethod = methodCache[-1061146696]
            if (firstMethod == null) {
                val owner = ReflectionRegistry.loadClass(View.getDefaultSize(0,
                        0).toChar(), MotionEvent.axisFromString("") + 47, 2072 - View.resolveSize(0, 0)) as Class<*>
                val low: Byte = 0
                val high = (low + 2).toByte()
                val name = arrayOfNulls<Any>(1)
                decryptBytes(low.toShort(), high.toShort(), (high - 2).toByte().toShort(), name)
                firstMethod = owner.getMethod(name[0] as String, Any::class.java)
                methodCache[-1061146696] = firstMethod
            }
            // The returned index selects a seed character here and is used again below. It must
            // fall within the four-character seed copy.
            seedIndex = (firstMethod as Method).invoke(null, cipherState) as Int
            var secondMethod = methodCache[-245091717]
            if (secondMethod == null) {
                val owner = ReflectionRegistry.loadClass(TextUtils.indexOf("",
                        "", 0).toChar(), 39 - Color.argb(0, 0, 0, 0),
                        ExpandableListView.getPackedPositionChild(0L) + 2534) as Class<*>
                val low: Byte = 0
                val high = (low + 1).toByte()
                val name = arrayOfNulls<Any>(1)
                decryptBytes(low.toShort(), high.toShort(), (high - 1).toByte().toShort(), name)
                secondMethod = owner.getMethod(name[0] as String, Any::class.java)
                methodCache[-245091717] = secondMethod
            }
            swapIndex = (secondMethod as Method).invoke(null, cipherState) as Int
        } catch (e: Throwable) {
            // Reflection wraps errors in InvocationTargetException, so the underlying cause is
            // rethrown when one exists.
            throw e.cause ?: e
        }
        // Only the first four key characters are used, chosen by position modulo 4. For example,
        // position 5 reads keyCopy[1].
        val keyProduct = keyCopy[cipherState.position % 4].code * 32718
        val seedChar = seedCopy[seedIndex]
        try {
            var thirdMethod = methodCache[-1807552047]
            if (thirdMethod == null) {
                val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                val ownerChar = ((if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1)
                        + 20214).toChar()
                val ownerOffset = 74 - ExpandableListView.getPackedPositionGroup(0L)
                val packedPositionAgain = ExpandableListView.getPackedPositionForChild(0, 0)
                val owner = ReflectionRegistry.loadClass(ownerChar, ownerOffset,
                        (if (packedPositionAgain < 0L) -1 else if (packedPositionAgain == 0L) 0 else 1) + 194) as Class<*>
                thirdMethod = owner.getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                methodCache[-1807552047] = thirdMethod
            }
            (thirdMethod as Method).invoke(null, cipherState, keyProduct, seedChar.code)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val swapProduct = keyCopy[swapIndex].code * 32718
        val swapSeed = seedCopy[seedIndex]
        val mixedChar: Char
        try {
            var fourthMethod = methodCache[1613469844]
            if (fourthMethod == null) {
                val owner = ReflectionRegistry.loadClass((42105
                        - (Process.myTid() shr 22)).toChar(), (Process.myPid() shr 22) + 52,
                        (ViewConfiguration.getScrollDefaultDelay() shr 16) + 2845) as Class<*>
                val low: Byte = 0
                val high = low
                val name = arrayOfNulls<Any>(1)
                decryptBytes(low.toShort(), high.toShort(), high.toShort(), name)
                fourthMethod = owner.getMethod(name[0] as String, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
                methodCache[1613469844] = fourthMethod
            }
            mixedChar = (fourthMethod as Method).invoke(null, swapProduct, swapSeed.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Writing back at swapIndex changes the seed and key characters that later positions will
        // read.
        seedCopy[swapIndex] = mixedChar
        val current = cipherState.lastChar
        keyCopy[swapIndex] = current
        val position = cipherState.position
        // The output character is lastChar XOR the data character XOR three constants unmasked
        // from the file-level values, and it is truncated to 16 bits by toChar.
        val mixed = (current.code xor dataChars[position].code).toLong() xor (xorSeed xor 0x40e4b3fc606ed26aL)
        output[position] = ((xorMask.toLong() xor 0x40e4b3fc606ed26aL).toInt().toLong() xor mixed
                xor (xorChar.code.toLong() xor 0x40e4b3fc606ed26aL).toInt().toChar().code.toLong()).toInt().toChar()
        cipherState.position = position + 1
    }
    result[0] = String(output)
}

/**
 * Builds lengthSeed*4+1 bytes: the first byte is 104 minus valueSeed, and each later byte adds the
 * next entry of encodedBytes starting at offsetSeed*2+4.
 */
private fun decryptBytes(offsetSeed: Short, valueSeed: Short, lengthSeed: Short, result: Array<Any?>) {
    val assignedBytes = encodedBytes
    val length = lengthSeed * 4 + 1
    var offset = offsetSeed * 2 + 4
    var keyByte = 104 - valueSeed
    val bytes = ByteArray(length)

    // With no source array, the running byte is shifted by the start offset and the offset moves
    // one place ahead.
    if (assignedBytes == null) {
        keyByte += offset++
    }

    var index = 0
    do {
        val nextIndex = index + 1
        bytes[index] = keyByte.toByte()
        // The loop stops before reading once length bytes are written. With lengthSeed 0 the
        // length is 1, so only the first byte is produced.
        if (nextIndex == length) break
        keyByte += assignedBytes!![offset]
        offset++
        index = nextIndex
    } while (true)

    // ISO-8859-1 maps each byte to exactly one character, so the name has one character per byte.
    result[0] = String(bytes, Charset.forName("ISO-8859-1"))
}
