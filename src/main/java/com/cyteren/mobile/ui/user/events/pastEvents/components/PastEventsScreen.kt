/*
 * Renders past events from EventsViewModel: state collected from uiState redraws
 * PastEventsScreenContent, user actions go back through setAction, and NavigateToEvent effects
 * call navigateToEvent with the event id.
 */
package com.cyteren.mobile.ui.user.events.pastEvents.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import com.cyteren.mobile.ui.user.events.EventsContract
import com.cyteren.mobile.ui.user.events.EventsViewModel
import com.cyteren.mobile.ui.user.events.module
import com.cyteren.mobile.ui.utils.HandleEffects
import com.cyteren.mobile.ui.utils.components.BackGestureHandler
import org.koin.androidx.compose.koinViewModel
import org.koin.core.context.loadKoinModules

@Composable
fun PastEventsScreen(navigateToEvent: (String) -> Unit, onBackPress: () -> Unit) {
    // remember runs loadKoinModules once per composition instead of on every recomposition, and it
    // comes before koinViewModel so the module is loaded before the view model is resolved.
    remember { loadKoinModules(module) }
    val viewModel = koinViewModel<EventsViewModel>()
    val state = viewModel.uiState.collectAsState().value

    BackGestureHandler {
        onBackPress()
    }

    PastEventsScreenContent(
        state = state,
        setAction = viewModel::setAction,
    )

    HandleEffects(viewModel.effect) { effect ->
        when (effect) {
            is EventsContract.SideEffect.NavigateToEvent -> {
                navigateToEvent(effect.eventId)
            }
        }
    }
}
