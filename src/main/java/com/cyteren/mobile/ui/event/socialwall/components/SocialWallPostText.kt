package com.cyteren.mobile.ui.event.socialwall.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.cyteren.mobile.engine.model.data.SocialWallPost

/**
 * The post's text, with #tags and @persons styled as in the feed.
 */
@Composable
fun SocialWallPostText(post: SocialWallPost, modifier: Modifier = Modifier) {
    PostContentDisplay(postContent = post.content, modifier = modifier)
}
