/*
 * Passes the post's id and the user's reaction, which may be null, to the comments callback, as
 * CommentsIconClick does.
 */
package com.cyteren.mobile.ui.event.socialwall.components

import com.cyteren.mobile.engine.model.data.SocialWallPost

/**
 * Action to handle post comments click
 */
internal class PostCommentsClick(
    private val onPostCommentsClicked: (Int, Int?) -> Unit,
    private val post: SocialWallPost
) : () -> Unit {
    override fun invoke() {
        onPostCommentsClicked(post.id, post.user_reaction)
    }
}
