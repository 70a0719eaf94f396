/*
 * Shows a full-screen camera-permission prompt: a warning icon, a title and a subtitle, with one
 * button at the bottom that sends OnOpenSystemSettingsClicked through the onEvent callback. The
 * screen keeps no state of its own, so whoever handles that event decides what happens next.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.ui.id_capture.view.IncodeButton
import com.telrofen.welcome_sdk.ui.permission_onboarding.event.PermissionOnboardingEvent

/**
 * Screen shown when the camera permission can only be granted from the system settings.
 */
@Composable
fun PermissionOpenSettingsScreen(
    onEvent: (PermissionOnboardingEvent) -> Unit
) {
    // Background comes before the padding modifiers, so the color fills the whole screen, and the
    // system-bar insets are added inside the 40dp margin.
    Column(
        modifier = Modifier
            .background(IncodeTheme.Color.background())
            .fillMaxSize()
            .padding(40.dp)
            .systemBarsPadding(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Equal weighted spacers keep the content vertically centered
        Spacer(modifier = Modifier.weight(1f))
        Image(
            painter = painterResource(R.drawable.onboard_sdk_results_status_warn),
            contentDescription = "",
            modifier = Modifier.size(32.dp)
        )
        // The 28dp top padding separates the title from the icon.
        Text(
            text = stringResource(R.string.onboard_sdk_permission_open_setting_camera_title),
            modifier = Modifier.padding(top = 28.dp),
            textAlign = TextAlign.Center,
            style = IncodeTheme.Typography.title()
        )
        // Vertical padding puts 28dp between the title and the subtitle, and at least 28dp between
        // the subtitle and the button even when the spacers get no height.
        Text(
            text = stringResource(R.string.onboard_sdk_permission_open_setting_camera_subtitle),
            modifier = Modifier.padding(vertical = 28.dp),
            textAlign = TextAlign.Center,
            style = IncodeTheme.Typography.subtitle()
        )
        // Because both spacers have equal weight, the leftover height is split evenly above the
        // icon and between the subtitle and the button, which pins the button to the bottom.
        Spacer(modifier = Modifier.weight(1f))
        // Keying remember on onEvent keeps the same click lambda across recompositions and builds
        // a new one only when a different callback is passed.
        IncodeButton(
            onClick = remember(onEvent) {
                { onEvent(PermissionOnboardingEvent.OnOpenSystemSettingsClicked) }
            },
            text = stringResource(R.string.onboard_sdk_permission_open_setting_action)
        )
    }
}

@Preview
@Composable
private fun PreviewPermissionOpenSettingsContent() {
    // With a no-op callback, the button does nothing in the preview.
    PermissionOpenSettingsScreen(onEvent = {})
}
