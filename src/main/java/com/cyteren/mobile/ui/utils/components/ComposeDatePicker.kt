/*
 * Shows a Material 3 date picker inside a dialog, with white and black colours and red accents,
 * and a custom OK / Cancel pair of buttons. Days outside an inclusive minDate..maxDate range are
 * disabled. OK passes the current selection to the caller, which can be null. Cancel and outside
 * taps go to onDismissRequest. Both previews render the dialog with no-op callbacks and the
 * default range.
 */
package com.cyteren.mobile.ui.utils.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDefaults
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SelectableDates
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp

import com.cyteren.mobile.ui.BLACK
import com.cyteren.mobile.ui.CCHBC_RedAccent
import com.cyteren.mobile.ui.WHITE

/**
 * Label for the OK button, used as the TextButton content lambda. It is kept to one line and
 * ellipsized so a narrow dialog cannot wrap it.
 */
val compose_dialog_confirmButton: @Composable RowScope.() -> Unit =
    {
        Text(
            "OK",
            color = BLACK,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
    }

/**
 * Label for the Cancel button, styled the same as the OK label so the two buttons match.
 */
val compose_dialog_dismissButton: @Composable RowScope.() -> Unit =
    {
        Text(
            "Cancel",
            color = BLACK,
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold,
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1
        )
    }

/**
 * The dialog never closes itself. onConfirmClick gets the selected UTC millis, or null when no day
 * is selected, and the caller must also hide the dialog. The defaults make every day from the
 * epoch onward selectable.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DatePicker(
    onDismissRequest: () -> Unit,
    onConfirmClick: (Long?) -> Unit,
    preselectedDateInMillis: Long? = null,
    maxDate : Long = Long.MAX_VALUE,
    minDate : Long = 0L,
) {
    // The state is remembered across recompositions, so preselectedDateInMillis and the range are
    // read when the state is first created. A null preselection opens with no day selected.
    val datePickerState = rememberDatePickerState(
        initialSelectedDateMillis = preselectedDateInMillis,
        selectableDates = object : SelectableDates {
            override fun isSelectableDate(utcTimeMillis: Long): Boolean {
                // The range is inclusive at both ends. For example, with minDate = 1000 and
                // maxDate = 2000, 2000 is selectable and 2001 is not. With the default minDate of
                // 0, days before the epoch are disabled.
                return utcTimeMillis in minDate..maxDate
            }
        }
    )

    // The dialog's colours style its container and buttons area. The inner DatePicker below
    // receives its own colour set.
    DatePickerDialog(
        onDismissRequest = onDismissRequest,
        confirmButton = {
            TextButton(
                onClick = { onConfirmClick(datePickerState.selectedDateMillis) },
                content = compose_dialog_confirmButton
            )
        },
        dismissButton = {
            TextButton(
                onClick = { onDismissRequest() },
                content = compose_dialog_dismissButton
            )
        },
        colors = DatePickerDefaults.colors(
            containerColor = WHITE,
            headlineContentColor = BLACK,
            navigationContentColor = BLACK,
            weekdayContentColor = BLACK,
            subheadContentColor = BLACK,
            yearContentColor = BLACK,
            currentYearContentColor = BLACK,
            selectedYearContentColor = Color(0x80FFD166),
            selectedYearContainerColor = CCHBC_RedAccent,
            // Selected day
            selectedDayContentColor = WHITE,
            selectedDayContainerColor = CCHBC_RedAccent,
            todayDateBorderColor = CCHBC_RedAccent,
        )
    ) {
        // Title, headline and the input-mode toggle are hidden, so only the calendar grid is
        // offered. Days rejected by isSelectableDate are drawn with the 40% alpha disabled colour.
        DatePicker(
            state = datePickerState,
            title = null,
            headline = null,
            showModeToggle = false,
            colors = DatePickerDefaults.colors(
                containerColor = WHITE,
                headlineContentColor = BLACK,
                navigationContentColor = BLACK,
                weekdayContentColor = BLACK,
                subheadContentColor = BLACK,
                yearContentColor = BLACK,
                currentYearContentColor = BLACK,
                selectedYearContentColor = BLACK,
                selectedYearContainerColor = CCHBC_RedAccent,
                dayContentColor = BLACK,
                disabledDayContentColor = BLACK.copy(alpha = 0.4f),
                // Selected day
                selectedDayContentColor = BLACK,
                selectedDayContainerColor = CCHBC_RedAccent,
                // Current day
                todayContentColor = BLACK,
                todayDateBorderColor = CCHBC_RedAccent
            )
        )
    }
}

@Preview
@Composable
fun ComposeDatePickerPreview() {
    // Preview with no-op callbacks, no preselected day and the full default range.
    DatePicker({}, {})
}

@Preview
@Composable
fun ComposeDatePickerDarkPreview() {
    // Same call as the preview above, so both render identically.
    DatePicker({}, {})
}
