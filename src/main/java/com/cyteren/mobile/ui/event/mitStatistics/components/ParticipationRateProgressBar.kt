/*
 * Shows a white rounded card with a bold label and rate text on top and a red-bordered bar below
 * that fills from empty to the given percentage. The integer rate goes into remembered float state
 * that starts at 0. An effect sets it to rate/100, and animateFloatAsState eases the shown value
 * toward it. The indicator reads that animated value. The rate text and the integer are separate
 * inputs, and nothing here derives one from the other.
 */
package com.cyteren.mobile.ui.event.mitStatistics.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cyteren.mobile.ui.effraFamily

@Composable
fun ParticipationRateProgressBar(participationLabel: String, participationRateString: String, participationRateValue: Int) {
    // Starting at 0 rather than at the target gives the first composition a value to animate from;
    // seeding it with rate/100 would draw the bar already full.
    val progress = remember {
        mutableFloatStateOf(0f)
    }
    // Animation length grows with the rate value, after a fixed 200 ms delay
    val animatedProgress by animateFloatAsState(
        targetValue = progress.floatValue,
        animationSpec = tween(50 * participationRateValue, 200),
        label = ""
    )

    // Keyed on participationRateValue, so the bar moves to each new value as it arrives.
    LaunchedEffect(participationRateValue) {
        // Worked example: a rate of 40 gives a target of 0.4 and a tween of 50 * 40 = 2000 ms, so
        // 100 takes 5 s, while 0 gives a zero-length animation that lands at once.
        progress.floatValue = participationRateValue/100f
    }

    // The shadow comes before the clip so it is drawn outside the rounded bounds instead of being
    // cut off by them.
    Column(
        modifier = Modifier
            .shadow(4.dp, RoundedCornerShape(15.dp))
            .clip(RoundedCornerShape(15.dp))
            .background(Color.White)
            .height(75.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally


    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, top = 0.dp, end = 10.dp, bottom = 0.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Text(
                text = participationLabel,
                style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = effraFamily)
            )
            Text(
                text = participationRateString,
                style = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold, fontFamily = effraFamily)
            )

        }
        Spacer(modifier = Modifier.height(5.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 10.dp, top = 0.dp, end = 7.dp, bottom = 0.dp)
                .border(3.dp, Color.Red, shape = RoundedCornerShape(20.dp)),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The 5 dp padding keeps the 20 dp bar inset within the row's 3 dp red border, and the
            // clip rounds its ends to match.
            LinearProgressIndicator(
                progress = { animatedProgress },
                modifier = Modifier
                    .padding(5.dp)
                    .fillMaxWidth()
                    .height(20.dp)
                    .clip(
                    RoundedCornerShape(10.dp)
                ),
                color = Color.Red,
                trackColor = Color.White
                )
        }
    }
}
