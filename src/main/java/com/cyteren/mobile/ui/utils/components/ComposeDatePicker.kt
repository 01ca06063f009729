package com.cyteren.mobile.ui.utils.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.sp

import com.cyteren.mobile.ui.BLACK

/**
 * Material 3 Text on one line: a long label ends in an ellipsis instead of wrapping.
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
 * Styled the same as the confirm label so both buttons match.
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
