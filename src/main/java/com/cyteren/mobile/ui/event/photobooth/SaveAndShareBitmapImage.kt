/*
 * Draws the photobooth bitmap as the content of the photo card, stretched across the card's full
 * width.
 */
package com.cyteren.mobile.ui.event.photobooth

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import kotlin.Unit

class SaveAndShareBitmapImage(private val bitmap: Bitmap) {

    @Composable
    operator fun invoke(thisCard: ColumnScope, composer: Composer, changed: Int) {
        // FillWidth scales the bitmap to the available width and keeps its aspect ratio, so height
        // follows; for example, a 1000×1500 bitmap shown 360 dp wide takes 540 dp of height.
        Image(
            bitmap = bitmap.asImageBitmap(),
            contentDescription = "",
            modifier = Modifier.fillMaxWidth(),
            contentScale = ContentScale.FillWidth,
        )
    }
}
