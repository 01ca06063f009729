/*
 * Collects the app's network calls and live socket subscriptions behind one class built around
 * MycAPI. A request method returns a cold Flow: on collection it runs the private request helper,
 * which calls mycAPI. On success a store lambda writes the payload into the shared responseData,
 * often through event() or user(), which create their holder objects on demand, and a MyResponse
 * with a UiState is emitted; otherwise the fail state is emitted with the server's errors.
 * Exceptions inside the flow are turned into a MyResponse by the catch handler chained to each
 * method. Socket features first fill one of nine nullable Socket fields through connect; subscribe
 * methods wrap listener helpers in a callbackFlow, and unsubscribe methods remove listeners by
 * event name.
 */
package com.cyteren.mobile.engine.model.repository

import com.cyteren.mobile.BuildConfig
import com.cyteren.mobile.engine.model.data.Event
import com.cyteren.mobile.engine.model.data.EventDetails
import com.cyteren.mobile.engine.model.data.EventType
import com.cyteren.mobile.engine.model.data.GeneralSkin
import com.cyteren.mobile.engine.model.data.MyConversation
import com.cyteren.mobile.engine.model.data.MyInteractionsPoll
import com.cyteren.mobile.engine.model.data.MyInteractionsQuiz
import com.cyteren.mobile.engine.model.data.MyInteractionsReactions
import com.cyteren.mobile.engine.model.data.User
import com.cyteren.mobile.engine.model.data.UserLogin
import com.cyteren.mobile.engine.model.rest.MycAPI
import com.cyteren.mobile.engine.model.utils.MyResponse
import com.cyteren.mobile.engine.model.utils.MyResponseData
import com.cyteren.mobile.engine.model.utils.ServerResponse
import com.cyteren.mobile.engine.model.utils.ServerResponseError
import com.cyteren.mobile.engine.model.utils.UiState
import com.cyteren.mobile.engine.model.utils.WebsocketResponseMyConversation
import com.cyteren.mobile.engine.model.utils.WebsocketResponseMyNotification
import com.cyteren.mobile.engine.model.utils.WebsocketResponseMyTrackChat
import com.google.gson.Gson
import io.socket.client.IO
import io.socket.client.Socket
import java.io.File
import java.io.InputStream
import javax.inject.Inject
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.HttpException

/**
 * Requests go through mycAPI as flows of MyResponse and store their results in the shared
 * responseData; sockets are Socket.IO clients to the server at BuildConfig.BASE_URL.
 */
class Repository @Inject constructor(val mycAPI: MycAPI) {

    /**
     * Single mutable store that store lambdas write into and that request passes into each success
     * MyResponse; a field set by one request stays until another request overwrites it, so readers
     * may see data from earlier calls.
     */
    var responseData: MyResponseData = MyResponseData()

    /**
     * Sockets start null and are filled on demand by the matching connect method.
     * interactionsPollSocket also carries the agenda_update and new_bid listeners removed below,
     * so polls, agenda and auctions share it.
     */
    var interactionsPollSocket: Socket? = null
    var interactionsSocket: Socket? = null
    var interactionsQASocket: Socket? = null
    var interactionsQuizSocket: Socket? = null
    var chatWebSocket: Socket? = null
    var chatListWebSocket: Socket? = null
    var notificationsSocket: Socket? = null
    var notificationsListSocket: Socket? = null
    var liveNotificationsWebSocket: Socket? = null
    /**
     * Name of the agenda listener, recorded when subscribeToAgenda starts so that
     * unsubscribeFromAgenda removes the same event; idEvent 42 gives agenda_update_42. It holds
     * one name only, the latest subscription's.
     */
    private var agendaUpdateEvent = ""

    /** The shared data, also readable as a one-value Flow of MyResponse. */
    @JvmName("getResponseDataAsFlow")
    fun getResponseData() = responseData

    //<editor-fold desc="Helpers">
    private fun bearer(token: String) = "Bearer $token"
    /**
     * Wraps a string as a text/plain RequestBody, the form used for multipart fields throughout;
     * text("android") is how the platform value is sent.
     */
    private fun text(value: String) = value.toRequestBody("text/plain".toMediaTypeOrNull())
    /**
     * Returns the cached EventDetails or, when none is loaded, creates one with a default
     * GeneralSkin and stores it first. This lets store lambdas set sub-fields such as tracks,
     * session or socialWall before getEvent succeeds; a later getEvent replaces the whole object,
     * and those sub-fields go with it.
     */
    private fun event() = responseData.event ?: EventDetails(skin = GeneralSkin()).also { responseData.event = it }
    /**
     * Same pattern for the user, used by the SSO calls. Creating a User here makes loggedIn()
     * report OK_LOGGED_IN afterwards, since that check only tests for a non-null user.
     */
    private fun user() = responseData.user ?: User().also { responseData.user = it }
    /**
     * Success state for calls that pass null as ok: OK_LOGGED_IN when any User object is held,
     * OK_NOT_LOGGED_IN otherwise.
     */
    private fun loggedIn() = if (responseData.user != null) UiState.OK_LOGGED_IN else UiState.OK_NOT_LOGGED_IN

    /**
     * Turns a failure into display text. For an HttpException the error body is read and parsed as
     * ServerResponseError; its message list joined with ", " comes first, then errors joined if it
     * is a list, then errors.toString(). A body that is missing, empty or not parseable makes the
     * chain null, and the exception's own message is used, then an empty string. Example: a parsed
     * message list of Wrong and Retry gives "Wrong, Retry"; a timeout exception with message
     * timeout gives "timeout".
     */
    private fun serverError(e: Throwable): String =
        (e as? HttpException)?.response()?.errorBody()?.string()
            ?.let { runCatching { Gson().fromJson(it, ServerResponseError::class.java) }.getOrNull() }
            ?.let { it.message?.joinToString() ?: (it.errors as? List<*>)?.joinToString() ?: it.errors?.toString() }
            ?: e.message ?: ""

    /** Emits [ok] (or the logged-in state) with responseData after [store], or [fail] with the errors. */
    private suspend fun <T> FlowCollector<MyResponse>.request(
        ok: UiState?, call: suspend () -> ServerResponse<T>,
        fail: UiState = UiState.NOT_LOGGED_IN_BAD_CREDENTIALS, store: (T) -> Unit = {}
    ) {
        // Exceptions from call, HTTP errors and I/O failures alike, are not caught here; they
        // leave the flow and reach the catch operator each public method adds.
        val response = call()
        // status false means the server answered but refused: store is skipped, responseData stays
        // unchanged, and fail is emitted with the errors joined by commas, or an empty string when
        // there are none.
        if (response.status) {
            // store runs before emit, so the emitted response already reflects the new data.
            store(response.data)
            // A null ok falls back to loggedIn(), which is how the many request(null, ...) calls
            // report success.
            emit(MyResponse(ok ?: loggedIn(), responseData))
        } else emit(MyResponse(fail, error = response.errors?.joinToString() ?: ""))
    }
    //</editor-fold>

    //<editor-fold desc="Sockets">
    private fun connect(current: Socket?, socketToken: String, idEvent: String): Socket =
        current ?: IO.socket(
            BuildConfig.BASE_URL,
            IO.Options.builder().setQuery("token=$socketToken&id_event=$idEvent").build()
        ).also { it.connect() }

