package com.cyteren.mobile.ui.event.socialwall.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

/**
 * Vertical start and end guidelines of a post's ConstraintLayout.
 */
@Composable
fun ConstraintLayoutScope.VGuidelines(start: Dp, end: Dp) {
    createGuidelineFromStart(start)
    createGuidelineFromEnd(end)
}

/**
 * Full-width block between the 16 dp side margins; post-details blocks get 8 dp more on top.
 */
fun Modifier.Widget(isPostDetails: Boolean = false): Modifier =
    fillMaxWidth().padding(start = 16.dp, top = if (isPostDetails) 8.dp else 0.dp, end = 16.dp)
