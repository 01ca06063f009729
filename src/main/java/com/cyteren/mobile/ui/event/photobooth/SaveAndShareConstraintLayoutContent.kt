/*
 * Builds the save-and-share screen in a ConstraintLayout: a photo card above a horizontally
 * scrolling row of save and share buttons, above a tabs bar. Each child's constraint object links
 * its bottom to the top of the next child down, so positions resolve bottom-up: tabs 30 dp above
 * the parent's bottom, buttons 20 dp above the tabs, and the photo 20 dp above the buttons. The
 * file-level suppression allows access to non-public members of the scope, such as its helper
 * hash.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyteren.mobile.ui.event.photobooth

import android.graphics.Bitmap
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.core.content.ContextCompat
import com.cyteren.mobile.R
import kotlin.Unit

class SaveAndShareConstraintLayoutContent(private val scope: ConstraintLayoutScope, private val changed: Int, private val onHelpersChanged: Function0<Unit>, private val scrollStateHorizontal: ScrollState, private val bitmap: Bitmap, private val fragment: PhotoboothFragment) {

    @Composable
    operator fun invoke(composer: Composer, changed: Int) {
        // Read before reset so it can be compared once all children are composed.
        val helpersHashCode = scope.helpersHashCode
        // Reset must run before createRefs so that reference creation starts over on every
        // recomposition.
        scope.reset()
        val createRefs = scope.createRefs()
        // The destructuring order fixes the roles: first is the photo, second the button row, and
        // third the tabs bar.
        val photoRef = createRefs.component1()
        val saveAndShareRef = createRefs.component2()
        val tabsMainRef = createRefs.component3()
        Card(
            modifier = with(scope) { Modifier.constrainAs(photoRef, SaveAndShareRefConstraint(saveAndShareRef)) }
                .fillMaxWidth()
                .wrapContentHeight(),
            shape = RoundedCornerShape(16.dp),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 4.dp,
            ),
            content = { SaveAndShareBitmapImage(bitmap)(this, currentComposer, 0) },
        )
        // Two 150 dp buttons need 300 dp, so on narrower screens the row scrolls instead of
        // clipping them.
        Row(
            modifier = with(scope) { Modifier.constrainAs(saveAndShareRef, TabsMainConstraint(tabsMainRef)) }
                .fillMaxWidth()
                .wrapContentHeight()
                .horizontalScroll(scrollStateHorizontal),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Padding comes before clip, so the rounded clip covers 140 by 84 dp and the last 10
            // dp form the gap to the next button. A new action object is built on each click.
            Surface(
                onClick = { SavePhotoboothAction(fragment, bitmap).invoke() },
                modifier = Modifier
                    .width(150.dp)
                    .height(84.dp)
                    .padding(end = 10.dp)
                    .clip(RoundedCornerShape(16.dp)),
                color = Color(ContextCompat.getColor(LocalContext.current, R.color.dark_blue)),
                content = {},
            )
            Surface(
                onClick = { SharePhotoboothAction(fragment, bitmap).invoke() },
                modifier = Modifier
                    .width(150.dp)
                    .height(84.dp)
                    .padding(end = 10.dp)
                    .clip(RoundedCornerShape(16.dp)),
                color = Color(ContextCompat.getColor(LocalContext.current, R.color.dark_blue)),
                content = {},
            )
        }
        Surface(
            modifier = with(scope) { Modifier.constrainAs(tabsMainRef, SaveAndShareBottomConstraint) }
                .fillMaxWidth()
                .wrapContentHeight(),
            color = Color(ContextCompat.getColor(
                LocalContext.current,
                R.color.photobooth_tab_unselected
            )),
            content = { SaveAndShareTabsContent(fragment, bitmap)(currentComposer, 0) },
        )
        // Let the layout know when helpers were added or removed during this pass
        if (scope.helpersHashCode != helpersHashCode) {
            onHelpersChanged.invoke()
        }
    }
}
