/*
 * Renders one auction lot as a clickable card, formatting its current bid through parsePrice,
 * which groups the whole-number part of a price into thousands and appends a currency. The current
 * price is the larger of the lot's starting price and last bid value, each read from text as a
 * double. The layout stacks three parts: the lot image with an optional yellow tab, the title, and
 * a row with the bid text on the left and a bid button or sold label on the right. Clicking the
 * card or the bid button passes the lot id to the fragment's openAuctionLotItem, and the fragment
 * also supplies the currency.
 */
package com.cyteren.mobile.ui.event.auctions.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import coil.request.ImageRequest
import androidx.core.content.ContextCompat
import com.cyteren.mobile.R
import com.cyteren.mobile.engine.model.data.AuctionLotItem
import com.cyteren.mobile.ui.event.auctions.AuctionsComposable
import com.cyteren.mobile.ui.event.auctions.AuctionsFragment

/**
 * The fragment may be null. In that case a click on the card does nothing and the price is shown
 * without a currency.
 */
@Composable
fun AuctionLotItemForList(
    item: AuctionLotItem,
    userId: String,
    fragment: AuctionsFragment?
) {
    // The let calls run on nullable values without a safe call, so each lambda always runs and
    // receives null when a price is missing or not numeric. For example, starting "100" and last
    // bid "150.5" give max 150.5 and the text "150.5". If neither value parses, the result is the
    // empty string.
    val currentPrice = item.starting_price?.toDoubleOrNull().let { aDouble ->
        item.last_bid_value?.toDoubleOrNull().let { bDouble ->
            if (aDouble != null && bDouble != null) { // a & b
                // The plain decimal form may keep a fractional part ("150.0"), which parsePrice
                // then drops.
                maxOf(aDouble, bDouble).toBigDecimal().toPlainString()
            } else if (aDouble != null) { // a
                // Only the starting price parsed, so it is shown as the current price.
                aDouble.toBigDecimal().toPlainString()
            } else if (bDouble != null) { // b
                // Only the last bid parsed, so it is shown on its own.
                bDouble.toBigDecimal().toPlainString()
            } else {
                ""
            }
        }
    }

    // The padding adds 30dp at the start, top and end but none at the bottom.
    Card (
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(start = 30.dp, top = 30.dp, end = 30.dp)
            .clickable {
                // With the safe call, the click is silently ignored when no fragment was given.
                fragment?.openAuctionLotItem(item.id)
            },
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(
            containerColor = Color.White,
            contentColor = Color.Black
        ),
        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
    ) {
        Column (
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Both children link to this parent. The tab is declared after the image, so it draws
            // over the image's top-left area.
            ConstraintLayout (modifier = Modifier.fillMaxWidth().wrapContentHeight()) {
                val (imageCard, bidLabelCard) = createRefs()

                // The shape rounds only the bottom corners, so the image's top edge meets the
                // outer card's top edge.
                Card (
                    modifier = Modifier
                        .constrainAs(imageCard) {
                            top.linkTo(parent.top)
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start, margin = 20.dp)
                            end.linkTo(parent.end, margin = 20.dp)
                        }
                        .padding(start = 20.dp, end = 20.dp)
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    shape = RoundedCornerShape(bottomEnd = 10.dp, bottomStart = 10.dp),
                    colors = CardDefaults.cardColors(
                        containerColor = Color.White,
                        contentColor = Color.Black
                    ),
                ) {
                    // ContentScale.FillWidth with wrapContentHeight scales the image to the card's
                    // width and lets its height follow the image's aspect ratio.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(item.image)
                            .build(),
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        contentScale = ContentScale.FillWidth
                    )
                }

                // The match compares text: userId must equal the string form of last_bid_user_id.
                // So the tab appears only when the viewing user placed the last bid.
                if (userId == item.last_bid_user_id.toString()) {
                    // The tab has no content. It sits at the parent's start, 30dp below the top,
                    // and only its right-hand corners are rounded.
                    Card (
                        modifier = Modifier
                            .constrainAs(bidLabelCard) {
                                start.linkTo(parent.start)
                                top.linkTo(parent.top, margin = 30.dp)
                            }
                            .wrapContentWidth()
                            .wrapContentHeight(Alignment.CenterVertically),
                        shape = RoundedCornerShape(topEnd = 10.dp, bottomEnd = 10.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = Color(ContextCompat.getColor(
                                LocalContext.current,
                                R.color.cchbcYellowAccent
                            )),
                            contentColor = Color.Black
                        ),
                        elevation = CardDefaults.cardElevation(defaultElevation = 2.dp)
                    ) {
                    }
                }
            }

            // A space is appended to the title, and the text is capped at two lines.
            Text(
                text = item.title + " ",
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .padding(start = 20.dp, top = 20.dp),
                maxLines = 2,
                style = TextStyle(
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = AuctionsComposable.effraFamily,
                    textAlign = TextAlign.Left
                )
            )

            // This row pins "Current bid" and its value to the left and the button or label to the
            // top-right corner.
            ConstraintLayout (
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(
                        start = 20.dp,
                        top = 10.dp,
                        end = 20.dp,
                        bottom = 20.dp
                    )
            ) {
                val (bidTitle, bidValue, bidButton) = createRefs()

                Text(
                    text = "Current bid",
                    modifier = Modifier
                        .constrainAs(bidTitle) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                        }
                        .wrapContentWidth()
                        .wrapContentHeight(),
                    maxLines = 2,
                    style = TextStyle(
                        color = Color(ContextCompat.getColor(
                            LocalContext.current,
                            R.color.cchbcTextLightGray)),
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = AuctionsComposable.effraFamily,
                        textAlign = TextAlign.Left
                    )
                )

                // The price goes through parsePrice, which drops any fraction. For example,
                // "1234567.0" with currency "EUR" becomes "1,234,567 EUR". An empty price yields
                // only a space and the currency.
                Text(
                    text = parsePrice(currentPrice, fragment?.currency ?: ""),
                    modifier = Modifier
                        .constrainAs(bidValue) {
                            top.linkTo(bidTitle.bottom)
                            start.linkTo(parent.start)
                        }
                        .wrapContentWidth()
                        .wrapContentHeight(),
                    maxLines = 2,
                    style = TextStyle(
                        color = Color(ContextCompat.getColor(
                            LocalContext.current,
                            R.color.cchbcGray)),
                        fontSize = 20.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = AuctionsComposable.effraFamily,
                        textAlign = TextAlign.Left
                    )
                )

                // The button and the sold label occupy the same constraint reference, so exactly
                // one of them holds the top-right slot.
                if (item.can_be_bidded) {
                    AuctionBidButton (
                        modifier = Modifier.constrainAs(bidButton) {
                            top.linkTo(parent.top)
                            end.linkTo(parent.end)
                        },
                        itemId = item.id,
                        onBidClick = { idStr ->
                            fragment!!.openAuctionLotItem(idStr)
                        }
                    )
                } else {
                    // This branch runs when the lot can no longer be bid on.
                    AuctionBidSoldLabel(modifier = Modifier.constrainAs(bidButton) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    })
                }
            }
        }
    }
}

/**
 * Formats a price string for display. It never rounds: "999.99" becomes "999" followed by the
 * currency.
 */
fun parsePrice(price: String, currency: String): String {
    // Only the text before the first dot is kept. A string with no dot is kept whole.
    val intPart = price.split(".")[0]
    // Reversing the text lets chunked(3) group digits from the right. For example, "1234567"
    // reverses to "7654321", which chunks into "765", "432" and "1". These join as "765,432,1",
    // and reversing again gives "1,234,567".
    return intPart.reversed().chunked(3).joinToString(",").reversed() + " " + currency
}