    /**
     * Every connect method goes through connect: a non-null socket is returned unchanged, whatever
     * socketToken and idEvent are passed now, and only a null field gets a new Socket.IO client to
     * BuildConfig.BASE_URL with a query such as token=abc&id_event=7, which starts connecting at
     * once.
     */
    fun connectToInteractionsSocket(socketToken: String, idEvent: String) { interactionsPollSocket = connect(interactionsPollSocket, socketToken, idEvent) }
    fun connectToSecondInteractionsSocket(socketToken: String, idEvent: String) { interactionsSocket = connect(interactionsSocket, socketToken, idEvent) }
    fun connectToInteractionsQASocket(socketToken: String, idEvent: String) { interactionsQASocket = connect(interactionsQASocket, socketToken, idEvent) }
    fun connectToInteractionsQuizSocket(socketToken: String, idEvent: String) { interactionsQuizSocket = connect(interactionsQuizSocket, socketToken, idEvent) }
    fun connectToChatWebSocket(socketToken: String, idEvent: String) { chatWebSocket = connect(chatWebSocket, socketToken, idEvent) }
    fun connectToChatListWebSocket(socketToken: String, idEvent: String) { chatListWebSocket = connect(chatListWebSocket, socketToken, idEvent) }
    fun connectToNotificationsSocket(socketToken: String, idEvent: String) { notificationsSocket = connect(notificationsSocket, socketToken, idEvent) }
    fun connectToNotificationsListSocket(socketToken: String, idEvent: String) { notificationsListSocket = connect(notificationsListSocket, socketToken, idEvent) }
    fun connectToLiveNotifications(socketToken: String, idEvent: String) { liveNotificationsWebSocket = connect(liveNotificationsWebSocket, socketToken, idEvent) }

    /**
     * The event name is recorded first, so a later unsubscribeFromAgenda removes
     * agenda_update_<idEvent> for this idEvent.
     */
    fun subscribeToAgenda(socketToken: String, idEvent: String): Flow<String> = callbackFlow {
        agendaUpdateEvent = "agenda_update_$idEvent"
        subscribeToAgendaSocket(socketToken, idEvent, this)
        // awaitClose keeps the producer alive until the collector cancels or the channel closes,
        // then runs the given callback; until then the helper's sends reach the returned Flow.
        awaitClose(AgendaNoOpCallback)
    }
    /**
     * Removes only the recorded agenda event from interactionsPollSocket; other listeners on that
     * socket stay.
     */
    fun unsubscribeFromAgenda() { interactionsPollSocket?.off(agendaUpdateEvent) }

    fun subscribeToSession(socketToken: String, idEvent: String, idSession: String): Flow<String> = callbackFlow {
        // The repository and the producer scope are handed to the helper; values sent on that
        // scope become the Flow's items.
        subscribeToSessionSocket(this@Repository, socketToken, idEvent, idSession, this)
        awaitClose(SubscribeToSessionCallback)
    }
    /**
     * off() with no arguments drops every listener for every event on interactionsSocket, not only
     * the session's.
     */
    fun unsubscribeFromSession() { interactionsSocket?.off() }

    fun subscribeToTrackChat(idTrack: String, socketToken: String, idEvent: String, type: String): Flow<WebsocketResponseMyTrackChat> = callbackFlow {
        subscribeToTrackChatSetup(this@Repository, socketToken, idEvent, type, idTrack, this)
        awaitClose(subscribeToTrackChatNoOp)
    }
    /**
     * Both chat kinds are cleared because the caller gives only idTrack: for idTrack 12 it removes
     * group_chat_track_12 and group_chat_treasure_hunt_12 from chatWebSocket.
     */
    fun unsubscribeFromTrackChat(idTrack: String) { listOf("track", "treasure_hunt").forEach { chatWebSocket?.off("group_chat_${it}_$idTrack") } }

    fun subscribeToInteractionsQuiz(idSession: String, socketToken: String, idEvent: String): Flow<MyInteractionsQuiz> = callbackFlow {
        subscribeToInteractionsQuiz(socketToken, idEvent, idSession, this)
        awaitClose(InteractionsQuizEmptyCallback)
    }
    /**
     * Removes interactions_quiz_<idSession>_session from interactionsQuizSocket, e.g.
     * interactions_quiz_3_session for session 3.
     */
    fun unsubscribeFromInteractionsQuiz(idSession: String) { interactionsQuizSocket?.off("interactions_quiz_${idSession}_session") }

    fun subscribeToInteractionsPoll(idSession: String, socketToken: String, idEvent: String): Flow<MyInteractionsPoll> = callbackFlow {
        subscribeToInteractionsPoll(socketToken, idEvent, idSession, this)
        awaitClose(PollCloseAction)
    }
    /**
     * The poll event is removed from interactionsPollSocket, e.g. interactions_poll_3_session for
     * session 3.
     */
    fun unsubscribeFromInteractionsPoll(idSession: String) { interactionsPollSocket?.off("interactions_poll_${idSession}_session") }

    fun subscribeToInteractionsReactions(idSession: String, socketToken: String, idEvent: String): Flow<MyInteractionsReactions> = callbackFlow {
        // Reactions use a subscriber object whose start() registers the listeners, instead of a
        // plain helper function.
        InteractionsReactionsSubscriber(this@Repository, socketToken, idEvent, idSession, this).start()
        awaitClose(InteractionsReactionsEmptyCallback)
    }

    fun subscribeToInteractionsQA(socketToken: String, idEvent: String, idSession: String): Flow<String> = callbackFlow {
        subscribeToInteractionsQA(socketToken, idEvent, idSession, this)
        awaitClose(QaCloseAction)
    }
    /**
     * Two events per session are removed from interactionsQASocket: the question stream and the
     * updates stream.
     */
    fun unsubscribeFromInteractionsQA(idSession: String) {
        interactionsQASocket?.off("interactions_qa_${idSession}_session")
        interactionsQASocket?.off("interactions_qa_updates_${idSession}_session")
    }

    fun subscribeToNotificationsForConversations(idUser: String, socketToken: String, idEvent: String): Flow<WebsocketResponseMyNotification> = callbackFlow {
        subscribeToConversationNotificationsSocket(this@Repository, socketToken, idEvent, idUser, this)
        awaitClose(SubscribeToNotificationsForConversationsCallback)
    }
    fun unsubscribeFromConversations(idUser: String) {
        // notificationsSocket loses all of its listeners, while chatListWebSocket loses only the
        // get_latest_<idUser> event.
        notificationsSocket?.off()
        chatListWebSocket?.off("get_latest_$idUser")
    }

    fun subscribeToConversation(socketToken: String, conversationHash: String, idEvent: String, idSender: Int, idReceiver: Int): Flow<WebsocketResponseMyConversation> = callbackFlow {
        subscribeToConversationSocket(socketToken, idEvent, idReceiver, conversationHash, this)
        awaitClose(ConversationNoOpCallback)
    }
    /**
     * The event name is rebuilt from the two ids with RepositoryHelper.generateConversationHash,
     * so it matches the subscription only if the conversationHash passed there came from that
     * function with the same ids.
     */
    fun unsubscribeFromConversation(idSender: Int, idReceiver: Int) {
        chatWebSocket?.off("new_message_${RepositoryHelper.generateConversationHash(idSender, idReceiver)}")
    }

    /**
     * Each Flow item is a whole List of MyConversation.
     */
    fun subscribeToConversations(socketToken: String, idUser: String, idEvent: String): Flow<List<MyConversation>> = callbackFlow {
        subscribeToConversationsSocket(socketToken, idEvent, idUser, this)
        awaitClose(ConversationsNoOpCallback)
    }

    fun subscribeToNotifications(idUser: String, socketToken: String, idEvent: String): Flow<WebsocketResponseMyNotification> = callbackFlow {
        subscribeToNotificationsListSocket(this@Repository, socketToken, idEvent, idUser, this)
        awaitClose(SubscribeToNotificationsCallback)
    }
    /**
     * The event name is user_notifications_<idUser>_<idEvent>, e.g. user_notifications_5_9 for
     * user 5 in event 9.
     */
    fun unsubscribeFromNotifications(idUser: String, idEvent: String) { notificationsListSocket?.off("user_notifications_${idUser}_$idEvent") }

