/*
 * Lays out a post's author header in one vertically centred Row: a round avatar loaded from
 * avatarUrl, an 8 dp gap, then the author name stacked over the date. Only the outer Row takes the
 * caller's modifier. The avatar, gap and text sizes are fixed, and both texts use
 * SocialWallComposables.effraFamily.
 */
package com.cyteren.mobile.ui.event.socialwall.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.cyteren.mobile.R
import com.cyteren.mobile.ui.event.socialwall.SocialWallComposables

/**
 * Author row of a post: avatar, name and date; a post_type of 2 (admin post) shows the red accent name.
 */
@Composable
fun SocialWallAuthor(
    createdById: Int?,
    type: Int,
    createdByName: String,
    date: String,
    avatarUrl: String?,
    modifier: Modifier = Modifier
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // Coil loads avatarUrl asynchronously, and avatar_light shows while it loads and if it
        // fails. Crop fills the 50 dp circle without distortion. The content description is
        // createdById as text, or null when the id is missing.
        AsyncImage(
            model = avatarUrl,
            contentDescription = createdById?.toString(),
            modifier = Modifier.size(50.dp).clip(CircleShape),
            placeholder = painterResource(R.drawable.avatar_light),
            error = painterResource(R.drawable.avatar_light),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(8.dp))
        Column {
            // The name may wrap to two lines. Only type 2 selects cchbcRedAccent; every other
            // value, such as 0 or 1, keeps the name black.
            Text(
                text = createdByName,
                maxLines = 2,
                style = TextStyle(
                    color = colorResource(if (type == 2) R.color.cchbcRedAccent else R.color.black),
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Medium,
                    fontFamily = SocialWallComposables.effraFamily
                )
            )
            // The date string is shown exactly as passed in, cut to one line.
            Text(
                text = date,
                maxLines = 1,
                style = TextStyle(color = colorResource(R.color.cchbcGray), fontSize = 12.sp, fontFamily = SocialWallComposables.effraFamily)
            )
        }
    }
}
