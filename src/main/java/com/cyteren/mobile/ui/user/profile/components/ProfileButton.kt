/*
 * Renders a gray, rounded profile menu button that shows an icon followed by a label and passes
 * clicks to the caller. ProfileButton fixes the colors, shape and padding, then hands them to a
 * Material 3 Button whose content is a single row. ProfileButtonPreview shows it stretched to full
 * width with a sample label and drawable.
 */
package com.cyteren.mobile.ui.user.profile.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.cyteren.mobile.R
import com.cyteren.mobile.ui.CCHBC_Gray
import com.cyteren.mobile.ui.effraFamily

@Composable
fun ProfileButton(
    text: String,
    trailingIconRes: Int,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // colorResource reads the white color from the app resources, so it has to be called during
    // composition, as it is here.
    val btnColors = ButtonDefaults.buttonColors(
        containerColor = CCHBC_Gray,
        contentColor = colorResource(R.color.white)
    )

    val shape = RoundedCornerShape(10.dp)

    // With the fixed 56 dp height, 18 dp of top and bottom padding leaves 56 - 36 = 20 dp for the
    // row, which fits the 15 dp icon.
    val paddingValues: PaddingValues = PaddingValues(horizontal = 24.dp, vertical = 18.dp)

    Button(
        onClick = onClick,
        modifier = modifier.height(56.dp),
        shape = shape,
        colors = btnColors,
        contentPadding = paddingValues,
        content = {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The Int resource id goes straight to Coil as the model. A null
                // contentDescription makes accessibility services skip the icon and read only the
                // label.
                AsyncImage(
                    model = trailingIconRes,
                    contentDescription = null,
                    modifier = Modifier.height(15.dp),
                )
                Spacer(Modifier.width(16.dp))
                Text(
                    text = text,
                    fontFamily = effraFamily,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Normal,
                )
            }
        },
    )
}

@Preview
@Composable
fun ProfileButtonPreview() {
    ProfileButton(
        text = "Personal Information",
        trailingIconRes = R.drawable.avatar_dark,
        onClick = {},
        modifier = Modifier.fillMaxWidth()
    )
}
