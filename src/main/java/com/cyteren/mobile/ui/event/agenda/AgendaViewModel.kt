/*
 * Backs the agenda, session, interaction and treasure-hunt screens by turning repository flows
 * into LiveData and StateFlow values. Request methods set the shared response, usually to LOADING
 * first, and then forward every value their flow emits into it. So whichever request ran last
 * decides what observers see and what later reads of response.value find. Websocket subscriptions
 * run on the IO dispatcher and post into separate LiveData fields, and unsubscribing swaps in a
 * fresh LiveData before the repository is told to stop. Several actions, such as the
 * finish-activity modal, person suggestions and onDoneClicked, read ids and settings from the
 * current response data, so the event must be loaded first.
 */
package com.cyteren.mobile.ui.event.agenda

import android.graphics.Bitmap
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.cyteren.mobile.engine.model.data.MyInteractionsPoll
import com.cyteren.mobile.engine.model.data.MyInteractionsQAUpdate
import com.cyteren.mobile.engine.model.data.MyInteractionsQuiz
import com.cyteren.mobile.engine.model.data.MyInteractionsReactions
import com.cyteren.mobile.engine.model.data.MyTrackChat
import com.cyteren.mobile.engine.model.data.SessionTreasureHuntOutletTeam
import com.cyteren.mobile.engine.model.data.SocialWallPersonTag
import com.cyteren.mobile.engine.model.data.SocialWallPostTag
import com.cyteren.mobile.engine.model.data.UserLogin
import com.cyteren.mobile.engine.model.repository.Repository
import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.engine.model.utils.WebsocketResponseMyTrackChat
import com.cyteren.mobile.ui.utils.MycLogging
import java.io.ByteArrayOutputStream
import java.io.InputStream
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest

/**
 * Hilt supplies the Repository. Every coroutine here runs in viewModelScope and is cancelled when
 * the ViewModel is cleared.
 */
@HiltViewModel
class AgendaViewModel @Inject constructor(internal val repository: Repository): ViewModel() {

    /**
     * Most request methods in this class write into this one LiveData, and each new request
     * overwrites it, so an observer also sees results of calls made by other methods.
     */
    val response = MutableLiveData<MyResponse>()

    var trackChat: MutableList<MyTrackChat> = ArrayList()
    /**
     * Receives websocket chat items posted by subscribeToTrackChat. unsubscribeFromTrackChat
     * replaces the instance, so observers have to attach to the current one.
     */
    var trackChatItem = MutableLiveData<WebsocketResponseMyTrackChat>()

    var interactionsQuiz = MutableLiveData<MyInteractionsQuiz>()

    var interactionsPoll = MutableLiveData<MyInteractionsPoll>()

    var interactionsQAUpdate = MutableLiveData<MyInteractionsQAUpdate>()
    var interactionsReactions = MutableLiveData<MyInteractionsReactions>()

    /**
     * These three flags carry no data: each post of true only tells the observer to reload the
     * agenda, the session or the Q&A list.
     */
    var updateAgenda = MutableLiveData<Boolean>()
    var updateSession = MutableLiveData<Boolean>()
    var updateQA = MutableLiveData<Boolean>()

    /**
     * Empty assignments are ignored, so once a date is set it can be changed but never cleared
     * back to empty.
     */
    var selectedDate: String = ""
        set(value) {
            if(value.isNotEmpty())
                field = value
        }

    fun getResponse() {
        // setValue is synchronous and needs the main thread, so LOADING reaches observers before
        // the coroutine starts. The collectors run on the main thread too and set each result, so
        // observers see every state (postValue would keep only the newest of quick emissions).
        response.value = MyResponse(UiState.LOADING)
        MycLogging.logDebug("AgendaViewModel: getResponse is being called.")
        viewModelScope.launch {
            val responseFlow: Flow<MyResponse> = repository.getResponseData()
            responseFlow.collect { myResponse ->
                response.value = myResponse
            }
        }
    }

