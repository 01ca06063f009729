/*
 * Draws an event's statistics screen from a State passed in by the caller and reports user intents
 * only through setAction. A pull-to-refresh gesture sends the Refresh action, and the spinner
 * follows state.isRefreshing. The scrollable content is left out while state.isLoading is true.
 * The sort choice for the country breakdown lives only in this composable: it picks between the
 * two lists handed to MitStatisticsCountryList without asking for new data. A preview at the end
 * builds a sample State to render the screen.
 */
package com.cyteren.mobile.ui.event.mitStatistics.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.cyteren.mobile.R
import com.cyteren.mobile.ui.effraFamily
import com.cyteren.mobile.ui.event.marketplace.components.HtmlToStringWebView
import com.cyteren.mobile.ui.event.mitStatistics.MitStatisticsContract
import com.cyteren.mobile.ui.event.mitStatistics.MitStatisticsCountry
import com.cyteren.mobile.ui.header.components.ScaffoldScreen

/**
 * The opt-in is required because rememberPullRefreshState, pullRefresh and PullRefreshIndicator
 * come from the experimental Material pull-refresh API. Every callback is passed in by the caller,
 * so this function holds no data of its own apart from the sort flag.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MitStatisticsScreenContent(
    eventId: String,
    state: MitStatisticsContract.State,
    setAction: (MitStatisticsContract.Action) -> Unit,
    onBackPressed: () -> Unit,
    onProfileClick: () -> Unit
){
    // The sort choice is kept in composition rather than in State, so it starts at "by
    // participants" each time this composable enters composition. Because it uses remember and not
    // rememberSaveable, it is not kept across configuration changes.
    var sortByParticipants by remember { mutableStateOf(true) }

    // The refreshing flag is read from state on every recomposition, and onRefresh only dispatches
    // an action. The spinner therefore keeps showing until whatever handles Refresh sets
    // isRefreshing back to false.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = state.isRefreshing,
        onRefresh = { setAction.invoke(MitStatisticsContract.Action.Refresh)},
    )

    // The scaffold supplies the back button and the profile image. Their clicks go straight to the
    // caller's onBackPressed and onProfileClick.
    ScaffoldScreen(
        eventId = eventId,
        shouldDisplayBackButton = true,
        onNavigateBack = onBackPressed,
        shouldDisplayProfileImage = true,
        onProfileImageClick = onProfileClick
    ) {
        // pullRefresh gets drag deltas through nested scrolling, so the pull is picked up from the
        // vertically scrolling Column inside this Box. The indicator is laid over that Column.
        Box(
            Modifier
                .pullRefresh(pullRefreshState)
                .fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ){


            // There are no braces here, so this condition covers only the Column.
            // PullRefreshIndicator below is composed whether or not data is loading.
            if (!state.isLoading)
                // rememberScrollState belongs to this Column. When isLoading turns true, the
                // Column leaves composition, so the scroll position goes back to the top once
                // content shows again.
                Column(modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(state = rememberScrollState(), enabled = true)
                    .padding(start = 25.dp, top = 18.dp, end = 20.dp)
                ) {

                    // The heading is HTML text drawn by a web view at a fixed height of 100dp. An
                    // empty heading skips the web view and its 100dp box completely, so the spacer
                    // below moves up.
                    if (state.heading.isNotEmpty()) {
                        HtmlToStringWebView(
                            html = state.heading,
                            Modifier
                                .background(Color.Transparent)
                                .fillMaxWidth()
                                .height(100.dp)
                        )
                    }


                    Spacer(modifier = Modifier.height(18.dp))

                    
                    //START RED PARTICIPANTS 
                    Column(
                        modifier = Modifier
                            .shadow(
                                elevation = 4.dp,
                                shape = RoundedCornerShape(
                                    size = 12.dp
                                )
                            )
                    ) {
                        // The shadow is applied before clip, so it is drawn around the rounded
                        // 15dp shape and not cut off by it. The red background is then painted
                        // inside the clipped bounds.
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(62.dp)
                                .shadow(
                                    elevation = 4.dp,
                                    shape = RoundedCornerShape(
                                        size = 15.dp
                                    )
                                )
                                .clip(RoundedCornerShape(15.dp))
                                .background(Color.Red),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // This shows the ready-formatted string rather than the numeric
                            // numberOfParticipants. For example, the preview passes 1020 and the
                            // banner reads "1.020".
                            Text(
                                text = state.numberOfParticipantsString,
                                color = Color.White,
                                style = TextStyle(
                                    fontSize = 56.sp,
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = effraFamily
                                )
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(3.dp))
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.Top
                    ) {
                        Text(
                            text = state.participantsLabel,
                            style = TextStyle(
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                                fontFamily = effraFamily
                            )
                        )
                    }
                    
                    Spacer(modifier = Modifier.height(20.dp))

                    // The bar receives the label, the display text and the numeric value
                    // separately. In the preview, the text "5%" and the value 5 both come from
                    // State, and this code does not check that they match.
                    ParticipationRateProgressBar(
                        participationLabel = state.participationRateLabel,
                        participationRateString = state.participationRatePercent,
                        participationRateValue = state.participationRateValue
                    )

                    Spacer(modifier = Modifier.height(20.dp))
                    // This section title is the only label read from string resources. The other
                    // labels on the screen come from State.
                    val bu_participation = stringResource(id = R.string.mit_statistics_BU_participation)
                    Text(
                        text = bu_participation,
                        modifier = Modifier
                            .padding(
                                start = 12.dp
                            ),
                        style = TextStyle(
                            fontSize = 22.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = effraFamily
                        )
                    )

                    Spacer(modifier = Modifier.height(6.dp))

                    // Both lists are always passed, together with the current flag. The two
                    // lambdas only flip the local flag: nothing is sent to setAction, so changing
                    // the sort order causes a recomposition but no reload.
                    MitStatisticsCountryList(
                        mitStatisticsByParticipants = state.mitStatisticsByParticipants,
                        mitStatisticsByRate = state.mitStatisticsByRate,
                        sortByParticipants = sortByParticipants,
                        changeSortingToByParticipants = { sortByParticipants = true },
                        changeSortingToByRate = { sortByParticipants = false }
                    )
                    
                    // This trailing space is part of the scrolled content, so the user can scroll
                    // the last country row up past the bottom edge by 120dp.
                    Spacer(modifier = Modifier.height(120.dp))

                }
            // Passing scale = false keeps the indicator at full size during the pull instead of
            // growing with the drag. It is aligned to the top centre of the Box and drawn over the
            // content.
            PullRefreshIndicator(
                refreshing = state.isRefreshing,
                state = pullRefreshState,
                modifier = Modifier.align(Alignment.TopCenter),
                backgroundColor = Color.White,
                contentColor = colorResource(R.color.cchbcRedAccent),
                scale = false
            )

        }

    }

}
/**
 * The same experimental opt-in is needed here because the preview calls the screen, which uses the
 * pull-refresh API.
 */