    fun subscribeToLiveNotifications(socketToken: String, idEvent: String): Flow<Any?> = callbackFlow {
        // Live notifications start through LiveNotificationsSubscriber; items are typed Any?, so
        // collectors must check what they receive.
        LiveNotificationsSubscriber(this@Repository, socketToken, idEvent).start()
        awaitClose(LiveNotificationsEmptyCallback)
    }

    /**
     * Bid updates arrive as strings; the argument-less overload below removes every new_bid
     * listener from interactionsPollSocket.
     */
    fun subscribeFromAuctionNewBid(idBid: String, socketToken: String, idEvent: String): Flow<String> = callbackFlow {
        subscribeFromAuctionNewBidSocket(socketToken, idEvent, idBid, this)
        awaitClose(AuctionNewBidNoOpCallback)
    }
    /** Without arguments it stops listening for new bids. */
    fun subscribeFromAuctionNewBid() { interactionsPollSocket?.off("new_bid") }

    /**
     * Sent over interactionsQuizSocket only; while that field is null nothing is emitted and no
     * error is raised. Gson serializes the map and JSONObject reparses it, because Socket.IO's
     * emit takes org.json values, so answers becomes a JSON array such as [3,5].
     */
    fun sendAnswerForInteractionsQuiz(idSession: Int, idQuiz: String, idEvent: Int, idQuestion: Int, idAnswers: List<Int>) {
        interactionsQuizSocket?.emit("answer_interactions_quiz", JSONObject(Gson().toJson(mapOf(
            "id_session" to idSession, "id_quiz" to idQuiz, "id_event" to idEvent, "id_question" to idQuestion, "answers" to idAnswers))))
    }
    //</editor-fold>

    //<editor-fold desc="Account">
    fun login(userLogin: UserLogin): Flow<MyResponse> = flow { LoginFlow(userLogin, this@Repository).run(this) }
        .catch { emit(MyResponse(UiState.NO_INTERNET, error = serverError(it))) }

    /**
     * This overload posts email, password, timezone id, an empty field, the language id ("1" when
     * userLogin has none) and android. Success reports LOGGED_IN_WITH_BIOMETRIC or OK_LOGGED_IN
     * according to isBiometric; status false and exceptions both report LOGIN_ERROR, the latter
     * with serverError's text.
     */
    fun login(userLogin: UserLogin, isRememberMe: Boolean, isBiometric: Boolean, email: String, password: String, timezoneId: String): Flow<MyResponse> = flow {
        request(if (isBiometric) UiState.LOGGED_IN_WITH_BIOMETRIC else UiState.OK_LOGGED_IN, {
            mycAPI.login(text(email), text(password), text(timezoneId), text(""), text(userLogin.id_lang ?: "1"), text("android"))
        }, UiState.LOGIN_ERROR) {
            // The given UserLogin is changed in place, filled with the entered values and the
            // server's profile fields, then wrapped in a new User that replaces responseData.user,
            // so loggedIn() reports logged in from now on. The server id becomes a string via
            // toString.
            responseData.user = User(userLogin = userLogin.apply {
                this.email = email; this.password = password; this.isRememberMe = isRememberMe; this.isBiometric = isBiometric
                timezone = timezoneId; id = it.id.toString(); token = it.token; firstname = it.firstname; lastname = it.lastname
                phone = it.phone; salutation = it.salutation; image = it.image; id_lang = it.idLang; device = "android"
            })
        }
    }.catch { emit(MyResponse(UiState.LOGIN_ERROR, error = serverError(it))) }

    /**
     * Success is always OK_LOGGED_OUT; status false uses the default
     * NOT_LOGGED_IN_BAD_CREDENTIALS, and thrown errors go to LogoutErrorHandler.
     */
    fun logout(token: String): Flow<MyResponse> = flow { request(UiState.OK_LOGGED_OUT, { mycAPI.logout(bearer(token)) }) }
        .catch { LogoutErrorHandler().handle(this, it) }

    fun getGeneralResources(): Flow<MyResponse> = flow {
        // The call takes no token; the result replaces responseData.generalResources.
        request(UiState.OK_GENERAL_RESOURCES, { mycAPI.getGeneralResources() }) { responseData.generalResources = it }
    }.catch { handleGeneralResourcesError(it) }

    fun getUserProfile(token: String, userLoginId: String, otherId: String): Flow<MyResponse> =
        flow {
            // Only for the own profile (userLoginId equals otherId, token non-empty): the user's
            // events are loaded first and stored under EventType.MY_EVENTS. If that call throws,
            // the profile is never requested and handleUserProfileError gets the error.
            if (token.isNotEmpty() && userLoginId == otherId) responseData.events[EventType.MY_EVENTS] = myEvents(token)
            emitUserProfile(token, this@Repository, bearer(token), userLoginId, otherId)
        }.catch { handleUserProfileError(it) }

    /** The user's current and upcoming events (the settings screens' MY_EVENTS). */
    private suspend fun myEvents(token: String): List<Event> {
        // A null data field gives an empty list instead of an error.
        val events = mycAPI.getEvents(bearer(token)).data ?: return listOf()
        // current is a JSON array and upcoming an object whose values are arrays; either may be
        // absent. Current events come first, then each upcoming array in key order, e.g. 1 current
        // event plus upcoming arrays of 2 and 1 gives 4 events.
        val lists = listOfNotNull(events.getAsJsonArray("current")) +
            events.getAsJsonObject("upcoming")?.entrySet()?.map { it.value.asJsonArray }.orEmpty()
        // Each element is parsed by Gson into Event, so start_date and the other snake_case keys
        // land in their SerializedName properties.
        return lists.flatten().map { Gson().fromJson(it, Event::class.java) }
    }

    fun getFavorites(token: String): Flow<MyResponse> = flow {
        // The favorites list is replaced as a whole; addFavorite and removeFavorite later edit
        // this same list locally.
        request(UiState.OK_GET_FAVORITES, { mycAPI.getFavorites(bearer(token)) }) { responseData.favorites = it }
    }.catch { handleFavoritesError(it) }

    fun recoverPassword(email: String): Flow<MyResponse> = flow {
        // Success reports plain OK; status false and exceptions both report
        // RECOVER_PASSWORD_ERROR.
        request(UiState.OK, { mycAPI.recoverPassword(null, text(email)) }, UiState.RECOVER_PASSWORD_ERROR)
    }.catch { emit(MyResponse(UiState.RECOVER_PASSWORD_ERROR, error = serverError(it))) }

    fun sendFCMToken(token: String, fcmToken: String): Flow<MyResponse> = flow {
        // The push token is sent with the platform value android; nothing is stored.
        request(UiState.OK, { mycAPI.sendFCMToken(bearer(token), text(fcmToken), text("android")) })
    }.catch { handleSendFCMTokenError(it) }

    fun getSsoUrl(email: String): Flow<MyResponse> = flow {
        // The SSO address is stored on the User from user(), which creates one when none exists
        // and so switches later loggedIn() checks to logged in.
        request(UiState.GET_SSO_URL_OK, { mycAPI.getSsoUrl(text(email)) }, UiState.GET_SSO_URL_ERROR) { user().ssoUrl = it }
    }.catch { emit(MyResponse(UiState.GET_SSO_URL_ERROR, error = serverError(it))) }

