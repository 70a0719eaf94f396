/*
 * Draws the footer of a dynamic form step inside a parent Column: a divider, then a centered
 * primary button with fixed spacing above and below it.
 */
package com.telrofen.welcome_sdk.ui.dynamic_forms.view.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme
import com.telrofen.welcome_sdk.ui.theme.IncodeButtonPrimary
import res.R

/**
 * Declared on ColumnScope so the button can use Modifier.align with a horizontal alignment, which
 * only a Column's scope provides; isLoading and isEnabled go straight to the button.
 */
@Composable
fun ColumnScope.BottomButtonContainer(
    isLastStep: Boolean,
    isLoading: Boolean,
    isEnabled: Boolean,
    onClick: () -> Unit,
) {
    Divider(color = IncodeLegacyTheme.Color.dividerColor())
    Spacer(Modifier.height(24.dp))
    // The last step shows "finish", every other step "continue"
    IncodeButtonPrimary(
        Modifier.align(Alignment.CenterHorizontally),
        stringResource(if (isLastStep) R.string.onboard_sdk_btn_finish else R.string.onboard_sdk_btn_continue),
        isEnabled,
        isLoading,
        onClick,
    )
    // The bottom gap is larger than the 24dp above the button.
    Spacer(Modifier.height(40.dp))
}

@Preview(showBackground = true)
@Composable
private fun Preview_BottomButtonContainer() {
    Column {
        Spacer(Modifier.height(40.dp))
        // The trailing lambda is the onClick handler, a no-op in the preview.
        BottomButtonContainer(isLastStep = false, isLoading = false, isEnabled = true) {}
    }
}
