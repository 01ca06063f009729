/*
 * Holds the results a request can produce in one mutable object, and lets that object be collected
 * directly as a Flow of MyResponse. Callers fill whichever fields apply. Collecting wraps the
 * whole object in a response whose state depends only on whether user is set, so user must be
 * assigned before collection for the logged-in state to be reported.
 */
package com.cyteren.mobile.engine.model.utils

import com.cyteren.mobile.engine.model.data.Event
import com.cyteren.mobile.engine.model.data.EventDetails
import com.cyteren.mobile.engine.model.data.EventLayoutElement
import com.cyteren.mobile.engine.model.data.EventType
import com.cyteren.mobile.engine.model.data.Favorite
import com.cyteren.mobile.engine.model.data.GeneralResources
import com.cyteren.mobile.engine.model.data.MyConversation
import com.cyteren.mobile.engine.model.data.MyConversationDetails
import com.cyteren.mobile.engine.model.data.MyInteractions
import com.cyteren.mobile.engine.model.data.MyInteractionsQAQuestion
import com.cyteren.mobile.engine.model.data.MyInteractionsReactionFromApi
import com.cyteren.mobile.engine.model.data.MyTrackChat
import com.cyteren.mobile.engine.model.data.Partner
import com.cyteren.mobile.engine.model.data.PartnerDetails
import com.cyteren.mobile.engine.model.data.QRCodeScanObject
import com.cyteren.mobile.engine.model.data.SessionDetails
import com.cyteren.mobile.engine.model.data.Ticket
import com.cyteren.mobile.engine.model.data.TreasureHuntSettings
import com.cyteren.mobile.engine.model.data.User
import com.cyteren.mobile.engine.model.data.UserWallet
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Every property has a default, mostly null or an empty collection, with eventUnreadConversations
 * at 0, so an instance can be built empty and filled field by field. The properties are var and
 * several are HashMaps, so the generated copy() is shallow and both copies share those maps. As a
 * cold Flow, each collect emits exactly one MyResponse that holds this same instance, then
 * returns. Collecting again after user changes from null to a User yields OK_LOGGED_IN instead of
 * OK_NOT_LOGGED_IN.
 */
data class MyResponseData(
    var user: User? = null,
    var events: HashMap<EventType, List<Event>> = HashMap(),
    var userQRCode: String? = null,
    var userWallet: UserWallet? = null,
    var downloadRegistrationInfo: String? = null,
    var event: EventDetails? = null,
    var eventTreasureHuntSettings: TreasureHuntSettings? = null,
    var eventLayouts: List<EventLayoutElement>? = null,
    var eventNotifications: HashMap<String, MyNotification>? = null,
    var eventNotification: MyNotification? = null,
    var eventLayoutsSessions: List<SessionDetails> = ArrayList(),
    var eventConversationsLatest: List<MyConversation> = ArrayList(),
    var eventUnreadConversations: Int = 0,
    var eventConversationDetails: MyConversationDetails? = null,
    var eventTrackChat: List<MyTrackChat>? = ArrayList(),
    var eventSessionInteractions: MyInteractions? = null,
    var eventSessionInteractionsQAQuestions: List<MyInteractionsQAQuestion>? = ArrayList(),
    var eventSessionInteractionsReactions: List<MyInteractionsReactionFromApi>? = null,
    var generalResources: GeneralResources = GeneralResources(null, HashMap()),
    var tickets: List<Ticket> = emptyList(),
    var uploadedImage: HashMap<String, String> = HashMap(),
    var partners: List<Partner> = emptyList(),
    var partner: PartnerDetails? = null,
    var favorites: List<Favorite> = ArrayList(),
    var favorite: Favorite? = null,
    var copilotResponse: CopilotResponse? = null,
    var qrCodeScanHash: QRCodeScanObject? = null,
    var data: String? = null
) : Flow<MyResponse> {
    /** Read as a Flow, the data is one response: logged in when a user is present. */
    override suspend fun collect(collector: FlowCollector<MyResponse>) =
        collector.emit(MyResponse(if (user != null) UiState.OK_LOGGED_IN else UiState.OK_NOT_LOGGED_IN, this))
}