    fun getSsoCallback(code: String): Flow<MyResponse> = flow {
        // The code is sent with an empty field and a fixed callback address; success stores the
        // result on the User as ssoCallback.
        request(UiState.OK_GET_SSO_CALLBACK, { mycAPI.getSsoCallback(text(code), text(""), text("https://portal.example/callback-sso")) }) {
            user().ssoCallback = it
        }
    }.catch { ssoCallbackError(it) }

    fun uploadImage(token: String, imagePath: String): Flow<MyResponse> = flow {
        // The whole file is read into memory and sent as form part file under its own name with
        // type application/octet-stream, plus a profilePictures field. A missing or unreadable
        // path throws inside the flow and is handled by uploadImageError.
        val file = File(imagePath)
        val part = MultipartBody.Part.createFormData("file", file.name, file.readBytes().toRequestBody("application/octet-stream".toMediaTypeOrNull()))
        request(UiState.OK_UPLOAD_IMAGE, { mycAPI.uploadImage(bearer(token), part, text("profilePictures")) }) { responseData.uploadedImage = it }
    }.catch { uploadImageError(this, it) }

    /**
     * The stream variant delegates to uploadImageByInputStream with the bearer header already
     * built.
     */
    fun uploadImageByInputStream(token: String, inputStream: InputStream): Flow<MyResponse> =
        flow { uploadImageByInputStream(this, inputStream, this@Repository, bearer(token)) }.catch { uploadImageByInputStreamError(this, it) }

    /**
     * Profile fields go to mycAPI as plain strings rather than text() bodies; success reports OK
     * and nothing is stored.
     */
    fun saveProfile(token: String, idUser: String, firstname: String, lastname: String, salutation: String, phone: String, idTimezone: String): Flow<MyResponse> =
        flow { request(UiState.OK, { mycAPI.saveProfile(bearer(token), firstname, lastname, salutation, phone, idTimezone) }) }
            .catch { handleSaveProfileError(it) }

    fun savePassword(token: String, currentPassword: String, newPassword: String, confirmPassword: String): Flow<MyResponse> = flow {
        // Both status false and exceptions report PASSWORD_CHANGED_ERROR; success is
        // OK_PASSWORD_CHANGED.
        request(UiState.OK_PASSWORD_CHANGED, { mycAPI.savePassword(bearer(token), currentPassword, newPassword, confirmPassword) }, UiState.PASSWORD_CHANGED_ERROR)
    }.catch { emit(MyResponse(UiState.PASSWORD_CHANGED_ERROR, error = serverError(it))) }

    /**
     * Sends imageUrl only; success reports OK_UPDATED_PROFILE_IMAGE without storing anything.
     */
    fun saveProfileImage(token: String, imageUrl: String): Flow<MyResponse> =
        flow { request(UiState.OK_UPDATED_PROFILE_IMAGE, { mycAPI.saveProfileImage(bearer(token), imageUrl) }) }.catch { handleSaveProfileImageError(it) }

    /**
     * All four handles are sent as given, empty ones included, and success is plain OK.
     */
    fun saveProfileSocialMedia(token: String, facebook: String, instagram: String, linkedin: String, twitter: String): Flow<MyResponse> =
        flow { request(UiState.OK, { mycAPI.saveSocialMedia(bearer(token), facebook, instagram, linkedin, twitter) }) }
            .catch { handleSaveProfileSocialMediaError(it) }

    /**
     * The per-group maps are merged into one flat HashMap before sending; a key present in two
     * groups keeps the value from the group iterated last, e.g. groups a {x:1} then b {x:0} send
     * x=0.
     */
    fun saveCommunicationPreferences(token: String, eventId: String, preferences: Map<String, HashMap<String, Int>>): Flow<MyResponse> =
        flow { request(UiState.OK, { mycAPI.saveCommunicationPreferences(bearer(token), HashMap<String, Int>().apply { preferences.values.forEach { putAll(it) } }) }) }
            .catch { handleSaveCommunicationPreferencesError(it) }

    /**
     * Here the token travels as a form field next to the user id and password, not in a bearer
     * header.
     */
    fun closeAccount(idUser: String, password: String, token: String): Flow<MyResponse> =
        flow { request(UiState.OK, { mycAPI.closeAccount(text(idUser), text(password), text(token)) }) }.catch { handleCloseAccountError(it) }

    /**
     * emitWallet receives both the raw token and the bearer string.
     */
    fun getWallet(token: String, eventId: String): Flow<MyResponse> =
        flow { emitWallet(token, this@Repository, bearer(token), eventId) }.catch { GetWalletErrorHandler().handle(this, it) }

    fun downloadRegistrationInfo(token: String, eventId: String): Flow<MyResponse> = flow {
        request(UiState.OK_DOWNLOAD_REGISTRATION_INFO, { mycAPI.downloadRegistrationInfo(eventId, bearer(token)) }) { responseData.downloadRegistrationInfo = it }
    }.catch { handleDownloadRegistrationInfoError(it) }

    fun addFavorite(token: String, idObject: String, objectType: String, idEvent: String): Flow<MyResponse> = flow {
        request(UiState.OK_FAVORITE_ADDED, { mycAPI.addFavorite(bearer(token), text(idObject), text(objectType), text(idEvent)) }) {
            // The new favorite becomes responseData.favorite and is appended to favorites with no
            // duplicate check, so adding the same object twice lists it twice until getFavorites
            // reloads.
            responseData.favorite = it; responseData.favorites += it
        }
    }.catch { handleAddFavoriteError(it) }

    fun removeFavorite(token: String, idObject: String): Flow<MyResponse> = flow {
        request(UiState.OK_FAVORITE_REMOVED, { mycAPI.removeFavorite(bearer(token), idObject) }) {
            // The local list drops every entry matched by RemoveFavoriteFilter(idObject); the
            // server's payload is not stored.
            responseData.favorites = responseData.favorites.filterNot(RemoveFavoriteFilter(idObject))
        }
    }.catch { handleRemoveFavoriteError(it) }
    //</editor-fold>

    //<editor-fold desc="Event">
    fun getEvent(token: String, eventId: String): Flow<MyResponse> =
        flow { request(UiState.OK_GET_EVENT, { mycAPI.getEvent(eventId, bearer(token)) }) { responseData.event = it } }.catch { handleEventError(it) }

    fun getEventLayout(token: String, eventId: String): Flow<MyResponse> = flow {
        request(UiState.OK_EVENT_LIST_LAYOUTS, { mycAPI.getEventLayout(eventId, bearer(token)) }) { responseData.eventLayouts = it }
    }.catch { handleEventLayoutError(it) }

    fun getTreasureHuntSettings(token: String, eventId: String): Flow<MyResponse> = flow {
        request(UiState.OK_GET_TREASURE_HUNT_SETTINGS, { mycAPI.getTreasureHuntSettings(bearer(token), eventId) }) { responseData.eventTreasureHuntSettings = it }
    }.catch { treasureHuntSettingsError(it) }

    fun getNotifications(token: String, eventId: String): Flow<MyResponse> = flow {
        // Notifications are keyed by _id in a new HashMap that replaces the old one. A null _id
        // maps to the empty key and a repeated id keeps its last entry, so two notifications with
        // null _id leave one.
        request(UiState.OK_EVENT_NOTIFICATIONS, { mycAPI.getNotifications(eventId, bearer(token)) }) { page ->
            responseData.eventNotifications = HashMap(page.data.associateBy { it._id ?: "" })
        }
    }.catch { handleNotificationsError(it) }

    fun getNotification(token: String, eventId: String, notificationId: String): Flow<MyResponse> = flow {
        request(UiState.OK_EVENT_NOTIFICATION, { mycAPI.getNotification(eventId, notificationId, bearer(token)) }) { responseData.eventNotification = it }
    }.catch { handleNotificationError(it) }

