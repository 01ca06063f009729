/*
 * Renders one styled sentence summarising the user's step contribution, meant to be placed inside
 * a column. The class holds a Stepscounter, and its Content extension builds a single annotated
 * Text from user_steps.total_string and user_steps.total_as_value_string. Both values are read
 * each time the text is composed.
 */
package com.cyteren.mobile.ui.event.stepstracker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.cyteren.mobile.R
import com.cyteren.mobile.engine.model.data.Stepscounter

/**
 * Holds the step data that Content reads; nothing here changes it.
 */
internal class YourContributionContent(
    private val stepsTracker: Stepscounter,
) {

    /**
     * Content extends ColumnScope, so callers can only invoke it from inside a Column or another
     * ColumnScope receiver.
     */
    @Composable
    fun ColumnScope.Content() {
        Column(
            modifier = Modifier.padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Fetch the local context
            val context = LocalContext.current
            // wrapContentSize keeps the Text at its measured size, not stretched to the column
            // width.
            Text(
                // Use withStyle to apply different colors and font weights
                text = buildAnnotatedString {
                    // The outer black, bold 20 sp span wraps every append. The two accent spans
                    // nested in it inherit the 20 sp size and change only the color.
                    withStyle(
                        style = SpanStyle(color = Color.Black,
                                        fontSize = 20.sp,
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = StepsTrackerComposables.effraFamily)) {
                        // The appends build, in order, "You are contributing <total_string> steps
                        // for a total of <total_as_value_string>".
                        append("You are contributing ")
                    // Use withStyle to apply a different color for this text
                    withStyle(
                        style = SpanStyle(color = Color(ContextCompat.getColor(context, R.color.cchbcRedAccent)),
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = StepsTrackerComposables.effraFamily)) {
                        append(stepsTracker.user_steps.total_string) } // Accent color for the user's step count
                        // This joining text is back in the outer black span, since the accent
                        // block closed on the line above.
                        append(" steps for a total of ")
                        withStyle(
                            style = SpanStyle(color = Color(ContextCompat.getColor(context, R.color.cchbcRedAccent)),
                                            fontWeight = FontWeight.Bold,
                                            fontFamily = StepsTrackerComposables.effraFamily)){
                            // Uses the same red accent as the step count, and ends the sentence
                            // with no trailing punctuation.
                            append(stepsTracker.user_steps.total_as_value_string)
                        }
                    }
                },
                modifier = Modifier.wrapContentSize()
            )
        }
    }
}
