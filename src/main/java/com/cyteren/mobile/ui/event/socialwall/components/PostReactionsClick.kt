/*
 * Reports the post id to the reactions callback, then sets the shared flag true to show the
 * reactions balloon, which HideReactionsBalloon clears.
 */
package com.cyteren.mobile.ui.event.socialwall.components

import androidx.compose.runtime.MutableState
import com.cyteren.mobile.engine.model.data.SocialWallPost

/**
 * Action to handle post reactions click
 */
internal class PostReactionsClick(
    private val onPostReactionsClicked: (Int) -> Unit,
    private val post: SocialWallPost,
    private val showReactionsBalloon: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        onPostReactionsClicked(post.id)
        showReactionsBalloon.value = true
    }
}