    fun changeNotificationStatus(idNotification: String, token: String, status: String): Flow<MyResponse> = flow {
        request(UiState.OK_EVENT_NOTIFICATION_CHANGE_STATUS, { mycAPI.changeNotificationStatus(bearer(token), idNotification, status) })
    }.catch { handleChangeNotificationStatusError(it) }

    fun deleteNotification(idNotification: String, token: String, idEvent: String): Flow<MyResponse> = flow {
        request(UiState.OK_EVENT_NOTIFICATION_DELETE, { mycAPI.deleteNotification(bearer(token), idNotification) }) {
            // Also removed from the local map, which getNotifications keyed by _id; with no map
            // loaded the ?. call does nothing.
            responseData.eventNotifications?.remove(idNotification)
        }
    }.catch { handleDeleteNotificationError(it) }

    fun notificationsMarkAllAsRead(token: String, idEvent: String): Flow<MyResponse> = flow {
        // The event id goes as a text form field; no local notification data is updated.
        request(UiState.OK_EVENT_MARK_ALL_AS_READ, { mycAPI.notificationsMarkAllAsRead(bearer(token), text(idEvent)) })
    }.catch { NotificationsMarkAllAsReadErrorHandler().handle(this, it) }

    fun getUserEventQRCode(token: String, eventId: String): Flow<MyResponse> = flow {
        request(UiState.OK_GET_USER_QR_CODE, { mycAPI.getUserEventQRCode(bearer(token), eventId) }) { responseData.userQRCode = it }
    }.catch { handleUserEventQRCodeError(it) }

    fun getUnreadConversations(token: String, eventId: String): Flow<MyResponse> = flow {
        request(UiState.OK_GET_UNREAD_CONVERSATIONS, { mycAPI.getUnreadConversations(eventId, bearer(token)) }) { responseData.eventUnreadConversations = it }
    }.catch { handleUnreadConversationsError(it) }

    fun putBusinessCard(token: String, eventId: String, senderId: String, idNotification: String): Flow<MyResponse> = flow {
        // Accepting and denying a card (the next method) report their own states and store
        // nothing.
        request(UiState.OK_ACCEPT_BUSSINESS_CARD, { mycAPI.putBusinessCard(bearer(token), eventId, senderId, idNotification) })
    }.catch { handlePutBusinessCardError(it) }

    fun deleteBusinessCard(token: String, eventId: String, senderId: String): Flow<MyResponse> = flow {
        request(UiState.OK_DENY_BUSSINESS_CARD, { mycAPI.deleteBusinessCard(bearer(token), eventId, senderId) })
    }.catch { handleDeleteBusinessCardError(it) }

    fun postBusinessCard(token: String, attendeeId: String, eventId: String, message: String): Flow<MyResponse> = flow {
        // Both status false and exceptions report ERROR_SEND_EXCHANGE_BUSSINESS_CARD; message and
        // attendee id go as text fields.
        request(UiState.OK_SEND_EXCHANGE_BUSSINESS_CARD, { mycAPI.postBusinessCard(bearer(token), eventId, text(message), text(attendeeId)) },
            UiState.ERROR_SEND_EXCHANGE_BUSSINESS_CARD)
    }.catch { emit(MyResponse(UiState.ERROR_SEND_EXCHANGE_BUSSINESS_CARD, error = serverError(it))) }

    fun copilotGenerateConversation(token: String, eventId: String): Flow<MyResponse> = flow {
        // Success stores the response in responseData.copilotResponse; copilotSendMessage below
        // stores nothing.
        request(UiState.COPILOT_OK_CONNECTED, { mycAPI.copilotGenerateConversation(bearer(token), eventId) }) { responseData.copilotResponse = it }
    }.catch { handleCopilotGenerateConversationError(it) }

    fun copilotSendMessage(token: String, eventId: String, conversationToken: String, conversationId: String, message: String): Flow<MyResponse> = flow {
        request(UiState.COPILOT_OK_SEND_MESSAGE, { mycAPI.copilotSendMessage(bearer(token), eventId, conversationToken, conversationId, message) })
    }.catch { handleCopilotSendMessageError(it) }

    fun sendFeedback(token: String, eventId: String, category: String, title: String, content: String, documents: List<String>): Flow<MyResponse> = flow {
        // documents is passed on as a list, while category, title and content become text bodies;
        // status false reports FAILED_SEND_FEEDBACK.
        request(UiState.OK_SEND_FEEDBACK, { mycAPI.sendFeedback(bearer(token), eventId, text(category), text(title), text(content), documents) },
            UiState.FAILED_SEND_FEEDBACK)
    }.catch { handleSendFeedbackError(it) }

    fun scanQR(token: String, mycEventId: String, hash: String): Flow<MyResponse> = flow {
        request(UiState.OK_SCAN_QR, { mycAPI.scanQR(bearer(token), mycEventId, hash) }) { responseData.qrCodeScanHash = it }
    }.catch { handleScanQRError(it) }

    fun getVCard(token: String, mycEventId: String, hash: String): Flow<MyResponse> = flow {
        // The vCard result goes into the generic responseData.data field, and success is plain OK.
        request(UiState.OK, { mycAPI.scanVCardQR(bearer(token), mycEventId, hash) }) { responseData.data = it }
    }.catch { handleVCardError(it) }

    fun getContentPage(token: String, eventId: String, contentPageId: String): Flow<MyResponse> = flow {
        // With ok null, success reports the login state; the page is stored on event(), created
        // empty when needed.
        request(null, { mycAPI.getContentPage(bearer(token), eventId, contentPageId) }) { event().contentPage = it }
    }.catch { contentPageErrorHandler(it) }

    fun healthConnectSync(token: String, eventId: String, start: String, end: String, value: String): Flow<MyResponse> = flow {
        // The sync goes to the stepscounter endpoint with start, end and value as given; nothing
        // is stored.
        request(UiState.OK_STEPSCOUNTER_SYNC, { mycAPI.stepscounterSync(bearer(token), eventId, start, end, value) })
    }.catch { HealthConnectSyncErrorHandler().handle(this, it) }
    //</editor-fold>

    //<editor-fold desc="Agenda">
    fun getAgenda(token: String, eventId: String, date: String): Flow<MyResponse> =
        flow { request(UiState.OK_GET_AGENDA, { mycAPI.getAgenda(eventId, date, bearer(token)) }) { event().tracks = it } }.catch { getAgendaCatch(it) }

    fun getAgendaSession(token: String, eventId: String, sessionId: String, action: String = ""): Flow<MyResponse> = flow {
        // action "media" switches the success state to OK_AGENDA_SESSION_FROM_MEDIA; the default
        // empty string or any other value gives OK_AGENDA_SESSION. The session replaces
        // event().session.
        request(if (action == "media") UiState.OK_AGENDA_SESSION_FROM_MEDIA else UiState.OK_AGENDA_SESSION,
            { mycAPI.getAgendaSession(eventId, sessionId, bearer(token)) }) { event().session = it }
    }.catch { getAgendaSessionCatch(it) }

    /**
     * Group details attach to the current event().session; with no session loaded the ?.
     * assignment stores nothing, yet success is still emitted.
     */
    fun getAgendaGroupDetails(token: String, eventId: String, groupId: String): Flow<MyResponse> =
        flow { request(null, { mycAPI.getAgendaGroupDetails(eventId, groupId, bearer(token)) }) { event().session?.groupDetails = it } }.catch { getAgendaGroupDetailsCatch(it) }

    fun getTreasureHuntMember(token: String, eventId: String, memberId: String): Flow<MyResponse> = flow {
        request(UiState.OK_GET_TREASURE_HUNT_MEMBER, { mycAPI.getTreasureHuntMember(bearer(token), eventId, memberId) }) { event().member = it }
    }.catch { treasureHuntMemberError(it) }

