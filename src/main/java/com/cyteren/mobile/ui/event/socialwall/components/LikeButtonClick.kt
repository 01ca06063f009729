/*
 * Handles a like button tap. With no reaction set, it opens the reaction balloon. Otherwise it
 * removes the user's reaction locally and then notifies the caller.
 */
package com.cyteren.mobile.ui.event.socialwall.components

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.cyteren.mobile.engine.model.data.MyInteractionsReactionType

/**
 * Action to handle like button click
 */
internal class LikeButtonClick(
    private val userReaction: MutableState<MyInteractionsReactionType>,
    private val showLikeBalloon: MutableState<Boolean>,
    private val postReactions: MutableIntState,
    private val onDeleteReaction: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (userReaction.value == MyInteractionsReactionType.DEFAULT) {
            showLikeBalloon.value = true
        } else {
            // The local count drops by one, e.g. 5 to 4, mirroring the increment in
            // ReactionSelectedHandler, before the reaction resets to DEFAULT.
            postReactions.intValue--
            userReaction.value = MyInteractionsReactionType.DEFAULT
            onDeleteReaction()
        }
    }
}
