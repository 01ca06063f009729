/*
 * Loads event-related data from the repository and exposes every result through one shared
 * LiveData that the screen observes. Each public method launches a coroutine in viewModelScope,
 * collects the repository's flow and writes emissions into that LiveData, so whichever request
 * emits last decides what observers see. Four of the five requests first publish a LOADING state;
 * healthConnectSync does not. getEvent chains two requests: the layout is fetched only after an
 * event with data arrives, and on success it is the layout response, not the event, that gets
 * published.
 */
package com.cyteren.mobile.ui.event.eventinfo

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyteren.mobile.engine.model.repository.Repository
import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.utils.MycLogging
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class EventInfoViewModel @Inject constructor(
    private val repository: Repository
) : ViewModel() {

    /**
     * Holds the last MyResponse written by any of the requests below, so overlapping calls
     * overwrite each other's results.
     */
    val response = MutableLiveData<MyResponse>()

    fun getEvent(token: String, eventId: String) {
        // Set synchronously before the coroutine starts, so observers see LOADING even if the flow
        // emits later; setting value this way must happen on the main thread.
        response.value = MyResponse(UiState.LOADING)
        MycLogging.logDebug("EventInfoViewModel: getEvent is being called.")
        // viewModelScope cancels the collection when the ViewModel is cleared, and its main
        // dispatcher lets the collector assign value directly.
        viewModelScope.launch {
            repository.getEvent(token, eventId).collect { response ->
                response.responseData?.let { eventModel ->
                    //success

                    MycLogging.logDebug("EventInfoViewModel: event response is received.")

                    // the layout is loaded only once the event itself has arrived
                    repository.getEventLayout(token, eventId).collect { response ->
                        response.responseData?.let { eventLayoutModel ->
                            //success

                            MycLogging.logDebug("EventInfoViewModel: getEventLayout response is received.")

                            // Publishes the layout response; the event model itself only acts as
                            // the non-null gate for requesting the layout.
                            this@EventInfoViewModel.response.value = response

                        }
                        // A layout emission without data is published as well, so observers
                        // receive the failed layout response instead of staying on LOADING.
                        if (response.responseData == null) {
                            this@EventInfoViewModel.response.value = response
                            MycLogging.logDebug("EventInfoViewModel: response for getEventLayout: null.")
                            //failure
                        }
                    }
                }
                // A null event is published and logged, and the layout request is skipped.
                if (response.responseData == null) {
                    this@EventInfoViewModel.response.value = response
                    MycLogging.logDebug("EventInfoViewModel: Response for event: null.")
                    //failure
                }
            }

        }
    }

    fun getNotification(token: String, eventId: String, notificationId: String) {
        response.value = MyResponse(UiState.LOADING)
        MycLogging.logDebug("EventInfoViewModel: getNotification is being called.")
        viewModelScope.launch {
            repository.getNotification(token, eventId, notificationId).collect { response ->
                response.responseData?.let { notificationModel ->
                    MycLogging.logDebug("EventInfoViewModel: getNotification response is received.")
                    this@EventInfoViewModel.response.value = response
                }
                // Without data nothing is published, so the LiveData keeps its previous value,
                // which is the LOADING state set at the start of this call unless an earlier
                // emission replaced it.
                if (response.responseData == null) {
                    MycLogging.logDebug("EventInfoViewModel: Response for getNotification: null.")
                    //failure
                }
            }
        }
    }

    /**
     * Unlike its siblings, this request logs nothing when it starts.
     */
    fun getAgendaSession(token: String, eventId: String, sessionId: String) {
        response.value = MyResponse(UiState.LOADING)
        viewModelScope.launch {
            repository.getAgendaSession(token, eventId, sessionId).collect { response ->
                response.responseData?.let { notificationModel ->
                    //success
                    this@EventInfoViewModel.response.value = response
                }
                // Same handling as getNotification: an emission without data is only logged and
                // does not change the LiveData.
                if (response.responseData == null) {
                    //failure
                    MycLogging.logDebug("EventInfoViewModel: Response for getAgendaSession: null.")
                }
            }
        }
    }

    fun getContentPage(token: String, eventId: String, contentPageId: String) {
        response.value = MyResponse(UiState.LOADING)
        MycLogging.logDebug("EventInfoViewModel: getContentPage is being called.")
        viewModelScope.launch {
            repository.getContentPage(token, eventId, contentPageId).collect { response ->
                response.responseData?.let { notificationModel ->
                    MycLogging.logDebug("EventInfoViewModel: getContentPage response is received.")
                    this@EventInfoViewModel.response.value = response
                }
                if (response.responseData == null) {
                    MycLogging.logDebug("EventInfoViewModel: Response for getContentPage: null.")
                    //failure
                }
            }
        }
    }

    /**
     * Sends the start, end and value strings for the given event; it publishes no LOADING state
     * first, so observers keep whatever value an earlier request left until this flow emits.
     */
    fun healthConnectSync(
        token: String,
        eventId: String,
        start: String,
        end: String,
        value: String
    ) {
        MycLogging.logDebug("ProfileViewModel: healthConnectSync is being called.")
        viewModelScope.launch {
            repository.healthConnectSync(
                token, eventId, start,
                end, value
            ).collect { response ->
                response.responseData?.let {
                    MycLogging.logDebug("ProfileViewModel: healthConnectSync response is received")
                    this@EventInfoViewModel.response.value = response
                }
                // Every emission is published whether or not it carries data, so a failed sync
                // still reaches observers.
                if (response.responseData == null) {
                    //request failed
                    this@EventInfoViewModel.response.value = response
                    MycLogging.logDebug("ProfileViewModel: Response for healthConnectSync: null")
                }
            }
        }
    }
}
