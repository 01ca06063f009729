/*
 * Fetches e-poster collections, e-posters and a single e-poster from the repository, and sends
 * ratings and favorite changes, publishing the results through one shared LiveData. Each method
 * launches a coroutine in viewModelScope that collects a repository flow and writes its emissions
 * to response. The three fetch methods first post a LOADING state and publish only emissions that
 * carry data. The rating and favorite methods post no LOADING state and publish every emission.
 */
package com.cyteren.mobile.ui.event.eposters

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
class EPostersViewModel @Inject constructor (private val repository: Repository): ViewModel() {

    /**
     * Every method writes here, so the latest emission from any call replaces the previous value,
     * and observers cannot tell which call produced it.
     */
    val response = MutableLiveData<MyResponse>()

    fun getEPosterCollections(token: String, eventId:String){
        // Set synchronously before the coroutine starts, so observers see LOADING at once; if the
        // flow emits only responses without data, this LOADING value stays until another call
        // writes.
        response.value = MyResponse(UiState.LOADING)
        MycLogging.logDebug("ePostersViewModel: getEPosterCollections is being called.")
        viewModelScope.launch {
            // collect suspends for each emission, and the coroutine is cancelled when the
            // ViewModel is cleared, which stops the collection.
            repository.getEPosterCollections(token, eventId).collect{
                // Only emissions with data are published; ones with null responseData are logged
                // and leave the current value, such as LOADING, in place.
                if(it.responseData != null){
                    MycLogging.logDebug("ePostersViewModel: getEPosterCollections response is received.")
                    response.value = it
                }
                if(it.responseData == null){
                    MycLogging.logDebug("Response for getEPosterCollections: null.")
                }
            }
        }
    }

    fun getEPosters(token: String, eventId:String, ePosterCollectionId:String){
        // Follows the same LOADING-then-data-only pattern as getEPosterCollections, with the
        // collection id passed through.
        response.value = MyResponse(UiState.LOADING)
        MycLogging.logDebug("ePostersViewModel: getEPosters is being called.")
        viewModelScope.launch {
            repository.getEPosters(token, eventId, ePosterCollectionId).collect{
                if(it.responseData != null){
                    MycLogging.logDebug("ePostersViewModel: ePosters response is received.")
                    response.value = it
                }
                if(it.responseData == null){
                    MycLogging.logDebug("Response for ePosters: null.")
                }
            }
        }
    }

    fun getEPoster(token: String, eventId:String, ePosterId:String){
        // Same pattern as the other fetches, for a single poster identified by ePosterId.
        response.value = MyResponse(UiState.LOADING)
        MycLogging.logDebug("ePostersViewModel: getEPoster is being called.")
        viewModelScope.launch {
            repository.getEPoster(token, eventId, ePosterId).collect{
                if(it.responseData != null){
                    MycLogging.logDebug("ePostersViewModel: ePoster response is received.")
                    response.value = it
                }
                if(it.responseData == null){
                    MycLogging.logDebug("Response for ePoster: null.")
                }
            }
        }
    }

    /**
     * Posts no LOADING state, so the observer keeps whatever value was last written until the
     * first emission arrives.
     */
    fun setRating(token: String, eventId: String, idPoster: String, rating: String){
        MycLogging.logDebug("ePostersViewModel: setRating is being called.")
        viewModelScope.launch {
            // The lambda parameter is named response and shadows the field, so the field is
            // reached through this@EPostersViewModel.
            repository.setEPosterRating(token, eventId, idPoster, rating).collect { response ->
                if(response.responseData != null){
                    MycLogging.logDebug("ePostersViewModel: setRating response is received")
                    this@EPostersViewModel.response.value = response
                }
                // Unlike the fetch methods, emissions without data are still published, so
                // observers must handle a null responseData.
                if(response.responseData == null){
                    this@EPostersViewModel.response.value = response
                    MycLogging.logDebug("Response for ePostersViewModel: setRating: null")
                }
            }
        }
    }

    /**
     * Same publish-every-emission pattern as setRating, for adding an object to favorites.
     */
    fun addFavorite(token: String, idObject: String, objectType:String, idEvent:String){
        MycLogging.logDebug("ePostersViewModel: addFavorite is being called.")
        viewModelScope.launch {
            repository.addFavorite(token, idObject, objectType, idEvent).collect { response ->
                if(response.responseData != null){
                    MycLogging.logDebug("ePostersViewModel: addFavorite response is received")
                    this@EPostersViewModel.response.value = response
                }
                if(response.responseData == null){
                    this@EPostersViewModel.response.value = response
                    MycLogging.logDebug("Response for ePostersViewModel: addFavorite: null")
                }
            }
        }
    }

    /**
     * Same pattern again, but the repository call takes only the token and the object id.
     */
    fun removeFavorite(token: String, idObject: String){
        MycLogging.logDebug("ePostersViewModel: removeFavorite is being called.")
        viewModelScope.launch {
            repository.removeFavorite(token, idObject).collect { response ->
                if(response.responseData != null){
                    MycLogging.logDebug("ePostersViewModel: removeFavorite response is received")
                    this@EPostersViewModel.response.value = response
                }
                if(response.responseData == null){
                    this@EPostersViewModel.response.value = response
                    MycLogging.logDebug("Response for ePostersViewModel: removeFavorite: null")
                }
            }
        }
    }
}
