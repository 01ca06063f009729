/*
 * Holds reusable composable lambdas for the photobooth screen: four draw a transparent tab
 * indicator and two draw a 65 by 65 dp icon from a drawable resource, and PhotoboothOverlayTabs
 * uses lambda_1 as its ScrollableTabRow indicator.
 */
package com.cyteren.mobile.ui.event.photobooth

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.TabPosition
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.cyteren.mobile.R

object ComposableSingletonsPhotoboothComposablesKt {
    // Tab indicators are drawn transparent so the tab row shows no underline.
    internal val lambda_1: @Composable (List<TabPosition>) -> Unit = {
        TabRowDefaults.Indicator(color = Color.Transparent)
    }

    /**
     * Same as lambda_1; it ignores the tab positions it receives because nothing visible is drawn.
     */
    internal val lambda_2: @Composable (List<TabPosition>) -> Unit = {
        TabRowDefaults.Indicator(color = Color.Transparent)
    }

    internal val lambda_3: @Composable (List<TabPosition>) -> Unit = {
        TabRowDefaults.Indicator(color = Color.Transparent)
    }

    /**
     * Download icon at a fixed 65 dp square; the null content description gives accessibility
     * services no label for it.
     */
    internal val lambda_4: @Composable () -> Unit = {
        Image(
            painterResource(R.drawable.round_download_alt_24),
            null,
            Modifier.height(65.dp).width(65.dp)
        )
    }

    /**
     * Drawn like lambda_4, differing only in the link drawable.
     */
    internal val lambda_5: @Composable () -> Unit = {
        Image(
            painterResource(R.drawable.round_link_24),
            null,
            Modifier.height(65.dp).width(65.dp)
        )
    }

    internal val lambda_6: @Composable (List<TabPosition>) -> Unit = {
        TabRowDefaults.Indicator(color = Color.Transparent)
    }
}
