/*
 * Renders the photobooth step picker: the numbered labels above appear as white text on a
 * scrollable tab row that uses lambda_1's transparent indicator. The selected tab is a remembered
 * index. A click passes that index and state to TabSelectAction, invokes the result, and then runs
 * the matching fragment step.
 */
@file:JvmName("PhotoboothComposablesKt")

package com.cyteren.mobile.ui.event.photobooth

import android.graphics.Bitmap
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

private const val TAB_OVERLAY = "1. Add overlay"
private const val TAB_ENVIRONMENT = "2. Replace environment"
private const val TAB_STICKERS = "3. Add stickers"
private const val TAB_SAVE_AND_SHARE = "4. Save and share"

/** Tab strip of the photobooth steps; picking a tab opens that step for the same bitmap. */
@Composable
internal fun PhotoboothOverlayTabs(fragment: PhotoboothFragment, bitmap: Bitmap) {
    // Starts on the overlay tab at index 0, and remember keeps the index across recompositions.
    val tabIndexState = remember { mutableStateOf(0) }
    val tabs = listOf(TAB_OVERLAY, TAB_ENVIRONMENT, TAB_STICKERS, TAB_SAVE_AND_SHARE)
    // Kept in the same order as tabs, and steps[index] throws if this list is shorter.
    val steps = listOf(fragment::populatePhotoboothOverlays, fragment::populatePhotoboothReplaceEnvironment,
        fragment::populatePhotoboothAddStickers, fragment::populatePhotoboothSaveAndShare)
    ScrollableTabRow(selectedTabIndex = tabIndexState.value, indicator = ComposableSingletonsPhotoboothComposablesKt.lambda_1) {
        tabs.forEachIndexed { index, title ->
            Tab(selected = tabIndexState.value == index, text = { Text(title, color = Color.White) }, onClick = {
                TabSelectAction(index, tabIndexState)()
                steps[index](bitmap)
            })
        }
    }
}
