/*
 * Builds the header state from two independent sources: the stored profile image, and the logo of
 * the given event. Each source runs in its own coroutine on viewModelScope, so both end when the
 * ViewModel is cleared. Both report failures through the injected error handler and write results
 * through setState. No view actions are handled.
 */
package com.cyteren.mobile.ui.header

import androidx.lifecycle.viewModelScope
import com.cyteren.mobile.engine.data.EngineSharedPreferencesInterface
import com.cyteren.mobile.ui.utils.ErrorHandler
import com.cyteren.mobile.ui.utils.base.BaseViewModel
import com.cyteren.mobile.ui.utils.base.runCoroutine

class ScaffoldViewModel(
    eventId: String,
    private val engineSharedPreferences: EngineSharedPreferencesInterface,
    private val scaffoldRepository: ScaffoldRepository,
    errorHandler: ErrorHandler,
) : BaseViewModel<ScaffoldContract.Action, ScaffoldContract.State, ScaffoldContract.SideEffect>() {
    override fun setInitialState(): ScaffoldContract.State = ScaffoldContract.State()

    init {
        runCoroutine(
            viewModelScope,
            {
                // collect suspends for as long as the flow stays open, so this coroutine must stay
                // separate from the logo fetch; each emission replaces imageUrl.
                engineSharedPreferences.profileImageFlow.collect { profileImage ->
                    setState { copy(imageUrl = profileImage) }
                }
            },
            errorHandler = errorHandler.onError,
        )
        // An empty event id skips the repository call and sets the logo straight to an empty
        // string.
        if(eventId.isNotEmpty()) {
            runCoroutine(
                viewModelScope,
                {
                    val eventDetailsResponse = scaffoldRepository.getEventDetails(eventId)
                    // A null logo in the response leaves the previous logo in state.
                    eventDetailsResponse.logo?.let {
                        setState { copy(logo = it) }
                    }
                },
                errorHandler = errorHandler.onError,
            )
        } else {
            setState { copy(logo = "") }
        }
    }

    override fun handleViewAction(action: ScaffoldContract.Action) {
    }
}
