/*
 * Shows a marketplace product's details inside a popup, with product data read from the view
 * model's LiveData response and the like and interest flags collected from its state flows. A
 * sticky header holds the title and the close control. The body shows the image, the price,
 * optional HTML content and two buttons. The buttons send the cached login token, the event id and
 * the product id to the view model. Labels and colours are recomputed from the collected flags on
 * each recomposition, so the buttons change look only after the view model emits new values.
 */
package com.cyteren.mobile.ui.event.marketplace.components

import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import coil.compose.AsyncImage
import com.cyteren.mobile.R
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.ui.CCHBC_Background_Gray
import com.cyteren.mobile.ui.CCHBC_Gray
import com.cyteren.mobile.ui.CCHBC_RedAccent
import com.cyteren.mobile.ui.event.marketplace.MarketplaceViewModel
import com.cyteren.mobile.ui.event.socialwall.SocialWallComposables.effraFamily

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun MarketplaceProduct(
    viewModel: MarketplaceViewModel,
    eventId: String,
    closeProductPopup: () -> Unit
) {

    // observeAsState yields null until the LiveData holds a value, so productDetails stays null
    // while loading and every read below is null-safe.
    val response by viewModel.response.observeAsState()
    val responseData = response?.responseData
    val productDetails = responseData?.event?.marketplaceProductDetails

    // Both flags are read on every recomposition, so a new emission redraws the buttons with
    // updated colours and text.
    val isLiked by viewModel.isLiked.collectAsState()
    val isInterested by viewModel.isInterested.collectAsState()

    // For example, when isInterested is true the label reads "Added to wishlist!" on the red
    // accent, and the content colour switches from dark grey to white.
    val interestMessage = if (isInterested) "Added to wishlist!" else "Add to wishlist!"
    val interestBackgroundColor = if (isInterested) CCHBC_RedAccent else CCHBC_Background_Gray
    val likeBackgroundColor = if (isLiked) CCHBC_RedAccent else CCHBC_Background_Gray

    val context = LocalContext.current
    // The non-null assertion means composing this screen needs a stored login token; both click
    // handlers below capture this same token.
    val token = Cache.getUserLogin(context.applicationContext).token!!

    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White, RoundedCornerShape(10.dp))
            .padding(start = 14.dp, end = 14.dp, top = 12.dp, bottom = 12.dp)
            .clickable(
                enabled = false,
                onClick = {}
            )
    ) {
        // The header stays pinned while the body scrolls, and its white background keeps scrolled
        // content from showing through it; stickyHeader is why the experimental opt-in is needed.
        stickyHeader {
            Row (
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ){
                // Taking 85% of the row leaves the rest for the close icon; the title is capped at
                // two lines with an ellipsis and shows an empty string while loading.
                Text(
                    modifier = androidx.compose.ui.Modifier.fillMaxWidth(0.85F),
                    text = productDetails?.title?:"",
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = TextStyle(
                        color = Color.Black,
                        fontSize = 22.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = effraFamily,
                        textAlign = TextAlign.Left
                    )
                )
                // align(Alignment.Top) overrides the row's centre alignment, so the icon stays at
                // the top when the title wraps onto two lines.
                Image(
                    painter = painterResource(id = R.drawable.ic_close_42_black),
                    contentDescription = null,
                    alignment = Alignment.TopEnd,
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.Top)
                        .clickable { closeProductPopup() },
                )
            }
        }
        // With no details yet, an empty item is emitted, so only the header is visible.
        if (productDetails == null) {
            item { }
        } else {
            // All body content sits in one item, so the list scrolls it as a single block.
            item {
                Spacer(modifier = Modifier.height(20.dp))

                AsyncImage(
                    model = productDetails.image,
                    contentDescription = null,
                    contentScale = ContentScale.FillWidth,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clip(RoundedCornerShape(10.dp))
                )
                Spacer(modifier = Modifier.height(10.dp))
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        modifier = androidx.compose.ui.Modifier.height(28.dp),
                        text = "Indicative price:",
                        color = CCHBC_Gray,
                        fontSize = 18.sp,
                        fontFamily = effraFamily,
                        fontWeight = FontWeight.Medium,
                        maxLines = 1
                    )
                    Spacer(modifier = Modifier.width(6.dp))
                    // A null price renders as an empty string, leaving the "Indicative price:"
                    // label with no value beside it.
                    Text(
                        modifier = androidx.compose.ui.Modifier.height(26.dp),
                        text = productDetails.priceString?:"",
                        color = CCHBC_RedAccent,
                        fontSize = 20.sp,
                        fontFamily = effraFamily,
                        fontWeight = FontWeight.Bold,
                        maxLines = 1
                    )
                }

                // The `== true` comparison turns a null content value into false, so the WebView
                // is only created for non-empty HTML.
                if (productDetails.content?.isNotEmpty() == true){
                    HtmlToStringWebView(productDetails.content, Modifier.fillMaxWidth())
                }

                Spacer(modifier = Modifier.height(20.dp))
                // With SpaceBetween, the 80%-wide interest card sits at the start and the 36 dp
                // like box at the end, and any leftover width goes between them.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.Top
                ){
                    Card(
                        modifier = androidx.compose.ui.Modifier
                            .height(36.dp)
                            .fillMaxWidth(0.8F)
                            .clickable {
                                // A product without an id makes the click a no-op; the view model
                                // is only asked to change interest when an id exists.
                                if (productDetails.id != null) {
                                    viewModel.updateProductInterest(
                                        token,
                                        eventId,
                                        productDetails.id
                                    )
                                }
                            },
                        shape = RoundedCornerShape(6.dp),
                        colors = CardDefaults.cardColors(
                            containerColor = interestBackgroundColor,
                            contentColor = colorResource(if (isInterested) R.color.white else R.color.dark_grey ),
                        )
                    ){
                        // The Box lets the label and the star icon overlap freely, with the text
                        // offset 60 dp from the start and the icon 10 dp from the end.
                        Box(
                            modifier = androidx.compose.ui.Modifier
                                .fillMaxHeight()
                                .fillMaxWidth()
                        ){
                            Text(
                                modifier = androidx.compose.ui.Modifier
                                    .padding(start = 60.dp)
                                    .wrapContentWidth()
                                    .align(Alignment.CenterStart),
                                text = interestMessage,
                                color = colorResource(if (isInterested) R.color.white else R.color.dark_grey),
                                fontSize = 16.sp,
                                fontFamily = effraFamily,
                                fontWeight = FontWeight.Bold,
                                maxLines = 1
                            )
                            androidx.compose.material3.Icon(
                                modifier= androidx.compose.ui.Modifier
                                    .padding(end = 10.dp)
                                    .size(20.dp)
                                    .align(Alignment.CenterEnd),
                                painter = painterResource(id = R.drawable.baseline_star_24),
                                contentDescription = null,
                                tint = colorResource(if (isInterested) R.color.white else R.color.dark_grey))
                        }

                    }
                    // The like button is a square 36 dp box whose background follows isLiked, with
                    // clicks guarded by the same id check as the interest card.
                    Box(
                        modifier = androidx.compose.ui.Modifier
                            .background(likeBackgroundColor,RoundedCornerShape(6.dp))
                            .size(36.dp)
                            .clickable {
                                if (productDetails.id != null) {
                                    viewModel.updateProductLike(
                                        token,
                                        eventId,
                                        productDetails.id
                                    )

                                }
                            }
                    ){
                        // The icon tint mirrors the background choice: white on the red accent
                        // when liked, dark grey otherwise.
                        androidx.compose.material3.Icon(
                            modifier= androidx.compose.ui.Modifier
                                .size(16.dp)
                                .align(Alignment.Center),
                            painter = painterResource(id = R.drawable.social_wall_default_like),
                            contentDescription = null,
                            tint = colorResource(if (isLiked) R.color.white else R.color.dark_grey))
                    }
                }
            }
        }
    }
}

/**
 * Displays an HTML string in a platform WebView embedded through AndroidView. The factory builds
 * the WebView once. The update block runs again on recompositions where html has changed and
 * reloads the markup with loadDataWithBaseURL. Because the base URL and history URL are null, the
 * page has no origin to resolve relative links against. The data is given as UTF-8 text/html.
 */
@Composable
fun HtmlToStringWebView(html: String, modifier: Modifier = Modifier) {
    Box(modifier = modifier){
        AndroidView(
            factory = { context ->
                WebView(context).apply {
                    // MATCH_PARENT on both axes makes the WebView fill the Box it sits in, so the
                    // caller's modifier controls its size.
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                }
            },
            update = { webView ->
                webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null)
            }
        )
    }
}
