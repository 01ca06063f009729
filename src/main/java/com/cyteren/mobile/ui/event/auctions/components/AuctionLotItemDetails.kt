/*
 * Shows the detail view of one auction lot, read from the view model's observed response. The view
 * has a heading, the lot image with a "You're winning" badge, the current price, a bid button or a
 * sold label, and the lot's HTML description. Pulling down asks the view model to reload the lot
 * with the cached login token and the fragment's event id. The refresh spinner follows the
 * response's LOADING_GET_AUCTION state, so the reload and the spinner are linked only through that
 * observed response. HtmlContent hosts a WebView and uses the view's tag to avoid reloading HTML
 * that has not changed.
 */
package com.cyteren.mobile.ui.event.auctions.components

import android.webkit.WebView
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.content.ContextCompat
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.cyteren.mobile.R
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.engine.model.data.AuctionLotItem
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.event.auctions.AuctionFragment
import com.cyteren.mobile.ui.event.auctions.AuctionsComposable.effraFamily
import com.cyteren.mobile.ui.event.auctions.AuctionsViewModel
import kotlin.math.max

/**
 * The fragment supplies the event id for reloads, the currency for price formatting and the
 * startBidding action. userId is compared as a string with the lot's last bidder.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AuctionLotItemDetails(viewModel: AuctionsViewModel, userId: String, fragment: AuctionFragment) {
    // observeAsState recomposes this function on each emission and yields null before the first
    // one. For that reason every read below is null-safe, and the lot section is simply not drawn
    // while there is no data.
    val response = viewModel.response.observeAsState().value
    val responseUiState = response?.uiState
    // Only this one UiState counts as refreshing. Any other loading state leaves the spinner
    // hidden.
    val isRefreshing = responseUiState == UiState.LOADING_GET_AUCTION
    val item = response?.responseData?.event?.auction
    // The price is the larger of the starting price and the last bid, and each string is parsed to
    // a Double first. For example, "100" and "150.5" give "150.5". "100" with a missing or
    // unparseable bid gives "100.0". An unparseable start falls back to the bid alone. If both
    // fail the result is "", and toPlainString keeps large values out of exponent form.
    val currentPrice = item?.starting_price?.toDoubleOrNull()?.let { start ->
        item.last_bid_value?.toDoubleOrNull()?.let { last ->
            max(start, last).toBigDecimal().toPlainString()
        } ?: start.toBigDecimal().toPlainString()
    } ?: item?.last_bid_value?.toDoubleOrNull()?.toBigDecimal()?.toPlainString()
    ?: ""

    val context = LocalContext.current
    // The token is read from the cache once and kept across recompositions, and a null token
    // becomes an empty string.
    var token = remember {
        Cache.getUserLogin(context.applicationContext).token ?: ""
    }

    // When no lot is loaded yet, onRefresh does nothing. A pull then sends no request, and the
    // spinner stays off unless the state is already loading.
    val pullRefreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = {
            item?.let {
                // The reply comes back through viewModel.response, which updates both the lot and
                // isRefreshing.
                viewModel.getAuctionLotItem(token, fragment.eventId, it.id.toString())
            }
        },
    )
    // The background, the scrolling column and the indicator are stacked in that order, and the
    // Box is clipped to round only its top corners.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(topStart = 20.dp, topEnd = 20.dp)),
        contentAlignment = Alignment.TopStart
    ) {
        // The background is drawn first, so the column's content paints over it.
        AsyncImage(
            model = R.drawable.cchbc_background,
            contentDescription = null,
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth
        )

        // pullRefresh is placed outside verticalScroll so that it acts as the nested-scroll
        // parent. It then receives the overscroll that the column leaves when it is already at the
        // top.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .pullRefresh(pullRefreshState)
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "Charity auction",
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .padding(start = 30.dp, top = 20.dp, bottom = 20.dp),
                maxLines = 2,
                style = TextStyle(
                    color = Color.Black,
                    fontSize = 24.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = effraFamily,
                    textAlign = TextAlign.Left
                )
            )

            // Inside this block, it and item refer to the same non-null lot.
            item?.let {
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                ) {
                    // One reference is for the image card and the other for the winning badge that
                    // overlays it.
                    val (card, bidTitle) = createRefs()

                    Card(
                        shape = RoundedCornerShape(10.dp), // Set the desired border radius
                        colors = CardDefaults.cardColors(
                            containerColor = Color.White,
                            contentColor = Color.Black
                        ),
                        modifier = Modifier
                            .constrainAs(card) {
                                // Linking the card to both the top and bottom of the parent lets
                                // the wrap-content ConstraintLayout take the card's height. The
                                // 20dp margins are added to the card's own 30dp horizontal
                                // padding.
                                top.linkTo(parent.top)
                                bottom.linkTo(parent.bottom)
                                start.linkTo(parent.start, margin = 20.dp)
                                end.linkTo(parent.end, margin = 20.dp)
                            }
                            .padding(start = 30.dp, end = 30.dp)
                            .fillMaxWidth()
                            .wrapContentHeight()
                    ) {
                        // This shadows the outer context with the same value and is only used to
                        // build the image request.
                        val context = LocalContext.current
                        AsyncImage(
                            model = ImageRequest.Builder(context).data(item.image).build(),
                            contentDescription = "",
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            contentScale = ContentScale.FillWidth
                        )
                    }

                    // The badge appears only when the current user's id equals the string form of
                    // the lot's last bidder id.
                    if (userId == item.last_bid_user_id.toString()) {
                        val context = LocalContext.current
                        Card(
                            modifier = Modifier
                                .constrainAs(bidTitle) {
                                    // The badge is pinned 30dp from the parent's top-left corner.
                                    // Because it is declared after the card, it is drawn over the
                                    // lot image.
                                    start.linkTo(parent.start, margin = 30.dp)
                                    top.linkTo(parent.top, margin = 30.dp)
                                }
                                .wrapContentWidth()
                                .wrapContentHeight(Alignment.CenterVertically),
                            shape = RoundedCornerShape(
                                topStart = 0.dp,
                                topEnd = 10.dp,
                                bottomEnd = 10.dp,
                                bottomStart = 0.dp
                            ),
                            colors = CardDefaults.cardColors(
                                containerColor = Color(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.cchbcYellowAccent
                                    )
                                ),
                                contentColor = Color.Black
                            ),
                            elevation = CardDefaults.cardElevation(
                                defaultElevation = 2.dp
                            ),
                            content = {
                                Text(
                                    text = "You're winning",
                                    modifier = Modifier
                                        .wrapContentWidth()
                                        .wrapContentHeight()
                                        .padding(7.dp),
                                    style = TextStyle(
                                        color = Color.Black,
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.Bold,
                                        fontFamily = effraFamily,
                                        textAlign = TextAlign.Left
                                    )
                                )
                            }
                        )
                    }
                }

                Text(
                    text = "${item.title} ",
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight()
                        .padding(start = 10.dp, top = 20.dp, end = 10.dp),
                    maxLines = 3,
                    style = TextStyle(
                        color = Color.Black,
                        fontSize = 24.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = effraFamily,
                        textAlign = TextAlign.Left
                    )
                )

                // This row holds the "Current bid" label with the formatted price stacked beneath
                // it.
                ConstraintLayout(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(start = 10.dp, top = 20.dp, end = 10.dp, bottom = 20.dp)
                ){
                    val (bidText, bidValue) = createRefs()
                    val context = LocalContext.current
                    Text(
                        text = "Current bid",
                        modifier = Modifier
                            .constrainAs(bidText) {
                                top.linkTo(parent.top)
                                start.linkTo(parent.start)
                            }
                            .wrapContentWidth()
                            .wrapContentHeight(),
                        maxLines = 2,
                        style = TextStyle(
                            color = Color(ContextCompat.getColor(context, R.color.cchbcTextLightGray)),
                            fontSize = 18.sp,
                            fontWeight = FontWeight.Medium,
                            fontFamily = effraFamily,
                            textAlign = TextAlign.Left
                        )
                    )
                    // currentPrice can be "" here when neither price could be parsed. That empty
                    // string is passed to parsePrice together with the fragment's currency.
                    val parsedPrice = parsePrice(currentPrice, fragment.currency)

                    val context2 = LocalContext.current
                    Text(
                        text = parsedPrice,
                        modifier = Modifier
                            .constrainAs(bidValue) {
                                // The value is anchored to the label's bottom, which stacks the
                                // two lines at the same left edge.
                                top.linkTo(bidText.bottom)
                                start.linkTo(parent.start)
                            }
                            .wrapContentWidth()
                            .wrapContentHeight(),
                        maxLines = 2,
                        style = TextStyle(
                            color = Color(ContextCompat.getColor(context2, R.color.cchbcGray)),
                            fontSize = 24.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = effraFamily,
                            textAlign = TextAlign.Left
                        )
                    )
                }
                // can_be_bidded alone decides whether the lot shows a bid button or a sold label.
                if(item.can_be_bidded){
                    // The button receives the lot id, and its click handler starts the fragment's
                    // bidding flow.
                    AuctionBidButton(modifier = Modifier
                        .padding(start = 10.dp, end = 10.dp)
                        .fillMaxWidth()
                        .wrapContentHeight(Alignment.CenterVertically), item.id){
                        fragment.startBidding()
                    }
                }else {
                    AuctionBidSoldLabel(modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight(Alignment.CenterVertically))
                }


                // The description comes after the bid controls. The spacer leaves 40dp of space at
                // the bottom of the scroll.
                HtmlContent(it)
                Spacer(modifier = Modifier.height(40.dp))
            }

        }
        // The indicator is declared last in the Box, so it draws above the column, centred at the
        // top. With scale off, it slides in without growing.
        PullRefreshIndicator(
            refreshing = isRefreshing,
            state = pullRefreshState,
            modifier = Modifier.align(Alignment.TopCenter),
            backgroundColor = Color.White,
            contentColor = colorResource(id = R.color.cchbcRedAccent),
            scale = false
        )
    }
}

/**
 * The WebView's tag records the HTML string last loaded into it. That lets recompositions with the
 * same content skip the costly reload.
 */
@Composable
private fun HtmlContent(item: AuctionLotItem) {
    // factory runs only when the WebView is first created; the update block reloads the HTML
    // whenever the item's content differs from what was last loaded.
    AndroidView(
        factory = { context ->
            WebView(context)
        },
        update = { webView ->
            val html = item.content ?: ""
            if (webView.tag != html) {
                // The tag is set before loading so that the next comparison sees this content. A
                // null content becomes "" and still loads once, because a fresh view's tag is
                // null.
                webView.tag = html
                // The HTML is loaded as UTF-8 text/html with no base URL and no history URL.
                webView.loadDataWithBaseURL(
                    null,
                    html,
                    "text/html",
                    "UTF-8",
                    null
                )
            }
        },
        modifier = Modifier
            .wrapContentWidth()
            .wrapContentHeight()
            .padding(start = 30.dp, top = 20.dp, end = 30.dp)
    )
}