    fun getEventAndAgendaSession(token: String, eventId: String, sessionId: String, trackId : String) {
        response.value = MyResponse(UiState.LOADING)
        MycLogging.logDebug("AgendaViewModel: getEventAndAgendaSession is being called.")
        viewModelScope.launch {
            val eventFlow = repository.getEvent(token, eventId)
            eventFlow.collect {
                response.value = it
                // The session is requested only after the event load has succeeded (it carries data).
                // viewModelScope runs on the main dispatcher, so the setValue inside
                // getAgendaSession is allowed from this collector.
                AgendaViewModelGetEventAndAgendaSessionCollector(this@AgendaViewModel, token, eventId, sessionId).emit(it)
            }
        }
    }

    fun getAgenda(token: String, eventId: String, date: String) {
        // The loaded data stays readable while loading: the agenda filters read it right after this call.
        response.value = MyResponse(UiState.LOADING, response.value?.responseData)
        MycLogging.logDebug("AgendaViewModel: getAgenda is being called.")
        viewModelScope.launch {
            val responseFlow: Flow<MyResponse> = repository.getAgenda(token, eventId, date)
            responseFlow.collect { myResponse ->
                response.value = myResponse
            }
        }
    }

    fun getAgendaSession(token: String, eventId: String, sessionId: String, action: String = "") {
        // Unlike getAgenda, this LOADING value carries no data. Anything that reads
        // response.value?.responseData during the request, such as onDoneClicked or
        // getPersonSuggestionList, finds empty ids.
        response.value = MyResponse(UiState.LOADING)
        MycLogging.logDebug("AgendaViewModel: getAgendaSession is being called.")
        viewModelScope.launch {
            val responseFlow: Flow<MyResponse> = repository.getAgendaSession(token, eventId, sessionId, action)
            responseFlow.collect { myResponse ->
                response.value = myResponse
            }
        }
    }

    fun getAgendaGroupDetails(token: String, eventId: String, groupId: String) {
        response.value = MyResponse(UiState.LOADING)
        MycLogging.logDebug("AgendaViewModel: getAgendaGroupDetails is being called.")
        viewModelScope.launch {
            val responseFlow: Flow<MyResponse> = repository.getAgendaGroupDetails(token, eventId, groupId)
            responseFlow.collect { myResponse ->
                response.value = myResponse
            }
        }
    }

    fun getTreasureHuntMember(token: String, eventId: String, memberId: String) {
        response.value = MyResponse(UiState.LOADING)
        MycLogging.logDebug("AgendaViewModel: getTreasureHuntMember is being called.")
        viewModelScope.launch {
            val responseFlow: Flow<MyResponse> = repository.getTreasureHuntMember(token, eventId, memberId)
            responseFlow.collect { myResponse ->
                response.value = myResponse
            }
        }
    }

    /**
     * Unlike the loaders above, login publishes no LOADING state, so response keeps its previous
     * value until the flow emits.
     */
    fun login(userLogin: UserLogin) {
        MycLogging.logDebug("AgendaViewModel: re-login is being called.")
        viewModelScope.launch {
            val loginFlow: Flow<MyResponse> = repository.login(userLogin)
            loginFlow.collect { myResponse ->
                response.value = myResponse
            }
        }
    }

    /**
     * token and id must be set on userLogin. If either is null, the !! operators throw
     * NullPointerException inside the coroutine before any request is made.
     */
    fun getUserProfile(userLogin: UserLogin) {
        MycLogging.logDebug("AgendaViewModel: getUserProfile is being called.")
        viewModelScope.launch {
            val responseFlow: Flow<MyResponse> = repository.getUserProfile(
                userLogin.token!!,
                userLogin.id!!,
                userLogin.id!!
            )
            responseFlow.collect { myResponse ->
                response.value = myResponse
            }
        }
    }

