/*
 * Lays out an event element inside a ConstraintLayout as a title, a rounded image loaded with
 * Coil, and optional body text decoded from HTML. The title is anchored to the parent top, the
 * image below the title, and the body text below the image. The image_position value decides
 * whether the image or the text is emitted first. The function saves the scope's helpersHashCode
 * before calling reset() and compares it afterwards, calling onHelpersChanged when the constraint
 * helpers built during this pass differ. The suppression lets the code reach the scope's
 * non-public helpersHashCode and reset().
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.cyteren.mobile.ui.composables.bymodule

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.core.content.ContextCompat
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.cyteren.mobile.R
import com.cyteren.mobile.engine.model.data.EventLayoutElementContent
import com.cyteren.mobile.ui.utils.Utils

@Composable
fun ConstraintLayoutScope.TextAndImageConstraintContent(
    onHelpersChanged: () -> Unit,
    content: EventLayoutElementContent?,
    owner: EventInfoComposables
) {

    // Read before reset() so the value from the previous composition can be compared with the one
    // produced below.
    val saved = helpersHashCode
    reset()
    // All three references are created on every pass, even when bodyText ends up unused because
    // the text is empty.
    val (text1, subImage, bodyText) = createRefs()
    Text(
        content?.title ?: "",
        modifier = Modifier
            .constrainAs(text1) {
                // The title sits 20dp below the parent top. Its horizontal inset comes from the
                // 20dp padding, not from a constraint margin.
                top.linkTo(parent.top, margin = 20.dp)
                start.linkTo(parent.start, margin = 0.dp)
            }
            .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 0.dp),
        style = TextStyle(
            color = Color.Black,
            fontSize = 10.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = owner.effraFamily,
            textAlign = TextAlign.Left,
        ),
    )
    // Only the exact string "left" takes this branch. For example, "right", an empty string or a
    // null content all fall through to the else branch.
    if (!content?.image_position.isNullOrEmpty() && content?.image_position == "left") {
        /**
         * based on image position title and body text placement differs
         */
        Surface(
            modifier = Modifier
                .constrainAs(subImage) {
                    // The image is placed 10dp below the title's bottom edge. It wraps its width,
                    // fills that width when scaling, and shows default_logo until loading
                    // finishes.
                    top.linkTo(text1.bottom, margin = 10.dp)
                    start.linkTo(parent.start, margin = 0.dp)
                }
                .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 0.dp),
            content = {
                Surface(
                    content = {

                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(content!!.image)
                                .crossfade(true)
                                .build(), contentDescription = "",
                            modifier = Modifier
                                .wrapContentWidth()
                                .clip(shape = RoundedCornerShape(16.dp, 16.dp, 16.dp, 16.dp)),
                            placeholder = painterResource(id = R.drawable.default_logo),
                            contentScale = ContentScale.FillWidth,
                        )

                    },
                    color = Color(ContextCompat.getColor(LocalContext.current, R.color.white)),
                )
            }
        )

        // Body text is emitted only when it is non-empty, after Utils.decodeHTMLToString converts
        // the HTML.
        if (!content?.text.isNullOrEmpty()) {
            Text(
                Utils.decodeHTMLToString(content?.text),
                modifier = Modifier
                    .constrainAs(bodyText) {
                        // The body text is anchored 10dp under the image, so its position depends
                        // on the image's measured height.
                        top.linkTo(subImage.bottom, margin = 10.dp)
                        start.linkTo(parent.start, margin = 0.dp)
                    }
                    .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 0.dp),
                style = TextStyle(
                    color = Color(ContextCompat.getColor(LocalContext.current, R.color.event_info_text_gray)),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = owner.effraFamily,
                    textAlign = TextAlign.Left,
                ),
            )
        }
    } else {
        // This branch runs for every position other than "left", including null or missing
        // content.
        if (!content?.text.isNullOrEmpty()) {

            // The text is emitted before the image here, but it is still constrained to
            // subImage.bottom, so the on-screen stacking matches the left branch. Only the
            // composition order changes.
            Text(
                Utils.decodeHTMLToString(content?.text),
                modifier = Modifier
                    .constrainAs(bodyText) {
                        top.linkTo(subImage.bottom, margin = 10.dp)
                        start.linkTo(parent.start, margin = 0.dp)
                    }
                    .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 0.dp),
                style = TextStyle(
                    color = Color(ContextCompat.getColor(LocalContext.current, R.color.event_info_text_gray)),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.Normal,
                    fontFamily = owner.effraFamily,
                    textAlign = TextAlign.Left,
                ),
            )
        }

        // These image constraints are identical to the left branch, 10dp under the title and
        // aligned to the parent start.
        Surface(
            modifier = Modifier
                .constrainAs(subImage) {
                    top.linkTo(text1.bottom, margin = 10.dp)
                    start.linkTo(parent.start, margin = 0.dp)
                }
                .padding(start = 20.dp, top = 0.dp, end = 20.dp, bottom = 0.dp),
            content = {
                Surface(
                    content = {

                        AsyncImage(
                            model = ImageRequest.Builder(LocalContext.current)
                                .data(content!!.image)
                                .crossfade(true)
                                .build(), contentDescription = "",
                            modifier = Modifier
                                .wrapContentWidth()
                                .clip(shape = RoundedCornerShape(16.dp, 16.dp, 16.dp, 16.dp)),
                            placeholder = painterResource(id = R.drawable.default_logo),
                            contentScale = ContentScale.FillWidth,
                        )

                    },
                    color = Color(ContextCompat.getColor(LocalContext.current, R.color.white)),
                )
            }
        )
    }

    // A differing hash means this pass built different constraint helpers. The callback lets the
    // caller react, for example by re-measuring the layout.
    if (helpersHashCode != saved) {
        onHelpersChanged()
    }
}
