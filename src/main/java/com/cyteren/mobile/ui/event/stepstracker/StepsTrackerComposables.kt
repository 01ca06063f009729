/*
 * Builds the steps-tracker event screen in Jetpack Compose from a single Stepscounter value.
 * StepsTracker stacks six sections in a fixed top-to-bottom order: HTML intro text, goal,
 * progress, personal contribution, leaderboard and disclaimer. Each section reads its own fields
 * from the same Stepscounter instance. The progress, contribution and leaderboard card bodies are
 * built by StepsTrackerProgressContent, YourContributionContent and LeaderboardContent.
 * ShowProgress draws a pill-shaped bar filled to a percentage, and LeaderboardItem draws one
 * leaderboard row that is highlighted when it belongs to myId.
 */
package com.cyteren.mobile.ui.event.stepstracker

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import com.cyteren.mobile.R
import android.widget.TextView
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.text.HtmlCompat
import com.cyteren.mobile.engine.model.data.Stepscounter
import com.cyteren.mobile.engine.model.data.StepscounterLeaderboardItem
import com.cyteren.mobile.ui.CCHBC_Gray

/**
 * Draws a rounded outline whose filled part is a disabled, transparent Button stretched to a share
 * of the row's width. The caller passes progress as a percentage, so 45f fills 45% of the bar.
 */
@Composable
fun ShowProgress(progress: Float = 0f) {
    // progress is a percentage; the bar width needs a fraction
    val value = remember(progress) {
        // Keying remember on progress recreates the state whenever a new percentage arrives, so
        // the bar never keeps an old width. For example, 45f becomes 0.45f, which fillMaxWidth
        // then uses as the fraction.
        mutableFloatStateOf(progress * 0.01f)
    }
    // Both gradient stops use the same colour resource, so the 2dp border is one uniform colour.
    // The clip with 50% corners turns the 45dp-high row into a pill, which also rounds the ends of
    // the fill inside it.
    Row(modifier = Modifier.padding(8.dp)
        .fillMaxWidth().height(45.dp).border(
            2.dp, brush = Brush.linearGradient(
                colors = listOf(
                    Color(
                        ContextCompat.getColor(
                            LocalContext.current, R.color.white
                        )
                    ), Color(
                        ContextCompat.getColor(
                            LocalContext.current, R.color.white
                        )
                    )
                )
            ), shape = RoundedCornerShape(50.dp)
        )
        .clip(RoundedCornerShape(50, 50, 50, 50)).background(Color.Transparent),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The fill's colour comes only from the background gradient. The button's own containers
        // are transparent and it has no elevation, and because it is disabled with a no-op onClick
        // it never reacts to touches.
        Button(
            modifier = Modifier.fillMaxWidth(value.floatValue)
                .background(
                    brush = Brush.linearGradient(
                        listOf(
                            Color(
                                ContextCompat.getColor(
                                    LocalContext.current, R.color.white
                                )
                            ), Color(
                                ContextCompat.getColor(
                                LocalContext.current, R.color.white
                            )
                        )
                    )
                    )
            ),
            onClick = {},
            enabled = false,
            shape = RoundedCornerShape(50.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = Color.Transparent,
                disabledContainerColor = Color.Transparent
            ),
            elevation = null
        ) {}
    }
}

/**
 * Groups the steps-tracker section composables and the shared Effra font family that their text
 * styles refer to.
 */
object StepsTrackerComposables {

    /**
     * Loads three weights from font resources, and each TextStyle in this object picks one of them
     * through its fontWeight.
     */
    val effraFamily = FontFamily(
        Font(R.font.effra_light, FontWeight.Light),
        Font(R.font.effra_regular, FontWeight.Normal),
        Font(R.font.effra_bold, FontWeight.Bold),
    )

