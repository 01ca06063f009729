/*
 * Applies a chosen reaction locally by storing it as the user's reaction and incrementing the
 * count. It then forwards the reaction to the callback and closes the like balloon.
 */
package com.cyteren.mobile.ui.event.socialwall.components

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.cyteren.mobile.engine.model.data.MyInteractionsReactionType

/**
 * Custom handler for reaction selection
 */
internal class ReactionSelectedHandler(
    private val userReaction: MutableState<MyInteractionsReactionType>,
    private val postReactions: MutableIntState,
    private val onReactionSelected: (MyInteractionsReactionType) -> Unit,
    private val showLikeBalloon: MutableState<Boolean>
) : (MyInteractionsReactionType) -> Unit {
    override fun invoke(reaction: MyInteractionsReactionType) {
        userReaction.value = reaction
        // Adds one, e.g. 4 to 5, whatever the previous reaction was; LikeButtonClick opens the
        // balloon only when no reaction is set.
        postReactions.intValue++
        onReactionSelected(reaction)
        showLikeBalloon.value = false
    }
}
