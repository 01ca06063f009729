/*
 * Bridges the repository's flows to LiveData for the networking screens: attendees, business-card
 * exchange, conversation lists and messages, other users' profiles and favorites. Each request
 * method launches a coroutine in viewModelScope, collects the repository flow and writes accepted
 * emissions into the shared response LiveData, so results of different requests arrive on one
 * stream and observers must tell them apart by content. Several fetch methods first publish a
 * LOADING state before any emission arrives. Subscription methods feed separate fields instead:
 * reloadList for conversation-list notifications and conversationItem for messages of one
 * conversation. Collectors end when their flow completes or viewModelScope is cancelled on
 * clearing.
 */
package com.cyteren.mobile.ui.event.networking

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel

import com.cyteren.mobile.engine.model.data.MyConversation
import com.cyteren.mobile.engine.model.data.UserLogin
import com.cyteren.mobile.engine.model.repository.Repository
import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.engine.model.utils.WebsocketResponseMyConversation
import com.cyteren.mobile.ui.utils.MycLogging

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@HiltViewModel
class NetworkingViewModel @Inject constructor(private val repository: Repository) : ViewModel() {


    /**
     * Written by every request method; each emission from any request overwrites the previous
     * value, so only the latest result of whichever request finished last stays readable.
     */
    val response: MutableLiveData<MyResponse> = MutableLiveData()
    val conversation: MutableList<MyConversation> = ArrayList()
    /**
     * Receives every notification from the conversations subscription unchanged; the value is
     * typed Any, so any notification type can be forwarded.
     */
    val reloadList: MutableLiveData<Any> = MutableLiveData()
    /**
     * Set only from the conversation subscription's collector, after switching to the main
     * dispatcher.
     */
    var conversationItem: MutableLiveData<WebsocketResponseMyConversation> = MutableLiveData()


    fun getResponse() {
        // Setting LOADING synchronously requires the caller to be on the main thread, since
        // LiveData's value setter enforces that.
        val r = MyResponse(UiState.LOADING)
        response.value = r
        MycLogging.logDebug("""NetworkingViewModel: getResponse is being called.""")
        viewModelScope.launch {
            // The collector stays active after the first emission, so every later emission
            // carrying data replaces response again.
            repository.getResponseData().collect { it ->
                if (it.responseData != null) {
                    MycLogging.logDebug("NetworkingViewModel: getResponse response is received.")
                    response.value = it
                }
            }
        }
    }


    /**
     * Example: response becomes LOADING, then an emission with non-null responseData replaces it;
     * an emission with null data is only logged, so LOADING remains until a data-bearing emission
     * arrives.
     */
    fun getAttendees(token: String, eventId: String) {
            val r = MyResponse(UiState.LOADING)
            response.value = r
            MycLogging.logDebug("""NetworkingViewModel: getAttendees is being called.""")
            viewModelScope.launch {
                repository.getAttendees(token, eventId).collect { it ->
                    if (it.responseData != null) {
                        MycLogging.logDebug("NetworkingViewModel: getAttendees response is received.")
                        response.value = it
                    }
                    if (it.responseData == null) {
                        MycLogging.logDebug("Response for getAttendees: null.")
                    }
                }
            }
    }



    /**
     * No LOADING state is published here, so response keeps its previous value until the post
     * returns data.
     */
    fun sendBusinessCardExchange(myLoginToken:String, attendeeId : String, eventId : String, message : String) {
        viewModelScope.launch {
            repository.postBusinessCard(myLoginToken, attendeeId, eventId, message).collect { it ->
                if (it.responseData != null) {
                    MycLogging.logDebug("NetworkingViewModel: sendBusinessCardExchange response is received.")
                    response.value = it
                }
            }
        }
    }


    /**
     * Same pattern as getAttendees: LOADING first, then only emissions with data are published.
     */
    fun getConversationsLatest(socketToken: String, idEvent:String) {
        val r = MyResponse(UiState.LOADING)
        response.value = r
        MycLogging.logDebug("""NetworkingViewModel: getConversationsLatest is being called.""")
        viewModelScope.launch {
            repository.getConversationsLatest(socketToken, idEvent).collect { it ->
                if (it.responseData != null) {
                    MycLogging.logDebug("NetworkingViewModel: getConversationsLatest response is received.")
                    response.value = it
                }
                if (it.responseData == null) {
                    MycLogging.logDebug("Response for getConversationsLatest: null.")
                }
            }
        }
    }


