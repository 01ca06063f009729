/*
 * Builds the Compose views for copilot chat messages, using shared font families held in this
 * object. CopilotActivityText splits a message into words and colours link-like and address-like
 * words blue, so they stand out from the rest. CopilotActivityWithSuggestedActions shows an
 * activity's text in black, followed by one rounded card for each suggested action that has text.
 * Tapping a card hands that action's text to the fragment through copilotUpdateAnswer, which makes
 * the fragment the only path by which a suggestion becomes an answer.
 */
package com.cyteren.mobile.ui.event.copilot

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.content.ContextCompat
import com.cyteren.mobile.R
import com.cyteren.mobile.engine.model.data.CopilotActivity
import com.cyteren.mobile.engine.model.data.CopilotActivityAction
import com.cyteren.mobile.ui.event.EventFragment
import com.cyteren.mobile.ui.utils.Utils

object CopilotComposables {
    /**
     * The Light weight in this family points to the effra_light file, not a poppins file, so a
     * Light request gets Effra glyphs.
     */
    private val poppinsFamily = FontFamily(
        Font(R.font.effra_light, FontWeight.Light),
        Font(R.font.poppins, FontWeight.Normal),
        Font(R.font.poppins_medium, FontWeight.Medium),
        Font(R.font.poppins_semibold, FontWeight.SemiBold),
        Font(R.font.poppins_bold, FontWeight.Bold)
    )

    private val faProRegularFamily = FontFamily(
        Font(R.font.fa_pro_regular, FontWeight.Normal)
    )
    /**
     * Every Text in this file uses this family, and the weight chooses the font file: Normal gives
     * effra_regular and Bold gives effra_bold.
     */
    private val effraFamily = FontFamily(
        Font(R.font.effra_light, FontWeight.Light),
        Font(R.font.effra_regular, FontWeight.Normal),
        Font(R.font.effra_bold, FontWeight.Bold)
    )
    @Composable
    fun CopilotActivityText(
        text:String,
        isItMe:Boolean
    ) {
        // The colour for ordinary words is gray on the sender's own messages and white on others.
        // The TextStyle below makes the same choice, and that style colour only applies where a
        // span sets none.
        val solidColor = if (isItMe) colorResource(
            id = R.color.cchbcGray
        ) else Color.White
        // Links and e-mail addresses are highlighted, other words use the plain color
        val annotatedString =
            buildAnnotatedString {
                val words: List<String> = text.split(' ')
                // Every word is appended with a trailing space, so the shown text always ends in
                // one extra space.
                for (word in words) {
                    if(word.startsWith("https://"))
                    {
                        withStyle(style = SpanStyle(color =Utils.getColor("#0C7EF4"))) {
                            append("$word ")
                        }
                    }else if(word.contains("@" ) && word.contains("."))
                    {
                        withStyle(style = SpanStyle(color = Utils.getColor("#0C7EF4"))) {
                            append("$word ")
                        }
                    }
                    else{
                        withStyle(style = SpanStyle(color = solidColor)) {
                            append("$word ")
                        }
                    }
                }
            }

        // Text longer than 100 lines is cut off.
        Text(
            text = annotatedString,
            maxLines = 100,
            style = TextStyle(
                color = if (isItMe) colorResource(
                    id = R.color.cchbcGray
                ) else Color.White,
                fontFamily = effraFamily,
                fontWeight = FontWeight.Normal,
                fontSize = 15.sp,
                textAlign = TextAlign.Left
            )
        )
    }
    /**
     * The caller must supply non-null suggestedActions and actions on the activity, because the
     * code dereferences them with !!.
     */
    @Composable
    fun CopilotActivityWithSuggestedActions(activity: CopilotActivity, fragment:EventFragment) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The activity text is optional. When it is null, only the action cards are drawn.
            if(activity.text != null){
                Text(
                    text = activity.text!!,
                    modifier = Modifier
                        .wrapContentWidth()
                        .wrapContentHeight(),
                    maxLines = 100,
                    style = TextStyle(
                        color = Color.Black,
                        fontFamily = effraFamily,
                        fontWeight = FontWeight.Normal,
                        fontSize = 15.sp,
                        textAlign = TextAlign.Left
                    )
                )
            }
            // Null entries in the action list are dropped before any cards are built.
            val buttons: List<CopilotActivityAction> = activity.suggestedActions!!.actions!!.filterNotNull()
            for(button in buttons){
                // Actions without text get no card. This check is why the later button.text!!
                // calls cannot see null.
                if(button.text != null) {
                    // The gray comes from the current context's resources and is read again for
                    // every action.
                    val btnColor = androidx.compose.ui.graphics.Color(ContextCompat.getColor(LocalContext.current, R.color.cchbcGray))
                    // The card's onClick, its clickable modifier and the inner Text's clickable
                    // all pass the same button text, so an answer sends that text whichever
                    // handler takes the tap.
                    androidx.compose.material3.Card(
                        onClick = { fragment.copilotUpdateAnswer(button.text!!) },
                        modifier = Modifier
                            .wrapContentWidth()
                            .wrapContentHeight(Alignment.CenterVertically)
                            .clickable { fragment.copilotUpdateAnswer(button.text!!) }
                            .padding(top = 10.dp),
                        shape = RoundedCornerShape(16.dp), // Rounded corners
                        colors = CardDefaults.cardColors(
                            containerColor = btnColor, // Background color from ContextCompat
                            contentColor = Color.White
                        ),
                        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp) // Add shadow
                    ) {
                        Text(
                            text = button.text ?: "",
                            modifier = Modifier
                                .wrapContentWidth()
                                .wrapContentHeight()
                                .clickable {
                                    fragment.copilotUpdateAnswer(button.text!!)
                                }
                                .padding(10.dp),
                            maxLines = 100,
                            style = TextStyle(
                                color = Color.White,
                                fontFamily = effraFamily,
                                fontWeight = FontWeight.Normal,
                                fontSize = 15.sp,
                                textAlign = TextAlign.Left
                            )
                        )
                    }
                }
            }
        }
    }
}
