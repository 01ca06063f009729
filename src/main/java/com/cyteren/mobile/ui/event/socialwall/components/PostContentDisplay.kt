/*
 * Renders post text with person tags and hashtags drawn in red and made tappable, and reports the
 * raw text of a tapped tag to a callback. PostContentDisplay only forwards its arguments.
 * StyledHashtagsAndPersonTagsText scans the content with one regex, copies the plain text between
 * matches unchanged and wraps each match in a string annotation. It then hands the built string to
 * ClickableText, which resolves taps against those annotations.
 */
package com.cyteren.mobile.ui.event.socialwall.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.sp

import com.cyteren.mobile.R
import com.cyteren.mobile.ui.event.socialwall.SocialWallComposables

@Composable
fun PostContentDisplay(
    postContent: String,
    modifier: Modifier = Modifier,
    textColor: Color = colorResource(id = R.color.cchbcGray),
    onTermClicked: (String) -> Unit = {}
) {
    StyledHashtagsAndPersonTagsText(
        content = postContent,
        onTermClicked = { onTermClicked(it) },
        textColor = textColor,
        modifier = modifier,
    )
}

@Composable
fun StyledHashtagsAndPersonTagsText(
    textColor: Color,
    content: String,
    onTermClicked: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    val annotatedString = buildAnnotatedString {
        // Person tags look like "[id|@name]", hashtags like "#word"
        val pattern = "(\\[\\d+\\|@[^]]+])|(#\\w+)"
        val regex = pattern.toRegex()
        // Index just past the previous match; findAll yields matches in order without overlap, so
        // each substring start never passes its end.
        var lastEnd = 0

        regex.findAll(content).forEach { matchResult ->
            append(content.substring(lastEnd, matchResult.range.first))

            if (matchResult.value.startsWith("#")) {
                pushStringAnnotation(tag = "HASHTAG", annotation = matchResult.value)
                withStyle(SpanStyle(color = Color.Red)) {
                    append(matchResult.value)
                }
                // withStyle removes only its own style, so this pop closes the HASHTAG annotation
                // pushed above.
                pop()
            } else if (matchResult.value.matches("\\[\\d+\\|@[^]]+]".toRegex())) {
                // For "[42|@Ann]", substringAfter gives "@Ann]" and substringBefore gives "@Ann".
                // Only "@Ann" is shown, while the annotation keeps the full "[42|@Ann]".
                val displayText = matchResult.value.substringAfter('|').substringBefore(']')
                pushStringAnnotation(tag = "PERSON_TAG", annotation = matchResult.value)
                withStyle(SpanStyle(color = Color.Red,
                    textDecoration = TextDecoration.Underline)) {
                    append(displayText)
                }
                pop()
            }

            // range.last is inclusive, so +1 points at the first unmatched character.
            lastEnd = matchResult.range.last + 1
        }

        // Appends the tail after the last match; with no matches lastEnd is 0, so the whole
        // content is appended as plain text.
        append(content.substring(lastEnd))
    }

    // Tap offsets index the built string, not the original content. A tap outside every annotation
    // invokes nothing.
    ClickableText(
        text = annotatedString,
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        style = TextStyle(
            color = textColor,
            fontSize = 15.sp,
            fontWeight = FontWeight.Medium,
            fontFamily = SocialWallComposables.effraFamily,
            textAlign = TextAlign.Left),
        maxLines = 100,
        onClick = { offset ->
            annotatedString.getStringAnnotations(offset, offset).firstOrNull()?.let { annotation ->
                onTermClicked(annotation.item)
            }
        }
    )

}
