/*
 * Draws a white rounded card that lists country statistics, with two toggle buttons at the top
 * that pick between a list ordered by participants and a list ordered by rate. The caller owns the
 * sort flag and both pre-sorted lists. The buttons only call the callbacks, so the shown order
 * changes only when the caller flips the flag and this composable recomposes. The header cells and
 * the value cells share fixed widths of 86dp and 84dp, so the participants and rate columns line
 * up. Each country is drawn by the private row composable, which also adds its own trailing gap.
 */
package com.cyteren.mobile.ui.event.mitStatistics.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyteren.mobile.R
import com.cyteren.mobile.ui.effraFamily
import com.cyteren.mobile.ui.event.mitStatistics.MitStatisticsCountry

/**
 * Country List
 * @param mitStatisticsByParticipants List of MitStatisticsCountry sorted by Participants
 * @param mitStatisticsByRate List of MitStatisticsCountry sorted by Rate
 * @param sortByParticipants Whether the list is sorted by participants or by Rate
 * @param changeSortingToByParticipants Lambda for changing sorting to by participants list
 * @param changeSortingToByRate Lambda for changing sorting to by rate list
 */
@Composable
fun MitStatisticsCountryList(
    mitStatisticsByParticipants: List<MitStatisticsCountry>,
    mitStatisticsByRate: List<MitStatisticsCountry>,
    sortByParticipants: Boolean,
    changeSortingToByParticipants: () -> Unit,
    changeSortingToByRate: () -> Unit
){
    // The shadow and the clip use the same 15dp rounded shape, so the card's outline and its
    // contents have matching corners.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(elevation = 4.dp, shape = RoundedCornerShape(15.dp))
            .background(color = Color.White)
            .clip(RoundedCornerShape(15.dp))
    ) {
        Spacer(Modifier.height(5.dp))
        Row(
            modifier = Modifier
                .padding(start = 20.dp, end = 20.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Each button receives its own selected state, so the button holds no state of its own
            // and only reports taps through the callback.
            ListSortByButton(
                sortByText = stringResource(R.string.mit_statistics_sort_by_participants),
                sortByParticipants = sortByParticipants,
                changeSorting = { changeSortingToByParticipants() }
            )
            // Passing the negated flag means exactly one of the two buttons is highlighted at any
            // time.
            ListSortByButton(
                sortByText = stringResource(R.string.mit_statistics_sort_by_Rate),
                sortByParticipants = !sortByParticipants,
                changeSorting = { changeSortingToByRate() }
            )
        }
        Spacer(
            Modifier.height(5.dp)
        )
        // The 5dp spacers above and below the divider separate the sort controls from the column
        // headers.
        HorizontalDivider(
            modifier = Modifier
                .height(2.dp)
        )
        Spacer(
            Modifier.height(5.dp)
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 12.dp, end = 12.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // This weighted spacer is the only weighted child in the row, so it takes all the
            // width left after the two fixed header cells. That places the headers above the
            // participant and rate values in each country row, which uses the same 12dp padding.
            Spacer(Modifier.weight(6f))
            Text(
                text = stringResource(R.string.mit_statistics_participants_header),
                modifier = Modifier.width(86.dp),
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = effraFamily
                )
            )
            Text(
                text = stringResource(R.string.mit_statistics_rate_header),
                modifier = Modifier.width(84.dp),
                textAlign = TextAlign.Center,
                style = TextStyle(
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = effraFamily
                )
            )
        }
        Spacer(Modifier.height(6.dp))
        // List
        val mitStatisticCountries = if(sortByParticipants) mitStatisticsByParticipants else mitStatisticsByRate
        // Rows are emitted in the chosen list's order, and every entry is composed at once rather
        // than lazily. With an empty list, only the buttons, divider and headers appear.
        mitStatisticCountries.forEach { country ->
            CountryListItem(country)
        }
    }
}

/**
 * Here the Boolean means "this button is selected": true gives a red fill, red border and white
 * text, and false gives a white fill, gray border and gray text.
 */
@Composable
private fun ListSortByButton(
    sortByText: String,
    sortByParticipants: Boolean,
    changeSorting: () -> Unit
) {
    // Because clickable comes after padding in the modifier chain, only the area inside the 10dp
    // by 4dp padding responds to taps. The background and border are drawn outside that area.
    Text(
        text = sortByText,
        modifier = Modifier
            .width(128.dp)
            .background(
                color = if (sortByParticipants) Color.Red else Color.White,
                shape = RoundedCornerShape(8.dp)
            )
            .border(
                width = 2.dp,
                color = if (sortByParticipants) Color.Red else Color.Gray,
                shape = RoundedCornerShape(8.dp)
            )
            .padding(start = 10.dp, top = 4.dp, end = 10.dp, bottom = 4.dp)
            .clickable(onClick = { changeSorting() }),
        color = if (sortByParticipants) Color.White else Color.Gray,
        textAlign = TextAlign.Center,
        style = TextStyle(
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = effraFamily
        )
    )
}
/**
 * Draws one country as a row with its rank prefixed by '#', so rank 3 shows as "#3". The title
 * follows, then the preformatted participant and rate strings in red.
 */
@Composable
private fun CountryListItem(country: MitStatisticsCountry) {
    Row(
        modifier = Modifier
            .padding(start = 12.dp, end = 12.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = "#${country.rank}",
            modifier = Modifier.width(44.dp),
            fontSize = 16.sp,
            style = TextStyle(
                fontWeight = FontWeight.Normal,
                fontFamily =  effraFamily
            )
        )
        // As the only weighted child, the title takes the width left after 44 + 86 + 84 = 214dp of
        // fixed cells and 24dp of padding, so the 5f value has no effect on its own.
        Text(
            text = country.title,
            modifier = Modifier.weight(5f),
            fontSize = 16.sp,
            style = TextStyle(
                fontWeight = FontWeight.Normal,
                fontFamily = effraFamily,
                textAlign = TextAlign.Left
            )
        )
        Text(
            text = country.totalParticipantsString,
            modifier = Modifier.width(86.dp),
            color = Color.Red,
            fontSize = 14.sp,
            style = TextStyle(
                fontWeight = FontWeight.Normal,
                fontFamily = effraFamily,
                textAlign = TextAlign.Center
            )
        )
        Text(
            text = country.rateString,
            modifier = Modifier.width(84.dp),
            color = Color.Red,
            fontSize = 14.sp,
            style = TextStyle(
                fontWeight = FontWeight.Normal,
                fontFamily = effraFamily,
                textAlign = TextAlign.Center
            )
        )
    }
    // This spacer sits outside the Row, in the caller's Column, and adds a 12dp gap after every
    // entry, including the last one.
    Spacer(Modifier.height(12.dp))
}