    /**
     * Entry point for the screen, filling the available width and height. The call order below is
     * the order the sections appear on screen, and only the leaderboard uses myId.
     */
    @Composable
    fun StepsTracker(
        stepsTracker: Stepscounter,
        myId: String?
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Content(stepsTracker)
            Goal(stepsTracker)
            Progress(stepsTracker)
            YourContribution(stepsTracker)
            Leaderboard(stepsTracker, myId)
            Disclaimer(stepsTracker)
        }
    }

    @Composable
    private fun Content(
        stepscounter: Stepscounter
    ) {
        // The HTML content is shown in a classic TextView, because HtmlCompat produces a Spanned
        // that this TextView renders directly. The factory builds the view once.
        AndroidView(
            factory = { context ->
                TextView(context)
            },
            update = { textView ->
                // A null content renders as an empty TextView. The text is set in the update
                // block, which runs on creation and on every recomposition with new content.
                textView.text = HtmlCompat.fromHtml(stepscounter.content ?: "", HtmlCompat.FROM_HTML_MODE_COMPACT)
            },
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .padding(start = 20.dp, top = 40.dp, end = 20.dp, bottom = 0.dp)
        )
    }

    /**
     * Shows a bold heading followed by a white elevated card that prints the goal through a string
     * template.
     */
    @Composable
    private fun Goal(stepscounter: Stepscounter) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = "Our goal is:",
                modifier = Modifier
                    .wrapContentWidth()
                    .wrapContentHeight()
                    .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 0.dp),
                maxLines = 10,
                style = TextStyle(
                    color = Color.Black,
                    fontSize = 32.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = StepsTrackerComposables.effraFamily,
                    textAlign = TextAlign.Left
                )
            )
            // The context is read during composition so that ContextCompat can resolve the card's
            // colour resource.
            val context = LocalContext.current
            Card(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(Alignment.CenterVertically)
                    .padding(start = 20.dp, top = 10.dp, end = 20.dp, bottom = 0.dp)
                    .clickable(onClick = {}),
                shape = RoundedCornerShape(16.dp),
                colors =  CardDefaults.cardColors(
                    containerColor = Color(ContextCompat.getColor(context, R.color.white)),
                    contentColor = Color.White
                ),
                elevation = CardDefaults.cardElevation(
                    defaultElevation = 5.dp
                ),
                content = {
                    Text(
                        text = "${stepscounter.goal}",
                        modifier = Modifier.padding(20.dp),
                        style = TextStyle(
                            color = Color.Black,
                            fontSize = 32.sp,
                            fontWeight = FontWeight.Bold,
                            fontFamily = StepsTrackerComposables.effraFamily
                        )
                    )
                }
            )
        }
    }

    /**
     * Renders the progress card on the red accent colour. A new StepsTrackerProgressContent is
     * built from the Stepscounter on each composition of the card body, and its Content is called
     * inside the card's column scope.
     */
    @Composable
    private fun Progress(stepscounter: Stepscounter) {
        val context = LocalContext.current
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(Alignment.CenterVertically)
                .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 0.dp)
                .clickable(onClick = {}),
            shape = RoundedCornerShape(16.dp),
            colors =  CardDefaults.cardColors(
                containerColor = Color(ContextCompat.getColor(context, R.color.cchbcRedAccent)),
                contentColor = Color.White
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 5.dp
            ),
            content = { with(StepsTrackerProgressContent(stepscounter)) { Content() } }
        )
    }

    /**
     * Uses the same card layout as Progress but on a white container. The body is delegated to
     * YourContributionContent in the same way.
     */
    @Composable
    private fun YourContribution(stepscounter: Stepscounter) {
        val context = LocalContext.current
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(Alignment.CenterVertically)
                .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 0.dp)
                .clickable(onClick = {}),
            shape = RoundedCornerShape(16.dp),
            colors =  CardDefaults.cardColors(
                containerColor = Color(ContextCompat.getColor(context, R.color.white)),
                contentColor = Color.White
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 5.dp
            ),
            content = { with(YourContributionContent(stepscounter)) { Content() } }
        )
    }

    /**
     * Its padding is wider on the sides (25dp), with more space above and below than the other
     * cards. A null myId is passed on as an empty string.
     */
    @Composable
    private fun Leaderboard(
        stepscounter: Stepscounter,
        myId: String?
    ) {
        val context = LocalContext.current
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(Alignment.CenterVertically)
                .padding(start = 25.dp, top = 30.dp, end = 25.dp, bottom = 10.dp)
                .clickable(onClick = {}),
            shape = RoundedCornerShape(16.dp),
            colors =  CardDefaults.cardColors(
                containerColor = Color(ContextCompat.getColor(context, R.color.white)),
                contentColor = Color.White
            ),
            elevation = CardDefaults.cardElevation(
                defaultElevation = 5.dp
            ),
            content = { LeaderboardContent(stepscounter, myId ?: "")(this) }
        )
    }

    /**
     * Closes the screen, and its 40dp bottom padding leaves room after the last section. The text
     * is limited to 10 lines.
     */
    @Composable
    private fun Disclaimer(stepscounter: Stepscounter) {
        Text(
            text = stepscounter.disclaimer,
            modifier = Modifier
                .wrapContentWidth()
                .wrapContentHeight()
                .padding(start = 20.dp, top = 20.dp, end = 20.dp, bottom = 40.dp),
            maxLines = 10,
            style = TextStyle(
                color = Color.Black,
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = StepsTrackerComposables.effraFamily,
                textAlign = TextAlign.Left
            )
        )
    }

    /**
     * Renders a single leaderboard entry, with index giving its position in the list. The row
     * belongs to the current user when the string form of id_user equals myId. For example, an
     * id_user of 42 and a myId of "42" give a gray background with white text, while any other row
     * is white with black text.
     */
    @Composable
    internal fun LeaderboardItem(
        item: StepscounterLeaderboardItem,
        myId: String?,
        index: Int
    ) {
        // Both colours are chosen with the same comparison, so the background and text colours
        // always switch together.
        val background = if (item.id_user.toString() != myId) Color.White else CCHBC_Gray
        val textColor = if (item.id_user.toString() != myId) Color.Black else Color.White

        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Separator with dots shown before the entry at position 10
            if (index == 10) {
                // The Box centres the divider and the dot row on top of each other, so the three
                // dots sit on the divider line. The white background and 10dp side insets frame
                // this separator.
                Box(
                    modifier = Modifier
                        .height(20.dp)
                        .padding(horizontal = 10.dp, vertical = 0.dp)
                        .fillMaxWidth()
                        .background(Color.White),
                    contentAlignment = Alignment.Center
                ) {
                    Divider(color = CCHBC_Gray)
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The range 0..2 is inclusive, giving three dots. Each dot is a 12dp white
                        // square padded by 4dp, then clipped to a circle and filled gray, so the
                        // visible dot is 12 − 2×4 = 4dp wide with a white ring that hides the
                        // divider behind it.
                        for (i in 0..2) {
                            Box(
                                modifier = Modifier
                                    .size(12.dp)
                                    .background(color = Color.White)
                                    .padding(4.dp)
                                    .clip(CircleShape)
                                    .background(CCHBC_Gray)
                            )
                        }
                    }
                }
            }
            // The name text fills the full width and carries the row background. The steps text is
            // pinned to the end edge and centred vertically between the name's top and bottom, so
            // it overlays the name row rather than taking its own column.
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
            ) {
                val (name, steps) = createRefs()
                Text(
                    text = "${item.firstname} ${item.lastname}",
                    modifier = Modifier
                        .constrainAs(name) {
                            start.linkTo(parent.start)
                            top.linkTo(parent.top)
                        }
                        .fillMaxWidth()
                        .background(background)
                        .padding(horizontal = 20.dp, vertical = 10.dp),
                    color = textColor
                )
                // Declared after the name text, so it is drawn on top of the name's background.
                // The end padding of 20dp matches the name's horizontal padding.
                Text(
                    text = item.value_string,
                    modifier = Modifier
                        .constrainAs(steps) {
                            end.linkTo(parent.end)
                            top.linkTo(name.top)
                            bottom.linkTo(name.bottom)
                        }
                        .padding(end = 20.dp),
                    color = textColor
                )
            }
        }
    }
}
