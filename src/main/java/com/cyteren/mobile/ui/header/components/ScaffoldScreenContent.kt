/*
 * Builds a screen frame in Jetpack Compose: a header row and, below it, a panel with rounded top
 * corners that hosts the caller's content. The header takes its logo source and avatar URL from
 * the state object, while the close icon and avatar are shown only when the caller's flags ask for
 * them. Taps on those two elements go only to the supplied callbacks, and the function keeps no
 * state of its own.
 */
package com.cyteren.mobile.ui.header.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.cyteren.mobile.R
import com.cyteren.mobile.ui.BLACK
import com.cyteren.mobile.ui.CCHBC_Gray
import com.cyteren.mobile.ui.WHITE
import com.cyteren.mobile.ui.header.ScaffoldContract

/**
 * Passing null for backgroundImageRes leaves the panel without a background image, and content is
 * drawn inside the panel.
 */
@Composable
fun ScaffoldScreenContent(
    state: ScaffoldContract.State,
    shouldDisplayBackButton: Boolean,
    onNavigateBack: () -> Unit,
    shouldDisplayProfileImage: Boolean,
    onProfileImageClick: () -> Unit,
    modifier: Modifier = Modifier,
    @DrawableRes backgroundImageRes: Int? = R.drawable.cchbc_background,
    content: @Composable () -> Unit
) {
    // The caller's modifier is applied first, so fillMaxSize and the white background are chained
    // after whatever the caller passes.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(colorResource(R.color.white)),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(modifier = Modifier.height(12.dp))

        // The logo, the close icon and the avatar are all children of this one Box and are placed
        // with center, start and end alignment, so they share one row and may overlap on narrow
        // screens.
        Box(
            modifier = Modifier
                .fillMaxWidth()
        ) {
            // A null logo draws nothing, and an empty string draws the bundled logo drawable. Any
            // other value, for example a URL string, is loaded remotely.
            state.logo?.let {
                if (it.isEmpty()) {
                    Image(
                        painter = painterResource(id = R.drawable.cchbc_connect_logo),
                        contentDescription = null,
                        modifier = Modifier
                            .height(64.dp)
                            .align(Alignment.Center),
                        contentScale = ContentScale.FillHeight
                    )
                } else {
                    // Coil loads the logo with a crossfade, at a fixed height of 64dp and with the
                    // width following the image's aspect ratio.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(state.logo)
                            .crossfade(true)
                            .build(),
                        contentDescription = null,
                        modifier = Modifier
                            .height(64.dp)
                            .align(Alignment.Center),
                        contentScale = ContentScale.FillHeight
                    )
                }
            }

            if (shouldDisplayBackButton) {
                // Because clickable comes after padding and size in the chain, the tap target is
                // the 36dp icon only and does not include the 20dp start padding.
                Icon(
                    painter = painterResource(id = R.drawable.close_white),
                    contentDescription = "Back",
                    modifier = Modifier
                        .padding(start = 20.dp)
                        .size(36.dp)
                        .align(Alignment.CenterStart)
                        .clickable { onNavigateBack() },
                    tint = CCHBC_Gray
                )
            }

            if (shouldDisplayProfileImage) {
                // The avatar shows the same light avatar drawable while it loads and when loading
                // fails. Clip comes before border and background, so both are drawn within the
                // circle.
                AsyncImage(
                    model = state.imageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .padding(end = 24.dp)
                        .size(48.dp)
                        .clip(CircleShape)
                        .border(
                            width = 2.dp,
                            color = colorResource(R.color.cchbcRedAccent),
                            shape = CircleShape
                        )
                        .background(colorResource(R.color.white))
                        .clickable { onProfileImageClick() }
                        .align(Alignment.CenterEnd),
                    placeholder = painterResource(id = R.drawable.avatar_light),
                    error = painterResource(id = R.drawable.avatar_light),
                    contentScale = ContentScale.Crop
                )
            }
        }

        Spacer(modifier = Modifier.height(16.dp))

        // A single radius is shared by the clip, the border and the gradient overlay so their
        // rounded corners line up exactly.
        val cornerRadius = 20.dp
        // This Box has no size modifier, so it wraps its largest child rather than filling the
        // remaining height.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius))
                .border(
                    width = 0.5.dp,
                    color = CCHBC_Gray.copy(alpha = 0.5f),
                    shape = RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius)
                )
                .background(color = WHITE)
        ) {

            // A Box draws its children in order, so the background image sits underneath the
            // caller's content.
            if (backgroundImageRes != null) {
                AsyncImage(
                    model = backgroundImageRes,
                    contentDescription = null,
                    modifier = Modifier.fillMaxWidth(),
                    contentScale = ContentScale.FillWidth
                )
            }

            // The gradient Box after this call is drawn last, so it shades the top 28dp of both
            // the background image and the content.
            content()

            // Add subtle shadow-like effect at the top
            Box(
                modifier = Modifier
                    .height(28.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(topStart = cornerRadius, topEnd = cornerRadius))
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                BLACK.copy(alpha = 0.12f),
                                Color.Transparent
                            )
                        )
                    )
            )
        }
    }
}

/**
 * The preview keeps the default background image and passes an empty content lambda, so only the
 * header and the empty panel are rendered.
 */
@Preview
@Composable
fun MainHeaderScreenContentPreview() {
    // The URL string is passed as the first constructor argument of ScaffoldContract.State, and
    // both flags are true, so the close icon and the avatar both appear in the preview.
    ScaffoldScreenContent(
        state = ScaffoldContract.State(
            "https://www.example.com/image.jpg"
        ),
        shouldDisplayBackButton = true,
        onNavigateBack = {},
        shouldDisplayProfileImage = true,
        onProfileImageClick = {},
        content = {

        }
    )
}
