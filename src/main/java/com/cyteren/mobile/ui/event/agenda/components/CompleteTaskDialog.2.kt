package com.cyteren.mobile.ui.event.agenda.components

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cyteren.mobile.R

/**
 * Top-level slot lambda drawing the calendar icon; size stays 16dp since callers pass no modifier.
 */
val leadingIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_calendar),
        contentDescription = "",
        modifier = Modifier.size(16.dp),
    )
}
