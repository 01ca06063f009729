/*
 * Runs three photobooth requests for the UI: fetch, save and background removal. Each request goes
 * to the injected Repository, and its results are republished through one shared LiveData. Every
 * call first sets a LOADING state and then collects the repository's Flow in viewModelScope, so
 * collection is cancelled when the ViewModel is cleared. Only emissions that carry response data
 * reach observers; the rest are logged and dropped.
 */
package com.cyteren.mobile.ui.event.photobooth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyteren.mobile.engine.model.repository.Repository
import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.utils.MycLogging
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

@HiltViewModel
class PhotoboothViewModel @Inject constructor(private val repository: Repository): ViewModel() {
    /**
     * All three requests share this field, so an observer sees whichever value was set last and
     * cannot tell from the field alone which request it came from.
     */
    val response = MutableLiveData<MyResponse>()

    /**
     * Get Photobooth request is made.
     */
    fun getPhotobooth(token: String, eventId: String, photoboothId: String) {
        // Assigning value directly rather than posting it means this call must be made on the main
        // thread, and observers receive LOADING before the request starts.
        response.value = MyResponse(UiState.LOADING)

        MycLogging.logDebug("PhotoboothViewModel: getPhotobooth is being called.")

        // viewModelScope runs on the main dispatcher, so the value assignments inside emit also
        // happen on the main thread.
        viewModelScope.launch {
            repository.getPhotobooth(token, eventId, photoboothId)
                .collect(object : FlowCollector<MyResponse> {
                    override suspend fun emit(value: MyResponse) {
                        // An emission with null responseData is discarded along with whatever
                        // UiState it holds; if every emission is null, response stays at LOADING.
                        if (value.responseData != null) {
                            MycLogging.logDebug("PhotoboothViewModel: getPhotobooth response is received.")
                            response.value = value
                        }

                        if (value.responseData == null) {
                            MycLogging.logDebug("PhotoboothViewModel: Response for getPhotobooth: null.")
                        }
                    }
                })
        }
    }

    /**
     * Save Photobooth request is made.
     */
    fun savePhotobooth(token: String, eventId: String, photoboothId: String, image: String) {
        // Follows the same sequence as getPhotobooth: LOADING is set first, then only emissions
        // with non-null responseData are published.
        response.value = MyResponse(UiState.LOADING)

        MycLogging.logDebug("PhotoboothViewModel: savePhotobooth is being called.")

        viewModelScope.launch {
            repository.savePhotobooth(token, eventId, photoboothId, image)
                .collect(object : FlowCollector<MyResponse> {
                    override suspend fun emit(value: MyResponse) {
                        if (value.responseData != null) {
                            MycLogging.logDebug("PhotoboothViewModel: savePhotobooth response is received.")
                            response.value = value
                        }

                        if (value.responseData == null) {
                            MycLogging.logDebug("PhotoboothViewModel: Response for savePhotobooth: null.")
                        }
                    }
                })
        }
    }


    /**
     * removeBackgroundPhotobooth request is made.
     */
    fun removeBackgroundPhotobooth(token: String, eventId: String, image: String) {
        // Because response is shared, this replaces any result still pending from the other two
        // calls with LOADING.
        response.value = MyResponse(UiState.LOADING)

        MycLogging.logDebug("PhotoboothViewModel: removeBackgroundPhotobooth is being called.")

        viewModelScope.launch {
            repository.removeBackgroundPhotobooth(token, eventId, image)
                .collect(object : FlowCollector<MyResponse> {
                    override suspend fun emit(value: MyResponse) {
                        if (value.responseData != null) {
                            MycLogging.logDebug("PhotoboothViewModel: removeBackgroundPhotobooth response is received.")
                            response.value = value
                        }

                        if (value.responseData == null) {
                            MycLogging.logDebug("PhotoboothViewModel: Response for removeBackgroundPhotobooth: null.")
                        }
                    }
                })
        }
    }

}
