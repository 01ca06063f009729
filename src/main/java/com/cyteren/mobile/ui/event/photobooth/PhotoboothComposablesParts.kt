/*
 * Builds the parts of a photobooth step screen inside one ConstraintLayout: a title, a row of
 * image tabs with the chosen image below it, a nested layout for the step itself, and a bottom
 * area with a choice button, a spinner that takes its place, and a cancel button. Each part is
 * placed with constrainAs against references the caller creates and passes in, so parts line up
 * through those shared references; TabContent, for one, ends 10dp above the yes spacer. The
 * selected index is shared by the tab row and the content column. darkGold colours the spinner.
 */
package com.cyteren.mobile.ui.event.photobooth

import android.content.Context
import android.widget.Toast
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import coil.compose.AsyncImage

/** Pieces of the photobooth step screens in [PhotoboothComposables], laid out in their ConstraintLayout. */

internal val darkGold = Color(0xFFB8860B)
internal val peach = Color(0xFFFFDAB9)

/**
 * Shows text as a short toast from whatever Context the caller holds.
 */
internal fun Context.toast(text: String) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()

/** Title at the top of the screen. */
@Composable
internal fun ConstraintLayoutScope.Toolbar(ref: ConstrainedLayoutReference) {
    // Placed 20dp from the parent's top and start, independent of every other part.
    Text("Photobooth", color = Color.White, fontSize = 20.sp, fontFamily = PhotoboothComposables.poppinsFamily,
        modifier = Modifier.constrainAs(ref) { top.linkTo(parent.top, 20.dp); start.linkTo(parent.start, 20.dp) })
}

/** One tab per choice, above the content area; a tap reports the tab index. */
@Composable
internal fun ConstraintLayoutScope.TabTriggers(content: ConstrainedLayoutReference, selectedTabIndex: Int, tabs: List<String>, onSelect: (Int) -> Unit) {
    // With no tabs nothing is drawn, which also keeps coerceIn below from getting the empty range
    // 0 to -1, which would throw.
    if (tabs.isEmpty()) return
    // The row's indicator gets the index clamped to 0..size-1, e.g. 5 with three tabs becomes 2.
    TabRow(selectedTabIndex = selectedTabIndex.coerceIn(0, tabs.size - 1), containerColor = Color.Transparent,
        indicator = ComposableSingletonsPhotoboothComposablesKt.lambda_2,
        modifier = Modifier.constrainAs(createRef()) { bottom.linkTo(content.top, 10.dp); start.linkTo(parent.start); end.linkTo(parent.end) }) {
        // Each string is an image model loaded by Coil into a 64dp square; onSelect gets the
        // position, not the string.
        tabs.forEachIndexed { index, image ->
            Tab(selected = selectedTabIndex == index, onClick = { onSelect(index) }) {
                AsyncImage(model = image, contentDescription = "", modifier = Modifier.size(64.dp), contentScale = ContentScale.Fit)
            }
        }
    }
}

/** The chosen tab's image between the toolbar and the confirm area. */
@Composable
internal fun ConstraintLayoutScope.TabContent(ref: ConstrainedLayoutReference, selectedTabIndex: Int, yes: ConstrainedLayoutReference, tabs: List<String>, scrollState: ScrollState) {
    // Pinned 140dp below the parent top and 10dp above yes; fillToConstraints makes its height
    // that gap, and scrollState scrolls an image taller than the gap.
    Column(Modifier.constrainAs(ref) {
        top.linkTo(parent.top, 140.dp); bottom.linkTo(yes.top, 10.dp); start.linkTo(parent.start); end.linkTo(parent.end)
        height = Dimension.fillToConstraints
    }.fillMaxWidth().verticalScroll(scrollState), horizontalAlignment = Alignment.CenterHorizontally) {
        // getOrNull draws nothing for an index outside the list, such as -1 or one past the end,
        // instead of throwing.
        tabs.getOrNull(selectedTabIndex)?.let {
            AsyncImage(model = it, contentDescription = "", modifier = Modifier.fillMaxWidth(), contentScale = ContentScale.FillWidth)
        }
    }
}

/** The step's own screen (photo, choices, step tabs), laid out in its own ConstraintLayout over the content area. */
@Composable
internal fun ConstraintLayoutScope.StepContent(content: ConstrainedLayoutReference, step: @Composable ConstraintLayoutScope.() -> Unit) {
    // The nested layout runs from content's top to the parent bottom and fills both ways, so the
    // step's own constraints refer to this box rather than to the outer screen.
    ConstraintLayout(Modifier.constrainAs(createRef()) {
        top.linkTo(content.top); bottom.linkTo(parent.bottom); start.linkTo(parent.start); end.linkTo(parent.end)
        height = Dimension.fillToConstraints; width = Dimension.fillToConstraints
    }) { step() }
}

/** Confirm area at the bottom, holding the picker. */
@Composable
internal fun ConstraintLayoutScope.yesAction(yesText: ConstrainedLayoutReference?, yesCueBar: ConstrainedLayoutReference?, yes: ConstrainedLayoutReference, picker: ConstrainedLayoutReference?) {
    // Only yes is placed: a 140dp spacer at the parent's bottom start that other parts, such as
    // TabContent, link to.
    Spacer(Modifier.height(140.dp).constrainAs(yes) { bottom.linkTo(parent.bottom); start.linkTo(parent.start) })
}

/** Button applying the current choice. */
@Composable
internal fun ConstraintLayoutScope.picker(ref: ConstrainedLayoutReference, pickerText: String, pullText: String, pickerMessage: @Composable (Int) -> String,
    pickerColor: () -> Color, pickerBgColor: () -> Color, action: () -> Unit) {
    // Sits 70dp above the parent bottom, centred; pickerRefreshing uses the same constraints, so
    // its spinner takes exactly this place.
    Column(Modifier.constrainAs(ref) { bottom.linkTo(parent.bottom, 70.dp); start.linkTo(parent.start); end.linkTo(parent.end) },
        horizontalAlignment = Alignment.CenterHorizontally) {
        Text(pickerText, color = Color.White)
        // The colour lambdas are read each time this Column composes, so new colours show on the
        // next recomposition.
        Button(onClick = action, colors = ButtonDefaults.buttonColors(containerColor = pickerBgColor(), contentColor = pickerColor())) { Text(pullText) }
    }
}

/** Shown in place of the picker while the choice is applied. */
@Composable
internal fun ConstraintLayoutScope.pickerRefreshing(ref: ConstrainedLayoutReference) {
    CircularProgressIndicator(color = darkGold,
        modifier = Modifier.constrainAs(ref) { bottom.linkTo(parent.bottom, 70.dp); start.linkTo(parent.start); end.linkTo(parent.end) })
}

/**
 * A zero-size anchor at the parent's bottom end that draws nothing.
 */
@Composable
internal fun ConstraintLayoutScope.no(ref: ConstrainedLayoutReference) {
    Spacer(Modifier.constrainAs(ref) { bottom.linkTo(parent.bottom); end.linkTo(parent.end) })
}

/** Leaves the step without applying anything. */
@Composable
internal fun ConstraintLayoutScope.cancel(ref: ConstrainedLayoutReference, update: () -> Unit) {
    // Placed 20dp in from the bottom start; update runs on each tap.
    TextButton(onClick = update, modifier = Modifier.constrainAs(ref) { bottom.linkTo(parent.bottom, 20.dp); start.linkTo(parent.start, 20.dp) }) {
        Text("Cancel", color = Color.White)
    }
}
