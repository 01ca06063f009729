/*
 * Connects the events UI to EventsViewModel: it loads the Koin module, collects the view model's
 * state into EventsScreenContent, and sends back gestures and NavigateToEvent effects to the
 * caller's callbacks.
 */
package com.cyteren.mobile.ui.user.events.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import com.cyteren.mobile.ui.user.events.EventsContract
import com.cyteren.mobile.ui.user.events.EventsViewModel
import com.cyteren.mobile.ui.user.events.module
import com.cyteren.mobile.ui.utils.HandleEffects
import com.cyteren.mobile.ui.utils.components.BackGestureHandler
import org.koin.androidx.compose.koinViewModel
import org.koin.core.context.loadKoinModules

@Composable
fun EventsScreen(
    navigateToEvent: (String) -> Unit,
    onBackPress: () -> Unit) {

    // remember runs the load only on the first composition, not on every recomposition, and it
    // must come before koinViewModel, which resolves EventsViewModel from this module.
    remember { loadKoinModules(module) }

    val settingsViewModel = koinViewModel<EventsViewModel>()
    val state by settingsViewModel.uiState.collectAsState()

    BackGestureHandler(onBack = { onBackPress() })

    EventsScreenContent(
        state = state,
        setAction = settingsViewModel::setAction
    )

    HandleEffects(
        effects = settingsViewModel.effect,
        handleEffect = {
            if (it is EventsContract.SideEffect.NavigateToEvent) {
                // Any other effect type is ignored here.
                navigateToEvent(it.eventId)
            }
        }
    )
}
