package com.cyteren.mobile.ui.event.socialwall.components

import androidx.compose.runtime.MutableState
import com.cyteren.mobile.engine.model.data.MyInteractionsReactionType
import kotlin.jvm.internal.Lambda

internal class ReactionSelectedHandler (private val onReactionSelected: (MyInteractionsReactionType) -> Unit, private val showLikeBalloon: MutableState<Boolean>) : Lambda<Unit>(1), Function1<MyInteractionsReactionType, Unit> {
    /**
     * Reports the chosen reaction first, then closes the like balloon, so the callback runs while
     * the flag is still true.
     */
    override fun invoke(it: MyInteractionsReactionType) {
        onReactionSelected(it)
        showLikeBalloon.value = false
    }
}
