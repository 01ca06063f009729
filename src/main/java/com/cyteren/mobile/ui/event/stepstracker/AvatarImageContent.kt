/*
 * Draws a leaderboard entry's avatar in a fixed 50 by 50 dp box. Coil loads the image
 * asynchronously from the entry's image data, and ContentScale.Fit keeps the whole picture inside
 * the box without cropping.
 */
package com.cyteren.mobile.ui.event.stepstracker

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
import com.cyteren.mobile.engine.model.data.StepscounterLeaderboardItem

internal class AvatarImageContent(
    private val item: StepscounterLeaderboardItem,
) {

    @Composable
    operator fun invoke(cardScope: ColumnScope) {
        // The avatar_dark drawable shows while the request is loading. The request is built from
        // the current composition's context each time this composable runs.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .data(item.image)
                .build(),
            contentDescription = "",
            modifier = Modifier
                .width(50.dp)
                .height(50.dp),
            placeholder = painterResource(R.drawable.avatar_dark),
            contentScale = ContentScale.Fit,
        )
    }
}
