package com.cyteren.mobile.ui.composables.bymodule

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.core.content.ContextCompat
import com.cyteren.mobile.R
import com.cyteren.mobile.engine.model.data.EventLayoutElementContent
import com.cyteren.mobile.engine.model.data.EventLayoutElementMultipleCard
import com.cyteren.mobile.ui.general.GeneralActivity
import com.cyteren.mobile.ui.utils.Utils

/**
 * Lays out one card as a coloured marker strip on the start edge, with the card's content column
 * beside it. It must be built with the scope of the ConstraintLayout that hosts it.
 */
class MultipleCardsConstraintLayoutContent(
    private val scope: ConstraintLayoutScope,
    private val item: EventLayoutElementMultipleCard,
    private val eventInfo: EventInfoComposables,
    private val content: EventLayoutElementContent,
    private val dirty: Int,
    private val generalActivity: GeneralActivity
) {
    /**
     * Must run inside that ConstraintLayout's content lambda, because constrainAs and createRefs
     * only resolve against the scope passed in.
     */
    @Composable
    operator fun invoke() {
        with(scope) {
            // The two refs belong to the host layout's scope, so each invoke adds exactly one
            // marker and one content column to it.
            val (markerLabel, itemContent) = createRefs()

            // The marker is 10 dp wide and tied to the parent's top and bottom, so with
            // fillMaxHeight it spans the full card height.
            Card(
                modifier = Modifier
                    .constrainAs(markerLabel) {
                        // Linking both top and bottom centres the strip vertically if the parent
                        // is taller than it can fill.
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        start.linkTo(parent.start)
                    }
                    .fillMaxHeight()
                    .width(10.dp),
                colors = CardDefaults.cardColors(
                    containerColor =
                    if (item.border.isNullOrEmpty())
                        Color(
                            ContextCompat
                                .getColor(
                                    LocalContext.current,
                                    R.color.event_info_counter_background
                                )
                        )
                    else
                        Utils.getColor(item.border!!)
                ),
                elevation = CardDefaults.cardElevation(defaultElevation = 6.dp),
                shape = RoundedCornerShape(16.dp),
            ) {
                // With the dp values here the 16 dp corner radius is larger than half the 10 dp
                // width, so the strip's ends are fully rounded.
                MultipleCardsRefLabel()
            }

            Column(
                modifier = Modifier
                    .constrainAs(itemContent) {
                        // Only the start is constrained, which keeps the column to the right of
                        // the marker. Its size comes from fillMaxSize.
                        start.linkTo(markerLabel.end)
                    }
                    .fillMaxSize(),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // This card uses the same fallback background as the marker, whatever item.border
                // holds.
                Card(
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight(),
                    colors = CardDefaults.cardColors(
                        containerColor = Color(
                            ContextCompat
                                .getColor(
                                    LocalContext.current,
                                    R.color.event_info_counter_background
                                )
                        )
                    ),
                    shape = RectangleShape,
                ) {
                    MultipleCardsItemVisuals(item)
                }

                // The video surface is shown only when video is non-null and non-empty.
                item.video?.let {
                    if (it.isNotEmpty()) {
                        Surface(
                            modifier = Modifier
                                .padding(),
                            color = Color(
                                ContextCompat
                                    .getColor(
                                        LocalContext.current,
                                        R.color.white
                                    )
                            ),
                        ) {
                            // dirty is forwarded unchanged to the video body.
                            MultipleCardsVideoBody(eventInfo, content, dirty)
                        }
                    }
                }

                // A null title is decoded as an empty string, so the Text still takes its 20 dp
                // top padding.
                Text(
                    Utils.decodeHTMLToString(item.title ?: ""),
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(top = 20.dp, end = 10.dp),
                    maxLines = 100,
                    style = TextStyle(
                        fontSize = 13.sp,
                        fontWeight = FontWeight.Medium,
                        fontFamily = eventInfo.effraFamily,
                        textAlign = TextAlign.Left,
                    ),
                )

                // A null text is treated the same way as a null title, so its 10 dp gap stays.
                Text(
                    Utils.decodeHTMLToString(item.text ?: ""),
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(top = 10.dp, end = 10.dp),
                    maxLines = 100,
                    style = TextStyle(
                        fontSize = 10.sp,
                        fontWeight = FontWeight.Normal,
                        fontFamily = eventInfo.effraFamily,
                        textAlign = TextAlign.Left,
                    ),
                )
                // The divider and link button depend only on url being non-null, so an empty url
                // still shows them.
                item.url?.let {
                    Canvas(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(5.dp)
                            .padding(top = 10.dp, end = 10.dp),
                        onDraw = MultipleCardsCanvasDraw,
                    )
                    Card(
                        modifier = Modifier
                            .wrapContentWidth(Alignment.CenterHorizontally)
                            .wrapContentHeight(Alignment.CenterVertically)
                            .padding(top = 20.dp, bottom = 10.dp)
                            .clickable {
                                // The whole item is passed so the opener can read url from it.
                                MultipleCardsOpenUrl(generalActivity, item)
                            },
                        colors = CardDefaults.cardColors(
                            containerColor = Color.White,
                            contentColor = Color.Black,
                        ),
                        elevation = CardDefaults.cardElevation(defaultElevation = 5.dp),
                        shape = RoundedCornerShape(16.dp),
                    ) {
                        MultipleCardsLinkLabel(eventInfo)
                    }
                }
            }
        }
    }
}
