/*
 * Renders a labelled, read-only picker: a text field shows the current value, and while a local
 * flag is set, a balloon popup lists the options below it. The flag is raised when the field gains
 * focus or when the trailing icon is tapped. It is lowered when focus is lost, when the icon is
 * tapped again, or when an option is picked. A pick reports the chosen string through the
 * callback, clears focus and dismisses the popup, but the displayed text changes only when the
 * caller passes a new value back in. The balloon's window handle is captured once the balloon
 * reports it, and then used to show and to dismiss the popup.
 */
package com.cyteren.mobile.ui.user.profile.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material.icons.filled.ArrowDropUp
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.cyteren.mobile.R
import com.cyteren.mobile.ui.CCHBC_GREEN_ACCENT
import com.cyteren.mobile.ui.CCHBC_Gray
import com.cyteren.mobile.ui.CCHBC_RedAccent
import com.cyteren.mobile.ui.WHITE
import com.cyteren.mobile.ui.effraFamily
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.BalloonAnimation
import com.skydoves.balloon.BalloonHighlightAnimation
import com.skydoves.balloon.BalloonSizeSpec
import com.skydoves.balloon.compose.Balloon
import com.skydoves.balloon.compose.BalloonWindow
import com.skydoves.balloon.compose.rememberBalloonBuilder
import com.skydoves.balloon.overlay.BalloonOverlayRoundRect

/**
 * The selection itself lives with the caller through value and options; the only local state is
 * whether the list is open and the balloon window handle.
 */
@Composable
fun ProfileDropdownTextField(
    label: String,
    value: String,
    options: List<String>,
    onOptionSelected: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Controls both the arrow icon's direction and whether the Balloon is composed at all; it
    // follows field focus, but the icon can flip it independently of focus.
    var isFocused by remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current
    // With both dismiss flags off, neither touches outside the balloon nor clicks on it close it,
    // so it closes only through an option click or through isFocused going false.
    val builder =
        rememberBalloonBuilder {
            setArrowSize(10)
            setArrowPosition(0.5f)
            setArrowPositionRules(ArrowPositionRules.ALIGN_ANCHOR)
            setWidth(BalloonSizeSpec.WRAP)
            setHeight(BalloonSizeSpec.WRAP)
            setCornerRadius(8f)
            setBackgroundColorResource(R.color.white)
            setBalloonAnimation(BalloonAnimation.NONE)
            setMarginHorizontal(40)
            setOverlayPaddingResource(R.dimen.balloonpadding)
            setBalloonHighlightAnimation(BalloonHighlightAnimation.NONE)
            setOverlayShape(BalloonOverlayRoundRect(R.dimen.ballon, R.dimen.ballon))
            setDismissWhenTouchOutside(false)
            setDismissWhenClicked(false)
        }

    // Starts as null until the Balloon reports its window; storing the window triggers a
    // recomposition, and in that pass showAlignBottom below runs.
    var balloonWindow by remember {
        mutableStateOf<BalloonWindow?>(null)
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = label,
            style = TextStyle(
                color = colorResource(R.color.cchbcGray),
                fontSize = 16.sp,
                fontFamily = effraFamily
            ),
        )

        Spacer(modifier = Modifier.height(8.dp))

        // Because the field is readOnly and onValueChange does nothing, typing never edits the
        // text; the field only ever shows what the caller supplies.
        OutlinedTextField(
            value = value,
            onValueChange = {},
            readOnly = true,
            modifier = Modifier
                .fillMaxWidth()
                .height(54.dp)
                .onFocusChanged { focusState ->
                    isFocused = focusState.isFocused
                },
            trailingIcon = {
                IconButton(
                    onClick = {
                        isFocused = !isFocused
                    }
                ) {
                    Icon(
                        imageVector = if (isFocused) Icons.Filled.ArrowDropUp else Icons.Filled.ArrowDropDown,
                        contentDescription = "Toggle dropdown menu"
                    )
                }
            },
            visualTransformation = VisualTransformation.None,
            shape = RoundedCornerShape(10.dp),
            textStyle = TextStyle(
                color = colorResource(R.color.black),
                fontSize = 16.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = effraFamily
            ),
            colors = OutlinedTextFieldDefaults.colors(
                focusedTextColor = colorResource(R.color.black),
                focusedContainerColor = WHITE,
                unfocusedContainerColor = WHITE,
                cursorColor = CCHBC_RedAccent,
                focusedBorderColor = CCHBC_GREEN_ACCENT,
                unfocusedBorderColor = CCHBC_Gray,
            ),
        )

        // While this is true, the Balloon is composed with empty anchor content, so it is anchored
        // at its place in this Column, directly after the field.
        if (isFocused) {
            Balloon(
                builder = builder,
                modifier = modifier,
                onBalloonWindowInitialized = { balloonWindow = it },
                balloonContent = {
                    LazyColumn(modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()){
                            // Rows are built by index and read options[item] by position, so an
                            // empty list gives an empty popup; three strings give three rows, each
                            // followed by its own divider.
                            items(options.size) { item ->
                                Row(
                                    modifier = Modifier
                                        .padding(start = 12.dp, end = 12.dp)
                                        .fillMaxWidth()
                                        .clickable {
                                            // The callback runs first so the caller can update
                                            // value. Clearing focus then makes onFocusChanged
                                            // report false, and isFocused is also set directly so
                                            // the list closes even when it was opened with the
                                            // icon and the field never held focus.
                                            onOptionSelected(options[item])
                                            focusManager.clearFocus()
                                            isFocused = false
                                            // Skipped when the window handle is still null.
                                            balloonWindow?.dismiss()
                                        },
                                    horizontalArrangement = Arrangement.SpaceBetween,
                                    verticalAlignment = Alignment.CenterVertically
                                ) {
                                    // The fixed 200dp width and the two-line limit mean a long
                                    // option wraps once and is then clipped, which is the default
                                    // overflow for Text.
                                    Text(
                                        text = options[item],
                                        modifier = Modifier
                                            .width(200.dp)
                                            .wrapContentHeight()
                                            .padding(8.dp),
                                        maxLines = 2,
                                        style = TextStyle(
                                            fontSize = 16.sp,
                                            fontWeight = FontWeight.Bold,
                                            fontFamily = effraFamily,
                                            textAlign = TextAlign.Left
                                        )
                                    )
                                }
                                HorizontalDivider(thickness = 1.dp)
                            }
                    }

                },
                content = {})
            // Runs on every recomposition while the list is open. On the first pass the handle is
            // still null and nothing is shown; once onBalloonWindowInitialized stores the window,
            // the next pass shows the popup aligned below the anchor.
            balloonWindow?.showAlignBottom()
        }
    }
}
