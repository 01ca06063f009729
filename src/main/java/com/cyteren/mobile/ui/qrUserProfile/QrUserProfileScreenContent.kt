/*
 * Shows a scanned participant's profile as a scrollable card, or a centered loading spinner while
 * the profile is null. With a profile, the column shows a heading, a round bordered photo loaded
 * from profileImage, the full name, one label/value row for each custom field that passes a
 * filter, an optional email row, and a button that passes taps to onDownloadVCardPressed. Each row
 * is drawn by CustomField, which turns snake_case keys into capitalized, space-separated labels
 * through formatCustomFieldName. A single font family, built from three weights, is passed to
 * every text.
 */
package com.cyteren.mobile.ui.qrUserProfile

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.cyteren.mobile.R
import com.cyteren.mobile.engine.model.data.ScanQrUserProfile

/**
 * Holds no state of its own. The caller picks the loading or loaded view by passing null or a
 * profile, and handles the VCard download through the callback.
 */
@Composable
fun QrUserProfileScreenContent(
    profile: ScanQrUserProfile?,
    onDownloadVCardPressed: () -> Unit,
    modifier: Modifier = Modifier
) {
    val effraLightFont = Font(R.font.effra_light, FontWeight.Light)
    val effraRegularFont = Font(R.font.effra_regular, FontWeight.Normal)
    val effraBoldFont = Font(R.font.effra_bold, FontWeight.Bold)

    // The family picks a font file by the requested weight. Every Text here asks for Bold, so the
    // effra_bold file is the one drawn.
    val effraFontFamily = FontFamily(effraLightFont, effraRegularFont, effraBoldFont)
    profile?.let { scanQrUserProfile ->

        val preferredShortName = scanQrUserProfile.customFields?.get("preferred_short_name")
        val remainingCustomFields = scanQrUserProfile.customFields?.minus("preferred_short_name")


        // The order of modifiers matters. background and paint come before verticalScroll, so the
        // cropped image stays fixed while the content scrolls. padding comes after verticalScroll,
        // so the 34/24 dp insets belong to the scrolling content and scroll with it.
        Column(
            modifier = modifier
                .fillMaxSize()
                .background(Color.White)
                .clip(RoundedCornerShape(12.dp))
                .paint(
                    painterResource(id = R.drawable.cchbc_background),
                    contentScale = ContentScale.Crop
                )
                .verticalScroll(rememberScrollState())
                .padding(horizontal = 34.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                "Participant Profile",
                color = colorResource(id = R.color.textColorPrimary),
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = effraFontFamily,
                lineHeight = 28.sp
            )
            Spacer(Modifier.height(38.dp))
            // The photo is clipped to a circle before the border is drawn, so the 2 dp ring
            // follows the same circle. FillBounds stretches the image to 124×124 dp without
            // keeping its shape, so a 200×100 photo is squashed to a square rather than cropped.
            AsyncImage(
                model = scanQrUserProfile.profileImage,
                contentDescription = "scan qr profile image",
                modifier = Modifier
                    .size(124.dp)
                    .clip(CircleShape)
                    .border(
                        2.dp,
                        color = colorResource(id = R.color.cchbcRedAccent),
                        shape = CircleShape
                    ),
                contentScale = ContentScale.FillBounds
            )
            Spacer(Modifier.height(22.dp))
            Text(
                "${scanQrUserProfile.firstName} ${scanQrUserProfile.lastName}",
                color = colorResource(id = R.color.textColorPrimary),
                fontSize = 24.sp,
                fontWeight = FontWeight.Bold,
                fontFamily = effraFontFamily,
                lineHeight = 28.sp
            )
            Spacer(Modifier.height(24.dp))

            // Non-empty fields without links are listed
            scanQrUserProfile.customFields?.forEach { (fieldName, fieldValue) ->
                if (fieldValue.isNotEmpty() && !fieldValue.contains("https")) {
                    // A field is listed only if its value is non-empty and does not contain
                    // "https" anywhere. For example, "Sales" is shown, while "" and any value with
                    // "https" inside it are skipped. A value of only spaces is not empty, so it is
                    // still listed. Rows appear in the map's iteration order.
                    CustomField(fieldName, fieldValue, effraFontFamily)
                }
            }

            // isNullOrBlank is stricter than the custom-field check. It drops null, "" and
            // whitespace-only emails alike.
            if (!scanQrUserProfile.email.isNullOrBlank()) {
                CustomField("Email", scanQrUserProfile.email, effraFontFamily)
            }

            Spacer(Modifier.height(64.dp))
            // copy keeps the theme's other default colors, such as the disabled ones, and changes
            // only the container and content colors.
            val buttonLayoutColors = ButtonDefaults.buttonColors().copy(
                containerColor = colorResource(id = R.color.cchbcGray),
                contentColor = Color.White
            )
            // The click only forwards to the callback. No download or loading happens in this
            // composable.
            Button(
                onClick = {
                    onDownloadVCardPressed.invoke()
                },
                modifier = Modifier.height(54.dp),
                colors = buttonLayoutColors
            ) {
                // These 20 dp spacers add to the button's own content padding, which widens the
                // button on both sides of the icon and label.
                Spacer(Modifier.width(20.dp))
                Image(
                    painter = painterResource(id = R.drawable.id_card_clip_solid),
                    contentDescription = null,
                    modifier = Modifier.size(24.dp, 22.dp)
                )
                Spacer(Modifier.width(10.dp))
                Text(
                    "Download VCard",
                    color = Color.White,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    fontFamily = effraFontFamily
                )
                Spacer(Modifier.width(20.dp))
            }
            Spacer(Modifier.height(32.dp))
        }
    } ?: run {
        // The null branch reuses the card's background, clip and crop-painted image, leaving out
        // only scrolling and padding. This keeps the backdrop the same when the profile arrives.
        // The spinner's align(Center) overrides the Box's TopStart default.
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(Color.White)
                .clip(RoundedCornerShape(12.dp))
                .paint(
                    painterResource(id = R.drawable.cchbc_background),
                    contentScale = ContentScale.Crop
                ),
            contentAlignment = Alignment.TopStart
        ) {
            CircularProgressIndicator(
                modifier = Modifier.align(alignment = Alignment.Center),
                color = colorResource(id = R.color.cchbcRedAccent)
            )
        }
    }
}

@Composable
private fun CustomField(fieldName: String, fieldValue: String, fontFamily: androidx.compose.ui.text.font.FontFamily) {
    // Only the label is reformatted. The value is shown exactly as stored.
    val formateFieldName = formatCustomFieldName(fieldName)
    Row(verticalAlignment = Alignment.Top, horizontalArrangement = Arrangement.Start) {
        Text(
            "$formateFieldName: ",
            color = colorResource(id = R.color.cchbcGray),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = fontFamily,
            lineHeight = 20.sp
        )
        Text(
            fieldValue,
            color = colorResource(id = R.color.textColorPrimary),
            fontSize = 16.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = fontFamily,
            lineHeight = 20.sp
        )
    }
}

// "first_name" -> "First Name"
private fun formatCustomFieldName(name: String): String {
    // The name is split at every underscore, and each piece has its first character uppercased.
    // Consecutive underscores leave an empty piece, which replaceFirstChar returns unchanged, so
    // "job__title" becomes "Job  Title" with two spaces. Char.uppercase returns a String, so one
    // character can grow, as in "ßize" becoming "SSize".
    return name.split("_").joinToString(" ") {
        it.replaceFirstChar { sChar ->
            sChar.uppercase()
        }
    }
}