    /**
     * The interaction loaders skip the LOADING step and write straight into response.
     */
    fun getAgendaSessionInteractions(token: String, eventId: String, sessionId: String) {
        MycLogging.logDebug("AgendaViewModel: getAgendaSessionInteractions is being called.")
        viewModelScope.launch {
            val responseFlow: Flow<MyResponse> = repository.getAgendaSessionInteractions(token, eventId, sessionId)
            responseFlow.collect { myResponse ->
                response.value = myResponse
            }
        }
    }

    fun getAgendaSessionInteractionsQAQuestions(token: String, eventId: String, sessionId: String, qaId: String) {
        MycLogging.logDebug("AgendaViewModel: getAgendaSessionInteractionsQAQuestions is being called.")
        viewModelScope.launch {
            val responseFlow: Flow<MyResponse> = repository.getAgendaSessionInteractionsQAQuestions(token, eventId, sessionId, qaId)
            responseFlow.collect { myResponse ->
                response.value = myResponse
            }
        }
    }

    fun getAgendaSessionInteractionsReactions(token: String, eventId: String, sessionId: String) {
        MycLogging.logDebug("AgendaViewModel: getAgendaSessionInteractionsReactions is being called.")
        viewModelScope.launch {
            val responseFlow: Flow<MyResponse> = repository.getAgendaSessionInteractionsReactions(token, eventId, sessionId)
            responseFlow.collect { myResponse ->
                response.value = myResponse
            }
        }
    }

    fun sendAgendaSessionInteractionsReaction(token: String, eventId: String, sessionId: String, type: String) {
        MycLogging.logDebug("AgendaViewModel: sendAgendaSessionInteractionsReaction is being called.")
        viewModelScope.launch {
            val responseFlow: Flow<MyResponse> = repository.sendSessionInteractionsReaction(token, eventId, sessionId, type)
            responseFlow.collect { myResponse ->
                response.value = myResponse
            }
        }
    }

    fun getTrackChat(socketToken: String, idEvent: String, idTrack: String, type : String = "track") {
        MycLogging.logDebug("AgendaViewModel: getTrackChat is being called.")
        viewModelScope.launch {
            repository.getAgendaTrackChat(socketToken, idEvent, idTrack, type).collect(AgendaViewModelGetTrackChatCollector(this@AgendaViewModel))
        }
    }

