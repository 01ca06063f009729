/*
 * Draws one partner's logo inside a Column as a clickable, fixed-size image that Coil loads
 * asynchronously from item.image. Width and height come from two FloatRef holders, read as dp on
 * each composition, so whoever owns the refs sets the size. Tapping the logo runs
 * PartnerCardClickAction, which opens the partner fragment for this partner.
 */
package com.cyteren.mobile.ui.composables.bymodule

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.cyteren.mobile.R
import com.cyteren.mobile.engine.model.data.EventLayoutElementPartner
import com.cyteren.mobile.ui.general.GeneralActivity
import kotlin.jvm.internal.Ref

/**
 * The refs are plain holders, not Compose state, so changing them does not by itself trigger a
 * recomposition.
 */
class PartnerLogoContent(
    private val widthP: Ref.FloatRef,
    private val heightP: Ref.FloatRef,
    private val item: EventLayoutElementPartner,
    private val generalActivity: GeneralActivity,
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(p1: ColumnScope) {
        with(p1) {
            // For example, widthP 120 and heightP 60 give a 120 by 60 dp tap target and image box.
            val modifier = Modifier
                .clickable(onClick = PartnerCardClickAction(item, generalActivity))
                .width(widthP.element.dp)
                .height(heightP.element.dp)
            // LocalContext is a composition local, so it is read here during composition for the
            // ImageRequest builder.
            val context = LocalContext.current
            // The default_logo drawable shows while loading, and ContentScale.Fit keeps the aspect
            // ratio inside the box.
            AsyncImage(
                model = ImageRequest.Builder(context)
                    .data(item.image)
                    .crossfade(true) // Aplica una transición suave al cargar la imagen
                    .build(),
                contentDescription = "",
                modifier = modifier,
                placeholder = painterResource(id = R.drawable.default_logo),
                contentScale = ContentScale.Fit
            )
        }
    }


}
