/*
 * Shows the camera permission rationale: a warning image, a title, a blurred mock of the
 * permission dialog with a loupe over it, and accept and quit buttons. The mock dialog reports
 * coordinates through two callbacks that write into one remembered MutableState. The loupe draws
 * only once isReady() returns true on that state, and its shape reads the same state when its
 * outline is built. So the circle follows whatever the dialog last reported. Button clicks leave
 * the screen only as PermissionOnboardingEvent values passed to onEvent.
 */
package com.telrofen.welcome_sdk.ui.permission_onboarding.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.blur
import androidx.compose.ui.graphics.GenericShape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeTheme
import com.telrofen.welcome_sdk.ui.id_capture.view.IncodeButton
import com.telrofen.welcome_sdk.ui.permission_onboarding.event.PermissionOnboardingEvent

@Composable
fun PermissionRationaleScreen(
    onEvent: (event: PermissionOnboardingEvent) -> Unit
) {
    // Vertical scrolling keeps all content reachable on short screens or with large fonts, and
    // system bar padding keeps it clear of the status and navigation bars.
    Column(
        modifier = Modifier
            .background(color = IncodeTheme.Color.background)
            .systemBarsPadding()
            .fillMaxSize()
            .verticalScroll(state = rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.onboard_sdk_results_status_warn),
            contentDescription = "",
            modifier = Modifier.padding(top = 26.dp)
        )

        Text(
            text = stringResource(id = R.string.onboard_sdk_permission_camera_rationale_title),
            modifier = Modifier.padding(start = 46.dp, top = 28.dp, end = 46.dp),
            textAlign = TextAlign.Center,
            style = IncodeTheme.Typography.title
        )

        // remember keeps the coordinates across recompositions, and writing to this state
        // recomposes the loupe that reads it.
        val mockState = remember { mutableStateOf(MockDialogLayoutDirections()) }

        Box(
            modifier = Modifier
                .wrapContentSize()
                .padding(start = 46.dp, top = 42.dp, end = 46.dp, bottom = 16.dp)
        ) {
            // The first callback replaces only the first component of the state through copy,
            // while the second keeps the current first component and replaces the second.
            MockedPermissionDialog(
                Modifier.blur(4.dp),
                { coordinates ->
                    mockState.value = mockState.value.copy(coordinates)
                },
                { coordinates ->
                    val current = mockState.value
                    mockState.value = current.copy(current.component1(), coordinates)
                }
            )
            // Drawn after the dialog in the same Box, so it sits on top of the blurred copy.
            MockedPermissionLoupe(mockState)
        }

        Spacer(modifier = Modifier.weight(1f))

        // Accept and quit only emit events, and any further action is left to the onEvent handler.
        IncodeButton(
            onClick = { onEvent(PermissionOnboardingEvent.OnAcceptRationaleClicked) },
            label = stringResource(id = R.string.onboard_sdk_permission_rationale_confirm)
        )

        Button(
            onClick = { onEvent(PermissionOnboardingEvent.OnQuitClicked) },
            modifier = Modifier.padding(bottom = 16.dp),
            colors = ButtonDefaults.textButtonColors()
        ) {
            Text(text = stringResource(id = R.string.onboard_sdk_permission_rationale_quit))
        }
    }
}


@Preview(fontScale = 1f)
@Composable
private fun PreviewPermissionRationaleContent() {
    PermissionRationaleScreen(
        onEvent = {}
    )
}

// Enlarged, unblurred copy of the dialog, clipped to the circle reported by the mocked dialog
@Composable
private fun MockedPermissionLoupe(mockState: MutableState<MockDialogLayoutDirections>) {
    // Nothing is drawn until isReady() returns true for the current state.
    if (mockState.value.isReady()) {
        // Scaling by 1.2 about the layer's centre enlarges the copy, and clip = true with the
        // circle shape crops it to the loupe. shadowElevation casts a shadow that follows the same
        // shape.
        val modifier = Modifier.graphicsLayer {
            shadowElevation = 8.dp.toPx()
            shape = GenericShape(MockedPermissionLoupeModifierLambda(mockState))
            scaleX = 1.2f
            scaleY = 1.2f
            clip = true
        }
        MockedPermissionDialog(modifier)
    }
}