    /**
     * The collector runs on Dispatchers.IO, so it must use postValue, because LiveData.setValue
     * throws when called off the main thread.
     */
    fun subscribeToAgenda(socketToken: String, idEvent: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val updateAgendaFlow: Flow<String> = repository.subscribeToAgenda(socketToken, idEvent)
            updateAgendaFlow.collect {
                //update the data
                updateAgenda.postValue(true)
            }
        }
    }

    /**
     * The fresh LiveData holds no value and has no observers. The collector reads the property on
     * each emission, so any later post lands on the new instance and observers of the old one hear
     * nothing more.
     */
    fun unsubscribeFromAgenda() {
        updateAgenda = MutableLiveData()
        repository.unsubscribeFromAgenda()
    }

    fun unsubscribeFromSession() {
        updateSession = MutableLiveData()
        repository.unsubscribeFromSession()
    }

    fun subscribeToSession(socketToken: String, idEvent: String, idSession: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val updateSessionFlow: Flow<String> = repository.subscribeToSession(socketToken, idEvent, idSession)
            updateSessionFlow.collect {
                //update the data
                updateSession.postValue(true)
            }
        }
    }

    fun subscribeToTrackChat(idTrack: String, socketToken: String, idEvent: String, type: String = "track") {
        viewModelScope.launch(Dispatchers.IO) {
            val trackChatItemFlow: Flow<WebsocketResponseMyTrackChat> = repository.subscribeToTrackChat(idTrack, socketToken, idEvent, type)
            trackChatItemFlow.collect { myTrackChatItem ->
                //update the data
                trackChatItem.postValue(myTrackChatItem)
            }
        }
    }

    fun unsubscribeFromTrackChat(idTrack: String) {
        // Same swap-then-unsubscribe order as unsubscribeFromAgenda.
        trackChatItem = MutableLiveData()
        repository.unsubscribeFromTrackChat(idTrack)
    }

    fun postTrackChatMessage(token: String, idEvent: String, idTrack: String, message: String, type: String = "track") {
        viewModelScope.launch {
            val trackChatItemFlow = repository.postTrackChatMessage(token, idEvent, idTrack, message, type)
            // A response with data replaces response; the websocket feed brings the new item.
            trackChatItemFlow.collect(PostTrackChatMessageCollector(this@AgendaViewModel))
        }
    }

    /**
     * postValue hands the newest update to the main thread, so quick successive posts may reach
     * observers as one, the latest.
     */
    fun subscribeToInteractionsQuiz(idSession: String, socketToken: String, idEvent: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val interactionsQuizFlow: Flow<MyInteractionsQuiz> = repository.subscribeToInteractionsQuiz(idSession, socketToken, idEvent)
            interactionsQuizFlow.collect { myInteractionsQuiz ->
                //update the data
                interactionsQuiz.postValue(myInteractionsQuiz)
            }
        }
    }

    fun sendAnswerForInteractionsQuiz(idSession: Int, idQuiz: String, idEvent: Int, idQuestion: Int, idAnswers: List<Int>) {
        viewModelScope.launch {
            repository.sendAnswerForInteractionsQuiz(idSession, idQuiz, idEvent, idQuestion, idAnswers)
        }
    }

    fun unsubscribeFromInteractionsQuiz(idSession: String) {
        interactionsQuiz = MutableLiveData()
        repository.unsubscribeFromInteractionsQuiz(idSession)
    }

    fun subscribeToInteractionsPoll(idSession: String, socketToken: String, idEvent: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val interactionsPollFlow: Flow<MyInteractionsPoll> = repository.subscribeToInteractionsPoll(idSession, socketToken, idEvent)
            interactionsPollFlow.collect { myInteractionsPoll ->
                //update the data
                interactionsPoll.postValue(myInteractionsPoll)
            }
        }
    }

    fun subscribeToInteractionsReactions(idSession: String, socketToken: String, idEvent: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val interactionsReactionFlow: Flow<MyInteractionsReactions> = repository.subscribeToInteractionsReactions(idSession, socketToken, idEvent)
            interactionsReactionFlow.collect { myInteractionsReaction ->
                //update the data
                interactionsReactions.postValue(myInteractionsReaction)
            }
        }
    }

    fun subscribeToInteractionsQAUpdate(idSession: String, socketToken: String, idEvent: String) {
    }

    fun sendAnswerForInteractionsPoll(token: String, eventId: String, sessionId: String, pollId: String, answerId: String, ticketId: String) {
        viewModelScope.launch {
            repository.sendAnswerForInteractionsPoll(token, eventId, sessionId, pollId, answerId, ticketId)
        }
    }

    fun unsubscribeFromInteractionsPoll(idSession: String) {
        interactionsPoll = MutableLiveData()
        repository.unsubscribeFromInteractionsPoll(idSession)
    }

    /**
     * updateQA is shared with sendQA, so the observer reloads after a websocket event and after
     * the user's own post alike.
     */
    fun subscribeToInteractionsQA(socketToken: String, idEvent: String, idSession: String) {
        viewModelScope.launch(Dispatchers.IO) {
            val interactionsQAFlow: Flow<String> = repository.subscribeToInteractionsQA(socketToken, idEvent, idSession)
            interactionsQAFlow.collect {
                //update the data
                updateQA.postValue(true)
            }
        }
    }

    fun sendQA(token: String, eventId: String, sessionId: String, qaId: String, message: String) {
        viewModelScope.launch {
            val responseFlow: Flow<MyResponse> = repository.sendAgendaSessionInteractionsQA(
                token,
                eventId,
                sessionId,
                qaId,
                message
            )
            // Every emitted value triggers a Q&A refresh, whatever its UiState.
            responseFlow.collect {
                //Inform the UI that the post was successful and it needs to refresh
                updateQA.postValue(true)
            }
        }
    }

    fun unsubscribeFromInteractionsQA(idSession: String) {
        repository.unsubscribeFromInteractionsQA(idSession)
    }

    /**
     * DO_NOTHING replaces the previous result and drops its data. Unlike the loaders, this method
     * publishes no LOADING state.
     */
    fun uploadImageByInputStream(token: String, inputStream: InputStream) {
        MycLogging.logDebug("AgendaViewModel: uploadImage is being called.")
        response.value = MyResponse(UiState.DO_NOTHING)
        viewModelScope.launch {
            val uploadImageFlow: Flow<MyResponse> = repository.uploadImageByInputStream(token, inputStream)
            uploadImageFlow.collect { myResponse ->
                response.value = myResponse
            }
        }
    }

    fun sendFeedback(token: String, eventId: String, category: String, title: String, content: String, documents: List<String>) {
        viewModelScope.launch {
            val sendFeedbackFlow: Flow<MyResponse> = repository.sendFeedback(token, eventId, category, title, content, documents)
            sendFeedbackFlow.collect { myResponse ->
                response.value = myResponse
            }
        }
    }

    fun uploadTreasureHuntMediaFile(token: String, idEvent: String, idGroup: String, idSession: String, inputStream: InputStream) {
        viewModelScope.launch {
            val signUrlFlow = repository.uploadTreasureHuntDocFile(token, idEvent, idGroup, idSession, inputStream)
            signUrlFlow.collect { response ->
                this@AgendaViewModel.response.value = response
            }
        }
    }

    /**
     * Holds the id of the activity whose finish dialog should show, or null once the dialog is
     * dismissed.
     */
    val showFinishActivityModal = MutableLiveData<String?>()

    /**
     * The modal shows only when the loaded treasure-hunt settings have activityFinishShowModal
     * equal to 1. If response currently holds no such settings (null anywhere in the chain), the
     * click does nothing.
     */
    fun onActivityClicked(activity: SessionTreasureHuntOutletTeam)  {
        // check settings
        if(response.value?.responseData?.eventTreasureHuntSettings?.activityFinishShowModal == 1) {
            showFinishActivityModal.value = activity.id
        }
    }
    fun onFinishActivityDialogDismissed() {
        showFinishActivityModal.value = null
        filteredTagsList.value = listOf()
    }

    /**
     * getTagsSuggestionList filters this list; while it is empty, every filter gives an empty
     * suggestion list.
     */
    internal var socialWallTags: List<SocialWallPostTag> = listOf()

    fun getTagsList(token: String, eventId: String) {
        viewModelScope.launch {
            val signUrlFlow = repository.getSocialWallTags(token, eventId, false)
            signUrlFlow.collect(AgendaViewModelGetTagsListCollector(this@AgendaViewModel))
        }
    }

    val filteredTagsList: MutableStateFlow<List<SocialWallPostTag>> = MutableStateFlow(listOf())

    /**
     * Matching is case-sensitive, drops a tag whose title equals the filter exactly, and keeps the
     * first five in list order. Example: tags run, running and Run with filter run give only
     * running, because run is an exact match and Run doesn't contain lowercase run.
     */
    fun getTagsSuggestionList(filter: String) {

        if (filter.length > 0) {
            filteredTagsList.value = socialWallTags
                .filter { it.title.contains(filter) && it.title != filter }
                .take(5)
        } else {
            filteredTagsList.value = listOf()
        }
    }

    //get persons suggestion
    val filteredPersonList: MutableStateFlow<List<SocialWallPersonTag>> = MutableStateFlow(listOf())

    /**
     * Holds the running search so the next call can cancel it.
     */
    private var personSuggestionJob: Job? = null

    /**
     * The previous search is cancelled before anything else, so a slow earlier result can't
     * overwrite the list for a newer filter or refill it after it was cleared. eventId falls back
     * to an empty string when no event is loaded.
     */
    fun getPersonSuggestionList(token: String, filter: String) {
        val eventId = response.value?.responseData?.event?.id ?: ""
        personSuggestionJob?.cancel()
        if (filter.length > 0) {
            personSuggestionJob = viewModelScope.launch {
                val personFlow = repository.getSocialWallPersonTags(token, eventId, filter)
                // collectLatest drops the handling of a value as soon as the flow emits a newer
                // one.
                personFlow.collectLatest(AgendaViewModelGetPersonSuggestionListCollector(this@AgendaViewModel))
            }
        } else {
            filteredPersonList.value = listOf()
        }
    }

    fun clearPersonSuggestionList() {
        filteredPersonList.value = listOf()
    }

    fun clearFilterTagList() {
        filteredTagsList.value = listOf()
    }

    val waitingToFinishTask = MutableStateFlow(false)

    val eventStartDate = MutableStateFlow(0L)
    val eventEndDate = MutableStateFlow(0L)

    fun onDoneClicked(token: String, activityId: String, sessionId: String, date: String, post: String, tags: String, colleagues: String,  photoImageBitmap: Bitmap?) {
        // The flag is set on the main thread before launch, so a second tap that arrives before
        // the coroutine starts already sees true and returns.
        if(waitingToFinishTask.value) return // don't do it twice

        waitingToFinishTask.value = true
        // Both ids come from the response data at tap time and are empty strings when no event or
        // session is loaded.
        val groupId = response.value?.responseData?.event?.session?.id_group ?: ""
        val eventId = response.value?.responseData?.event?.id ?: ""

        viewModelScope.launch {
            // Finishes the activity, then posts the text, tags, colleagues and photo (OnDoneClicked.kt).
            onDoneClickedAction(activityId, date, token, eventId, groupId, sessionId, photoImageBitmap, post, tags, colleagues)
            // Reset only after onDoneClickedAction returns, which lets the next call past the
            // guard above.
            waitingToFinishTask.value = false
        }
    }

    internal fun bitmapToByteArray(bitmap: Bitmap): ByteArray {
        val outputStream = ByteArrayOutputStream()
        // Quality 100 gives the least compression loss and the largest JPEG; the output stream
        // grows to fit it.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100 , outputStream)
        return outputStream.toByteArray()
    }

    // Function to reformat the date
    internal fun reformatDate(inputDate: String): String {
        // Return an empty string if the input date is empty
        if (inputDate.isEmpty()) {
            return ""
        }

        // Parse the input date string
        val inputFormat = SimpleDateFormat("d MMMM, yyyy", Locale.ENGLISH)
        // The input must be a day, a full English month name, a comma and a year. A string that
        // doesn't match makes parse throw ParseException, so the null fallback covers only a null
        // result.
        val date = inputFormat.parse(inputDate) ?: return ""

        // Get the current time in HH:mm:ss format
        val calendar = Calendar.getInstance()
        // Only the date part comes from the input; the clock time is the moment of the call,
        // formatted in the default locale and time zone. The combined result has the yyyy-MM-dd
        // HH:mm:ss shape that timeInMillis parses.
        val timeFormat = SimpleDateFormat("HH:mm:ss")
        val currentTime = timeFormat.format(calendar.time)

        // Create the formatter for the output format without time
        val outputFormat = SimpleDateFormat("yyyy-MM-dd")

        // Extract the date part
        val datePart = outputFormat.format(date)

        // Combine the date part with the current time
        return "$datePart $currentTime"
    }

    // Function to convert date-time string to milliseconds
    internal fun timeInMillis(dateTime: String): Long {
        // Parsing uses the default time zone, so the same string yields different milliseconds on
        // devices in different zones. Input that doesn't match throws ParseException from parse
        // itself.
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        val date = format.parse(dateTime) ?: throw IllegalArgumentException("Invalid date format")
        return date.time
    }
}
