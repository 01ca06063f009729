/*
 * Renders carousel content in one of two modes. Given a scope and an item, it places one card's
 * image, description and title inside a caller's ConstraintLayout, using the constraint blocks
 * defined beside it. Otherwise it draws a header image above a scrolling row of cards. The
 * file-wide suppression lets the code call the scope's reset and read its helpersHashCode.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyteren.mobile.ui.composables.bymodule

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.engine.model.data.EventLayoutElementCarousel
import com.cyteren.mobile.engine.model.data.EventLayoutElementContent
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.utils.Utils

/**
 * Lays out one carousel item: image filling the area, description at the bottom, one-line title
 * just above it. generalActivity must be non-null when this runs.
 * Built from the whole content instead (second constructor), it shows the header image above a
 * horizontally scrolling row of carousel cards. The caller supplies the scroll state and so owns
 * the scroll position.
 */
class CarouselContent(
    private val scope: ConstraintLayoutScope?,
    private val onHelpersChanged: () -> Unit,
    private val item: EventLayoutElementCarousel?,
    private val generalActivity: GeneralActivity?,
    private val composables: EventInfoComposables,
    private val content: EventLayoutElementContent? = null,
    private val scrollStateHorizontal: ScrollState? = null,
) : @Composable () -> Unit {

    /**
     * In carousel mode, scope and item are always null, so invoke always takes the Carousel
     * branch. The non-null activity and scroll state passed here satisfy that branch's non-null
     * assertions.
     */
    constructor(
        generalActivity: GeneralActivity,
        content: EventLayoutElementContent?,
        scrollStateHorizontal: ScrollState,
        eventInfoComposables: EventInfoComposables
    ) : this(null, {}, null, generalActivity, eventInfoComposables, content, scrollStateHorizontal)

    @Composable
    override fun invoke() = if (scope == null || item == null) Carousel() else with(scope) {
        // Read before reset and createRefs, so the comparison at the end catches any helper change
        // made while this card is built.
        val helpersHashCode = scope.helpersHashCode
        // Clears the scope before refs are created, so each recomposition creates its refs from
        // the same starting state.
        reset()
        // The destructuring order decides which ref is which: image first, then title, then
        // description.
        val (createdImageRef, createdTitleRef, createdDescriptionRef) = createRefs()
        // The image is held 15dp inside each parent edge, padded another 10dp and clipped to 16dp
        // corners. FillHeight scales it to the box height and keeps its aspect ratio.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(item.image)
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(createdImageRef, CarouselImageConstraints)
                .fillMaxWidth()
                .fillMaxHeight()
                .padding(10.dp)
                .clip(RoundedCornerShape(16.dp)),
            contentScale = ContentScale.FillHeight,
        )
        Text(
            text = item.text?.takeIf { it.isNotEmpty() }?.run {
                Utils.decodeHTMLToString(this).toString()
            } ?: "",
            modifier = Modifier
                .constrainAs(createdDescriptionRef, CarouselDescriptionConstraints)
                .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 20.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            style = TextStyle(
                color = Utils.getColor(Cache.getGeneralSkin(generalActivity!!).tertiaryColor),
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = composables.effraFamily,
                textAlign = TextAlign.Left
            )
        )
        // Remembered per description ref, so the same constraint object is reused across
        // recompositions and rebuilt only when that ref changes.
        val titleConstraints = remember(createdDescriptionRef) { CarouselTitleConstraints(createdDescriptionRef) }
        // The title sits directly above the description and is cut to one line. A null title is
        // decoded as an empty string.
        Text(
            text = Utils.decodeHTMLToString(item.title ?: ""),
            maxLines = 1,
            modifier = Modifier
                .constrainAs(createdTitleRef, titleConstraints)
                .padding(start = 20.dp, end = 20.dp, bottom = 10.dp)
                .fillMaxWidth()
                .wrapContentHeight(),
            style = TextStyle(
                color = Utils.getColor(Cache.getGeneralSkin(generalActivity!!).tertiaryColor),
                fontSize = 15.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = composables.effraFamily,
                textAlign = TextAlign.Left
            )
        )
        // Tell the layout to re-measure when helpers changed during this pass
        if (helpersHashCode != scope.helpersHashCode) {
            onHelpersChanged()
        }
    }

    @Composable
    private fun Carousel() {
        // Asserted non-null here, and scrollStateHorizontal is asserted below. The carousel-mode
        // constructor guarantees both, but the primary constructor does not.
        val generalActivity = generalActivity!!
        val displayMetrics = generalActivity.resources.displayMetrics
        val screenHeight = displayMetrics.heightPixels
        val screenDensity = displayMetrics.density
        // Pixels divided by density give dp. For example, a 2400 px tall screen at density 3.0 is
        // 800 dp, which leaves a 100 dp header image after the 700 dp subtraction.
        val screenHeightDp = screenHeight / screenDensity
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(content?.image)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .height((screenHeightDp).dp - 700.dp)
                .fillMaxWidth(),
            contentScale = ContentScale.FillBounds,
        )

        val itemsForHeight = content?.carouselItemsAsObject ?: listOf()
        var maxLength = 0
        for(carousel in itemsForHeight){
            val length = carousel.text?.length ?: 0
            if(length > maxLength){
                maxLength = length
            }
        }
        val cappedMaxLength = if(maxLength > 220) 220 else maxLength
        val adjustItemsHeight = cappedMaxLength / 32
        // Horizontally scrolling row of carousel cards
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = 85.dp)
                .horizontalScroll(scrollStateHorizontal!!),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            val carouselItems = content?.carouselItemsAsObject
            // A null or empty item list leaves the row empty. Otherwise each item gets its own
            // ConstraintLayout with no size modifier, so its content sets its size.
            carouselItems?.takeIf { it.isNotEmpty() }?.forEach { carousel ->
                ConstraintLayout(
                    modifier = Modifier
                        .padding(top = 0.dp)  // Adjust as desired for vertical spacing
                ) {
                    // Builds a CarouselConstraintContent for this item and invokes it at once with
                    // this ConstraintLayout's scope.
                    CarouselConstraintContent(composables, carousel, generalActivity)(this)
                }
            }
        }
    }
}
