/*
 * Renders a steps-tracker progress card from the single Stepscounter held by the data class.
 * Content stacks four parts top to bottom inside a padded column: a fixed heading, the
 * completed-step count, a row with a "Progress" label and a percent/goal value, and then
 * ShowProgress. All text is white, bold and in effraFamily. Because Content is a ColumnScope
 * extension, it can only be called from inside a ColumnScope such as a Column's content lambda.
 */
package com.cyteren.mobile.ui.event.stepstracker

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.content.ContextCompat
import com.cyteren.mobile.R
import com.cyteren.mobile.engine.model.data.Stepscounter
import com.cyteren.mobile.ui.event.stepstracker.StepsTrackerComposables.effraFamily
import kotlin.math.ceil

/**
 * Being a data class, two instances are equal when their stepsTracker values are equal.
 */
internal data class StepsTrackerProgressContent(
    private val stepsTracker: Stepscounter
) {
    /**
     * The ColumnScope receiver only limits where this can be called; nothing in the body uses it
     * directly.
     */
    @Composable
    fun ColumnScope.Content() {
        // This inner column adds 10dp padding on every side and places its children top-down in
        // the order they are declared.
        Column(
            modifier = Modifier
                .padding(10.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The heading text is hard-coded here instead of coming from a string resource.
            Text(
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .padding(start = 10.dp, bottom = 10.dp),
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = Color.White,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = effraFamily
                        )
                    ) {
                        append(
                            "Together have completed"
                        )
                    }
                },
                textAlign = TextAlign.Center
            )
            // The context is read during composition because the color resource in the span below
            // needs it.
            val context = LocalContext.current
            Text(
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .padding(start = 10.dp, bottom = 10.dp),
                text = buildAnnotatedString {
                    withStyle(
                        style = SpanStyle(
                            color = Color.White,
                            fontSize = 20.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = effraFamily
                        )
                    ) {
                        // The nested span overrides the outer 20sp style for the number only, so
                        // the count is drawn at 40sp and the rest at 20sp.
                        withStyle(
                            style = SpanStyle(
                                color = Color(ContextCompat.getColor(context, R.color.white)),
                                fontSize = 40.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = effraFamily
                            )
                        ) {
                            // The string is appended exactly as Stepscounter provides it, with no
                            // formatting done here.
                            append(
                                stepsTracker.steps_completed_string
                            )
                        }
                        // This is appended after the nested span has closed, so " steps" takes the
                        // outer 20sp white style.
                        append(
                            " steps"
                        )
                    }
                },
                textAlign = TextAlign.Center
            )
            // The layout fills the full width so the label and the value can be pinned to opposite
            // edges.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                val (title, value) = createRefs()
                Text(
                    modifier = Modifier.constrainAs(title) {
                        // Linking both top and bottom to the parent centres the label vertically
                        // in the row.
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start, margin = 10.dp)
                    }.wrapContentWidth().wrapContentHeight(),
                    text = "Progress",
                    maxLines = 1,
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = effraFamily,
                        textAlign = TextAlign.Left
                    )
                )
                // This text is pinned to the end with a 10dp margin. Its text is ceil(progress) as
                // an integer, then "%/", then the goal string, so a progress of 42.1 shows "43%"
                // and 42.0 shows "42%". maxLines = 2 allows a long goal string to wrap onto a
                // second line.
                Text(
                    modifier = Modifier.constrainAs(value) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end, margin = 10.dp)
                    }.wrapContentWidth().wrapContentHeight(),
                    text = "${ceil(stepsTracker.progress).toInt()}%/${stepsTracker.goal_as_value_string}",
                    maxLines = 2,
                    style = TextStyle(
                        color = Color.White,
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = effraFamily,
                        textAlign = TextAlign.Left
                    )
                )
            }
            // ShowProgress gets the raw progress value, while the label above shows its ceiling,
            // so 42.1 reaches the bar as 42.1 but reads as 43%.
            ShowProgress(
                progress = stepsTracker.progress
            )
        }
    }
}
