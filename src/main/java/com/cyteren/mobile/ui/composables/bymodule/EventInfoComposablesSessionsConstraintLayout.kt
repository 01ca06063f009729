/*
 * Renders one event info section inside a constraint layout: a title line, and below it a
 * horizontally scrolling row with one card per session. Each card shows that session's start and
 * end as a date range and calls the fragment's session details on click. The scope's helpers hash
 * is captured before reset() and compared after all children are built, so the caller's
 * onHelpersChanged callback runs only when this pass changed the helpers. The file-level
 * suppression lets the code read scope members that are not otherwise visible, such as
 * helpersHashCode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyteren.mobile.ui.composables.bymodule

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.cyteren.mobile.engine.model.data.EventLayoutElementContent
import com.cyteren.mobile.ui.event.eventinfo.EventInfoFragment
import com.cyteren.mobile.ui.utils.Utils
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

class EventInfoComposablesSessionsConstraintLayout(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val content: EventLayoutElementContent,
    private val composables: EventInfoComposables,
    private val scrollState: ScrollState,
    private val fragment: EventInfoFragment
) {
    @Composable
    operator fun invoke() {
        with(scope) {
            // Captured before reset() so the check at the end compares against the value from
            // before this pass built its constraints.
            val helpersHashCode = scope.helpersHashCode
            reset()
            // r1 anchors the title and r2 anchors the session row, which is placed beneath r1.
            val (r1,r2) = createRefs()

            // A null title renders as an empty string, so the row's position stays the same either
            // way.
            Text(
                text = content.title ?: "",
                modifier = Modifier
                    .constrainAs(r1) {
                        top.linkTo(parent.top, margin = 20.dp)
                        start.linkTo(parent.start)
                    }
                    .padding(start = 20.dp, end = 20.dp),
                style = TextStyle(
                    color = Color.Black,
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = composables.effraFamily,
                    textAlign = TextAlign.Left
                )
            )

            // The row fills the parent and scrolls sideways with the shared scrollState, so the
            // scroll position lives with the caller.
            Row(modifier = Modifier.constrainAs(r2) {
                top.linkTo(r1.bottom, margin = 10.dp)
                start.linkTo(parent.start)
            }
                .fillMaxSize()
                .horizontalScroll(scrollState),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top  ) {

                // A null session list leaves the row empty, and only the title shows.
                content.sessionsItemsAsObject?.forEach { session ->

                    val from = session.start ?: "1970-01-01 00:00:00"
                    // Missing start or end values fall back to a fixed string in the same pattern,
                    // so parsing still succeeds.
                    val until = session.end ?: "1970-01-01 00:00:00"
                    // Each value goes to a timestamp and back through Utils before parsing. The
                    // Utils output must match "yyyy-MM-dd HH:mm:ss", or LocalDateTime.parse throws
                    // DateTimeParseException.
                    val startDate = LocalDateTime.parse(Utils.getDateOfTimestamp(Utils.getTimestampOfDate(from)), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                    val endDate = LocalDateTime.parse(Utils.getDateOfTimestamp(Utils.getTimestampOfDate(until)), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))
                    val startDateMonth = startDate.month.getDisplayName(java.time.format.TextStyle.SHORT, Locale.ENGLISH)
                    // Zero-pads to two digits, so day 5 becomes "05".
                    val startDateDay = if (startDate.dayOfMonth < 10) "0" + startDate.dayOfMonth else startDate.dayOfMonth.toString()
                    // Hour and minute are each zero-padded, so 9:05 becomes "09:05".
                    val startDateTime = (if (startDate.hour < 10) "0" + startDate.hour  else startDate.hour.toString()) + ":" + if (startDate.minute < 10) "0" + startDate.minute else startDate.minute

                    val endDateTime = (if (endDate.hour < 10) "0" + endDate.hour  else endDate.hour.toString()) + ":" + if (endDate.minute < 10) "0" + endDate.minute else endDate.minute
                    val endDateDay = if (endDate.dayOfMonth < 10) "0" + endDate.dayOfMonth else endDate.dayOfMonth.toString()
                    val endDateMonth = endDate.month.getDisplayName(java.time.format.TextStyle.SHORT, Locale.ENGLISH)

                    // Chooses one of three formats. Start and end in different years show the end
                    // year. The same month and day show one date with the year, as in "Mar 05,
                    // 2024 09:00 - 17:30". Otherwise both dates are shown, as in "Mar 05, 09:00 -
                    // Mar 06, 17:30". The second branch skips the year check because the first
                    // branch already handled different years.
                    val sessionDate = if (startDate.year != endDate.year) {
                        " $startDateMonth $startDateDay, $startDateTime - ${endDate.year} $endDateMonth $endDateDay, $endDateTime"
                    } else if ( startDate.monthValue == endDate.monthValue && startDate.dayOfMonth == endDate.dayOfMonth) {
                        "$startDateMonth $startDateDay, ${startDate.year} $startDateTime - $endDateTime"
                    } else {
                        "$startDateMonth $startDateDay, $startDateTime - $endDateMonth $endDateDay, $endDateTime"
                    }
                    Card(
                        modifier =
                        Modifier
                            .width(300.dp)
                            .wrapContentHeight(Alignment.CenterVertically)
                            .padding(start = 10.dp)
                            .clickable {
                                // A session without an id makes the click do nothing.
                                session.id?.let {
                                    fragment.getSessionDetails(it)
                                }
                            },
                        shape = RoundedCornerShape(16.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = Color.White,
                            contentColor = Color.Black // Foreground color
                        ),
                        elevation = CardDefaults.cardElevation(defaultElevation = 3.dp),
                    ) {
                        // The preformatted range is handed over inside a holder whose element is
                        // set to sessionDate.
                        SessionCardContent(session, fragment, composables, kotlin.jvm.internal.Ref.ObjectRef<String>().apply { element = sessionDate })
                    }
                }
            }
            // Only a change in the helpers hash during this pass triggers the callback, so the
            // caller is not notified on every recomposition.
            if (scope.helpersHashCode != helpersHashCode) {
                onHelpersChanged()
            }
        }
    }
}
