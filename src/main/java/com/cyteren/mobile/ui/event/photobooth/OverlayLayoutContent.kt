/*
 * Lays out a photobooth screen inside a constraint layout scope: a card showing the captured
 * bitmap, a horizontally scrollable row of overlay thumbnails beneath it, and the tab bar near the
 * bottom. The constructor stores the scope, scroll state, bitmap and fragment, and each call to
 * invoke emits the children inside that scope. The vertical stack is anchored from the bottom up.
 * The tabs sit 30dp above the parent bottom, the row sits 20dp above the tabs, and the card sits
 * 20dp above the row. Each call ends by comparing the scope's helpers hash with the value taken
 * before reset and notifying the caller if it differs.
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
import androidx.core.content.ContextCompat
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.cyteren.mobile.R
import com.cyteren.mobile.engine.model.data.Photobooth

class OverlayLayoutContent(
    scope: ConstraintLayoutScope,
    changed: Int,
    private val onHelpersChanged: () -> Unit,
    private val photobooth: Photobooth?,
    scrollStateHorizontal: ScrollState,
    bitmap: Bitmap,
    fragment: PhotoboothFragment
) {
    /**
     * The constraint layout scope used to create the references and constrain the children.
     */
    private val scope: ConstraintLayoutScope
    private val changed: Int
    private val scrollStateHorizontal: ScrollState
    private val bitmap: Bitmap
    private val fragment: PhotoboothFragment

    init {
        this.scope = scope
        this.changed = changed
        this.scrollStateHorizontal = scrollStateHorizontal
        this.bitmap = bitmap
        this.fragment = fragment
    }

    /**
     * Lays out the photo card, the row of overlays above the tabs and the tabs at the bottom.
     * Calls [onHelpersChanged] when the layout helpers changed during this pass.
     */
    @Composable
    operator fun invoke() {
        // Taken before reset so the check at the end can tell whether this pass changed the
        // helpers.
        val helpersHashCode = scope.helpersHashCode
        // Clearing the scope first means the references below are created fresh on every
        // recomposition instead of adding to those from an earlier pass.
        scope.reset()
        val refs = scope.createRefs()
        // The destructured refs are assigned by position: first the card, second the row, third
        // the tabs.
        val photoboothCardRef = refs.component1()
        val horizontalScrollableRowRef = refs.component2()
        val photoboothTabsRef = refs.component3()
        with(scope) {
            Card(
                modifier = Modifier
                    .constrainAs(photoboothCardRef) {
                        start.linkTo(parent.start)
                        // The card's position depends on the row's top. When photobooth is null,
                        // the row is not emitted and no child is constrained to its reference.
                        bottom.linkTo(horizontalScrollableRowRef.top, 20.dp)
                        end.linkTo(parent.end)
                    }
                    .fillMaxWidth()
                    .wrapContentHeight(),
                shape = RoundedCornerShape(16.dp),
                elevation = CardDefaults.cardElevation(defaultElevation = 4.dp)
            ) {
                // FillWidth stretches the bitmap to the card's width and scales its height to keep
                // the aspect ratio, so wrapContentHeight on the card follows the photo.
                Image(
                    bitmap.asImageBitmap(),
                    "",
                    Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth
                )
            }
            // A null photobooth skips the whole overlay row; the card and tabs are still emitted.
            if (photobooth != null) {
                Row(
                    modifier = Modifier
                        .constrainAs(horizontalScrollableRowRef) {
                            bottom.linkTo(photoboothTabsRef.top, 20.dp)
                            start.linkTo(parent.start, 0.dp)
                        }
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .horizontalScroll(scrollStateHorizontal)
                ) {
                    if (photobooth.overlays != null) {
                        for (item in photobooth.overlays!!) {
                            // Each overlay gets a fixed 150x84dp tile. The end padding comes
                            // before the clip, so the 10dp gap between tiles stays outside the
                            // rounded 140x84dp area.
                            Surface(
                                modifier = Modifier
                                    .width(150.dp)
                                    .height(84.dp)
                                    .padding(end = 10.dp)
                                    .clip(RoundedCornerShape(16.dp, 16.dp, 16.dp, 16.dp)),
                                color = Color(ContextCompat.getColor(LocalContext.current, R.color.dark_blue))
                            ) {
                                // Loads the overlay's file asynchronously with a crossfade and
                                // shows the default logo until it arrives. Fit keeps the whole
                                // overlay visible inside the tile.
                                AsyncImage(
                                    model = ImageRequest.Builder(LocalContext.current)
                                        .data(item.file)
                                        .crossfade(true)
                                        .build(),
                                    contentDescription = "",
                                    placeholder = painterResource(R.drawable.default_logo),
                                    contentScale = ContentScale.Fit
                                )
                            }
                        }
                    }
                }
            }
            Surface(
                modifier = Modifier
                    .constrainAs(photoboothTabsRef) {
                        start.linkTo(parent.start)
                        // This is the only child tied to the parent's bottom, so it fixes the
                        // vertical position of the whole stack.
                        bottom.linkTo(parent.bottom, 30.dp)
                        end.linkTo(parent.end)
                    }
                    .fillMaxWidth()
                    .wrapContentHeight(),
                color = Color(ContextCompat.getColor(LocalContext.current, R.color.photobooth_tab_selected))
            ) {
                PhotoboothOverlayTabs(fragment, bitmap)
            }
        }
        // The callback fires only when the helpers hash differs from the value captured at the
        // start of this call.
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged()
        }
    }
}
