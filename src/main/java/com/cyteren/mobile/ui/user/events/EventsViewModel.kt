/*
 * Loads two event lists into screen state and turns event clicks into navigation effects.
 * Construction starts two coroutines, one for the event list and one for past events, and each
 * writes only its own state field. A failure in either request goes to the shared error handler
 * and does not change state.
 */
package com.cyteren.mobile.ui.user.events

import androidx.lifecycle.viewModelScope
import com.cyteren.mobile.ui.utils.ErrorHandler
import com.cyteren.mobile.ui.utils.base.BaseViewModel
import com.cyteren.mobile.ui.utils.base.runCoroutine

class EventsViewModel(
    private val eventsRepository: EventsRepository,
    private val errorHandler: ErrorHandler
) : BaseViewModel<EventsContract.Action, EventsContract.State, EventsContract.SideEffect>() {
    init {
        // Runs at construction, so each new instance fetches again; Module registers this as a
        // factory, so every injection starts a fresh load.
        getEvents()
    }

    override fun setInitialState(): EventsContract.State {
        return EventsContract.State()
    }

    override fun handleViewAction(action: EventsContract.Action) {
        when (action) {
            is EventsContract.Action.EventClicked -> {
                // Emits a one-off navigation effect that carries only the id and leaves state
                // untouched.
                setEffect { EventsContract.SideEffect.NavigateToEvent(action.eventId) }
            }
        }
    }

    private fun getEvents() {
        runCoroutine(
            coroutineScope = viewModelScope,
            block = {
                val events = eventsRepository.getEvents()
                setState { copy(isLoading = false, events = events) }
            },
            errorHandler = errorHandler.onError
        )

        // This runs alongside the first request. Only the first request clears isLoading, so
        // the past list may still be empty when loading ends.
        runCoroutine(
            coroutineScope = viewModelScope,
            block = {
                val events = eventsRepository.getPastEvents()
                setState { copy(passedEvents = events) }
            },
            errorHandler = errorHandler.onError
        )
    }
}
