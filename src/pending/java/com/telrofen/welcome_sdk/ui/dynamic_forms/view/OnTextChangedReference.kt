/*
 * Builds a function reference bound to a FormsTextInputViewModel receiver that forwards each
 * String to onTextChanged. Its name and signature strings are decoded at construction by
 * decodeSegment. decodeSegment runs a per-char loop over working copies of a seed and a four-char
 * table. In each round, four reflectively found methods, cached in ReflectionCache, read and
 * update a shared DecodeState. The key from that state is then xored with the input char and with
 * the file-level keySeed, keyInt and keyChar. decryptChars builds the names of the reflective
 * methods from keyBytes.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.DecodeState
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsTextInputViewModel
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to [FormsTextInputViewModel.onTextChanged] whose name and
 * signature are decoded when it is created.
 */
internal class OnTextChangedReference(
    receiver: Any?,
) : FunctionReferenceImpl(
        1,
        receiver,
        FormsTextInputViewModel::class.java,
        decodeOnTextChangedName(),
        decodeOnTextChangedSignature(),
        0,
    ),
    (String) -> Unit {
    /**
     * The cast fails with ClassCastException if the bound receiver is not a
     * FormsTextInputViewModel.
     */
    override fun invoke(value: String) {
        (receiver as FormsTextInputViewModel).onTextChanged(value)
    }
}

private var keySeed: Long = 4676060209648423530L

/**
 * Interned so that equal results share one instance.
 */
private fun decodeOnTextChangedName(): String =
    decodeSegment(
        seed = "",
        input = "",
        seedMask = (TextUtils.getOffsetAfter("", 0) + 22843).toChar(),
        table = "\u0000\u0000\u0000\u0000",
        tableShift = 749276950 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
    ).intern()

private fun decodeOnTextChangedSignature(): String =
    decodeSegment(
        seed = "",
        input = "",
        seedMask = (1 - ViewConfiguration.getGlobalActionKeyTimeout().compareTo(0L)).toChar(),
        table = "\u0000\u0000\u0000\u0000",
        tableShift = ExpandableListView.getPackedPositionType(0L),
    ).intern()

/**
 * The byte increments that decryptChars adds to its start value.
 */
private var keyBytes: ByteArray? = ByteArray(0)

/**
 * keyInt and keyChar, like keySeed, are each xored with the same 64-bit constant, and that result
 * is folded into every output char.
 */
private var keyInt: Int = 1617875562

private var keyChar: Char = '\u9e4d'

