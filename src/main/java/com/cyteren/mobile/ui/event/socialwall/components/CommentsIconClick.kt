/*
 * Forwards a click to the comments callback with the post's id and the user's reaction value,
 * which may be null.
 */
package com.cyteren.mobile.ui.event.socialwall.components

import com.cyteren.mobile.engine.model.data.SocialWallPost

/**
 * Action to handle post comments click
 */
internal class CommentsIconClick(
    private val onPostCommentsClicked: (Int, Int?) -> Unit,
    private val post: SocialWallPost
) : () -> Unit {
    override fun invoke() {
        onPostCommentsClicked(post.id, post.user_reaction)
    }
}
