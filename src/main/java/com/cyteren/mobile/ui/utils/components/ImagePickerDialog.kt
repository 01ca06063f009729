package com.cyteren.mobile.ui.utils.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.TopAppBar
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Done
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.mr0xf00.easycrop.CropState
import com.cyteren.mobile.R
import com.cyteren.mobile.ui.CCHBC_Gray
import com.cyteren.mobile.ui.WHITE
import com.cyteren.mobile.ui.effraFamily

/**
 * TopAppBar takes a required title slot; this empty lambda leaves the bar with only its icons.
 */
val builtExtensionsTop: @Composable () -> Unit =
    {}

/**
 * Back arrow uses the AutoMirrored icon, so it flips in right-to-left layouts.
 */
val buildExtensionsIcon: @Composable () -> Unit =
    { Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null, tint = CCHBC_Gray) }

/**
 * Drawable comes from the easycrop library's own resources, not the app's R.
 */
val buildExtensionsRestore: @Composable () -> Unit =
    {
        Icon(
            painter = painterResource(com.mr0xf00.easycrop.R.drawable.restore),
            contentDescription = null,
            tint = CCHBC_Gray
        )
    }

val buildExtensionsAccepted: @Composable () -> Unit =
    { Icon(imageVector = Icons.Default.Done, contentDescription = null, tint = CCHBC_Gray) }

// Crop dialog top bar: back cancels the crop, restore resets it, done accepts it.
val builtExtensions: @Composable (CropState) -> Unit =
    { state ->
        TopAppBar(
            title = builtExtensionsTop,
            navigationIcon = {
                IconButton(
                    onClick = { state.done(accept = false) }
                ) {
                    buildExtensionsIcon()
                }
            },
            actions = {
                IconButton(onClick = { state.reset() }) {
                    buildExtensionsRestore()
                }
                IconButton(
                    onClick = { state.done(accept = true) },
                    enabled = !state.accepted
                ) {
                    // Enabled only while state.accepted is false, so the crop can't be accepted
                    // twice from this button.
                    buildExtensionsAccepted()
                }
            },
            backgroundColor = WHITE,
        )
    }

/**
 * RowScope receiver lets this label be passed straight into a button's content slot.
 */
val buildExtensionsCameraBtn: @Composable RowScope.() -> Unit =
    {
        Text(
            text = "Camera", style = TextStyle(
                color = colorResource(id = R.color.cchbcGray),
                fontSize = 18.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = effraFamily
            )
        )
    }

/**
 * Same text style as the Camera label; change both together.
 */
val buildExtensionsGalleryBtn: @Composable RowScope.() -> Unit =
    {
        Text(
            text = "Gallery",
            style = TextStyle(
                color = colorResource(id = R.color.cchbcGray),
                fontSize = 18.sp,
                fontWeight = FontWeight.Normal,
                fontFamily = effraFamily
            )
        )
    }

/**
 * fillMaxWidth lets the title take the full width its container gives it.
 */
val buildExtensionsTitle: @Composable () -> Unit =
    {
        Text(
            text = "Pick Image From",
            modifier = Modifier.fillMaxWidth(),
            style = TextStyle(
                color = colorResource(id = R.color.cchbcGray),
                fontSize = 20.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = effraFamily
            )
        )
    }
