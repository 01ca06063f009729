/*
 * Draws two Compose screens of an auction bid flow: one where the user types an amount or taps a
 * preset option and sees past offers, and one that shows the typed amount and item title for
 * review. Neither screen keeps its own state. Each reads the selected option index, the typed
 * amount, the currency and the title from the AuctionFragment passed in, and text edits and option
 * taps are handed back through fragment methods. Headers, footers and history rows are drawn by
 * separate composables inside ConstraintLayouts. HistoryBid turns a bid's raw timestamp into a
 * short label before passing it to its row.
 */
package com.cyteren.mobile.ui.event.auctions

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.content.ContextCompat
import com.cyteren.mobile.R
import com.cyteren.mobile.engine.model.data.AuctionLotItemBid
import com.cyteren.mobile.engine.model.data.AuctionLotItemBids
import com.cyteren.mobile.ui.CCHBC_RedAccent
import com.cyteren.mobile.ui.event.auctions.components.parsePrice
import com.cyteren.mobile.ui.utils.Utils
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Groups the auction composables and the font family they share; being an object, effraFamily is
 * built once and reused by every Text here.
 */
object AuctionsComposable {
    /**
     * Maps three resource fonts to Light, Normal and Bold. Most styles in this file ask for
     * FontWeight.Medium, which is not among them, so Compose's font matching picks the nearest
     * weight that is available.
     */
    val effraFamily = FontFamily(
        Font(R.font.effra_light, FontWeight.Light),
        Font(R.font.effra_regular, FontWeight.Normal),
        Font(R.font.effra_bold, FontWeight.Bold)
    )

    /**
     * Bid-higher screen, laid out top to bottom: header, title, amount field, divider, a row of
     * preset bid options, offer history, then footer. The fragment is both the source of the shown
     * values and the target of user input, so what appears depends on the values the fragment
     * holds at each composition.
     */
    @Composable
    fun AuctionBidHigher(
        bids: AuctionLotItemBids,
        fragment: AuctionFragment,
    ) {
        // Compared with each option's position in bids.options to style the selected card; an
        // index that matches no option leaves every card unselected.
        val currentSelectedBidIndex = fragment.currentSelectedBidIndex
        // Read once here and used twice: as the text field's value and as the value handed to the
        // footer, so both show the same amount in a given composition.
        val biddingHigherValue = fragment.biddingHigherValue

        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .navigationBarsPadding()
                .imePadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The top bar is delegated to AuctionBidHigherConstraints, which gets the whole
            // fragment.
            ConstraintLayout(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                content = {
                    AuctionBidHigherConstraints(
                        auctionFragment = fragment
                    )
                }
            )

            Text(
                text = "Make an offer",
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .padding(start = 20.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
                maxLines = 2,
                style = TextStyle(
                    color = Color.Black,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = effraFamily,
                    textAlign = TextAlign.Left
                )
            )

            Text(
                text = "Your offer for this item is",
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 20.dp, top = 15.dp, end = 0.dp, bottom = 0.dp),
                maxLines = 2,
                style = TextStyle(
                    color = Color.Black,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = effraFamily,
                    textAlign = TextAlign.Left
                )
            )

            // The field's text comes from the fragment and each edit is passed to
            // saveBiddingHigherValueToFragment, so the typed text reaches the fragment and is not
            // kept here. KeyboardType.Number only picks the soft keyboard layout; nothing in this
            // code filters the string before it is saved.
            OutlinedTextField(
                value = biddingHigherValue,
                onValueChange = {
                    fragment.saveBiddingHigherValueToFragment(it)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 20.dp, top = 5.dp, end = 20.dp, bottom = 15.dp),
                textStyle = TextStyle(
                    fontSize = 20.sp
                ),
                label = { Text(text = "Amount") },
                keyboardOptions = KeyboardOptions.Default.copy(
                    keyboardType = KeyboardType.Number
                )
            )

            // height(1.dp) plus 20dp side padding insets the line from both edges; its colour is
            // resolved from a resource through the current Context.
            HorizontalDivider(
                modifier = Modifier
                    .height(1.dp)
                    .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 0.dp),
                thickness = 1.dp,
                color = Color(ContextCompat.getColor(
                    LocalContext.current,
                    R.color.cchbcTextLightGray
                ))
            )

