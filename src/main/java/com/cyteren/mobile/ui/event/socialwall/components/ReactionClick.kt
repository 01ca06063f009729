/*
 * Click handler for a reaction control that reads the stored reaction type. With none yet
 * (DEFAULT), it opens the like balloon through shared state; otherwise it reports that the
 * reaction was deleted.
 */
package com.cyteren.mobile.ui.event.socialwall.components

import androidx.compose.runtime.MutableState
import com.cyteren.mobile.engine.model.data.MyInteractionsReactionType

internal class ReactionClick(
    private val userReaction: MyInteractionsReactionType,
    private val showLikeBalloon: MutableState<Boolean>,
    private val onReactionDeleted: () -> Unit
) : () -> Unit {
    override fun invoke() {
        if (userReaction == MyInteractionsReactionType.DEFAULT) {
            showLikeBalloon.value = true
        } else {
            onReactionDeleted()
        }
    }
}