private fun decodeSegment(
    seed: String,
    input: String,
    seedMask: Char,
    table: String,
    tableShift: Int,
): String {
    // Only the copies below are changed; the arrays from the arguments are used only as sources.
    val tableChars = table.toCharArray()
    val inputChars = input.toCharArray()
    val seedChars = seed.toCharArray()
    val state = DecodeState()
    val seedCopy = CharArray(seedChars.size)
    val tableCopy = CharArray(tableChars.size)
    System.arraycopy(seedChars, 0, seedCopy, 0, seedChars.size)
    System.arraycopy(tableChars, 0, tableCopy, 0, tableChars.size)
    // The first seed char is masked by seedMask, and table char 2 is shifted by tableShift, before
    // the loop begins.
    seedCopy[0] = (seedCopy[0].code xor seedMask.code).toChar()
    tableCopy[2] = (tableCopy[2].code + tableShift).toChar()
    val output = CharArray(inputChars.size)
    state.index = 0
    while (state.index < output.size) {
        // Cipher steps are looked up reflectively once and cached under fixed keys;
        // failures are rethrown as their cause when there is one.
        val cache = ReflectionCache.cache
        // The first step returns, from the state alone, the table slot used in this round.
        val tableIndex = try {
            (cache.getOrPut(-1061146696) {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                (ReflectionCache.loadClass(
                    TextUtils.getOffsetAfter("", 0).toChar(),
                    45 - TextUtils.indexOf("", '0', 0),
                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 2071,
                ) as Class<*>).getMethod(decryptChars(0, 0, 2), Any::class.java)
            } as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The second step returns the seed slot that this round rewrites.
        val seedIndex = try {
            (cache.getOrPut(-245091717) {
                (ReflectionCache.loadClass(
                    (SystemClock.uptimeMillis().compareTo(0L) - 1).toChar(),
                    KeyEvent.keyCodeFromString("") + 39,
                    2534 - android.os.Process.getElapsedCpuTime().compareTo(0L),
                ) as Class<*>).getMethod(decryptChars(0, 0, 1), Any::class.java)
            } as Method).invoke(null, state) as Int
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // mixed is the seed char at index % 4 times 32718; for example, a seed char code of 2
        // gives 65436.
        val mixed = seedCopy[state.index % 4].code * 32718
        val tableChar = tableCopy[tableIndex]
        // The third step gets the state, mixed and the table char, and state.key is read only
        // after it and the fourth step have run.
        try {
            (cache.getOrPut(-1807552047) {
                (ReflectionCache.loadClass(
                    (View.combineMeasuredStates(0, 0) + 20213).toChar(),
                    View.MeasureSpec.getSize(0) + 74,
                    View.resolveSizeAndState(0, 0, 0) + 193,
                ) as Class<*>).getMethod("", Any::class.java, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            } as Method).invoke(null, state, mixed, tableChar.code)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // This is read after the third step, so it sees the seed char at seedIndex as it was
        // before this round's write.
        val seedMixed = seedCopy[seedIndex].code * 32718
        val currentTableChar = tableCopy[tableIndex]
        // The fourth step turns seedMixed and the current table char into the new char for slot
        // seedIndex.
        val replaced = try {
            (cache.getOrPut(1613469844) {
                val complex = TypedValue.complexToFloat(0)
                (ReflectionCache.loadClass(
                    (ImageFormat.getBitsPerPixel(0) + 42106).toChar(),
                    52 - (if (complex > 0.0f) 1 else if (complex == 0.0f) 0 else -1),
                    (ViewConfiguration.getKeyRepeatDelay() shr 16) + 2845,
                ) as Class<*>).getMethod(decryptChars(0, 0, 0), Int::class.javaPrimitiveType, Int::class.javaPrimitiveType)
            } as Method).invoke(null, seedMixed, currentTableChar.code) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Both the table and the seed are rewritten at seedIndex, so later rounds see the changed
        // values.
        tableCopy[seedIndex] = replaced
        val stateKey = state.key
        seedCopy[seedIndex] = stateKey
        val position = state.index
        // The long xor is cut to Int and then to Char, so only its low 16 bits reach the output.
        output[position] = (stateKey.code.toLong() xor
            inputChars[position].code.toLong() xor
            (keySeed xor 0x40e4b3fc606ed26aL) xor
            (keyInt.toLong() xor 0x40e4b3fc606ed26aL).toInt().toLong() xor
            (keyChar.code.toLong() xor 0x40e4b3fc606ed26aL).toInt().toChar().code.toLong()).toInt().toChar()
        // Advancing by one here makes the loop cover each input char once, so the output is as
        // long as the input.
        state.index = position + 1
    }
    return String(output)
}

/**
 * Builds 1 - 4 * lengthSeed bytes. It starts at 104 - shift and adds keyBytes entries from index 2
 * * indexSeed + 4. With lengthSeed 0 it returns after one byte and reads no keyBytes.
 */
private fun decryptChars(indexSeed: Int, lengthSeed: Int, shift: Int): String {
    var value = 104 - shift
    val source = keyBytes
    var position = indexSeed * 2 + 4
    val size = 1 - lengthSeed * 4
    val bytes = ByteArray(size)
    val last = size - 1
    var index = 0
    // When keyBytes is null, position moves on by one and last is added to the start value.
    if (source == null) {
        position++
        value += last
    }
    while (true) {
        bytes[index] = value.toByte()
        if (index == last) {
            return String(bytes, Charsets.ISO_8859_1)
        }
        val next = source!![position]
        index++
        position++
        value += next
    }
}