            // Preset options sit in one row with fixed 12dp gaps and no horizontal scroll.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 20.dp, top = 5.dp, end = 20.dp, bottom = 0.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // A null options list draws no cards, the same as an empty one. The index given by
                // forEachIndexed is what gets compared with currentSelectedBidIndex and passed to
                // selectBidOption.
                bids.options?.forEachIndexed { index, bidOption ->
                    val color = if (currentSelectedBidIndex == index) {
                        ContextCompat.getColor(LocalContext.current, R.color.cchbcGray)
                    } else {
                        ContextCompat.getColor(LocalContext.current, R.color.white)
                    }

                    Card(
                        modifier = Modifier
                            .wrapContentWidth()
                            .wrapContentHeight(Alignment.CenterVertically)
                            .padding(start = 0.dp, top = 10.dp, end = 0.dp, bottom = 10.dp)
                            .clickable { selectBidOption(fragment, bidOption, index) },
                        shape = RoundedCornerShape(10.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = Color(color),
                            contentColor = if (index == currentSelectedBidIndex) Color.White else Color.Black
                        ),
                        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp),
                        border = BorderStroke(
                            width = if (currentSelectedBidIndex == index) 0.dp else 1.dp,
                            color = Color(
                                ContextCompat.getColor(
                                    LocalContext.current,
                                    R.color.biddingCardBorderStrokeColor
                                )
                            )
                        )
                    ) {
                        // The option value is shown through toString, with no currency formatting.
                        Text(text = bidOption.toString())
                    }

