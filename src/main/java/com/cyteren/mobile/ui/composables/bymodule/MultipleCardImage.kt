/*
 * Shows a multiple-card item's image across the full card width, loading it asynchronously with
 * Coil. The image crossfades in when it arrives, and the bundled default logo is painted as a
 * placeholder until then.
 */
package com.cyteren.mobile.ui.composables.bymodule

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Scale
import com.cyteren.mobile.R
import com.cyteren.mobile.engine.model.data.EventLayoutElementMultipleCard

internal class MultipleCardImage(private val item: EventLayoutElementMultipleCard?) {
    @Composable
    operator fun invoke(thisCard: ColumnScope) {
        // Height wraps the loaded image, which ContentScale.FillWidth scales to the card width
        // while keeping its aspect ratio.
        val modifier = Modifier.fillMaxWidth().wrapContentHeight()
        val context = LocalContext.current
        val builder = ImageRequest.Builder(context)
        // Although the constructor accepts a null item, item!! makes a non-null item a
        // precondition: a null item throws NullPointerException here.
        AsyncImage(
            model = builder.data(item!!.image).crossfade(true).scale(Scale.FILL).build(),
            contentDescription = "",
            modifier = modifier,
            placeholder = painterResource(id = R.drawable.default_logo),
            contentScale = ContentScale.FillWidth
        )
    }
}
