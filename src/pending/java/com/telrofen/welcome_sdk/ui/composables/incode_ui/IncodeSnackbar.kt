/*
 * Renders a square-cornered Material 3 snackbar with a warning icon and one line of warning text,
 * plus an optional text-button action that calls onDismiss. Colours, text sizes, font weights and
 * fonts for the body and the action are read from SDK resources on each composition. The action
 * area is built only when message is non-null; otherwise the snackbar shows just the warning row.
 * A preview fills both texts from string resources.
 */
package com.telrofen.welcome_sdk.ui.composables.incode_ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Snackbar
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telrofen.welcome_sdk.R

@Composable
fun IncodeSnackbar(
    message: String?,
    onDismiss: () -> Unit,
    warning: String,
) {
    val snackbarBackgroundColor = colorResource(R.color.onboard_sdk_IncodeSnackbar_Background_Color)
    val snackbarContentTextColor = colorResource(R.color.onboard_sdk_IncodeSnackbar_Content_TextColor)
    // dimensionResource yields Dp, and .value.sp reuses that number as sp, so a 14dp dimen becomes
    // 14sp and follows the user's font scale.
    val snackbarContentTextSize = dimensionResource(R.dimen.onboard_sdk_IncodeSnackbar_Content_TextSize).value.sp
    // The weight comes from an integer resource; FontWeight requires a value in 1..1000 and throws
    // when constructed with anything else.
    val snackbarContentFontWeight = FontWeight(
        LocalContext.current.resources.getInteger(R.integer.onboard_sdk_IncodeSnackbar_Content_FontWeight)
    )
    val snackbarContentFontFamily = FontFamily(Font(R.font.onboard_sdk_IncodeSnackbar_Content_FontFamily))
    val snackbarActionTextColor = colorResource(R.color.onboard_sdk_IncodeSnackbar_Action_TextColor)
    val snackbarActionTextSize = dimensionResource(R.dimen.onboard_sdk_IncodeSnackbar_Action_TextSize).value.sp
    val snackbarActionFontWeight = FontWeight(
        LocalContext.current.resources.getInteger(R.integer.onboard_sdk_IncodeSnackbar_Action_FontWeight)
    )
    val snackbarActionFontFamily = FontFamily(Font(R.font.onboard_sdk_IncodeSnackbar_Action_FontFamily))
    Snackbar(
        action = {
            message?.let { message ->
                Row(
                    modifier = Modifier.height(88.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The snackbar keeps no visibility state, so tapping only reports to
                    // onDismiss; the caller must stop composing it.
                    TextButton(onClick = { onDismiss() }) {
                        Text(
                            text = message,
                            color = snackbarActionTextColor,
                            fontSize = snackbarActionTextSize,
                            fontWeight = snackbarActionFontWeight,
                            fontFamily = snackbarActionFontFamily,
                        )
                    }
                    // Short action labels get extra trailing space
                    if (message.length <= 14) {
                        // For example, a 5-character label gets the 32.dp gap, while a
                        // 15-character label ends at the button.
                        Spacer(modifier = Modifier.width(32.dp))
                    }
                }
            }
        },
        shape = RectangleShape,
        containerColor = snackbarBackgroundColor,
    ) {
        Row(
            modifier = Modifier.height(88.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Image(
                painter = painterResource(R.drawable.onboard_sdk_snackbar_icon_warn),
                contentDescription = stringResource(R.string.onboard_sdk_no_network_snackbar_warning_icon_content_description),
            )
            Spacer(modifier = Modifier.width(12.dp))
            // With maxLines = 1 and ellipsis, a long warning is cut to one line ending in an
            // ellipsis instead of growing the 88.dp row.
            Text(
                text = warning,
                color = snackbarContentTextColor,
                fontSize = snackbarContentTextSize,
                fontWeight = snackbarContentFontWeight,
                fontFamily = snackbarContentFontFamily,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
        }
    }
}

@Preview
@Composable
private fun PreviewIncodeSnackbar() {
    // Positional arguments are message, onDismiss and warning, so the action label comes first.
    IncodeSnackbar(
        stringResource(R.string.onboard_sdk_no_network_snackbar_action_text),
        {},
        stringResource(R.string.onboard_sdk_no_network_snackbar_content_text),
    )
}
