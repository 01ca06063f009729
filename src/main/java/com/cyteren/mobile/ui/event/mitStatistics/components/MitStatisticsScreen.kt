/*
 * Shows the statistics screen for one event by getting a view model bound to eventId from Koin,
 * collecting its UI state and handing it to the content composable. User actions flow back through
 * the view model's setAction, and one-off effects from its effect stream go to handleEffect.
 */
package com.cyteren.mobile.ui.event.mitStatistics.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.LifecycleResumeEffect
import com.cyteren.mobile.ui.event.mitStatistics.MitStatisticsContract
import com.cyteren.mobile.ui.event.mitStatistics.MitStatisticsCountryViewModel
import com.cyteren.mobile.ui.event.mitStatistics.getModule
import com.cyteren.mobile.ui.utils.HandleEffects
import org.koin.androidx.compose.koinViewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.parameter.parametersOf

@Composable
fun MitStatisticsScreen(
    eventId: String,
    onBackPressed: () -> Unit,
    onProfileClick: () -> Unit
) {
    // The module has to be registered before koinViewModel below resolves the view model.
    loadKoinModules(getModule())
    val vm = koinViewModel<MitStatisticsCountryViewModel> { parametersOf(eventId) }
    val state by vm.uiState.collectAsState()

    // With a Unit key this is not restarted by recomposition, but it fires on every resume,
    // including the first, so data reloads whenever the screen returns to the foreground.
    LifecycleResumeEffect(Unit) {
        vm.setAction(MitStatisticsContract.Action.Refresh)
        // The API requires a pause/dispose block, and there is nothing to undo here.
        onPauseOrDispose {}
    }

    MitStatisticsScreenContent(
        eventId = eventId,
        state = state,
        setAction = vm::setAction,
        onBackPressed = onBackPressed,
        onProfileClick = onProfileClick
    )

    HandleEffects(vm.effect) { effect ->
        handleEffect(effect)
    }
}

// No side effects are handled yet.
private fun handleEffect(effect: MitStatisticsContract.SideEffect) {}
