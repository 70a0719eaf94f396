/*
 * Draws a primary button of a fixed 240 by 60 dp that shows either a centered progress spinner or
 * a text label. The remembered interaction source feeds the pressed state, which picks the
 * container color. Loading turns the button off and swaps the label for the spinner. The label's
 * font shrinks on each text layout that overflows its width.
 */
package com.telrofen.welcome_sdk.ui.theme

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme
import h2.g0_2
import o1.h_2

@Composable
fun IncodeButtonPrimary(
    modifier: Modifier = Modifier,
    text: String,
    enabled: Boolean = true,
    loading: Boolean = false,
    onClick: () -> Unit
) {
    // Remembered so the same source survives recomposition; passing it to Button below makes
    // pressed track this button's own touches.
    val interactionSource = remember { MutableInteractionSource() }
    val pressed by interactionSource.collectIsPressedAsState()

    // Each recomposition rereads pressed, so the container color switches as soon as a press
    // starts or ends.
    val colors = ButtonDefaults.buttonColors(
        containerColor = if (pressed) {
            Color(
                (IncodeLegacyTheme.Color.ApiManager(
                    arrayOf<Any>(),
                    439018073,
                    -439018073,
                    System.currentTimeMillis().toInt()
                ) as Long).toULong()
            )
        } else {
            IncodeLegacyTheme.Color.ApiManager()
        },
        disabledContainerColor = IncodeLegacyTheme.Color.valueOf(),
    )
    val textStyle = IncodeLegacyTheme.Typography.valueOf()
    // Held as state without a key, so a shrunken size survives recomposition and is not reset when
    // the text changes.
    var style by remember { mutableStateOf(textStyle) }
    // Only written from the text layout callback
    var readyToDraw by remember { mutableStateOf(false) }
    // Loading wins over enabled: enabled true with loading true gives false, so no clicks land
    // mid-load.
    val isEnabled = enabled && !loading

    Button(
        onClick = onClick,
        modifier = modifier.size(240.dp, 60.dp),
        enabled = isEnabled,
        shape = h_2.c(32.dp),
        colors = colors,
        interactionSource = interactionSource,
    ) {
        // While loading, no Text is composed, so the shrinking callback below does not run.
        if (loading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .size(32.dp)
                    .align(c2.b_2.a.h()),
                color = IncodeLegacyTheme.Color.CameraFacing(),
                trackColor = g0_2.b.d(),
            )
        } else {
            Text(
                text = text,
                modifier = Modifier.padding(vertical = 12.dp),
                style = style,
                onTextLayout = { textLayoutResult ->
                    // Shrinks the font while the text overflows its width
                    if (textLayoutResult.didOverflowWidth) {
                        // Writing the state recomposes and lays out again, so 16 sp becomes 14.4
                        // sp, then 12.96 sp, until the text fits.
                        style = style.copy(fontSize = style.fontSize * 0.9)
                    } else {
                        readyToDraw = true
                    }
                }
            )
        }
    }
}

@Preview
@Composable
private fun PreviewIncodeButtonPrimary() {
    // Previews the idle state with an empty label.
    IncodeButtonPrimary(text = "", enabled = true, onClick = {})
}
