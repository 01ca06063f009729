package com.cyteren.mobile.ui.event.speakers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import com.cyteren.mobile.engine.model.repository.Repository
import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.utils.MycLogging
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * This class is the ViewModel for Speakers fragment.
 * @property repository is the [Repository] to be used for the network request.
 * @property response is the response received from network.
 * @property getSpeakers This function is used to call the API that will fetch the speakers.
 * @property getSpeaker This function is used to call the API that will fetch the speaker.
 * @property addFavorite This function is used to call the API that will add an object to favorites.
 * @property removeFavorite This function is used to call the API that will remove an object from favorites list.
 */
@HiltViewModel
class SpeakersViewModel @Inject constructor(private val repository: Repository) : ViewModel() {
    /**
     * All four calls write into this one LiveData, so observers get the latest emission from
     * whichever call produced it and cannot tell which request it answers.
     */
    val response: MutableLiveData<MyResponse> = MutableLiveData()

    /*
    This function is used to call the API that will fetch the speakers.
     */
    fun getSpeakers(token: String, eventId: String) {
        // setValue runs synchronously, so this must be called on the main thread; observers see
        // LOADING before the request starts.
        response.value =
            MyResponse(UiState.LOADING)
        MycLogging.logDebug("SpeakersViewModel: getSpeakers is being called.")
        // Each call starts its own coroutine and earlier ones keep running, so overlapping calls
        // can interleave their emissions; viewModelScope cancels them when the ViewModel is
        // cleared.
        viewModelScope.launch {
            repository.getSpeakers(token, eventId).collect {
                if (it.responseData != null) {
                    MycLogging.logDebug("SpeakersViewModel: getSpeakers response is received.")
                    response.value = it
                }
                // Emissions without responseData are only logged, so if no data ever arrives,
                // observers stay on LOADING.
                if (it.responseData == null) MycLogging.logDebug("SpeakersViewModel: Response for getSpeakers: null.")
            }
        }
    }


    /*
    This function is used to call the API that will fetch the speaker.
     */
    fun getSpeaker(token: String, eventId: String, speakerId: String) {
        response.value =
            MyResponse(UiState.LOADING)
        MycLogging.logDebug("SpeakersViewModel: getSpeaker is being called.")
        viewModelScope.launch {
            // Here speakerId goes ahead of eventId, the reverse of this method's own parameter
            // order.
            repository.getSpeaker(token, speakerId, eventId).collect {
                if (it.responseData != null) {
                    MycLogging.logDebug("SpeakersViewModel: getSpeaker response is received.")
                    response.value = it
                }
                if (it.responseData == null) MycLogging.logDebug("SpeakersViewModel: Response for getSpeaker: null.")
            }
        }
    }

        /*
    This function is used to call the API that will add an object to the favorites list.
     */
        fun addFavorite(token: String, idObject: String, objectType: String, idEvent: String) {
            // Unlike the fetches, no LOADING state is posted before the request.
            MycLogging.logDebug("SpeakersViewModel: addFavorite is being called.")
            viewModelScope.launch {
                repository.addFavorite(token, idObject, objectType, idEvent).collect {
                    if (it.responseData != null) {
                        MycLogging.logDebug("SpeakersViewModel: addFavorite response is received")
                        response.value = it
                    }
                    // Unlike the fetches, emissions without responseData are still forwarded to
                    // observers.
                    if (it.responseData == null) {
                        response.value = it
                        MycLogging.logDebug("Response for SpeakersViewModel: addFavorite: null")
                    }

                }
            }
        }

    /*
    This function is used to call the API that will remove an object from the favorites list.
     */
    fun removeFavorite(token: String, idObject: String) {
        MycLogging.logDebug("SpeakersViewModel: removeFavorite is being called.")
        viewModelScope.launch {
            repository.removeFavorite(token, idObject).collect {
                if (it.responseData != null) {
                    MycLogging.logDebug("SpeakersViewModel: removeFavorite response is received")
                    response.value = it
                }
                if (it.responseData == null) {
                    response.value = it
                    MycLogging.logDebug("Response for SpeakersViewModel: removeFavorite: null")
                }
            }
        }
    }

}
