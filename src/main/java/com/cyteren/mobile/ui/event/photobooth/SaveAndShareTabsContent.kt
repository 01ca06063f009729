/*
 * Shows a two-tab bar whose selected index lives in remembered state. Clicking a tab stores that
 * tab's index, which recomposes the bar with the tab selected.
 */
package com.cyteren.mobile.ui.event.photobooth

import android.graphics.Bitmap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import kotlin.Unit

class SaveAndShareTabsContent(private val fragment: PhotoboothFragment, private val bitmap: Bitmap) {

    @Composable
    operator fun invoke(composer: Composer, changed: Int) {
        // Remember keeps the index across recompositions; it starts at 0, the first tab.
        val tabIndexState = remember { mutableStateOf(0) }
        val tabs = { listOf("", "") }()
        TabRow(
            selectedTabIndex = tabIndexState.value,
            indicator = {},
            divider = {}
        ) {
            // One Tab is created per list entry, so the list's length of two sets the tab count.
            tabs.forEachIndexed { index, _ ->
                Tab(
                    selected = tabIndexState.value == index,
                    onClick = SelectSaveAndShareTabAction(index, tabIndexState),
                    text = {},
                )
            }
        }
    }
}
