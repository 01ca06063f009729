package com.cyteren.mobile.ui.event.stepstracker

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.cyteren.mobile.R

/**
 * Draws a pill-shaped bar whose filled part grows from the left edge in proportion to progress.
 */
@Composable
fun ShowProgress(progress: Float = 0f) {
    // progress is a percentage; the bar width needs a fraction
    val value = remember(progress) {
        // Keyed on progress, so a new value rebuilds the state. Without the key the bar would keep
        // its first width. For example, 45 gives 0.45 of the row's width.
        mutableFloatStateOf(progress * 0.01f)
    }
    // The border is drawn before the 50 percent corner clip, so the fill stays inside the rounded
    // outline.
    Row(modifier = Modifier.padding(8.dp)
        .fillMaxWidth().height(45.dp).border(
            2.dp, brush = Brush.linearGradient(
                colors = listOf(
                    Color(
                        ContextCompat.getColor(
                            LocalContext.current, R.color.white
                        )
                    ), Color(
                        ContextCompat.getColor(
                            LocalContext.current, R.color.white
                        )
                    )
                )
            ), shape = RoundedCornerShape(50.dp)
        )
        .clip(RoundedCornerShape(50, 50, 50, 50)).background(Color.Transparent),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Disabled, with a no-op click, so the bar is display-only. The transparent disabled
        // container keeps the disabled styling from hiding the gradient fill.
        Button(
            modifier = Modifier.fillMaxWidth(value.floatValue)
                .background(
                    brush = Brush.linearGradient(
                        listOf(
                            Color(
                                ContextCompat.getColor(
                                    LocalContext.current, R.color.white
                                )
                            ), Color(
                                ContextCompat.getColor(
                                LocalContext.current, R.color.white
                            )
                        )
                    )
                    )
            ),
            onClick = {},
            enabled = false,
            shape = RoundedCornerShape(50.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Transparent,
                disabledContainerColor = Color.Transparent
            ),
            elevation = null
        ) {}
    }
}
