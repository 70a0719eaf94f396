/*
 * Turns content URIs into data for network calls: readRequestBody reads the whole stream behind a
 * URI into an OkHttp RequestBody, and getColumnValue returns one column of a query's first row or
 * a fallback. The media type, column name and fallback all come from decryptString, which rewrites
 * a character array one character at a time through methods found by reflection and cached in
 * ReflectionCache under fixed keys. decodeMethodName rebuilds those method names from a byte
 * table.
 */
package com.telrofen.welcome_sdk.commons.utils

import android.content.ContentResolver
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Process
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.telrofen.welcome_sdk.CharDecoder
import com.telrofen.welcome_sdk.ReflectionCache
import java.io.FileNotFoundException
import java.lang.reflect.Method
import logging.Logger
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

private val methodNameBytes = byteArrayOf()

private val cipherKey = -5568610147754520516L

// Decodes an encoded string literal; the per-character steps run through reflectively resolved methods.
private fun decryptString(encoded: String?, offset: Int): String {
    val chars = encoded?.toCharArray()
    val state = CharDecoder()
    val decoded = CharDecoder.prepare(cipherKey xor -0x2550a7a96f0839bcL, chars, offset)
    // The first four characters act as a key: decoding starts after them, and index % 4 picks
    // which key character is mixed into each step.
    state.index = 4
    while (state.index < decoded.size) {
        val index = state.index
        state.position = index - 4
        val args = arrayOf<Any?>(
            (decoded[index].code xor decoded[index % 4].code).toLong(),
            (index - 4).toLong(),
            cipherKey
        )
        try {
            // The lookup runs once per key; later calls reuse the cached Method instead of
            // reflecting again.
            var charMethod = ReflectionCache.methods[972293972]
            if (charMethod == null) {
                val owner = ReflectionCache.loadClass(
                    (47054 - Drawable.resolveOpacity(0, 0)).toChar(),
                    78 - ExpandableListView.getPackedPositionGroup(0L),
                    View.getDefaultSize(0, 0) + 723
                ) as Class<*>
                val longType = java.lang.Long.TYPE
                charMethod = owner.getMethod(decodeMethodName(0, 0, 0), longType, longType, longType)
                ReflectionCache.methods[972293972] = charMethod
            }
            // The invoked method receives the current character xored with a key character, the
            // zero-based output position and cipherKey, and its returned Char replaces the
            // character in place.
            decoded[index] = (charMethod as Method).invoke(null, *args) as Char

            val stateArgs = arrayOf<Any?>(state, state)
            var advanceMethod = ReflectionCache.methods[-452156091]
            if (advanceMethod == null) {
                val owner = ReflectionCache.loadClass(
                    (ViewConfiguration.getMinimumFlingVelocity() shr 16).toChar(),
                    35 - KeyEvent.keyCodeFromString(""),
                    (Process.myTid() shr 22) + 2275
                ) as Class<*>
                advanceMethod = owner.getMethod(decodeMethodName(0, 0, 1), Any::class.java, Any::class.java)
                ReflectionCache.methods[-452156091] = advanceMethod
            }
            (advanceMethod as Method).invoke(null, *stateArgs)
        } catch (e: Throwable) {
            // Rethrows the cause so callers see the invoked method's own exception rather than the
            // reflective wrapper.
            throw e.cause ?: e
        }
    }
    // The four key characters are dropped from the result.
    return String(decoded, 4, decoded.size - 4)
}

// Rebuilds a reflective method name from the encoded byte table.
private fun decodeMethodName(indexSeed: Byte, lengthSeed: Byte, valueSeed: Short): String {
    var position = 4 - indexSeed * 4
    val length = lengthSeed * 4 + 1
    val source = methodNameBytes
    var value = valueSeed * 2 + 112
    val out = ByteArray(length)
    val last = length - 1
    var index = 0
    out[index] = value.toByte()
    while (index != last) {
        // Each output byte is the previous one minus the next table byte, so the name is a running
        // difference.
        value -= source[position]
        position++
        index++
        out[index] = value.toByte()
    }
    // Masking with 0xff maps each byte to a character from 0 to 255 instead of a negative value.
    return String(CharArray(length) { (out[it].toInt() and 0xff).toChar() })
}

fun ContentResolver.readRequestBody(uri: Uri): RequestBody? {
    return try {
        // use closes the stream; a null stream from the provider makes the result null.
        openInputStream(uri)?.use { stream ->
            val bytes = stream.readBytes()
            bytes.toRequestBody(decryptString("", MotionEvent.axisFromString("") + 1).intern().toMediaType())
        }
    } catch (e: FileNotFoundException) {
        Logger.e(e)
        null
    }
}

private fun ContentResolver.queryColumnValue(uri: Uri, defaultValue: String): String {
    query(uri, null, null, null, null)?.use { cursor ->
        val columnIndex = cursor.getColumnIndex(decryptString("", View.getDefaultSize(0, 0)).intern())
        // A missing column (-1) or an empty cursor both fall through to defaultValue.
        if (columnIndex != -1 && cursor.moveToFirst()) {
            val column = cursor.getString(columnIndex)
            return column ?: defaultValue
        }
    }
    return defaultValue
}

fun ContentResolver.getColumnValue(uri: Uri): String {
    val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
    // compareTo returns -1, 0 or 1, so the offset is 2, 1 or 0 depending on the timeout's sign.
    return queryColumnValue(uri, decryptString("", 1 - timeout.compareTo(0L)).intern())
}
