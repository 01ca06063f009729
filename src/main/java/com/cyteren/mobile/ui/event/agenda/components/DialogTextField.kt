/*
 * A labeled input for dialogs with a 5dp rounded border that turns black while focused, a
 * placeholder shown while the text is empty, and a trailing icon. The whole field is wrapped in a
 * Balloon whose popover lists suggestions. Once the Balloon creates its window, the callback
 * stores it in state. A LaunchedEffect keyed on the suggestion list then shows the popover below
 * the field when the list has entries and dismisses it when the list is empty. When disabled, taps
 * on the field go to onClick instead of editing.
 */
package com.cyteren.mobile.ui.event.agenda.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyteren.mobile.ui.BLACK
import com.cyteren.mobile.ui.CCHBC_LIGHT_GRAY
import com.cyteren.mobile.ui.DrawableRes
import com.cyteren.mobile.ui.WHITE
import com.cyteren.mobile.ui.effraFamily
import com.cyteren.mobile.ui.event.socialwall.SocialWallComposables
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.compose.Balloon
import com.skydoves.balloon.compose.BalloonWindow
import com.skydoves.balloon.compose.rememberBalloonBuilder

/**
 * The caller owns the text: value is drawn as given, and each edit only reaches onValueChanged, so
 * the caller must pass the new value back in or typing has no visible effect.
 */
@Composable
fun DialogTextField(
    value: TextFieldValue,
    labelText: String,
    placeholder: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    height: Dp = 32.dp,
    suggestions: List<String> = emptyList(),
    onSuggestionClick: (String) -> Unit = {},
    trailingIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = DrawableRes.SVGs.dmlArrow),
            contentDescription = "Arrow",
            tint = Color.Unspecified
        )
    },
    onClick: () -> Unit = {},
    onValueChanged: (TextFieldValue) -> Unit
) {
    // Written by onFocusChanged on the inner field and read only for the border colour, so focus
    // changes recompose just the border.
    var focused by remember { mutableStateOf(false) }
    // Remembered so the popover keeps one configuration across recompositions: a 10px arrow
    // centred at 0.5 of the width, 12px padding, an 8px corner radius, a white background and a
    // fade animation.
    val balloonBuilder = rememberBalloonBuilder {
        setArrowSize(10)
        setArrowPosition(0.5f)
        setPadding(12)
        setCornerRadius(8f)
        setBackgroundColor(Color.White.toArgb())
        setBalloonAnimation(BalloonAnimation.FADE)
        setLifecycleOwner(null)
    }
    // Stays null until the Balloon reports its window, so the effect's safe calls do nothing
    // before then.
    var balloonWindow: BalloonWindow? by remember { mutableStateOf(null) }
    val setBalloon: (BalloonWindow) -> Unit = { balloonWindow = it }
    // Each suggestion is one bold line that is 200dp wide. Tapping it only calls onSuggestionClick
    // with that string; nothing here hides the popover on a tap, and it is dismissed once the
    // caller passes an empty list. The column has a fixed 120dp height and no scrolling.
    val suggestionsPopover: @Composable () -> Unit = {
        Column(modifier = Modifier
            .fillMaxWidth(0.9f)
            .height(120.dp)) {
            suggestions.forEach { suggestion ->
                Text(
                    text = suggestion,
                    modifier = Modifier
                        .width(200.dp)
                        .wrapContentHeight()
                        .padding(5.dp)
                        .clickable { onSuggestionClick(suggestion) },
                    maxLines = 1,
                    style = TextStyle(
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Bold,
                        fontFamily = SocialWallComposables.effraFamily,
                        textAlign = TextAlign.Left
                    )
                )
            }
        }
    }
    // The caller's modifier goes on the Balloon wrapper, so the popover anchors to the label and
    // the box together.
    Balloon(
        modifier = modifier,
        builder = balloonBuilder,
        onBalloonWindowInitialized = setBalloon,
        balloonContent = suggestionsPopover
    ) {
        Column {
            Text(
                text = labelText,
                color = BLACK,
                fontSize = 14.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = effraFamily
            )
            Spacer(modifier = Modifier.height(2.dp))
            // The box height comes from the height parameter (32dp by default). The background and
            // border share the same 5dp shape so the white fill stays inside the rounded outline.
            Box(
                modifier = Modifier
                    .height(height)
                    .fillMaxWidth()
                    .background(WHITE, RoundedCornerShape(5.dp))
                    .border(
                        BorderStroke(1.dp, if (focused) BLACK else CCHBC_LIGHT_GRAY),
                        RoundedCornerShape(5.dp)
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // With enabled false, BasicTextField accepts no input and the extra clickable
                // forwards taps to onClick. The lambda is remembered per onClick so the modifier
                // stays stable until the caller passes a different callback.
                BasicTextField(
                    value = value,
                    onValueChange = onValueChanged,
                    modifier = Modifier
                        .fillMaxSize()
                        .onFocusChanged {
                            focused = it.isFocused
                        }
                        .then(
                            if (!enabled) Modifier.clickable(
                                onClick = remember(onClick) { { onClick() } }
                            ) else Modifier
                        ),
                    enabled = enabled,
                    textStyle = TextStyle(
                        color = BLACK,
                        fontFamily = effraFamily,
                        fontWeight = FontWeight.Normal,
                        fontSize = 14.sp
                    ),
                    decorationBox = { innerTextField ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            // weight(1f) lets the text area take the remaining width and keeps the
                            // trailing icon at its own size on the right.
                            Box(modifier = Modifier.weight(1f)) {
                                // The placeholder sits under the inner field in the same box and
                                // is drawn only while the text is empty.
                                if (value.text.isEmpty()) Text(text = placeholder)
                                innerTextField()
                            }
                            trailingIcon()
                        }
                    }
                )
            }
        }
    }
    // Show the suggestions popover below the field while there are suggestions
    LaunchedEffect(key1 = suggestions) {
        // The effect restarts whenever the suggestions list changes, but not when balloonWindow
        // changes. A non-empty list that arrives before the window exists is only shown once the
        // list changes again.
        if(suggestions.isEmpty()) balloonWindow?.dismiss()
        else balloonWindow?.showAlignBottom()
    }

}

@Preview
@Composable
fun DialogTextFieldPreview() {
    // A disabled, 300dp-tall field with a custom icon and no suggestions, so the popover never
    // opens in the preview.
    DialogTextField(
        value = TextFieldValue("text"),
        enabled = false,
        onValueChanged = {},
        labelText = "Date",
        placeholder = "",
        trailingIcon = {
            Icon(
                painter = painterResource(id = DrawableRes.SVGs.dmlIcon),
                contentDescription = "Icon",
                tint = Color.Unspecified
            )
        },
        height = 300.dp,
    )
}
