/*
 * Defines a Compose button that fills 90% of its parent's width at a fixed 50 dp height, plus a
 * preview that gets its label from a local string decoder. The decoder expands a key into a char
 * buffer and walks it from index 4. It rewrites each char through a method looked up by reflection
 * and cached in a shared map, then calls a second reflected method on the loop state. A small
 * builder supplies the reflected method names by walking a byte table from seeded start values.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import android.graphics.Color as AndroidColor
import android.os.Process
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.CipherState
import com.telrofen.welcome_sdk.ReflectionCache
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import java.lang.reflect.Method

private const val CIPHER_KEY = 8619080389415901027L

private val KEY_MASK = 0xdaaf585690f7c644uL.toLong()

private var nameTable: ByteArray? = byteArrayOf()

@Composable
fun IncodeButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
    text: String,
    enabled: Boolean = true,
    cornerRadius: Dp = 12.dp,
    containerColor: Color = IncodeTheme.Color.incodeBlue
) {
    // The caller's modifier is applied first, and requiredHeight ignores incoming height
    // constraints, so a caller-set height does not change the 50 dp.
    Button(
        modifier = modifier
            .fillMaxWidth(0.9f)
            .requiredHeight(50.dp),
        shape = RoundedCornerShape(cornerRadius),
        enabled = enabled,
        onClick = onClick,
        colors = ButtonDefaults.filledTonalButtonColors(
            containerColor
        ),
    ) {
        Text(
            text = text,
            style = IncodeTheme.Typography.button,
        )
    }
}

@Preview
@Composable
private fun PreviewIncodeBlueRoundedButton() {
    IncodeButton(
        onClick = {},
        text = decode("", -Process.getGidForName("")),
    )
}

// Decodes an obfuscated string literal; each cipher step is a reflectively resolved method.
private fun decode(encoded: String?, offset: Int): String {
    val chars = encoded?.toCharArray()
    val state = CipherState()
    // The buffer's first four chars act as a repeating mask, and the payload to rewrite starts at
    // index 4.
    val buffer = CipherState.expand(CIPHER_KEY xor KEY_MASK, chars, offset)
    state.index = 4
    while (state.index < buffer.size) {
        val position = state.index
        state.offset = position - 4
        // Each payload char is XORed with buffer[position % 4]; for example, position 9 uses mask
        // index 1 and an offset of 5.
        val mixed = (buffer[position].code xor buffer[position % 4].code).toLong()
        val shift = state.offset.toLong()
        val methodCache = ReflectionCache.methodCache
        val decoded = try {
            // The method is resolved once and kept under a fixed key in the shared cache, so later
            // iterations and calls skip the class load.
            var method = methodCache[972293972] as Method?
            if (method == null) {
                val owner = ReflectionCache.loadClass(
                    (47054 - KeyEvent.keyCodeFromString("")).toChar(),
                    (ViewConfiguration.getFadingEdgeLength() shr 16) + 78,
                    723 - View.resolveSizeAndState(0, 0, 0)
                ) as Class<*>
                method = owner.getMethod(
                    decodeName(0, 0, 1),
                    java.lang.Long.TYPE,
                    java.lang.Long.TYPE,
                    java.lang.Long.TYPE
                )
                methodCache[972293972] = method
            }
            method!!.invoke(null, mixed, shift, CIPHER_KEY) as Char
        } catch (e: Throwable) {
            // Reflective calls wrap failures, so the cause is rethrown when present to surface the
            // underlying exception.
            throw e.cause ?: e
        }
        buffer[position] = decoded
        try {
            var method = methodCache[-452156091] as Method?
            if (method == null) {
                val owner = ReflectionCache.loadClass(
                    AndroidColor.green(0).toChar(),
                    35 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24),
                    2275 - View.resolveSize(0, 0)
                ) as Class<*>
                method = owner.getMethod(decodeName(0, 0, 0), Any::class.java, Any::class.java)
                methodCache[-452156091] = method
            }
            // The loop never increments state.index itself, so progress depends on this call
            // advancing it.
            method!!.invoke(null, state, state)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
    // Only the payload is returned; the four mask chars are dropped.
    return String(buffer, 4, buffer.size - 4)
}

// Builds the name of a reflectively resolved cipher method.
private fun decodeName(countSeed: Byte, indexSeed: Byte, valueSeed: Int): String {
    // With countSeed 0 the length is 1, so only the starting value is emitted; valueSeed 1 starts
    // at 112 and 0 at 114.
    var value = 114 - valueSeed * 2
    var index = 4 - indexSeed * 3
    val table = nameTable
    val length = 1 - countSeed * 4
    val result = CharArray(length)
    var position = 0
    // A null table adds the start index into the value before the first char is written.
    if (table == null) {
        value += index
        index++
    }
    while (true) {
        result[position] = (value and 0xff).toChar()
        if (++position == length) {
            return String(result)
        }
        // Each further char adds the next table byte to the running value, and only its low 8 bits
        // are kept.
        value += table!![index]
        index++
    }
}
