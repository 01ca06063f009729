/*
 * Loads the partner list or a single partner, and adds or removes favorites, through the
 * Repository. Every result goes into the one LiveData `response`. The fetch calls set LOADING
 * right away, then collect the repository flow in viewModelScope, so collection stops when the
 * ViewModel is cleared. All four calls share `response`, so a favorite result can replace a
 * partner list that is on screen. Observers have to tell the results apart by their contents.
 */
package com.cyteren.mobile.ui.event.expoarea

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyteren.mobile.engine.model.repository.Repository
import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.utils.MycLogging
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class PartnersViewModel @Inject constructor(
    private val repository: Repository,
) :
    ViewModel() {

    /**
     * Holds the latest state or result from whichever call emitted last. It is written only with
     * setValue, on the main thread.
     */
    val response: MutableLiveData<MyResponse> = MutableLiveData()

    fun getPartners(token: String, eventId: String) {
        // This is set before the coroutine starts, so observers see LOADING even if the flow never
        // emits.
        response.value = MyResponse(UiState.LOADING)
        MycLogging.logDebug("PartnersViewModel: getPartners is being called.")
        viewModelScope.launch {
            repository.getPartners(token, eventId).collect { myResponse ->
                if (myResponse.responseData != null) {
                    MycLogging.logDebug("PartnersViewModel: getPartners response is received.")
                    response.value = myResponse
                }
                if (myResponse.responseData == null) MycLogging.logDebug("Response for getPartners: null.")
            }
        }
    }

    fun getPartner(token: String, eventId: String, partnerId: String) {
        response.value = MyResponse(UiState.LOADING)
        MycLogging.logDebug("PartnersViewModel: getPartner is being called.")
        viewModelScope.launch {
            repository.getPartner(token, eventId, partnerId).collect { myResponse ->
                if (myResponse.responseData != null) {
                    MycLogging.logDebug("PartnersViewModel: getPartner response is received.")
                    response.value = myResponse
                }
                if (myResponse.responseData == null) MycLogging.logDebug("Response for getPartner: null.")
            }
        }
    }

    /**
     * No LOADING state is set here, so the previous value stays visible until the repository
     * emits.
     */
    fun addFavorite(token: String, idObject: String, objectType: String, idEvent: String) {
        MycLogging.logDebug("PartnersViewModel: addFavorite is being called.")
        viewModelScope.launch {
            repository.addFavorite(token, idObject, objectType, idEvent).collect { myResponse ->
                if (myResponse.responseData != null) {
                    MycLogging.logDebug("PartnersViewModel: addFavorite response is received")
                    response.value = myResponse
                }
                // Unlike the fetches, favorite calls also publish emissions without data, so
                // observers receive failures too.
                if (myResponse.responseData == null) {
                    response.value = myResponse
                    MycLogging.logDebug("Response for PartnersViewModel: addFavorite: null")
                }
            }
        }
    }

    fun removeFavorite(token: String, idObject: String) {
        MycLogging.logDebug("PartnersViewModel: removeFavorite is being called.")
        viewModelScope.launch {
            repository.removeFavorite(token, idObject).collect { myResponse ->
                if (myResponse.responseData != null) {
                    MycLogging.logDebug("PartnersViewModel: removeFavorite response is received")
                    response.value = myResponse
                }
                if (myResponse.responseData == null) {
                    response.value = myResponse
                    MycLogging.logDebug("Response for PartnersViewModel: removeFavorite: null")
                }
            }
        }
    }

}
