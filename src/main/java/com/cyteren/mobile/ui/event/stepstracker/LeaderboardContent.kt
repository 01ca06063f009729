/*
 * Renders the leaderboard section of a steps-tracker card: a bold heading, a thin grey divider,
 * then one row for each leaderboard entry. The heading font comes from
 * StepsTrackerComposables.effraFamily. Each row is drawn by
 * StepsTrackerComposables.LeaderboardItem, which receives the entry, the caller's myId and the
 * entry's position in the list.
 */
package com.cyteren.mobile.ui.event.stepstracker

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat

import com.cyteren.mobile.R
import com.cyteren.mobile.engine.model.data.Stepscounter

/**
 * Holds the tracker data and the identifier that is passed unchanged to every row. Call it as a
 * composable inside a card column.
 */
internal class LeaderboardContent(
    private val stepsTracker: Stepscounter,
    private val myId: String,
) {

    @Composable
    operator fun invoke(cardScope: ColumnScope) {
        // A null leaderboard draws nothing at all, while an empty one still draws the heading and
        // divider with no rows below. This check also lets the later forEachIndexed use the list
        // without a null-safe call.
        if (stepsTracker.leaderboard != null) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 20.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The text colour is resolved from the black colour resource through the current
                // context, so it follows whatever that resource resolves to in the active
                // configuration.
                Text(
                    text = "Leaderboard",
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(start = 20.dp, top = 20.dp, bottom = 0.dp),
                    maxLines = 2,
                    style = TextStyle(
                        color = Color(
                            ContextCompat.getColor(
                                LocalContext.current,
                                R.color.black
                            )
                        ),
                        fontSize = 15.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = StepsTrackerComposables.effraFamily,
                        textAlign = TextAlign.Left,
                    ),
                )

                // Serves as the divider under the heading and takes its tint from the cchbcGray
                // colour resource.
                Spacer(
                    modifier = Modifier
                        .height(2.dp)
                        .fillMaxWidth()
                        .padding(top = 10.dp, bottom = 10.dp)
                        .background(
                            Color(
                                ContextCompat.getColor(
                                    LocalContext.current,
                                    R.color.cchbcGray
                                )
                            )
                        )
                )

                // Rows keep the list's own order because nothing is sorted here. The index is
                // zero-based, so the first entry receives 0.
                stepsTracker.leaderboard.forEachIndexed { index, item ->
                    StepsTrackerComposables.LeaderboardItem(item, myId, index)
                }
            }
        }
    }
}
