package com.cyteren.mobile.ui.event

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyteren.mobile.engine.model.data.CopilotActivity
import com.cyteren.mobile.engine.model.data.MobileMenuItem
import com.cyteren.mobile.engine.model.data.MyConversation
import com.cyteren.mobile.engine.model.repository.Repository
import com.cyteren.mobile.engine.model.utils.MyLiveNotification
import com.cyteren.mobile.engine.model.utils.MyNotification
import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.engine.model.utils.WebsocketResponseMyNotification
import com.cyteren.mobile.ui.utils.MycLogging
import java.io.InputStream
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class EventViewModel @Inject constructor(
    private val repository: Repository
): ViewModel() {
    /**
     * response is shared by most calls in this class, so the result that arrives last overwrites
     * every earlier state, whichever request produced it.
     */
    val response = MutableLiveData<MyResponse>()
    var notifications = MutableLiveData<List<MyNotification>>()
    val conversations = MutableLiveData<List<MyConversation>>()
    var notificationItem = MutableLiveData<WebsocketResponseMyNotification>()

    var liveNotification = MutableLiveData<MyLiveNotification>()

    internal var allMessages: List<CopilotActivity> = mutableListOf()
    val messages = MutableLiveData<List<CopilotActivity>>()
    /**
     * Runs on Dispatchers.Main so setting messages.value is allowed, and appends from several
     * callers are applied one at a time.
     */
    fun addMessage(message: CopilotActivity) = viewModelScope.launch(Dispatchers.Main) {
        // Each append builds a new list rather than mutating the old one, so observers of messages
        // always receive a distinct instance from the one they saw last.
        allMessages = allMessages + message
        messages.value = allMessages
    }

    fun clearMessages() = viewModelScope.launch(Dispatchers.Main) {
        // Only the backing list is emptied here. messages keeps its last value until the next
        // addMessage, which then publishes a list holding just that message.
        allMessages = mutableListOf()
    }

    /**
     * Get event details
     */
    fun getEvent(token: String, eventId: String) {
        // LOADING is set synchronously before the coroutine starts, so observers see it before any
        // result the collector delivers.
        response.value = MyResponse(UiState.LOADING)
        MycLogging.logDebug("EventViewModel: getEvent is being called.")
        viewModelScope.launch {
            repository.getEvent(token, eventId).collect(
                getEventCollector(this@EventViewModel)
            )
        }
    }

    /**
     * Get Treasure Hunt Settings
     */
    fun getTreasureHuntSettings(token: String, eventId: String) {
        // response is not set to LOADING here, so the previous state stays visible until the
        // collector updates it.
        viewModelScope.launch {
            repository.getTreasureHuntSettings(token, eventId).collect(
                getTreasureHuntSettingsCollector(this@EventViewModel)
            )
        }
    }

    /**
     * Get agenda of an event
     */
    fun getAgenda(token: String, eventId: String, date: String) {
        response.value = MyResponse(UiState.LOADING)
        MycLogging.logDebug("EventViewModel: getAgenda is being called.")
        viewModelScope.launch {
            repository.getAgenda(token, eventId, date).collect(
                getAgendaCollector(this@EventViewModel)
            )
        }
    }

    /**
     * Get notifications for myself as the current user
     */
    fun getNotifications(token: String, eventId: String) {
        response.value = MyResponse(UiState.LOADING)
        MycLogging.logDebug("EventViewModel: getNotifications is being called.")
        viewModelScope.launch {
            repository.getNotifications(token, eventId).collect(
                getNotificationsCollector(this@EventViewModel)
            )
        }
    }

    /**
     * Get the user's QR code for this event
     */
    fun getUserEventQRCode(token: String, eventId: String) {
        response.value = MyResponse(UiState.LOADING)
        MycLogging.logDebug("EventViewModel: getUserQRCode is being called.")
        viewModelScope.launch {
            repository.getUserEventQRCode(token, eventId).collect(
                getUserEventQRCodeCollector(this@EventViewModel)
            )
        }
    }

    /**
     * Accept a business card exchange request
     */
    fun acceptBusinessCardExchange(myLoginToken: String, eventId: String, senderId: String, idNotification: String) {
        viewModelScope.launch {
            repository.putBusinessCard(myLoginToken, eventId, senderId, idNotification).collect(
                acceptBusinessCardExchangeCollector(this@EventViewModel)
            )
        }
    }

    /**
     * Deny a business card exchange request
     */
    fun denyBusinessCardExchange(myLoginToken: String, eventId: String, senderId: String) {
        viewModelScope.launch {
            repository.deleteBusinessCard(myLoginToken, eventId, senderId).collect(
                denyBusinessCardExchangeCollector(this@EventViewModel)
            )
        }
    }

    /**
     * Subscribe to notifications
     */
    fun subscribeToNotifications(id: String, socketToken: String, idEvent: String) {
        viewModelScope.launch {
            repository.subscribeToNotifications(id, socketToken, idEvent).collect(
                subscribeToNotificationsCollector(this@EventViewModel)
            )
        }
    }

    /**
     * Subscribe to conversations to receive messages
     */
    fun subscribeToConversations(socketToken: String, idUser: String, idEvent: String) {
        // Unlike the other calls, this collection runs on Dispatchers.IO. LiveData.setValue throws
        // off the main thread, so anything updated from this flow must use postValue or switch to
        // Main.
        viewModelScope.launch(Dispatchers.IO) {
            repository.subscribeToConversations(socketToken, idUser, idEvent).collect(
                subscribeToConversationsCollector(this@EventViewModel)
            )
        }
    }

    /**
     * Subscribe to live notifications of the event
     */
    fun subscribeToConnected(socketToken: String, idEvent: String) {
        // This collector takes no view model reference, unlike the other collectors here.
        viewModelScope.launch {
            repository.subscribeToLiveNotifications(socketToken, idEvent).collect(
                subscribeToConnectedCollector()
            )
        }
    }

    /**
     * Unsubscribe from notifications
     */
    fun unsubscribeFromNotifications(idUser: String, idEvent: String) {
        // A new LiveData instance replaces the old one, so observers attached to the previous
        // notifications object get no further updates. Observers must re-subscribe to this
        // property after an unsubscribe.
        notifications = MutableLiveData()
        repository.unsubscribeFromNotifications(idUser, idEvent)
    }

    /**
     * Change notification status
     */
    fun changeNotificationStatus(idNotification: String, token: String, status: String) {
        MycLogging.logDebug("EventViewModel: changeNotificationStatus is being called.")
        viewModelScope.launch {
            repository.changeNotificationStatus(idNotification, token, status).collect(
                changeNotificationStatusCollector(this@EventViewModel)
            )
        }
    }

    /**
     * Delete a notification
     */
    fun deleteNotification(idNotification: String, token: String, idEvent: String) {
        MycLogging.logDebug("EventViewModel: deleteNotification is being called.")
        viewModelScope.launch {
            repository.deleteNotification(idNotification, token, idEvent).collect(
                deleteNotificationCollector(this@EventViewModel)
            )
        }
    }

    fun notificationsMarkAllAsRead(token: String, idEvent: String) {
        MycLogging.logDebug("EventViewModel: notificationsMarkAllAsRead is being called.")
        viewModelScope.launch {
            repository.notificationsMarkAllAsRead(token, idEvent).collect(
                notificationsMarkAllAsReadCollector(this@EventViewModel)
            )
        }
    }

    fun copilotGenerateConversation(token: String, eventId: String) {
        viewModelScope.launch {
            repository.copilotGenerateConversation(token, eventId).collect(
                copilotGenerateConversationCollector(this@EventViewModel)
            )
        }
    }

    fun copilotSendMessage(token: String, idEvent: String, conversationToken: String, conversationId: String, message: String) {
        viewModelScope.launch {
            repository.copilotSendMessage(token, idEvent, conversationToken, conversationId, message).collect(
                copilotSendMessageCollector(this@EventViewModel)
            )
        }
    }

    fun uploadImageByInputStream(token: String, inputStream: InputStream) {
        MycLogging.logDebug("AgendaViewModel: uploadImage is being called.")
        // DO_NOTHING replaces any earlier state without showing a loading state for the upload.
        response.value = MyResponse(UiState.DO_NOTHING)
        viewModelScope.launch {
            repository.uploadImageByInputStream(token, inputStream).collect(
                uploadImageByInputStreamCollector(this@EventViewModel)
            )
        }
    }

    fun sendFeedback(token: String, eventId: String, relevancy: String, title: String, content: String, documents: List<String>)
    {
        viewModelScope.launch {
            repository.sendFeedback(token, eventId, relevancy, title, content, documents).collect(
                sendFeedbackCollector(this@EventViewModel)
            )
        }
    }


    /**
     * Scan a QR code
     */
    fun scanQR(token: String, eventId: String, hash: String) {
        response.value = MyResponse(UiState.LOADING)
        viewModelScope.launch {
            repository.scanQR(token, eventId, hash).collect(
                scanQRCollector(this@EventViewModel)
            )
        }
    }

    /**
     * Looks up the customizable button of position 1st on Main Menu (backend ID "2") in the customized list.
     * @return The MobileMenuItem if found in the horizontalMobileItems customized list, otherwise null.
     */
    val customizableButton1stPositionMenuItem: MobileMenuItem? get() {
        // Reads whatever response currently holds. If another call has since set LOADING or
        // replaced the response with a result lacking event data, this returns null.
        return response.value
            ?.responseData
            ?.event
            ?.horizontalMobileItems
            ?.firstOrNull { it.id == "2" }
    }

    /**
     * Looks up the customizable button of position 2nd on Main Menu (backend ID "3") in the customized list.
     * @return The MobileMenuItem if found in the horizontalMobileItems customized list, otherwise null.
     */
    val customizableButton2ndPositionMenuItem: MobileMenuItem? get() {
        return response.value
            ?.responseData
            ?.event
            ?.horizontalMobileItems
            ?.firstOrNull { it.id == "3" }
    }

    /**
     * For the Button Click Handlers as Try to Navigate. If one of them leads to no series of numbers
     * then Navigate to Event Menu
     *
     * Extracts the first numeric path segment of the URL of a "content" menu item.
     * @param menuItem The menu item which URL needs analysis for how it looks like.
     * @return The extracted string of digits (e.g., "2206" or "1694"), or an empty string if no such pattern is found.
     */
    fun tryNavigateToContent(menuItem: MobileMenuItem?): String {
        // The regex captures the first run of digits (\d+) enclosed between two slashes.

        if(menuItem?.section == "content") {
            // The lazy prefix and the trailing slash make this match the first digit run enclosed
            // by slashes. For example, "a/b/2206/c/1694/" gives "2206". A URL ending in "/2206"
            // with no trailing slash gives no match.
            val regex = Regex("^.*?/(\\d+)/")
            val matchResult = regex.find(menuItem.url)

            // Return the first captured group as a string
            return matchResult?.groupValues?.get(1) ?: ""
        }

        // A null item or any section other than "content" yields the empty string, the same as a
        // content URL without a match.
        return ""
    }

    fun navigateToEventMenuCustomizableButton1stPositionMenuItem() {
    }

    fun navigateToEventMenuCustomizableButton2ndPositionMenuItem() {
    }

    /**
     * Get unread conversations
     */
    fun getUnreadConversations(token: String, eventId: String) {
        response.value = MyResponse(UiState.LOADING)
        MycLogging.logDebug("EventViewModel: getUnreadConversations is being called.")
        viewModelScope.launch {
            repository.getUnreadConversations(token, eventId).collect(
                getUnreadConversationsCollector(this@EventViewModel)
            )
        }
    }
}
