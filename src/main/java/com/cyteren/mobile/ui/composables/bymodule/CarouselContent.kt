package com.cyteren.mobile.ui.composables.bymodule

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.engine.model.data.EventLayoutElementCarousel
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.utils.Utils

/**
 * Lays out one carousel item: image filling the area, description at the bottom, one-line title
 * just above it. generalActivity must be non-null when this runs.
 */
class CarouselContent(
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val item: EventLayoutElementCarousel,
    private val generalActivity: GeneralActivity?,
    private val composables: EventInfoComposables,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() = with(scope) {
        // Read before reset() so a helper change made during this pass shows up in the check at
        // the end.
        val helpersHashCode = scope.helpersHashCode
        // Clears earlier references so createRefs yields matching references on every
        // recomposition.
        reset()
        val (createdImageRef, createdTitleRef, createdDescriptionRef) = createRefs()
        // The 15.dp constraint margin plus 10.dp padding insets the image 25.dp on each side.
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
        // Keyed on the description reference, so the title constraints are rebuilt only when that
        // reference changes.
        val titleConstraints = remember(createdDescriptionRef) { CarouselTitleConstraints(createdDescriptionRef) }
        // Title is limited to one line; its bottom follows the description's top.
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
}
