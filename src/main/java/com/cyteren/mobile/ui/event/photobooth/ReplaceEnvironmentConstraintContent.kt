/*
 * Draws a vertical stack of three views inside a ConstraintLayout scope: a tappable card showing a
 * bitmap, a horizontally scrolling row of environment thumbnails, and a coloured strip at the
 * bottom. The constructor captures the scope, callbacks and state, and invoke() must run during
 * composition of that ConstraintLayout's content. It resets the scope and creates three refs. It
 * then chains the first view above the second and the second above the third, with the third
 * pinned to the parent's bottom. Tapping the card passes the displayed bitmap to the fragment's
 * removeEnvironment.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyteren.mobile.ui.event.photobooth

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.core.content.ContextCompat
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.cyteren.mobile.R
import com.cyteren.mobile.engine.model.data.Photobooth

/**
 * Holds everything invoke() needs, so a caller builds an instance and then calls it like a
 * composable function.
 */
class ReplaceEnvironmentConstraintContent(
    private val scope: ConstraintLayoutScope,
    private val changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val photobooth: Photobooth?,
    private val scrollStateHorizontal: ScrollState,
    private val fragment: PhotoboothFragment,
    private val bitmap: Bitmap
) {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        val content = this@ReplaceEnvironmentConstraintContent
        // Read before reset() so the check at the end can tell whether composing this content
        // changed the scope's helpers.
        val helpersHashCode = content.scope.helpersHashCode
        // Clears the scope's reference bookkeeping from any earlier composition before the new
        // refs are created.
        content.scope.reset()
        // The three refs form a chain up from the bottom: component3 sits on the parent bottom,
        // component2 sits 20dp above it, and component1 sits 20dp above component2.
        val createRefsFor = content.scope.createRefs()
        val component1 = createRefsFor.component1()
        val component2 = createRefsFor.component2()
        val component3 = createRefsFor.component3()
        val modifier = with(content.scope) {
            Modifier.constrainAs(
                ref = component1,
                constrainBlock = {
                    start.linkTo(parent.start)
                    bottom.linkTo(component2.top, margin = 20.dp)
                    end.linkTo(parent.end)
                }
            )
        }
        // Tapping the card hands the same bitmap that the card displays to the fragment.
        Card(
            onClick = {
                content.fragment.removeEnvironment(content.bitmap)
            },
            modifier = modifier.fillMaxWidth().wrapContentHeight(),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 4.dp
            ),
            shape = RoundedCornerShape(size = 16.dp)
        ) {
            // FillWidth scales the bitmap to the card's width and keeps its aspect ratio, so the
            // card's height follows the image.
            Image(
                bitmap = content.bitmap.asImageBitmap(),
                contentDescription = "",
                modifier = Modifier.fillMaxWidth(),
                contentScale = ContentScale.FillWidth
            )
        }
        // The thumbnail row is composed only when a photobooth is present. A null environments
        // list inside it leaves the row empty.
        if (content.photobooth != null) {
            val modifier2 = with(content.scope) {
                Modifier.constrainAs(
                    ref = component2,
                    constrainBlock = {
                        bottom.linkTo(component3.top, margin = 20.dp)
                        start.linkTo(parent.start, margin = 0.dp)
                    }
                )
            }
            // The scroll state comes from outside, so the row can be wider than the screen and
            // keeps its scroll position across recompositions.
            val fillMaxWidth = modifier2.fillMaxWidth().wrapContentHeight().horizontalScroll(
                content.scrollStateHorizontal
            )
            Row(modifier = fillMaxWidth) {
                val environmentList = content.photobooth.environments
                if (environmentList != null) {
                    for (photoboothEnvironment in environmentList) {
                        // Padding is applied before clip, so each 150x84dp slot shows a 140x84dp
                        // rounded tile followed by a 10dp gap.
                        val modifier3 =
                            Modifier.width(150.dp).height(84.dp).padding(end = 10.dp).clip(
                                RoundedCornerShape(16.dp, 16.dp, 16.dp, 16.dp)
                            )
                        val composeContext = LocalContext.current
                        Surface(
                            modifier = modifier3,
                            color = Color(ContextCompat.getColor(composeContext, R.color.dark_blue))
                        ) {
                            // Coil loads the environment's file asynchronously and shows
                            // default_logo until it arrives. Fit keeps the whole image inside the
                            // tile. A null entry in the list throws at the !! operator.
                            AsyncImage(
                                model = ImageRequest.Builder(LocalContext.current)
                                    .data(photoboothEnvironment!!.file).crossfade(true).build(),
                                contentDescription = "",
                                contentScale = ContentScale.Fit,
                                placeholder = painterResource(R.drawable.default_logo)
                            )
                        }
                    }
                }
            }
        }
        // This is the base of the chain: it is anchored to the parent's bottom and stretched to
        // the parent's full width.
        val modifier4 = with(content.scope) {
            Modifier.constrainAs(
                ref = component3,
                constrainBlock = {
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start, margin = 0.dp)
                    width = Dimension.matchParent
                }
            )
        }.fillMaxWidth().wrapContentHeight()

        val composeContext2 = LocalContext.current
        // The Surface has no content, so it only paints the photobooth_tab_unselected colour
        // across the full width.
        Surface(
            modifier = modifier4,
            color = Color(ContextCompat.getColor(composeContext2, R.color.photobooth_tab_unselected))
        ) {
        }
        // Notify the layout when helper constraints changed while composing the content
        if (content.scope.helpersHashCode != helpersHashCode) {
            content.onHelpersChanged()
        }
    }
}
