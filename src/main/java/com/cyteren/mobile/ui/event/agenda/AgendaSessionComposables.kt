/*
 * Builds two Compose views of session reactions from a map of reaction type to count. The first
 * uses each key's drawable resource as a flake image for a falling-and-melting animation inside a
 * blue box. The second lays out one horizontally scrollable tile per entry, with an icon and a red
 * count badge, and reports the key's stringId on click. Both loop over the map entries. The font
 * families live on the object and are shared by the badge text.
 */
package com.cyteren.mobile.ui.event.agenda

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.content.ContextCompat
import com.garnovel.snowfall.snowfall
import com.garnovel.snowfall.snowmelt
import com.garnovel.snowfall.types.FlakeType
import com.cyteren.mobile.R
import com.cyteren.mobile.engine.model.data.MyInteractionsReactionType

/**
 * Holding the font families on an object means they are built once, not on each recomposition.
 */
object AgendaSessionComposables {
    /**
     * Mixes fonts: Light and Bold weights resolve to the effra files, Normal, Medium and SemiBold
     * to poppins files, so the SemiBold badge text uses poppins_semibold.
     */
    val poppinsFamily = FontFamily(
        Font(R.font.effra_light, FontWeight.Light),
        Font(R.font.poppins, FontWeight.Normal),
        Font(R.font.poppins_medium, FontWeight.Medium),
        Font(R.font.poppins_semibold, FontWeight.SemiBold),
        Font(R.font.effra_bold, FontWeight.Bold),
    )
    private val faProRegularFamily = FontFamily(
        Font(R.font.fa_pro_regular, FontWeight.Normal),
    )

    @Composable
    fun ReactionsAnimation(reactions: HashMap<MyInteractionsReactionType, Int>) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Only the keys are used: each reaction type adds one painter whatever its count, so a
            // count of 0 or 50 gives the same flake set. The order follows HashMap iteration,
            // which is unspecified.
            val list = ArrayList<Painter>()
            for (re in reactions) {
                list.add(rememberVectorPainter(ImageVector.vectorResource(re.key.resource)))
            }
            // The same painter list goes to both the snowfall and the snowmelt modifiers. The box
            // is 400dp tall, with 16dp of padding outside the blue rounded background.
            Box(modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth()
                .height(400.dp)
                .background(Color.Blue, RoundedCornerShape(8.dp))
                .snowfall(FlakeType.Custom(list))
                .snowmelt(FlakeType.Custom(list)))
        }
    }

    /**
     * Tiles follow the insertion order of the LinkedHashMap. When the callback is null, tiles
     * still respond to clicks, but nothing is invoked.
     */
    @Composable
    fun Reactions(
        reactions: LinkedHashMap<MyInteractionsReactionType, Int>,
        actionOnSessionClick: ((String) -> Unit)?
    ) {
        // Remembering the scroll state keeps the row's position across recompositions.
        val scrollState = rememberScrollState()
        Row(
            modifier = Modifier
                .fillMaxSize()
                .horizontalScroll(scrollState),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            for (re in reactions) {
                // Each tile is 60dp wide and holds a 50dp image, which leaves a 10dp strip at the
                // end for the badge to overhang.
                Surface(modifier = Modifier
                    .wrapContentHeight()
                    .width(60.dp)
                    .clickable {
                        // Passes the reaction key's stringId, never the count.
                        actionOnSessionClick?.invoke(re.key.stringId)
                    }) {
                    ConstraintLayout() {
                        // Both references are always created, even when a zero count leaves the
                        // badge reference unused.
                        val (image, badge) = createRefs()

                        Image(
                            painter = painterResource(id = re.key.resource),
                            contentDescription = null,
                            modifier = Modifier
                                .constrainAs(image) {
                                    // The image is anchored bottom-start and the badge top-end, so
                                    // in a 60dp tile the badge sits over the image's upper-right
                                    // corner.
                                    start.linkTo(parent.start)
                                    bottom.linkTo(parent.bottom)
                                }
                                .height(50.dp)
                                .width(50.dp)
                        )
                        // Count badge in the top end corner, shown only for non-zero counts
                        if (re.value > 0) Text(
                            text = " ${re.value} ", modifier = Modifier
                                .constrainAs(badge) {
                                    // The circle is drawn behind the text, with a radius of half
                                    // its larger side. The spaces around the value widen it: for a
                                    // count of 7, the text " 7 " gets a circle spanning its width.
                                    // The 5dp padding is applied before the drawing.
                                    end.linkTo(parent.end, margin = 0.dp)
                                    top.linkTo(parent.top, margin = 0.dp)
                                }
                                .padding(5.dp)
                                .drawBehind { drawCircle(Color.Red, size.maxDimension / 2) },
                            maxLines = 1,
                            style = TextStyle(
                                color = Color(
                                    ContextCompat.getColor(
                                        LocalContext.current,
                                        R.color.white
                                    )
                                ),
                                fontSize = 10.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = poppinsFamily,
                                textAlign = TextAlign.Center
                            )
                        )
                    }
                }
            }
        }
    }
}
