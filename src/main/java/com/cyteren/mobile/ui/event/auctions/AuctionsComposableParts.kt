package com.cyteren.mobile.ui.event.auctions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.cyteren.mobile.engine.model.data.AuctionLotItemBid
import com.cyteren.mobile.ui.CCHBC_RedAccent
import com.cyteren.mobile.ui.event.auctions.components.parsePrice

/** Pieces of the bid popups in [AuctionsComposable]: headers, footers and one history row. */

/** Header of the offer popup: the close action. */
@Composable
internal fun ConstraintLayoutScope.AuctionBidHigherConstraints(auctionFragment: AuctionFragment) {
    val close = createRef()
    Text(text = "✕", fontSize = 20.sp, modifier = Modifier.constrainAs(close) {
        top.linkTo(parent.top, 15.dp); end.linkTo(parent.end, 20.dp)
    }.clickable { auctionFragment.closeBidHigherPopup() })
}

/** Footer of the offer popup: goes on to the review step once an amount is set. */
@Composable
internal fun ConstraintLayoutScope.AuctionBidHigherFooter(fragment: AuctionFragment, value: String) {
    val review = createRef()
    RedButton("Review offer", value.isNotBlank(), Modifier.constrainAs(review) {
        top.linkTo(parent.top); start.linkTo(parent.start, 20.dp); end.linkTo(parent.end, 20.dp)
    }) { fragment.openReviewBiddingOfferPopup() }
}

/** Header of the review popup: back to editing the offer, and close. */
@Composable
internal fun ConstraintLayoutScope.ReviewConstraints(fragment: AuctionFragment) {
    val (back, close) = createRefs()
    Text(text = "‹ Edit", fontSize = 16.sp, modifier = Modifier.constrainAs(back) {
        top.linkTo(parent.top, 15.dp); start.linkTo(parent.start, 20.dp)
    }.clickable { fragment.openEditPopup() })
    Text(text = "✕", fontSize = 20.sp, modifier = Modifier.constrainAs(close) {
        top.linkTo(parent.top, 15.dp); end.linkTo(parent.end, 20.dp)
    }.clickable { fragment.closeBidHigherPopup() })
}

/** Footer of the review popup: places the bid. */
@Composable
internal fun ConstraintLayoutScope.ReviewFooter(fragment: AuctionFragment) {
    val place = createRef()
    RedButton("Place offer", true, Modifier.constrainAs(place) {
        top.linkTo(parent.top, 20.dp); start.linkTo(parent.start, 20.dp); end.linkTo(parent.end, 20.dp)
    }) { fragment.tryBidHigher() }
}

/** One bid of the history: amount at the start, time at the end. */
@Composable
internal fun ConstraintLayoutScope.HistoryBidContent(bid: AuctionLotItemBid, fragment: AuctionFragment, timeString: String) {
    val (amount, time) = createRefs()
    Text(text = parsePrice(bid.bid_value ?: "", fragment.currency), fontSize = 15.sp, modifier = Modifier.constrainAs(amount) {
        top.linkTo(parent.top, 10.dp); start.linkTo(parent.start, 20.dp)
    })
    Text(text = timeString, fontSize = 12.sp, color = Color.Gray, modifier = Modifier.constrainAs(time) {
        top.linkTo(amount.top); bottom.linkTo(amount.bottom); end.linkTo(parent.end, 20.dp)
    })
}

/** Chooses a preset offer: its value becomes the amount and its card is marked. */
internal fun selectBidOption(fragment: AuctionFragment, bidOption: Int, index: Int) {
    fragment.saveBiddingHigherValueToFragment(bidOption.toString())
    fragment.saveCurrentBidIndex(index)
}

@Composable
private fun RedButton(text: String, enabled: Boolean, modifier: Modifier, onClick: () -> Unit) {
    Button(onClick = onClick, enabled = enabled, modifier = modifier,
        colors = ButtonDefaults.buttonColors(containerColor = CCHBC_RedAccent)) { Text(text) }
}

/** Empty vertical space of the given height in a lazy list. */
@Composable
internal fun LazyItemScope.HorizontalSpacer(heightDp: Dp) {
    Spacer(modifier = Modifier.height(heightDp))
}