                    // A spacer follows every card, the last one included.
                    Spacer(modifier = Modifier.width(12.dp))
                }
            }

            Text(
                text = "Offers history",
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 20.dp, top = 20.dp, end = 0.dp, bottom = 0.dp),
                maxLines = 2,
                style = TextStyle(
                    color = Color.Black,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = effraFamily,
                    textAlign = TextAlign.Left
                )
            )

            // Only drawn when the bid list is non-null; an empty list still leaves the reserved
            // area. height(250.dp) sets the size, and weight(1f, fill = false) lets Column give
            // this child less than that when the unweighted siblings, the footer among them, leave
            // less room.
            if (bids.bids != null) Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(250.dp)
                    .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 20.dp)
                    .verticalScroll(rememberScrollState())
                    .weight(1f, fill = false),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Bids are shown in the order the list gives, one HistoryBid row each, with no
                // sorting here.
                bids.bids?.forEach { bid ->
                    HistoryBid(bid, fragment)
                }
            }

            // The footer gets the same amount the text field showed in this composition.
            ConstraintLayout(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                content = { AuctionBidHigherFooter(fragment, biddingHigherValue) }
            )
        }
    }

    /**
     * Review screen: shows the amount typed on the bid-higher screen, formatted with the
     * fragment's currency, the lot title and two notices, then a footer that gets the fragment. It
     * reads the fragment's values and sends nothing back itself.
     */
    @Composable
    fun ReviewBiddingOffer(fragment: AuctionFragment) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .navigationBarsPadding().imePadding(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ConstraintLayout(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                content = {
                    ReviewConstraints(
                        fragment = fragment
                    )
                }
            )

            Text(
                text = "Review your offer",
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .padding(start = 20.dp, top = 0.dp, end = 0.dp, bottom = 0.dp),
                maxLines = 2,
                style = TextStyle(
                    color = Color.Black,
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = effraFamily,
                    textAlign = TextAlign.Left
                )
            )

            Text(
                text = "Your offer for this item is",
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 20.dp, top = 15.dp, end = 0.dp, bottom = 0.dp),
                maxLines = 2,
                style = TextStyle(
                    color = Color.Black,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = effraFamily,
                    textAlign = TextAlign.Left
                )
            )

            val biddingHigherValue = fragment.biddingHigherValue
            val auctionFragmentCurrency = fragment.currency
            // The raw typed string and the fragment's currency go to parsePrice, so what appears
            // here is its output and not the text exactly as typed.
            val formattedBid = parsePrice(biddingHigherValue, auctionFragmentCurrency)

            Text(
                text = formattedBid,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 20.dp, top = 15.dp, end = 0.dp, bottom = 0.dp),
                maxLines = 2,
                style = TextStyle(
                    color = Color(ContextCompat.getColor(LocalContext.current, R.color.cchbcRedAccent)),
                    fontSize = 30.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = effraFamily,
                    textAlign = TextAlign.Left
                )
            )

            Text(
                text = "You are bidding for",
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 20.dp, top = 30.dp, end = 0.dp, bottom = 0.dp),
                maxLines = 2,
                style = TextStyle(
                    color = Color.Black,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = effraFamily,
                    textAlign = TextAlign.Left
                )
            )

            // The title is limited to two lines; with no overflow set, extra text is cut off.
            val auctionFragmentTitle = fragment.auctionLotItemTitle
            Text(
                text = auctionFragmentTitle,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 20.dp, top = 10.dp, end = 0.dp, bottom = 0.dp),
                maxLines = 2,
                style = TextStyle(
                    color = Color(ContextCompat.getColor(LocalContext.current, R.color.cchbcGray)),
                    fontSize = 20.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = effraFamily,
                    textAlign = TextAlign.Left
                )
            )

            // Colour is given through the color parameter, not the style; the style sets none, so
            // the parameter takes effect.
            Text(
                text = "Please verify that the amount above is correct before proceeding.",
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 20.dp, top = 4.dp, end = 20.dp, bottom = 0.dp),
                color = CCHBC_RedAccent,
                maxLines = 3,
                style = TextStyle(
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = effraFamily,
                    textAlign = TextAlign.Left
                )
            )

            // The 80dp top padding sets this disclaimer well apart from the warning above it; up
            // to ten lines are allowed for the long text.
            Text(
                text = "By clicking \"send\" you are not making a payment, you are agreeing to place the amount above as your bid. If you win the bidding, you will receive an email with details on acquiring the item as well as details on how to make the payment.",
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 20.dp, top = 80.dp, end = 20.dp, bottom = 0.dp),
                maxLines = 10,
                style = TextStyle(
                    color = Color(ContextCompat.getColor(LocalContext.current, R.color.cchbcTextLightGray)),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = effraFamily,
                    textAlign = TextAlign.Left
                )
            )

            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                content = {
                    ReviewFooter(
                        fragment = fragment
                    )
                }
            )
        }
    }

    /**
     * Builds the label for one past bid and hands it, with the bid and fragment, to
     * HistoryBidContent. A null updated_at falls back to a fixed epoch string. The value is turned
     * into a timestamp and back through Utils, and the result must match yyyy-MM-dd HH:mm:ss, or
     * LocalDateTime.parse throws a DateTimeParseException while the row is being composed.
     */
    @Composable
    private fun HistoryBid(bid: AuctionLotItemBid, fragment: AuctionFragment) {
        var formattedDate = bid.updated_at ?: "1970-01-01 00:00:00"
        val updatedAt = Utils.getTimestampOfDate(formattedDate)
        formattedDate = Utils.getDateOfTimestamp(updatedAt)
        val parsedBidDate = LocalDateTime.parse(formattedDate, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"))

        // The short English month name is used whatever the device locale is, so the label's
        // language does not follow system settings.
        val month = parsedBidDate.month.getDisplayName(java.time.format.TextStyle.SHORT, Locale.ENGLISH)
        // Days below 10 get a leading zero: day 5 becomes "05" and day 23 stays "23".
        val day = if (parsedBidDate.dayOfMonth < 10) "0${parsedBidDate.dayOfMonth}" else "${parsedBidDate.dayOfMonth}"
        // 24-hour time with hour and minute each padded to two digits: hour 9 and minute 7 give
        // "09:07", and hour 14 and minute 30 give "14:30". The two branches differ only in how the
        // hour is padded.
        val time = if (parsedBidDate.hour < 10) "0${parsedBidDate.hour}:${if (parsedBidDate.minute < 10) "0${parsedBidDate.minute}" else "${parsedBidDate.minute}"}"
                        else "${parsedBidDate.hour}:${if (parsedBidDate.minute < 10) "0${parsedBidDate.minute}" else "${parsedBidDate.minute}"}"
        // Joins month, padded day and four-digit year, then a bar and the time, such as "Mar 05,
        // <year> | 09:07".
        val timeString = "$month $day, ${parsedBidDate.year} | $time"

        ConstraintLayout(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            content = { HistoryBidContent(
                bid = bid, fragment = fragment, timeString = timeString
            ) }
        )
    }
}