    fun getAgendaSessionInteractions(token: String, eventId: String, sessionId: String): Flow<MyResponse> = flow {
        request(UiState.OK_AGENDA_SESSION_INTERACTIONS, { mycAPI.getAgendaSessionInteractions(bearer(token), eventId, sessionId) }) {
            responseData.eventSessionInteractions = it
        }
    }.catch { getAgendaSessionInteractionsCatch(it) }

    fun getAgendaSessionInteractionsQAQuestions(token: String, eventId: String, sessionId: String, qaId: String): Flow<MyResponse> = flow {
        request(UiState.OK_AGENDA_SESSION_INTERACTIONS_QA_QUESTIONS, { mycAPI.getAgendaSessionInteractionsQAQuestions(bearer(token), eventId, sessionId, qaId) }) {
            // Only the data list of the questions page is stored.
            responseData.eventSessionInteractionsQAQuestions = it.data
        }
    }.catch { getAgendaSessionInteractionsQAQuestionsCatch(it) }

    fun getAgendaSessionInteractionsReactions(token: String, eventId: String, sessionId: String): Flow<MyResponse> = flow {
        request(UiState.OK_AGENDA_SESSION_INTERACTIONS_REACTIONS, { mycAPI.getAgendaSessionInteractionsReactions(eventId, sessionId, bearer(token)) }) {
            responseData.eventSessionInteractionsReactions = it
        }
    }.catch { getAgendaSessionInteractionsReactionsCatch(it) }

    /**
     * This reaction send and the QA and poll sends below pass null as ok and store nothing, so
     * their success state is just the login state.
     */
    fun sendSessionInteractionsReaction(token: String, eventId: String, sessionId: String, type: String): Flow<MyResponse> = flow {
        request(null, { mycAPI.sendAgendaSessionInteractionsReaction(eventId, sessionId, bearer(token), text(type)) })
    }.catch { handleSendSessionInteractionsReactionError(it) }

    fun sendAgendaSessionInteractionsQA(token: String, eventId: String, sessionId: String, qaId: String, message: String): Flow<MyResponse> = flow {
        request(null, { mycAPI.sendAgendaSessionInteractionsQA(bearer(token), eventId, sessionId, qaId, text(message)) })
    }.catch { handleSendAgendaSessionInteractionsQAError(it) }

    /** Callers don't collect a result, so the request runs here. */
    suspend fun sendAnswerForInteractionsPoll(token: String, eventId: String, sessionId: String, pollId: String, answerId: String, ticketId: String) =
        flow<MyResponse> { request(null, { mycAPI.sendAgendaSessionInteractionsPollVote(bearer(token), eventId, sessionId, pollId, text(answerId), text(ticketId)) }) }
            .catch { handleSendAnswerForInteractionsPollError(it) }.collect()

    fun getAgendaTrackChat(token: String, idEvent: String, idTrack: String, type: String): Flow<MyResponse> = flow {
        // type and id_track go as a query map.
        request(UiState.OK_AGENDA_TRACK_CHAT, { mycAPI.getAgendaTrackChat(idEvent, mapOf("type" to type, "id_track" to idTrack), bearer(token)) }) {
            // Only the page's data list is stored.
            responseData.eventTrackChat = it.data
        }
    }.catch { getAgendaTrackChatCatch(it) }

    fun postTrackChatMessage(token: String, idEvent: String, idTrack: String, message: String, type: String): Flow<MyResponse> = flow {
        // idTrack is sent in two fields, and the channel value is type_idTrack, e.g. track_12 for
        // type track and track 12.
        request(null, { mycAPI.postAgendaTrackChatMessage(idEvent, bearer(token), text(type), text(idTrack), text(idTrack), text("${type}_$idTrack"), text(message)) })
    }.catch { handlePostTrackChatMessageError(it) }

    /**
     * The stream upload is delegated with the bearer header built here; its errors go to
     * emitUploadTreasureHuntDocFileFailure.
     */
    fun uploadTreasureHuntDocFile(token: String, idEvent: String, idGroup: String, idSession: String, inputStream: InputStream): Flow<MyResponse> =
        flow { emitUploadTreasureHuntDocFile(inputStream, this@Repository, bearer(token), idEvent, idGroup, idSession) }
            .catch { emitUploadTreasureHuntDocFileFailure(it) }

    fun finishActivity(token: String, eventId: String, groupId: String, sessionId: String, activityId: String, date: String): Flow<MyResponse> = flow {
        // Arguments reach mycAPI in the order event, group, activity, date, session, which differs
        // from this method's own order.
        request(null, { mycAPI.finishActivity(bearer(token), eventId, groupId, activityId, date, sessionId) })
    }.catch { finishActivityCatch(it) }

    fun postActivity(token: String, eventId: String, groupId: String, sessionId: String, image: ByteArray?, post: String, tags: String, colleagues: String): Flow<MyResponse> = flow {
        // The file part is named from the current time in milliseconds, e.g. 12345.png, and a null
        // image sends an empty body instead of omitting the part.
        val part = MultipartBody.Part.createFormData("file", "${System.currentTimeMillis()}.png", (image ?: ByteArray(0)).toRequestBody("application/octet-stream".toMediaTypeOrNull()))
        request(null, { mycAPI.postActivity(bearer(token), eventId, groupId, sessionId, part, post, tags, colleagues) })
    }.catch { PostActivityErrorHandler().handle(this, it) }
    //</editor-fold>

    //<editor-fold desc="Social wall">
    fun getSocialWall(token: String, eventId: String, orderBy: String): Flow<MyResponse> =
        flow { event(); getSocialWallFlow(orderBy, this@Repository, bearer(token), eventId) }.catch { getSocialWallErrorHandler(it) }

    fun getSocialWallByTag(token: String, eventId: String, tag: String): Flow<MyResponse> = flow {
        // Tag results overwrite event().socialWall, the same field the text search below writes.
        request(UiState.OK_GET_SOCIAL_WALL_BY_TAGS, { mycAPI.getSocialWallByTag(bearer(token), eventId, tag) }) { event().socialWall = it.data }
    }.catch { getSocialWallByTagErrorHandler(it) }

    fun getSocialWallPostsBySearchText(token: String, eventId: String, searchText: String): Flow<MyResponse> = flow {
        // Reports OK_GET_SOCIAL_WALL rather than a search-specific state and replaces
        // event().socialWall with the matches.
        request(UiState.OK_GET_SOCIAL_WALL, { mycAPI.getSocialWallByTextSearch(bearer(token), eventId, searchText) }) { event().socialWall = it.data }
    }.catch { socialWallPostsBySearchTextError(it) }

    /**
     * A null imagePath becomes an empty string before the flow is built; addPostSocialWallFlow
     * gets both the raw token and the bearer header.
     */
    fun addPostSocialWall(token: String, eventId: String, content: String, imagePath: String?): Flow<MyResponse> =
        addPostSocialWallFlow(imagePath ?: "", token, bearer(token), eventId, content).catch { handleAddPostSocialWallError(it) }

    fun getSocialWallTags(token: String, eventId: String, isForPost: Boolean): Flow<MyResponse> = flow {
        // isForPost only picks the success state; both cases store event().socialWallTags.
        request(if (isForPost) UiState.OK_GET_SOCIAL_WALL_TAGS_FOR_POST else UiState.OK_GET_SOCIAL_WALL_TAGS,
            { mycAPI.getSocialWallTags(bearer(token), eventId) }) { event().socialWallTags = it.data }
    }.catch { socialWallTagsError(it) }

