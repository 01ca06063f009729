/*
 * Draws an event footer: the event logo pinned to the left edge and, on the right, a row of social
 * icons. There is one icon for each of the facebook, instagram, linkedin and twitter values on
 * content that is neither null nor empty. The logo is loaded asynchronously by Coil from
 * fragment.eventLogo. Tapping an icon builds the matching FooterOpen handler from generalActivity
 * and content and invokes it straight away.
 */
package com.cyteren.mobile.ui.composables.bymodule

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.size.Scale
import com.cyteren.mobile.R
import com.cyteren.mobile.engine.model.data.EventLayoutElementContent
import com.cyteren.mobile.ui.event.eventinfo.EventInfoFragment
import com.cyteren.mobile.ui.general.GeneralActivity

@Composable
internal fun SimpleFooterConstraintLayout(
    fragment: EventInfoFragment,
    content: EventLayoutElementContent,
    generalActivity: GeneralActivity
) {
    ConstraintLayout(Modifier
        .fillMaxWidth()
        .padding(6.dp)) {
        // These references tie the logo and the link row to their constraints; each is centered
        // vertically on the parent, so the shorter one lines up with the middle of the taller one.
        val (elogo, alinks) = createRefs()
        // The logo is fixed at 70dp wide and wraps its height. default_logo is shown while the
        // image loads.
        AsyncImage(model = ImageRequest.Builder(LocalContext.current)
            .data(fragment.eventLogo)
            .crossfade(true)
            .scale(Scale.FIT)
            .build(),
            contentDescription = "",
            modifier = Modifier
                .constrainAs(elogo) {
                    // With the 6dp outer padding, the logo's left edge sits 6dp in from the
                    // footer's edge.
                    start.linkTo(parent.start)
                    centerVerticallyTo(parent)
                }
                .width(70.dp)
                .wrapContentHeight(),
            placeholder = painterResource(id = R.drawable.default_logo),
            contentScale = ContentScale.FillWidth
        )
        // The link row's size comes only from the icons it shows; if all four values are empty it
        // has no children.
        Row(modifier = Modifier
            .constrainAs(alinks) {
                end.linkTo(parent.end)
                centerVerticallyTo(parent)
            }
            .wrapContentSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // A null or empty value hides the icon completely. The order of these checks fixes the
            // left-to-right order of the icons.
            if (!content.facebook.isNullOrEmpty()) {
                // The padding comes after the 30dp size, so it falls inside the box. Each icon
                // draws 25dp wide by 30dp tall with a 5dp gap to its left, and only that inner
                // area takes taps.
                Image(painter = painterResource(id = R.drawable.ic_facebook),
                    contentDescription = null,
                    modifier = Modifier
                        .height(30.dp)
                        .width(30.dp)
                        .padding(start = 5.dp)
                        .clickable { FooterOpenFacebook(generalActivity, content)() })
            }
            if (!content.instagram.isNullOrEmpty()) {
                Image(painter = painterResource(id = R.drawable.ic_instagram),
                    contentDescription = null,
                    modifier = Modifier
                        .height(30.dp)
                        .width(30.dp)
                        .padding(start = 5.dp)
                        .clickable { FooterOpenInstagram(generalActivity, content)() })
            }
            if (!content.linkedin.isNullOrEmpty()) {
                Image(painter = painterResource(id = R.drawable.ic_linkedin),
                    contentDescription = null,
                    modifier = Modifier
                        .height(30.dp)
                        .width(30.dp)
                        .padding(start = 5.dp)
                        .clickable { FooterOpenLinkedin(generalActivity, content)() })
            }
            // Twitter follows the same pattern and is always placed last when shown.
            if (!content.twitter.isNullOrEmpty()) {
                Image(painter = painterResource(id = R.drawable.ic_twitter),
                    contentDescription = null,
                    modifier = Modifier
                        .height(30.dp)
                        .width(30.dp)
                        .padding(start = 5.dp)
                        .clickable { FooterOpenTwitter(generalActivity, content)() })
            }
        }
    }
}
