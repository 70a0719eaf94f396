/*
 * Draws the manual-capture icon button, which turns a tap into a ManualCaptureClicked event
 * through ManualCaptureClick.
 */
package com.telrofen.welcome_sdk.ui.id_capture.view

import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.telrofen.welcome_sdk.ui.id_capture.event.IdCaptureUiEvent

/**
 * The same enabled flag goes to IconButton, which blocks taps and picks the disabled colour, and
 * to ManualCaptureClick, which drops the event anyway when disabled.
 */
@Composable
private fun ManualCaptureButton(
    modifier: Modifier,
    onEvent: (IdCaptureUiEvent) -> Unit,
    enabled: Boolean,
) = IconButton(
    onClick = ManualCaptureClick(enabled = enabled, onEvent = onEvent),
    modifier = modifier,
    enabled = enabled,
    colors = IconButtonDefaults.iconButtonColors(
        contentColor = WelcomeColor.typographyInverse,
        disabledContentColor = Gray.Gray20,
    )
) {

    // IconButton provides the enabled or disabled content color
    val contentColor = LocalContentColor.current

    // The tint follows the enabled state, typographyInverse when enabled and Gray20 when disabled.
    IconRh(
        painter = painterResource(Id.ic_template_scanner_roundrect),
        contentDescription = "Take manual photo of ID",
        tint = contentColor,
    )

}
