/*
 * Holds the auction screen's state: it loads a lot list, a single lot and a lot's bids, and places
 * bids through the repository, publishing every result into the one shared `response` LiveData.
 * Each fetch marks the state LOADING first, then collects the repository flow in `viewModelScope`
 * and pushes only emissions that carry data. A bid attempt first snapshots the current response
 * into `savedResponse`, so `restoreResponse` can bring the earlier screen data back afterwards.
 * Live bids arrive through a separate socket subscription into `newBid`.
 */
package com.cyteren.mobile.ui.event.auctions

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyteren.mobile.engine.model.repository.Repository
import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.ui.utils.MycLogging
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class AuctionsViewModel @Inject constructor(
    private val repository: Repository
) : ViewModel() {

    /**
     * Shared by all four request methods, so observers see whichever request emitted last.
     */
    val response: MutableLiveData<MyResponse> = MutableLiveData()
    var savedResponse: MyResponse? = null
    var newBid: MutableLiveData<String> = MutableLiveData()

    fun getAuctionLotItems(
        token: String,
        eventId: String,
    ) {
        // Set before the coroutine starts, so observers see LOADING at once. The default main
        // dispatcher of `viewModelScope` also lets the collect block assign `value` directly.
        response.value = MyResponse(UiState.LOADING)
        MycLogging.logDebug("AuctionsViewModel: getAuctions is being called.")
        viewModelScope.launch {
            repository.getAuctionLotItems(token, eventId).collect { responseCollected ->
                if (responseCollected.responseData != null) {
                    MycLogging.logDebug("AuctionsViewModel: getAuctions response is received.")
                    response.value = responseCollected
                }
                // Emissions without data are only logged, so `response` stays LOADING until a
                // non-null emission arrives.
                if (responseCollected.responseData == null) {
                    MycLogging.logDebug("AuctionsViewModel: Response for getAuctions: null.")
                }
            }
        }
    }

    fun getAuctionLotItem(
        token: String,
        eventId: String,
        auctionLotItem: String
    ) {
        response.value = MyResponse(UiState.LOADING)
        MycLogging.logDebug("AuctionsViewModel: getAuctionLotItem is being called.")
        viewModelScope.launch {
            repository.getAuctionLotItem(token, eventId, auctionLotItem).collect { responseCollected ->
                if (responseCollected.responseData != null) {
                    MycLogging.logDebug("AuctionsViewModel: getAuctionLotItem response is received.")
                    response.value = responseCollected
                }
                if (responseCollected.responseData == null) {
                    MycLogging.logDebug("AuctionsViewModel: Response for getAuctionLotItem: null.")
                }
            }
        }
    }

    fun getAuctionLotItemBids(
        token: String,
        eventId: String,
        auctionLotItem: String
    ) {
        // Unlike the other fetches, this keeps the current data and only switches `uiState`. If
        // `response` is still null, it stays null.
        response.value = response.value?.copy(uiState = UiState.LOADING)
        MycLogging.logDebug("AuctionsViewModel: getAuctionLotItemBids is being called.")
        viewModelScope.launch {
            repository.getAuctionLotItemBids(token, eventId, auctionLotItem).collect { responseCollected ->
                if (responseCollected.responseData != null) {
                    MycLogging.logDebug("AuctionsViewModel: getAuctionLotItemBids response is received.")
                    response.value = responseCollected
                }
                if (responseCollected.responseData == null) {
                    MycLogging.logDebug("AuctionsViewModel: Response for getAuctionLotItemBids: null.")
                }
            }
        }
    }

    fun tryBidHigher(token: String, eventId: String, auctionLotItem: String, value: String) {
        // Taken before the bid result overwrites `response`, so the lot or bid data shown
        // beforehand can be put back.
        storeCurrentResponse()

        viewModelScope.launch {
            repository.auctionBidHigher(token, eventId, auctionLotItem, value).collect { responseCollected ->
                if (responseCollected.responseData != null) {
                    MycLogging.logDebug("AuctionsViewModel: bidHigher response is received.")
                    response.value = responseCollected
                }
                // Unlike the fetches, a result without data is published too, so observers still
                // get the outcome of the bid.
                if (responseCollected.responseData == null) {
                    response.value = responseCollected
                    MycLogging.logDebug("AuctionsViewModel: Response for bidHigher: null.")
                }
            }
        }
    }

    fun subscribeToAuctionNewBid(idBid: String, socketToken: String, idEvent: String){
        // The flow is collected on IO, and each value is switched to Main because LiveData `value`
        // may only be set on the main thread.
        viewModelScope.launch (Dispatchers.IO){
            repository.subscribeFromAuctionNewBid(idBid ,socketToken, idEvent).collect { data ->
                withContext(Dispatchers.Main){
                    newBid.value = data
                }
            }
        }
    }

    fun unsubscribeFromAuctionNewBid(){
        // Replaces the object rather than clearing it, so observers of the old instance get no
        // further values and must observe the new one.
        newBid = MutableLiveData()
        repository.subscribeFromAuctionNewBid()
    }

    fun restoreResponse() {
        // Does nothing if no bid has been tried, since nothing has been saved yet.
        savedResponse?.let { response.value = it }
    }

    private fun storeCurrentResponse() {
        savedResponse = response.value
    }
}
