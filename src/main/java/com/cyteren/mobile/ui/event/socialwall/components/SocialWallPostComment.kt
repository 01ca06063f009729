/*
 * Renders one comment as a white rounded card, inset 21 dp at the sides with 8 dp above, so
 * consecutive cards stack with a gap. Inside, a 36 dp round avatar from user_image sits beside a
 * column holding the commenter's name, the reformatted creation time and the comment body. The
 * body goes through PostContentDisplay, the same renderer SocialWallPostText uses for post text.
 */
package com.cyteren.mobile.ui.event.socialwall.components

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImage
import com.cyteren.mobile.R
import com.cyteren.mobile.engine.model.data.SocialWallPostComment as PostComment
import com.cyteren.mobile.ui.event.socialwall.SocialWallComposables
import com.cyteren.mobile.ui.event.socialwall.convertToSocialWallFormat

/**
 * One comment under the opened post: avatar, name, date and text.
 */
@Composable
fun SocialWallPostComment(comment: PostComment) {
    // The container is forced to white and the content colour to black whatever the theme, so the
    // texts without an explicit colour draw black.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 21.dp, top = 8.dp, end = 21.dp),
        shape = RoundedCornerShape(16.dp),
        colors = CardDefaults.cardColors(containerColor = Color.White, contentColor = Color.Black)
    ) {
        Row(modifier = Modifier.padding(12.dp)) {
            // A null contentDescription makes accessibility services skip the avatar; avatar_light
            // covers both loading and a failed load.
            AsyncImage(
                model = comment.user_image,
                contentDescription = null,
                modifier = Modifier.size(36.dp).clip(CircleShape),
                placeholder = painterResource(R.drawable.avatar_light),
                error = painterResource(R.drawable.avatar_light),
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.width(8.dp))
            Column {
                // Each missing name part becomes empty, so a comment with neither name shows a
                // single space, and one with only a last name starts with a space.
                Text(
                    text = "${comment.user_firstname ?: ""} ${comment.user_lastname ?: ""}",
                    style = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, fontFamily = SocialWallComposables.effraFamily)
                )
                // created_at is passed unchanged to convertToSocialWallFormat, which produces the
                // text shown.
                Text(
                    text = convertToSocialWallFormat(comment.created_at),
                    style = TextStyle(color = colorResource(R.color.cchbcGray), fontSize = 10.sp, fontFamily = SocialWallComposables.effraFamily)
                )
                PostContentDisplay(postContent = comment.content)
            }
        }
    }
}