    fun getSocialWallPersonTags(token: String, eventId: String, searchTerm: String): Flow<MyResponse> = flow {
        request(UiState.OK_GET_SOCIAL_WALL_PERSON_TAGS, { mycAPI.getSocialWallPersonTags(bearer(token), eventId, searchTerm) }) { event().socialWallPersonTag = it }
    }.catch { getSocialWallPersonTagsErrorHandler(it) }

    fun getSocialWallPost(token: String, eventId: String, postId: String): Flow<MyResponse> = flow {
        request(UiState.OK_GET_SOCIAL_WALL_POST, { mycAPI.getSocialWallPost(bearer(token), eventId, postId) }) { event().socialWallPost = it }
    }.catch { getSocialWallPostErrorHandler(it) }

    fun getSocialWallPostComments(token: String, eventId: String, postId: String): Flow<MyResponse> = flow {
        request(UiState.OK_GET_SOCIAL_WALL_POST_COMMENTS, { mycAPI.getSocialWallPostComments(bearer(token), eventId, postId) }) { event().socialWallPostComments = it.data }
    }.catch { getSocialWallPostCommentsErrorHandler(it) }

    fun addPostCommentSocialWall(token: String, eventId: String, postId: String, content: String): Flow<MyResponse> = flow {
        // postId is passed twice, at two argument positions.
        request(UiState.OK_ADD_POST_COMMENT_SOCIAL_WALL, { mycAPI.addPostCommentSocialWall(bearer(token), eventId, postId, content, postId) })
    }.catch { handleAddPostCommentError(it) }

    fun getSocialWallPostReactions(token: String, eventId: String, postId: String): Flow<MyResponse> = flow {
        request(UiState.OK_GET_SOCIAL_WALL_POST_REACTIONS, { mycAPI.getSocialWallPostReactions(bearer(token), eventId, postId) }) { event().socialWallPostReactions = it.data }
    }.catch { getSocialWallPostReactionsErrorHandler(it) }

    fun addPostReactionSocialWall(token: String, eventId: String, postId: String, reactionId: String): Flow<MyResponse> = flow {
        // postId again appears twice, followed by reactionId.
        request(UiState.OK_ADD_POST_REACTION_SOCIAL_WALL, { mycAPI.addPostReactionSocialWall(bearer(token), eventId, postId, postId, reactionId) })
    }.catch { handleAddPostReactionError(it) }

    fun deletePostReactionSocialWall(token: String, eventId: String, postId: String): Flow<MyResponse> =
        flow { request(UiState.OK, { mycAPI.deletePostReactionSocialWall(bearer(token), eventId, postId) }) }.catch { handleDeletePostReactionSocialWallError(it) }

    /**
     * Share sends postId twice and an empty last argument; success is plain OK.
     */
    fun sharePostSocialWall(token: String, eventId: String, postId: String): Flow<MyResponse> =
        flow { request(UiState.OK, { mycAPI.sharePostReactionSocialWall(bearer(token), eventId, postId, postId, "") }) }.catch { handleSharePostSocialWallError(it) }

    fun deletePostSocialWall(token: String, eventId: String, postId: String): Flow<MyResponse> =
        flow { request(UiState.OK, { mycAPI.deletePostSocialWall(bearer(token), eventId, postId) }) }.catch { handleDeletePostSocialWallError(it) }
    //</editor-fold>

    //<editor-fold desc="Speakers and networking">
    fun getSpeakers(token: String, eventId: String): Flow<MyResponse> =
        flow { request(null, { mycAPI.getSpeakers(eventId, bearer(token)) }) { event().speakersDetailed = it.data } }.catch { speakersError(it) }

    /**
     * One speaker's details go to event().speakerDetailed, separate from the list kept in
     * speakersDetailed.
     */
    fun getSpeaker(token: String, speakerId: String, eventId: String): Flow<MyResponse> = flow {
        request(UiState.OK_GET_SPEAKER, { mycAPI.getSpeaker(eventId, speakerId, bearer(token)) }) { event().speakerDetailed = it }
    }.catch { speakerError(it) }

    /**
     * Attendees use ok null, so success reports the login state; only the page's data list is
     * kept.
     */
    fun getAttendees(token: String, eventId: String): Flow<MyResponse> =
        flow { request(null, { mycAPI.getAttendees(eventId, bearer(token)) }) { event().attendees = it.data } }.catch { attendeesErrorHandler(it) }

    fun getConversationsLatest(token: String, eventId: String): Flow<MyResponse> = flow {
        request(UiState.OK_CONVERSATIONS_LATEST, { mycAPI.getConversationsLatest(eventId, bearer(token)) }) { responseData.eventConversationsLatest = it }
    }.catch { conversationsLatestErrorHandler(it) }

    fun getConversation(token: String, eventId: String, idInterlocutor: String): Flow<MyResponse> = flow {
        // The other person's id goes as the id_user query entry; the result replaces
        // eventConversationDetails.
        request(UiState.OK_CONVERSATION, { mycAPI.getConversation(eventId, mapOf("id_user" to idInterlocutor), bearer(token)) }) {
            responseData.eventConversationDetails = it
        }
    }.catch { conversationErrorHandler(it) }

    fun postConversationMessage(token: String, eventId: String, hash: String, userDetailsHash: String, message: String): Flow<MyResponse> = flow {
        // hash and userDetailsHash are followed by two empty fields and the message, all as text
        // bodies.
        request(UiState.OK_CONVERSATION_POST, { mycAPI.postConversationMessage(eventId, bearer(token), text(hash), text(userDetailsHash), text(""), text(""), text(message)) })
    }.catch { PostConversationMessageErrorHandler().handle(this, it) }
    //</editor-fold>

    //<editor-fold desc="Modules">
    fun getMarketplaceCategories(token: String, eventId: String): Flow<MyResponse> = flow {
        // Categories are stored on event(), created empty if getEvent has not run.
        request(UiState.OK_GET_MARKETPLACE_CATEGORIES, { mycAPI.getMarketplaceCategories(bearer(token), eventId) }) { event().marketplaceCategories = it }
    }.catch { handleMarketplaceCategoriesError(it) }

    /**
     * A non-null search wins and ignores every filter, and its failures go to
     * handleMarketplaceProductSearchError, which reports NOT_LOGGED_IN_BAD_CREDENTIALS when the
     * message contains 401 and NO_INTERNET otherwise. Without search, isInterested and isLiked
     * become "1" only when true and null when false or null, so isLiked false passes the same
     * value as leaving it out.
     */
    fun getMarketplaceProducts(token: String, eventId: String, subcategoryIds: List<String>? = null, tagIds: List<String>? = null,
                               isInterested: Boolean? = null, isLiked: Boolean? = null, search: String? = null): Flow<MyResponse> = flow {
        request(UiState.OK_GET_MARKETPLACE_PRODUCTS, {
            if (search != null) mycAPI.getMarketplaceProducts(bearer(token), eventId, search)
            else mycAPI.getMarketplaceProducts(bearer(token), eventId, subcategoryIds, tagIds, if (isInterested == true) "1" else null, if (isLiked == true) "1" else null)
        }) { event().marketplaceProducts = it.products }
    }.catch { if (search != null) handleMarketplaceProductSearchError(it) else handleMarketplaceProductsError(it) }

    fun getMarketplaceProduct(token: String, eventId: String, productId: String): Flow<MyResponse> = flow {
        // Product details replace event().marketplaceProductDetails; updateProductLike and
        // updateProductInterest overwrite the same field.
        request(UiState.OK_GET_MARKETPLACE_PRODUCT, { mycAPI.getMarketplaceProduct(bearer(token), eventId, productId, "1") }) { event().marketplaceProductDetails = it }
    }.catch { handleMarketplaceProductError(it) }

