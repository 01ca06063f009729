/*
 * Defines the events screen contract: a State that starts loading with no current event and empty
 * upcoming and passed maps, plus a click action and a navigation side effect, each carrying an
 * event id.
 */
package com.cyteren.mobile.ui.user.events

import com.cyteren.mobile.ui.utils.base.ViewAction
import com.cyteren.mobile.ui.utils.base.ViewSideEffect
import com.cyteren.mobile.ui.utils.base.ViewState

import java.util.LinkedHashMap

interface EventsContract {
    data class State(
        val isLoading: Boolean = true,
        val events: Events = Events(null, LinkedHashMap()),
        val passedEvents: PassedEvents = PassedEvents(LinkedHashMap()),
    ) : ViewState

    sealed class SideEffect : ViewSideEffect {
        data class NavigateToEvent(val eventId: String) : SideEffect()
    }

    sealed class Action : ViewAction {
        data class EventClicked(val eventId: String) : Action()
    }

}