    /**
     * Repeated calls start concurrent collectors, and whichever emits last decides what response
     * holds.
     */
    fun getConversation(socketToken: String, idEvent:String, idInterlocutor: String) {
        val r = MyResponse(UiState.LOADING)
        response.value = r
        MycLogging.logDebug("""NetworkingViewModel: getConversation is being called.""")
        viewModelScope.launch {
            repository.getConversation(socketToken, idEvent, idInterlocutor).collect { it ->
                if (it.responseData != null) {
                    MycLogging.logDebug("NetworkingViewModel: getConversation response is received.")
                    response.value = it
                }
                if (it.responseData == null) {
                    MycLogging.logDebug("Response for getConversation: null.")
                }
            }
        }
    }


    /**
     * Each call starts another collector; calling twice gives two active subscriptions that both
     * write reloadList until viewModelScope is cancelled.
     */
    fun subscribeToNotificationsForConversations(id: String, socketToken: String, idEvent: String) {
        viewModelScope.launch {
            repository.subscribeToNotificationsForConversations(id, socketToken, idEvent)
                .collect { notification ->
                    reloadList.value = notification
                }
        }
    }


    /**
     * Launched on Dispatchers.IO and not awaited, so the caller returns before the unsubscribe
     * finishes and no result is reported back.
     */
    fun unsubscribeFromConversations(idUser: String) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.unsubscribeFromConversations(idUser)
        }
    }


    /**
     * Like unsubscribeFromConversations, this runs in the background on Dispatchers.IO with no
     * result published.
     */
    fun unsubscribeFromConversation(idSender: Int, idReceiver: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            repository.unsubscribeFromConversation(idSender, idReceiver)
        }
    }


    fun subscribeToConversation(socketToken: String, conversationHash: String, idEvent: String, idSender: Int, idReceiver: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            // Collection runs on Dispatchers.IO, and each emission switches to Main only for the
            // assignment, so the repository work stays off the main thread.
            repository.subscribeToConversation(socketToken, conversationHash, idEvent, idSender, idReceiver).collect { conversation ->
                // LiveData values have to be set on the main thread
                withContext(Dispatchers.Main) {
                    conversationItem.value = conversation
                }
            }
        }
    }


    /**
     * No LOADING state is set before posting, so response changes only when the post returns data.
     */
    fun postConversationMessage(token: String, idEvent: String, hash: String, userDetailsHash: String, message: String) {
        viewModelScope.launch {
            repository.postConversationMessage(token, idEvent, hash, userDetailsHash, message).collect { it ->
                if (it.responseData != null) {
                    MycLogging.logDebug("NetworkingViewModel: postConversationMessage response is received.")
                    response.value = it
                }
                if (it.responseData == null) {
                    MycLogging.logDebug("NetworkingViewModel Response for postConversationMessage: null.")
                }
            }
        }
    }


    fun getOtherProfile(userLogin: UserLogin, otherId: String) {
        MycLogging.logDebug("""NetworkingViewModel: getOtherProfile is being called.""")
        viewModelScope.launch {
            // The !! checks run inside the coroutine, so a null token or id throws there, not at
            // the call site; both must be set before calling.
            repository.getUserProfile(userLogin.token!!, userLogin.id!!, otherId).collect { it ->
                if (it.responseData != null) {
                    MycLogging.logDebug("NetworkingViewModel: getOtherProfile response is received.")
                    response.value = it
                }
                if (it.responseData == null) {
                    MycLogging.logDebug("NetworkingViewModel: Response for getOtherProfile: null")
                }
            }
        }
    }


    fun addFavorite(token: String, idObject: String, objectType: String, idEvent: String) {
        MycLogging.logDebug("""NetworkingViewModel: addFavorite is being called.""")
        viewModelScope.launch {
            // Unlike the other request methods, emissions without data are published too, so
            // observers of response see every result of adding a favorite.
            repository.addFavorite(token, idObject, objectType, idEvent).collect { it ->
                if (it.responseData != null) {
                    MycLogging.logDebug("NetworkingViewModel: addFavorite response is received")
                    response.value = it
                } else if (it.responseData == null) {
                    response.value = it
                    MycLogging.logDebug("Response for NetworkingViewModel: addFavorite: null")
                }
            }
        }
    }


    fun removeFavorite(token: String, idObject: String) {
        MycLogging.logDebug("""NetworkingViewModel: removeFavorite is being called.""")
        viewModelScope.launch {
            // Mirrors addFavorite: both data-bearing and empty emissions are written to response.
            repository.removeFavorite(token, idObject).collect { it ->
                if (it.responseData != null) {
                    MycLogging.logDebug("NetworkingViewModel: removeFavorite response is received")
                    response.value = it
                } else if (it.responseData == null) {
                    response.value = it
                    MycLogging.logDebug("Response for NetworkingViewModel: removeFavorite: null")
                }
            }
        }
    }

}
