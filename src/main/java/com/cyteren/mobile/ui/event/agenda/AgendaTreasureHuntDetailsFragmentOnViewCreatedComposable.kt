/*
 * Builds the compose content for the complete-task dialog from the id emitted by
 * showFinishActivityModal; a null id renders nothing, so a null emission removes the dialog. For a
 * non-null id it passes the cached login token (empty when none is cached), the fragment's
 * sessionId, the id, a dismiss callback and the shared view model to CompleteTaskDialog.
 */
package com.cyteren.mobile.ui.event.agenda

import androidx.compose.runtime.Composable
import com.cyteren.mobile.engine.model.cache.Cache
import com.cyteren.mobile.ui.event.agenda.components.CompleteTaskDialog

// Shows the complete-task dialog once an activity has been selected
internal fun AgendaTreasureHuntDetailsFragmentOnViewCreatedComposable(
    selectedActivityId: String?,
    fragment: AgendaTreasureHuntDetailsFragment,
): @Composable () -> Unit = {
    if (selectedActivityId != null) {
        val applicationContext = fragment.generalActivity.applicationContext
        val token = Cache.getUserLogin(applicationContext).token ?: ""
        val sessionId = fragment.sessionId
        val viewModel = fragment.viewModel
        CompleteTaskDialog(
            token,
            sessionId,
            selectedActivityId,
            AgendaTreasureHuntDetailsFragmentOnViewCreatedLambda(fragment),
            viewModel,
            false
        )
    }
}