@OptIn(ExperimentalMaterialApi::class)
@Preview
@Composable
fun MitStatisticsPreview(){

    // This list is passed as mitStatisticsByParticipants. Its display strings vary while the
    // numeric totals are all 4000, so the preview shows formatting rather than any sort result.
    val list1 = listOf(
        MitStatisticsCountry(
            1,
            "romania",
            4000,
            "4000000",
            10,
            "12"
        ),
        MitStatisticsCountry(
            2,
            title = "Italia",
            totalParticipants = 4000,
            totalParticipantsString = "4000",
            rate = 10,
            rateString = "12"
        ),MitStatisticsCountry(
            10,
            title = "Russia",
            totalParticipants = 4000,
            totalParticipantsString = "20",
            rate = 10,
            rateString = "12"
        ),MitStatisticsCountry(
            411,
            title = "France",
            totalParticipants = 4000,
            totalParticipantsString = "2",
            rate = 10,
            rateString = "12"
        )
    )
    // This list is passed as mitStatisticsByRate, so toggling the sort in the preview switches the
    // rows between this list and list1.
    val list2 = listOf(
        MitStatisticsCountry(
            1,
            "romania",
            4000,
            "20%",
            10,
            "12"
        ),
        MitStatisticsCountry(
            2,
            title = "Italia",
            totalParticipants = 4000,
            totalParticipantsString = "30%",
            rate = 10,
            rateString = "12"
        ),MitStatisticsCountry(
            3,
            title = "Russia",
            totalParticipants = 4000,
            totalParticipantsString = "2%",
            rate = 10,
            rateString = "12"
        ),MitStatisticsCountry(
            4,
            title = "France",
            totalParticipants = 4000,
            totalParticipantsString = "1%",
            rate = 10,
            rateString = "12"
        )
    )

    // isLoading and isRefreshing are both false here, so the preview draws the full column with no
    // spinner. All callbacks are no-ops.
    MitStatisticsScreenContent(
        eventId = "",
        state = MitStatisticsContract.State(
            isLoading = false,
            heading = "<strong>Lorem ipsum color dot mit</strong> Lorem Ipsum has been the industry standard dummy text ever since the 1500s, when an unknown printer took a galley of type and scrambled it to make a type specimen book.",
        numberOfParticipants = 1020,
        numberOfParticipantsString = "1.020",
            participantsLabel = "Total number of MIT Participants",
            participationRateLabel = "Pan-Hellenic Participation Rate",
            participationRatePercent = "5%",
            participationRateValue = 5,
            mitStatisticsByParticipants = list1,
            mitStatisticsByRate = list2,
            isRefreshing = false
        ),
        setAction = {},
        onBackPressed = { },
        onProfileClick = {},
    )

}
