/*
 * Builds a one-argument function reference bound to a FormsTextInputViewModel receiver that
 * forwards each String to onTextChanged. The reference's name and signature strings are produced
 * when it is constructed, by the file-private decodeSegment. decodeSegment takes a buffer from
 * CharCipher.prepare and rewrites it one char at a time from index 4. Each char goes through two
 * methods that are looked up by reflection, named by decryptChars and cached in ReflectionCache.
 * The decoders share the file-level keySeed and keyBytes.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view

import android.graphics.Color
import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import com.telrofen.welcome_sdk.CharCipher
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.ui.dynamic_forms.viewmodel.FormsTextInputViewModel
import java.lang.reflect.Method
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Second function reference to [FormsTextInputViewModel.onTextChanged].
 */
internal class OnTextChangedAltReference(
    receiver: Any?,
) : FunctionReferenceImpl(
        1,
        receiver,
        FormsTextInputViewModel::class.java,
        decodeAltName(),
        decodeAltSignature(),
        0,
    ),
    (String) -> Unit {
    /**
     * The bound receiver is cast here, so a receiver of any other type throws ClassCastException
     * on the first call.
     */
    override fun invoke(value: String) {
        (receiver as FormsTextInputViewModel).onTextChanged(value)
    }
}

/**
 * Xored with a constant to seed CharCipher.prepare, and passed unchanged as the third argument of
 * every per-char reflective step.
 */
private var keySeed: Long = -3226076247697590405L

private fun decodeAltName(): String {
    // cNum is the sign of the scroll friction: 1, 0 or -1.
    val scrollFriction = ViewConfiguration.getScrollFriction()
    // The result is interned, so equal decoded strings share one instance.
    return decodeSegment(
        s = "",
        cNum = if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1,
    ).intern()
}

private fun decodeAltSignature(): String =
    decodeSegment(
        s = "",
        cNum = TextUtils.indexOf("", "") + 1,
    ).intern()

/**
 * Read by decryptChars as the sequence of byte increments.
 */
private var keyBytes: ByteArray? = ByteArray(0)

private fun decodeSegment(
    s: String,
    cNum: Int,
): String {
    val cipherChars = s.toCharArray()
    val state = CharCipher()
    // The first four chars of the buffer act as a repeating key, which is why both the loop and
    // the result start at index 4.
    val buffer = CharCipher.prepare(keySeed xor -0x2550a7a96f0839bcL, cipherChars, cNum)
    state.index = 4
    while (true) {
        val position = state.index
        if (position >= buffer.size) {
            break
        }
        // offset counts decoded chars: position 4 gives offset 0, and position 7 gives 3.
        val offset = position - 4
        state.offset = offset
        // Each char is xored with the key char at position % 4 before the step; for example,
        // position 9 uses buffer[1].
        val cc = (buffer[position].code xor buffer[position % 4].code).toLong()
        val idx = offset.toLong()
        val c = keySeed
        // Cipher steps are looked up reflectively once and cached under fixed keys;
        // failures are rethrown as their cause when there is one.
        val cache = ReflectionCache.cache
        val decoded = try {
            (cache.getOrPut(972293972) {
                (ReflectionCache.loadClass(
                    (SystemClock.elapsedRealtime().compareTo(0L) + 47053).toChar(),
                    View.resolveSize(0, 0) + 78,
                    723 - (android.os.Process.getThreadPriority(0) + 20 shr 6),
                ) as Class<*>).getMethod(decryptChars(0, 0, 1), Long::class.javaPrimitiveType, Long::class.javaPrimitiveType, Long::class.javaPrimitiveType)
            } as Method).invoke(null, cc, idx, c) as Char
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The char is written back in place, so the string built at the end reads the decoded
        // chars.
        buffer[position] = decoded
        // The reflective step advances state.index.
        try {
            (cache.getOrPut(-452156091) {
                val length = PointF.length(0.0f, 0.0f)
                (ReflectionCache.loadClass(
                    Color.blue(0).toChar(),
                    35 - TextUtils.getOffsetBefore("", 0),
                    2275 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1),
                ) as Class<*>).getMethod(decryptChars(0, 0, 0), Any::class.java, Any::class.java)
            } as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Drops the four key chars, so a buffer of size 10 yields a string of 6 chars.
    return String(buffer, 4, buffer.size - 4)
}

/**
 * Builds 1 - 2 * lengthSeed bytes. The first byte is 114 - 2 * shift, and each later byte adds the
 * next keyBytes entry, read from index 4 - 4 * indexSeed. With lengthSeed 0 the size is 1, so the
 * loop returns right after the first byte and reads no keyBytes.
 */
private fun decryptChars(indexSeed: Int, lengthSeed: Int, shift: Int): String {
    val source = keyBytes
    val size = 1 - lengthSeed * 2
    var position = 4 - indexSeed * 4
    var value = 114 - shift * 2
    val bytes = ByteArray(size)
    val last = size - 1
    var index = 0
    // When keyBytes is null, the start value becomes position plus last instead, and position
    // moves on by one.
    if (source == null) {
        value = position++ + last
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