    fun getMarketplaceFilters(token: String, eventId: String): Flow<MyResponse> = flow {
        request(UiState.OK_GET_MARKETPLACE_FILTERS, { mycAPI.getMarketplaceFilters(bearer(token), eventId) }) { event().marketplaceFilters = it }
    }.catch { handleMarketplaceFiltersError(it) }

    fun updateProductLike(token: String, eventId: String, productId: String): Flow<MyResponse> = flow {
        // The like toggle returns product details, which replace the cached
        // marketplaceProductDetails.
        request(null, { mycAPI.updateProductLike(bearer(token), eventId, productId) }) { event().marketplaceProductDetails = it }
    }.catch { updateProductLikeError(this, it) }

    fun updateProductInterest(token: String, eventId: String, productId: String): Flow<MyResponse> = flow {
        request(null, { mycAPI.updateProductInterest(bearer(token), eventId, productId) }) { event().marketplaceProductDetails = it }
    }.catch { updateProductInterestError(this, it) }

    /** The event's auction is asked for by id "0"; its lots' items are gathered into one list. */
    fun getAuctionLotItems(token: String, eventId: String): Flow<MyResponse> = flow {
        // Lots are flattened into one item list, e.g. lots with 2 and 3 items give 5 entries in
        // event().auctions, the list lotItem searches.
        request(UiState.OK_GET_AUCTIONS, { mycAPI.getAuction(bearer(token), eventId, "0", "lots") }) { auction ->
            event().auctions = auction.lots.flatMap { it.items }
        }
    }.catch { auctionLotItemsErrorHandler(it) }

    /**
     * Finds a cached lot item by comparing the string form of its id, so id 17 matches "17"; null
     * when auctions is unset or nothing matches.
     */
    private fun lotItem(id: String) = event().auctions?.find { it.id.toString() == id }

    fun getAuctionLotItem(token: String, eventId: String, lotItemId: String): Flow<MyResponse> = flow {
        // Needs getAuctionLotItems to have filled auctions so the item's auction and lot ids fill
        // the request; status false reports ERROR_GET_AUCTION, and success stores the item as
        // event().auction.
        val item = lotItem(lotItemId)
        request(UiState.OK_GET_AUCTION, { mycAPI.getAuctionLotItem(bearer(token), eventId, "${item?.id_auction}", "${item?.id_lot}", lotItemId) },
            UiState.ERROR_GET_AUCTION) { event().auction = it }
    }.catch { auctionLotItemErrorHandler(it) }

    fun getAuctionLotItemBids(token: String, eventId: String, lotItemId: String): Flow<MyResponse> = flow {
        // The item stored by getAuctionLotItem is preferred over the list lookup, so its auction
        // and lot ids are used whenever event().auction is set.
        val item = event().auction ?: lotItem(lotItemId)
        request(UiState.OK_GET_AUCTION_BIDS, { mycAPI.getAuctionLotItemBids(bearer(token), eventId, "${item?.id_auction}", "${item?.id_lot}", lotItemId) }) {
            event().auctionBids = it
        }
    }.catch { auctionLotItemBidsErrorHandler(it) }

    fun auctionBidHigher(token: String, eventId: String, lotItemId: String, value: String): Flow<MyResponse> = flow {
        // Same id source as the bids call; the server's answer replaces event().auctionBids, and
        // both status false and exceptions report ERROR_AUCTION_BID_HIGHER.
        val item = event().auction ?: lotItem(lotItemId)
        request(UiState.OK_AUCTION_BID_HIGHER, { mycAPI.auctionBidHigher(bearer(token), eventId, "${item?.id_auction}", "${item?.id_lot}", lotItemId, value) },
            UiState.ERROR_AUCTION_BID_HIGHER) { event().auctionBids = it }
    }.catch { emit(MyResponse(UiState.ERROR_AUCTION_BID_HIGHER, error = serverError(it))) }

    fun getEPosterCollections(token: String, eventId: String): Flow<MyResponse> = flow {
        // The ePoster calls use ok null, so success reports the login state; collections keep only
        // the page's data list.
        request(null, { mycAPI.getEPosterCollections(eventId, bearer(token)) }) { event().ePosterCollections = it.data }
    }.catch { handleEPosterCollectionsError(it) }

    fun getEPosters(token: String, eventId: String, ePosterCollectionId: String): Flow<MyResponse> = flow {
        // Only the items of the response are kept in event().ePosters.
        request(null, { mycAPI.getEPosters(eventId, ePosterCollectionId, bearer(token)) }) { event().ePosters = it.items }
    }.catch { handleEPostersError(it) }

    fun getEPoster(token: String, eventId: String, ePosterId: String): Flow<MyResponse> =
        flow { request(null, { mycAPI.getEPoster(eventId, ePosterId, bearer(token)) }) { event().ePoster = it } }.catch { ePosterErrorHandler(it) }

    fun setEPosterRating(token: String, eventId: String, ePosterId: String, rating: String): Flow<MyResponse> = flow {
        // The rating response replaces event().ePoster, the same field getEPoster fills.
        request(null, { mycAPI.setEPosterRating(eventId, ePosterId, bearer(token), text(rating)) }) { event().ePoster = it }
    }.catch { handleSetEPosterRatingError(it) }

    /**
     * Only roster.data of the response is kept, in responseData.partners rather than on event().
     */
    fun getPartners(token: String, eventId: String): Flow<MyResponse> =
        flow { request(null, { mycAPI.getPartners(bearer(token), eventId) }) { responseData.partners = it.roster.data } }.catch { handlePartnersError(it) }

    fun getPartner(token: String, eventId: String, partnerId: String): Flow<MyResponse> =
        flow { request(null, { mycAPI.getPartner(bearer(token), eventId, partnerId) }) { responseData.partner = it } }.catch { handlePartnerError(it) }

    fun getGamification(token: String, eventId: String): Flow<MyResponse> = flow {
        // Gamification takes id_event and the raw token as query map entries, not a bearer header.
        request(null, { mycAPI.getGamification(mapOf("id_event" to eventId, "token" to token)) }) { event().gamification = it }
    }.catch { handleGamificationError(it) }

    fun getStepscounter(token: String, eventId: String): Flow<MyResponse> = flow {
        request(UiState.OK_GET_STEPSCOUNTER, { mycAPI.getStepscounter(bearer(token), eventId) }) { event().stepscounter = it }
    }.catch { stepscounterError(it) }

    fun getPhotobooth(token: String, eventId: String, photoboothId: String): Flow<MyResponse> = flow {
        // The PhotoboothDataResponse wrapper is unwrapped, so a null photobooth field stores null.
        request(null, { mycAPI.getPhotobooth(eventId, photoboothId, bearer(token)) }) { event().photobooth = it.photobooth }
    }.catch { handlePhotoboothError(it) }

    fun savePhotobooth(token: String, eventId: String, photoboothId: String, image: String): Flow<MyResponse> = flow {
        request(UiState.OK_PHOTOBOOTH_SAVE, { mycAPI.savePhotobooth(eventId, photoboothId, bearer(token), text(image)) }) { event().photoboothSave = it }
    }.catch { handleSavePhotoboothError(it) }

    fun removeBackgroundPhotobooth(token: String, eventId: String, image: String): Flow<MyResponse> = flow {
        // eventId is sent both in the path position and as a text field, with the image as a text
        // body.
        request(UiState.OK_PHOTOBOOTH_REMOVE_BACKGROUND, { mycAPI.removeBackgroundPhotobooth(eventId, bearer(token), text(image), text(eventId)) }) {
            event().photoboothRemoveBackground = it
        }
    }.catch { handleRemoveBackgroundPhotoboothError(it) }
    //</editor-fold>
}
