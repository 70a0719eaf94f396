/*
 * Builds a SwitchCapture from a validation phase, an ID category and an optional ID type: a
 * manual-capture event, a title string and, for the front ID phase only, a second string. Every
 * string comes from decode, which passes an empty literal and a small seed through
 * StringDecodeState and two helper methods. These helpers are found by reflection and cached in
 * ReflectionRegistry.methodCache, and methodName builds their names from nameTable. Module-level
 * counters are rewritten on each call and feed parity checks that can throw.
 */
@file:JvmName("SwitchCaptureKt")

package com.telrofen.welcome_sdk.ui.camera.id_validation.base

import android.graphics.PointF
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.telrofen.welcome_sdk.IdCategory
import com.telrofen.welcome_sdk.ReflectionRegistry
import com.telrofen.welcome_sdk.StringDecodeState
import com.telrofen.welcome_sdk.data.Event
import com.telrofen.welcome_sdk.modules.IdScan

import java.lang.reflect.Method

/**
 * Only SCAN_ID_FRONT, SCAN_PASSPORT and SCAN_ID_BACK produce a result; any other phase throws
 * IllegalArgumentException with a decoded message.
 */
fun ValidationPhase.switchCaptureOf(idCategory: IdCategory, idType: IdScan.IdType?): SwitchCapture {
    captureCounterA = (captureCounterB + 97) % 128

    val event = when (this) {
        ValidationPhase.SCAN_ID_FRONT,
        ValidationPhase.SCAN_PASSPORT -> Event.SWITCH_TO_MANUAL_CAPTURE_FRONT_ID
        ValidationPhase.SCAN_ID_BACK  -> Event.SWITCH_TO_MANUAL_CAPTURE_BACK_ID
        else                          -> {
            val elapsed = SystemClock.elapsedRealtimeNanos()
            // The sign of the elapsed time minus one: a positive reading gives seed 0, zero gives
            // -1.
            val seed = (if (elapsed < 0L) -1 else if (elapsed == 0L) 0 else 1) - 1
            throw IllegalArgumentException(decode("", seed).intern())
        }
    }

    // Both branches reduce to seed 0, since complexToFloat(0) and the length of a zero vector are
    // both 0.0f.
    val title = if (idCategory == IdCategory.FIRST) {
        val value = TypedValue.complexToFloat(0)
        decode("", if (value > 0.0f) 1 else if (value == 0.0f) 0 else -1)
    } else {
        val length = PointF.length(0.0f, 0.0f)
        decode("", if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
    }.intern()

    var stringRes: String? = null
    if (this == ValidationPhase.SCAN_ID_FRONT) {
        var counter = captureCounterB
        captureCounterA = (counter + 103) % 128
        // With captureCounterB at its initial 1, check is 88, which is even, so no
        // ArithmeticException is thrown.
        if (idType == null) {
            val check = counter + 87
            captureCounterA = check % 128
            if (check % 2 != 0) {
                throw ArithmeticException("/ by zero")
            }
            counter += 19
            captureCounterA = counter % 128
        }
        stringRes = when (idType) {
            // getTrimmedLength("") and getOffsetBefore("", 0) both return 0, so each ID type
            // decodes with seed 0.
            IdScan.IdType.ID       -> decode("", TextUtils.getTrimmedLength("")).intern()
            IdScan.IdType.PASSPORT -> decode("", TextUtils.getOffsetBefore("", 0)).intern()
            else                   -> null
        }
    }

    return SwitchCapture(event, title, stringRes)
}

// Lookup table for the reflected method names built by methodName.
private var nameTable: ByteArray? = byteArrayOf()

// Counters updated by the parity checks in this file.
private var decodeCounterA = 0
private var decodeCounterB = 1
private var captureCounterA = 0
private var captureCounterB = 1

/**
 * Passed unchanged to the per-character helper and XORed with a constant before prepare.
 */
private val cipherKey = -4209777021128562998L

// Decrypts an encoded string literal using reflectively loaded helpers.
private fun decode(encoded: String?, seed: Int): String {
    val source: CharArray? = if (encoded != null) {
        val check = decodeCounterB + 57
        decodeCounterA = check % 128
        // An odd counter sum throws after the copy, so decoding proceeds only on an even sum.
        if (check % 2 != 0) {
            encoded.toCharArray()
            throw NullPointerException()
        }
        encoded.toCharArray()
    } else {
        null
    }
    val state = StringDecodeState()
    // The first four prepared chars act as a rolling key: each later char is XORed with
    // chars[index % 4], e.g. index 6 with chars[2].
    val chars = StringDecodeState.prepare(cipherKey xor 0xdaaf585690f7c644uL.toLong(), source, seed)
    state.position = 4
    // The loop ends only when state.position reaches chars.size, and only the reflected step call
    // receives state and can move it.
    while (true) {
        val index = state.position
        if (index >= chars.size) {
            break
        }
        decodeCounterB = (decodeCounterA + 81) % 128
        // state.offset is the output position, so index 4 gives offset 0.
        state.offset = index - 4
        val mixed = (chars[index].code xor chars[index % 4].code).toLong()
        val offset = state.offset.toLong()
        try {
            val cache = ReflectionRegistry.methodCache
            // Fixed integer keys mean the class load and getMethod run once per key and are reused
            // on later calls.
            var charMethod = cache[972293972]
            if (charMethod == null) {
                val owner = ReflectionRegistry.loadClass(
                    (TextUtils.getOffsetAfter("", 0) + 47054).toChar(),
                    77 - TextUtils.indexOf("", '0', 0, 0),
                    723 - ExpandableListView.getPackedPositionType(0L)
                ) as Class<*>
                val longType = Long::class.javaPrimitiveType
                charMethod = owner.getMethod(methodName(0, 0, 0), longType, longType, longType)
                cache[972293972] = charMethod
            }
            chars[index] = (charMethod as Method).invoke(null, mixed, offset, cipherKey) as Char

            var stepMethod = cache[-452156091]
            if (stepMethod == null) {
                val length = PointF.length(0.0f, 0.0f)
                val friction = ViewConfiguration.getScrollFriction()
                val owner = ReflectionRegistry.loadClass(
                    (ViewConfiguration.getMaximumFlingVelocity() shr 16).toChar(),
                    (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1) + 35,
                    2276 - (if (friction > 0.0f) 1 else if (friction == 0.0f) 0 else -1)
                ) as Class<*>
                stepMethod = owner.getMethod(methodName(0, 1, 0), Any::class.java, Any::class.java)
                cache[-452156091] = stepMethod
            }
            (stepMethod as Method).invoke(null, state, state)
        } catch (e: Throwable) {
            // Reflection wraps helper exceptions, so the cause is rethrown when present to surface
            // the helper's own error.
            throw e.cause ?: e
        }
    }
    // Drops the four key chars, so a prepared array of 9 chars yields a 5-char string.
    val result = String(chars, 4, chars.size - 4)
    val check = decodeCounterB + 113
    decodeCounterA = check % 128
    // Returns only on an even counter sum; an odd sum throws NullPointerException.
    if (check % 2 == 0) {
        return result
    }
    throw NullPointerException()
}

// Builds a reflected method name from the lookup table.
private fun methodName(base: Byte, step: Short, lengthBase: Short): String {
    // lengthBase 0 gives length 1, so the loop writes only the first byte and returns without
    // reading table.
    val length = 1 - lengthBase * 4
    val table = nameTable
    var value = step * 2 + 112
    var tableIndex = 4 - base * 3
    val bytes = ByteArray(length)
    val last = length - 1
    // When the table is null the start index and value shift, but any name longer than one byte
    // still dereferences table with !!.
    if (table == null) {
        tableIndex++
        value += -last
    }
    var index = 0
    while (true) {
        // Each byte is the previous one minus the next table byte, and bytes are read as unsigned
        // when mapped to chars.
        bytes[index] = value.toByte()
        if (index == last) {
            return String(CharArray(length) { (bytes[it].toInt() and 0xff).toChar() })
        }
        index++
        val delta = table!![tableIndex]
        tableIndex++
        value -= delta
    }
}
