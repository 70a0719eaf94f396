/*
 * Shows a Material 3 date picker in a dialog and passes the chosen day back to the caller. The
 * picker state is remembered across recompositions. The confirm button reads the selection through
 * a derived state, while cancel and outside taps both go to onDismiss.
 */
package com.telrofen.welcome_sdk.ui.theme

import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.telrofen.welcome_sdk.R
import com.telrofen.welcome_sdk.commons.theme.IncodeLegacyTheme

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun IncodeDialogDatePicker(onDismiss: () -> Unit, onConfirm: (Long?) -> Unit) {
    // Holds selectedDateMillis, which stays null until the user taps a day.
    val datePickerState = rememberDatePickerState()
    // The confirm button is only enabled once a date has been picked.
    val confirmEnabled = remember { derivedStateOf { datePickerState.selectedDateMillis != null } }
    // The dialog never hides itself. The caller must stop composing it after onConfirm or
    // onDismiss fires.
    DatePickerDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            IncodeDialogButtonPrimary(
                text = stringResource(R.string.onboard_sdk_ok),
                enabled = confirmEnabled.value,
                onClick = { onConfirm(datePickerState.selectedDateMillis) },
            )
        },
        dismissButton = {
            TextButton(onClick = onDismiss) {
                Text(text = stringResource(R.string.onboard_sdk_cancel))
            }
        },
    ) {
        // With showModeToggle false the user cannot switch to typed input, so dates come only from
        // the calendar. Year and day highlights share one theme color.
        DatePicker(
            state = datePickerState,
            showModeToggle = false,
            colors = DatePickerDefaults.colors(
                selectedYearContainerColor = IncodeLegacyTheme.Color.selectedContainer(),
                selectedDayContainerColor = IncodeLegacyTheme.Color.selectedContainer(),
            ),
        )
    }
}

@Preview
@Composable
private fun Preview_IncodeDialogDatePicker() {
    // The no-op callbacks leave the dialog open in the preview.
    IncodeDialogDatePicker(onDismiss = {}, onConfirm = {})
}
