/*
 * Declares the Retrofit interface for the event application's REST calls, together with a
 * companion of URL paths, header names and form-field keys that the request annotations refer to.
 * Retrofit builds one implementation covering this interface and the two it extends. Each {name}
 * placeholder in a path is filled from the @Path argument with exactly that name, @Field arguments
 * become a form-encoded body, and the Authorization header is supplied per call. The methods are
 * suspend functions returning ServerResponse directly, so Retrofit deserializes the body on
 * success and throws on a non-2xx status. The methods shown do not depend on each other's state or
 * call order.
 */
package com.cyteren.mobile.engine.model.rest

import com.cyteren.mobile.engine.model.data.GeneralResources
import com.cyteren.mobile.engine.model.data.QRCodeScanObject
import com.cyteren.mobile.engine.model.data.Stepscounter
import com.cyteren.mobile.engine.model.utils.CopilotResponse
import com.cyteren.mobile.engine.model.utils.ServerResponse

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The event application API.
 *
 * The methods defined here are used by the Retrofit library to build
 * the requests sent to the event application servers.
 */
interface MycAPI : UserMycAPI, EventMycAPI {

    companion object {

        //AUTH
        const val SSO_CALLBACK_CODE = "code"
        const val SSO_CALLBACK_REDIRECT_URL = "redirect_url"
        const val LOGIN_EMAIL = "email"
        const val USER_PASSWORD = "password"
        /**
         * LOGIN_DEVICE and SEND_FCM_TOKEN_DEVICE both hold "device" but are separate constants, so
         * renaming one does not rename the other.
         */
        const val LOGIN_DEVICE = "device"
        const val LOGIN_ID_ORGANIZER = "id_organizer"
        const val LOGIN_ID_TIMEZONE = "id_timezone"
        const val LOGIN_ID_LANG = "id_lang"
        const val RECOVER_PASSWORD_URL = "/v1/auth/recover"
        const val RECOVER_PASSWORD_EMAIL = "email"
        const val SEND_FCM_TOKEN_ACCESS_TOKEN = "token"
        const val SEND_FCM_TOKEN_DEVICE = "device"
        /**
         * Retrofit writes the header value exactly as passed, so any scheme prefix such as the
         * Bearer noted on scanQR has to be part of the token string callers supply.
         */
        const val AUTHORIZATION = "Authorization"
        /**
         * copilotSendMessage sends this key as a form field carrying the conversation token, which
         * is a separate value from the Authorization header token passed to the same call.
         */
        const val TOKEN = "token"

        //USER
        const val GET_USER_EVENT_QR_CODE_URL = "/v1/events/{id_event}/qr/info"
        /**
         * Only {id_event} is substituted; the trailing segment is a literal part of the path.
         */
        const val GET_USER_WALLET_URL = "/v1/events/{id_event}/wallet/2"
        const val GET_EPOSTER_COLLECTIONS_URL = "/v1/events/{id_event}/content/e-posters/collections"
        const val SET_EPOSTER_RATE_URL = "/v1/events/{id_event}/content/e-posters/{e_poster_id}/rate"
        const val SET_EPOSTERS_RATING = "value"
        const val GET_EPOSTER_URL = "/v1/events/{id_event}/content/e-posters/{e_poster_id}"
        const val GET_EPOSTERS_URL = "/v1/events/{id_event}/content/e-posters/collections/{e_poster_collection_id}"
        const val GET_SSO_URL = "/v1/auth/check-email-for-sso"
        const val GET_SSO_CALLBACK_URL = "/v1/auth/sso/callback-sso"
        const val LOGOUT_URL = "/v1/auth/logout"
        const val LOGIN_URL = "/v1/auth/login"
        const val GET_USER_QR_CODE_URL = "/v1/users/qr-code"
        const val GET_MARKETPLACE_PRODUCTS_URL = "/v1/events/{id_event}/marketplace"
        const val GET_MARKETPLACE_CATEGORIES_URL = "/v1/events/{id_event}/marketplace/categories"
        const val GET_MARKETPLACE_FILTERS_URL = "/v1/events/{id_event}/marketplace/filters"
        const val GET_MARKETPLACE_PRODUCT_URL = "/v1/events/{id_event}/marketplace/{id_product}"
        const val PHOTOBOOTH_ID = "photobooth_id"
        const val GET_PHOTOBOOTH_URL = "/v1/events/{id_event}/photobooth/{photobooth_id}"
        const val REMOVE_BACKGROUND_PHOTOBOOTH_URL = "/v1/events/{id_event}/photobooth/remove-background"
        /**
         * Same path string as GET_PHOTOBOOTH_URL, so both resolve to one resource and only the
         * HTTP method at the use site separates them.
         */
        const val SAVE_PHOTOBOOTH_URL = "/v1/events/{id_event}/photobooth/{photobooth_id}"
        /**
         * The query string is fixed inside the path. getGeneralResources uses this URL with no
         * Authorization header and no parameters at all.
         */
        const val GET_GENERAL_RESOURCES_URL = "/v1/info?resources=all"
        /**
         * The {id_user} placeholder is filled through the USER_ID constant, whose value matches
         * it.
         */
        const val GET_TREASURE_HUNT_MEMBER_URL = "/v1/users/{id_event}/{id_user}"
        const val GET_CONTENT_PAGE_ID = "id_page"
        const val GET_GAMIFICATION_URL = "/event/gamification/user"
        const val SEND_FEEDBACK = "/v1/events/{id_event}/treasure-hunt/feedback"
        /**
         * Three placeholders, filled by EVENT_ID, GROUP_ID (or TREASURE_HUNT_GROUP_ID, which has
         * the same value) and ACTIVITY_ID.
         */
        const val TREASURE_HUNT_ACTIVITIES = "/v1/events/{id_event}/treasure-hunt/supervisors/{id_group}/activities/{id_activity}"
        const val TREASURE_HUNT_SETTINGS = "/v1/events/{id_event}/treasure-hunt/settings/grouped"
        const val TREASURE_HUNT_REPORT_STATS = "/v1/events/{id_event}/treasure-hunt/reports/stats"
        const val TREASURE_HUNT_POST_ACTIVITY = "/v1/events/{id_event}/treasure-hunt/media/group/{id_group}"
        /**
         * Identical to TREASURE_HUNT_POST_ACTIVITY above.
         */
        const val UPLOAD_TREASURE_HUNT_URL = "/v1/events/{id_event}/treasure-hunt/media/group/{id_group}"
        const val UPLOAD_IMAGE_URL = "/v1/upload"
        const val FILE = "file"
        const val GET_MARKETPLACE_ID_PRODUCT = "id_product"
        /**
         * The brackets are part of the parameter name itself; these filter keys are sent with the
         * nesting written into the name.
         */
        const val GET_MARKETPLACE_ID_TAGS = "filters[tags][]"
        const val GET_MARKETPLACE_ID_CATEGORIES = "filters[id_category][]"
        const val GET_MARKETPLACE_ID_IS_LIKED = "filters[is_liked]"
        const val GET_MARKETPLACE_ID_IS_INTERESTED = "filters[is_interested]"
        const val GET_MARKETPLACE_WITH_OTHER = "with_other"
        const val SEARCH_FILTER = "filters[search]"
        const val GET_USER_PROFILE_URL = "/v1/users/profile/"
        const val GET_NOTIFICATION_URL = "/v1/users/notifications/{id_event}/{id}"
        /**
         * Paging is fixed in the URL: the first page with a page size of 999; nothing a caller
         * passes changes it.
         */
        const val GET_NOTIFICATIONS_URL = "/v1/users/notifications/{id_event}?page=1&per_page=999"
        const val NOTIFICATION_STATUS = "status"
        const val GET_EVENTS_URL = "/v1/users/events"
        const val GET_EVENT_URL = "/v1/events/{id_event}"
        /**
         * Read by getStepscounter; the companion path STEPSCOUNTER_SYNC_URL below is the POST that
         * stepscounterSync uses.
         */
        const val GET_STEPSCOUNTER_URL = "/v1/events/{id_event}/steps-counter"
        const val STEPSCOUNTER_SYNC_URL = "/v1/events/{id_event}/steps-counter/track"
        /**
         * Posted by scanVCardQR with the hash field; unlike scanQR its body is deserialized as
         * ServerResponse<String>.
         */
        const val QR_VCARD = "/v1/events/{id_event}/qr/vcard"
        /**
         * Used as the form field by both scanVCardQR and scanQR; GET_CONVERSATION_HASH holds the
         * same string.
         */
        const val HASH = "hash"

        const val CONTENT_TYPE = "Content-Type"
        /**
         * Must match the {id_event} placeholder in every event-scoped path; renaming either side
         * makes Retrofit fail when it parses the method.
         */
        const val EVENT_ID = "id_event"
        const val GET_EVENTS_SHOW_PASSED = "show_passed"

        const val ID_USER_SECRET = "secret"

        const val GET_FAVORITES_URL = "/v1/users/favorites/"
        const val FAVORITES_ADD_URL = "/v1/users/favorites"
        const val FAVORITES_REMOVE_URL = "/v1/users/favorites/id_object"
        const val FAVORITES_ID_OBJECT = "id_object"
        const val FAVORITES_OBJECT_TYPE = "object_type"

        //PERSON
        const val USER_ID = "id_user"
        /**
         * Unlike most paths here it has no leading slash, so Retrofit resolves it relative to the
         * base URL's path instead of the host root.
         */
        const val SAVE_PASSWORD_URL = "v1/users/password"
        const val NEW_PASSWORD = "data[new_password]"
        const val CONFIRM_PASSWORD = "data[confirm_password]"
        const val CURRENT_PASSWORD = "data[current_password]"
        const val SAVE_SOCIAL_MEDIA_URL = "/v1/users/social-media"
        const val SAVE_SOCIAL_MEDIA_LINKEDIN = "social_media[linkedin]"
        const val SAVE_SOCIAL_MEDIA_FACEBOOK = "social_media[facebook]"
        const val SAVE_SOCIAL_MEDIA_TWITTER = "social_media[twitter]"
        const val SAVE_SOCIAL_MEDIA_INSTAGRAM = "social_media[instagram]"
        const val SAVE_PROFILE_URL = "/v1/users/profile"
        const val SAVE_PROFILE_USER_IMAGE = "image"
        const val SAVE_PROFILE_USER_SALUTATION = "salutation"
        const val SAVE_PROFILE_USER_FIRSTNAME = "firstname"
        const val SAVE_PROFILE_USER_LASTNAME = "lastname"
        const val SAVE_PROFILE_USER_PHONE = "phone"
        const val SAVE_PROFILE_USER_ID_TIMEZONE = "id_timezone"
        const val SAVE_PROFILE_USER_PASSWORD = "password"
        const val UPLOAD_IMAGE_FILE = "file"
        const val UPLOAD_IMAGE_FOLDER = "folder"
        const val UPLOAD_IMAGE_IMAGE_NAME = "image_name"
        const val SEND_FCM_TOKEN_URL = "/v1/auth/device-token"
        const val CLOSE_ACCOUNT_URL = "/v1/users/close"

        //MY NOTIFICATION
        const val ID_NOTIFICATION = "id"
        const val ALTER_NOTIFICATION_URL = "/v1/users/notifications/{id}"
        const val NOTIFICATIONS_MARK_ALL_AS_READ_URL = "/v1/users/notifications/mark-all-as-read"

        //MARKETPLACE
        const val MARKETPLACE_PRODUCT_LIKE = "/v1/events/{id_event}/marketplace/like/{id_product}"
        const val MARKETPLACE_PRODUCT_INTEREST = "/v1/events/{id_event}/marketplace/interest/{id_product}"

        //SOCIAL WALL
        const val GET_SOCIAL_WALL_BY_SEARCH = "/v1/events/{id_event}/social-wall/feed?page=1&per_page=30"
        /**
         * Also lacks the leading slash, with the same relative resolution as SAVE_PASSWORD_URL.
         */
        const val GET_SOCIAL_WALL_PERSON_TAGS_URL = "v1/events/{id_event}/monitoring/attendees?per_page=10&page=1"
        const val GET_PARTNERS_URL = "/v1/events/{id_event}/partners/?page=1&per_page=100"
        const val GET_PARTNER_URL = "/v1/events/{id_event}/partners/{id_partner}"
        const val PARTNER_ID = "id_partner"
        const val ADD_POST_SOCIAL_WALL_URL = "/v1/events/{id_event}/social-wall/posts"
        const val ADD_POST_SOCIAL_WALL_CONTENT_TYPE = "data[content_type]"
        const val ADD_POST_SOCIAL_WALL_CONTENT = "data[content]"
        const val ADD_POST_SOCIAL_WALL_FILE = "data[file]"
        const val ADD_POST_COMMENT_SOCIAL_WALL_URL = "/v1/events/{id_event}/social-wall/posts/{id_post}/comments"
        const val ADD_POST_COMMENT_SOCIAL_WALL_ID = "data[id_post]"
        const val ADD_POST_REACTION_SOCIAL_WALL_URL = "/v1/events/{id_event}/social-wall/posts/{id_post}/reactions"
        /**
         * Same path as ADD_POST_REACTION_SOCIAL_WALL_URL.
         */
        const val DELETE_POST_REACTION_SOCIAL_WALL_URL = "/v1/events/{id_event}/social-wall/posts/{id_post}/reactions"
        const val POST_ID = "id_post"
        /**
         * The query is fixed at page 1 with per_page=0.
         */
        const val GET_POST_SOCIAL_WALL_POST_COMMENTS_URL = "/v1/events/{id_event}/social-wall/posts/{id_post}/comments?page=1&per_page=0"
        const val GET_POST_SOCIAL_WALL_POST_REACTIONS_URL = "/v1/events/{id_event}/social-wall/posts/{id_post}/reactions?page=1"
        const val GET_POST_SOCIAL_WALL_POST_URL = "/v1/events/{id_event}/social-wall/posts/{id_post}"
        /**
         * Fixed query: up to 1000 tags ordered by num_uses, highest first.
         */
        const val GET_SOCIAL_WALL_TAGS_URL = "/v1/events/{id_event}/social-wall/tags?page=1&offset=0&limit=1000&order_column=num_uses&order_sort=desc"
        /**
         * The tag feed variant carries no order column; the tag itself is sent under
         * GET_SOCIAL_WALL_ORDER_BY_TAG.
         */
        const val GET_SOCIAL_WALL_ORDER_BY_TAG_URL = "/v1/events/{id_event}/social-wall/feed?page=1&offset=0&per_page=100"
        const val GET_SOCIAL_WALL_ORDER_BY_TAG = "filters[tag]"
        /**
         * Differs from the popularity feed below only in order_column: updated_at here,
         * total_reactions there, both descending.
         */
        const val GET_SOCIAL_WALL_ORDER_BY_RECENT_URL = "/v1/events/{id_event}/social-wall/feed?page=1&offset=0&per_page=100&order_column=updated_at&order_sort=DESC"
        const val GET_SOCIAL_WALL_IDEAS_URL = "/v1/events/{id_event}/social-wall/idea-space?page=1&offset=0&per_page=100&order_column=updated_at&order_sort=DESC"
        const val GET_SOCIAL_WALL_ORDER_BY_POPULARITY_URL = "/v1/events/{id_event}/social-wall/feed?page=1&offset=0&per_page=100&order_column=total_reactions&order_sort=DESC"
        const val DELETE_POST_SOCIAL_WALL_URL = "/v1/events/{id_event}/social-wall/posts/{id_post}"
        const val REACTION_ID = "id_reaction"
        const val SHARE_POST_REACTION_SOCIAL_WALL_URL = "/v1/events/{id_event}/social-wall/posts/{id_post}/shares"
        const val SHARE_ID = "id_share"

        //AGENDA
        const val GET_AGENDA_SESSION_WITH_SPEAKERS = "with[speaker_sessions]"
        const val GET_AGENDA_SESSION_WITH_MODERATORS = "with[session_moderators]"
        const val SESSION_ID = "id_session"
        const val GET_AGENDA_SESSION_URL = "/v1/events/{id_event}/agenda/sessions/{id_session}"
        const val GET_AGENDA_URL = "/v1/events/{id_event}/agenda"
        const val GET_SPEAKERS_URL = "/v1/events/{id_event}/agenda/speakers?order=asc"
        const val GET_SPEAKER_URL = "/v1/events/{id_event}/agenda/speakers/{id_speaker}"
        const val GET_AGENDA_DATE = "filters[agenda_day]"
        const val SPEAKER_ID = "id_speaker"
        const val GET_AGENDA_GROUP_DETAILS_URL = "/v1/events/{id_event}/groups/info/{id_group}"
        /**
         * Same value as TREASURE_HUNT_GROUP_ID, so either can fill the {id_group} placeholder.
         */
        const val GROUP_ID = "id_group"
        /**
         * Fixed query: first page of up to 1000 attendees, with paginate and show_distinct set in
         * the URL.
         */
        const val GET_ATTENDEES_URL = "/v1/events/{id_event}/monitoring/attendees?page=1&per_page=1000&paginate=true&show_distinct=1"
        const val DOWNLOAD_REGISTRATION_INFO_URL = "/v1/events/{id_event}/registration/download-url"

        //CHATROOM
        const val AGENDA_TRACK_CHAT_IDENTIFIER = "identifier"
        const val AGENDA_TRACK_CHAT_TYPE = "type"
        /**
         * Fixed query: first page with a page size of 999.
         */
        const val AGENDA_TRACK_CHAT_URL = "/v1/events/{id_event}/chat/conversations/group-chat?page=1&per_page=999"
        const val AGENDA_TRACK_CHAT_ID_TRACK = "id_track"
        /**
         * Differs from AGENDA_TRACK_CHAT_ID_TRACK in word order, so the two keys are not
         * interchangeable.
         */
        const val AGENDA_TRACK_CHAT_POST_ID_TRACK = "track_id"

        const val AGENDA_SESSION_INTERACTIONS_QA_ID = "id_qa"
        const val AGENDA_SESSION_INTERACTIONS_QA_QUESTION = "question"
        const val AGENDA_SESSION_INTERACTIONS_QA_QUESTION_ID = "id_question"
        const val AGENDA_SESSION_INTERACTIONS_QA_URL = "/v1/events/{id_event}/agenda/sessions/{id_session}/interactions/qa/{id_qa}/question"
        const val GET_AGENDA_SESSION_INTERACTIONS_URL = "/v1/events/{id_event}/agenda/sessions/{id_session}/interactions"
        /**
         * Needs three placeholders, filled by EVENT_ID, SESSION_ID and
         * AGENDA_SESSION_INTERACTIONS_QA_ID; the fixed query asks for the first 100 questions.
         */
        const val GET_AGENDA_SESSION_INTERACTIONS_QA_QUESTIONS_URL = "/v1/events/{id_event}/agenda/sessions/{id_session}/interactions/qa/{id_qa}/questions?page=1&per_page=100"
        /**
         * Holds "type", the same string as AGENDA_TRACK_CHAT_TYPE.
         */
        const val AGENDA_SESSION_INTERACTIONS_REACTION_TYPE = "type"
        const val AGENDA_SESSION_INTERACTIONS_REACTIONS_URL = "/v1/events/{id_event}/agenda/sessions/{id_session}/reactions"
        const val AGENDA_SESSION_INTERACTIONS_POLLS_URL = "/v1/events/{id_event}/agenda/sessions/{id_session}/interactions/polls/{id_poll}"
        const val AGENDA_SESSION_INTERACTIONS_POLLS_POLL_ID = "id_poll"
        const val AGENDA_SESSION_INTERACTIONS_POLLS_ANSWER_ID = "id_answer"
        const val AGENDA_SESSION_INTERACTIONS_POLLS_TICKET_ID = "id_ticket"

        //event layout
        const val GET_EVENT_LAYOUT_URL = "/v1/events/{id_event}/branding/event-info?filters[]&order=ASC&limit&offset"

        //Content
        const val GET_CONTENT_PAGES_URL = "/cms/pages/index"
        /**
         * {id_page} is filled through GET_CONTENT_PAGE_ID, which holds that exact name.
         */
        const val GET_CONTENT_PAGE_URL = "/v1/events/{id_event}/content/pages/{id_page}"

        //gamification
        const val ACTIVITY_ID = "id_activity"

        //CONVERSATIONS
        const val GET_CONVERSATIONS_LATEST_URL = "/v1/events/{id_event}/chat/conversations/latest"
        /**
         * The same path as GET_UNREAD_CONVERSATIONS_URL plus a fixed with=items query.
         */
        const val GET_CONVERSATIONS_LATEST_UNREAD_URL = "/v1/events/{id_event}/chat/conversations/unread?with=items"
        const val GET_CONVERSATION_URL = "/v1/events/{id_event}/chat/conversations/"
        const val GET_CONVERSATION_HASH = "hash"
        const val POST_CONVERSATION_URL = "/v1/events/{id_event}/chat/conversations"
        const val GET_CONVERSATION_USER_DETAILS_HASH = "user_details_hash"
        const val GET_CONVERSATION_ID_PRODUCT = "id_product"
        const val GET_CONVERSATION_ID_PARTNER = "id_partner"
        const val GET_UNREAD_CONVERSATIONS_URL = "/v1/events/{id_event}/chat/conversations/unread"
        /**
         * TREASURE_HUNT_FILE and TREASURE_HUNT_FOLDER hold the same strings as UPLOAD_IMAGE_FILE
         * and UPLOAD_IMAGE_FOLDER.
         */
        const val TREASURE_HUNT_FILE = "file"
        const val TREASURE_HUNT_FOLDER = "folder"

        //QR Code
        const val SCAN_QR_URL = "/v1/events/{id_event}/qr/scan"

        //NETWORKING
        const val BUSINESS_CARD_URL = "/v1/events/{id_event}/networking/business-cards"
        const val BUSINESS_CARD_ID_REQUESTER = "id_requester"
        const val BUSINESS_CARD_ID_RECEIVER = "id_receiver"
        const val BUSINESS_CARD_ID_NOTIFICATION = "id_notification"
        /**
         * Matches the {e_poster_id} placeholder in SET_EPOSTER_RATE_URL and GET_EPOSTER_URL.
         */
        const val E_POSTER_ID = "e_poster_id"
        /**
         * Matches the {e_poster_collection_id} placeholder in GET_EPOSTERS_URL.
         */
        const val E_POSTER_COLLECTION_ID = "e_poster_collection_id"

        //TICKETING
        const val GET_AUCTION_URL = "/v1/events/{id_event}/auctions/{auction_id}"
        const val GET_AUCTION_LOT_ITEMS_URL = "/v1/events/{id_event}/auctions/{auction_id}/lots/{auction_lot_id}/items"
        const val GET_AUCTION_LOT_ITEM_URL = "/v1/events/{id_event}/auctions/{auction_id}/lots/{auction_lot_id}/items/{auction_lot_item_id}"
        const val AUCTION_LOT_ITEM_ID = "auction_lot_item_id"
        /**
         * Same path string as AUCTION_BID_HIGHER_URL below.
         */
        const val GET_AUCTION_LOT_ITEM_BIDS_URL = "/v1/events/{id_event}/auctions/{auction_id}/lots/{auction_lot_id}/items/{auction_lot_item_id}/bid"
        const val AUCTION_VIEW = "view"
        const val AUCTION_BID_HIGHER_VALUE = "value"
        const val AUCTION_BID_HIGHER_URL = "/v1/events/{id_event}/auctions/{auction_id}/lots/{auction_lot_id}/items/{auction_lot_item_id}/bid"
        /**
         * AUCTION_ID, AUCTION_LOT_ID and AUCTION_LOT_ITEM_ID match the placeholders in the auction
         * paths; a lot-item URL needs all three plus EVENT_ID.
         */
        const val AUCTION_ID = "auction_id"
        const val AUCTION_LOT_ID = "auction_lot_id"
        const val AUCTION_LOT_ITEM_BID_ID = "auction_lot_item_bid_id"

        //TREASURE_HUNT
        const val SEND_FEEDBACK_DOCUMENTS = "documents[]"
        const val SEND_FEEDBACK_TITLE = "title"
        const val SEND_FEEDBACK_DESCRIPTION = "description"
        const val SEND_FEEDBACK_CATEGORY = "category"
        const val TREASURE_HUNT_GROUP_ID = "id_group"
        const val TREASURE_HUNT_OUTLET_ID = "id_outlet"

        //COMPLIMENTARY
        const val SAVE_COMMUNICATION_PREFS_URL = "/v1/users/notifications"
        const val DATE = "date"

        //Stepscounter
        const val STEPSCOUNTER_SYNC_START = "start"
        /**
         * STEPSCOUNTER_SYNC_START, STEPSCOUNTER_SYNC_END and STEPSCOUNTER_SYNC_VALUE are the three
         * form keys stepscounterSync sends.
         */
        const val STEPSCOUNTER_SYNC_END = "end"
        const val STEPSCOUNTER_SYNC_VALUE = "value"

        //Photobooth
        const val PHOTOBOOTH_IMAGE = "image"

        //Copilot
        const val COPILOT_GENERATE_CONVERSATION_URL = "/v1/events/{id_event}/ai/copilot/details"
        const val COPILOT_SEND_MESSAGE_URL = "/v1/events/{id_event}/ai/copilot/send-message"
        /**
         * Unlike the snake_case keys elsewhere this one is camelCase and is sent exactly as
         * written.
         */
        const val COPILOT_CONVERSATION_ID = "conversationId"
        const val MESSAGE = "message"
    }

    //<editor-fold desc="Description Copilot requests">

    @GET(COPILOT_GENERATE_CONVERSATION_URL)
    suspend fun copilotGenerateConversation(@Header(AUTHORIZATION) token: String,
                                            @Path(EVENT_ID) eventId: String): ServerResponse<CopilotResponse>

    @Headers("$CONTENT_TYPE:application/x-www-form-urlencoded")
    @POST(COPILOT_SEND_MESSAGE_URL)
    @FormUrlEncoded
    suspend fun copilotSendMessage(@Header(AUTHORIZATION) token: String,
                                   @Path(EVENT_ID) eventId: String,
                                   @Field(TOKEN) conversationToken: String,
                                   @Field(COPILOT_CONVERSATION_ID) conversationId: String,
                                   @Field(MESSAGE) message: String): ServerResponse<Any>

    //</editor-fold>

    //<editor-fold desc="Description Stepscounter requests">

    @GET(GET_STEPSCOUNTER_URL)
    suspend fun getStepscounter(@Header(AUTHORIZATION) token: String,
                                @Path(EVENT_ID) eventId: String): ServerResponse<Stepscounter>

    /**
     * Posts one sync of start, end and value as form fields. All three are Strings, so callers
     * format the times and the step count before the call; the interface performs no conversion or
     * validation.
     */
    @Headers("$CONTENT_TYPE:application/x-www-form-urlencoded")
    @POST(STEPSCOUNTER_SYNC_URL)
    @FormUrlEncoded
    suspend fun stepscounterSync(@Header(AUTHORIZATION) token: String,
                                 @Path(EVENT_ID) eventId: String,
                                 @Field(STEPSCOUNTER_SYNC_START) start: String,
                                 @Field(STEPSCOUNTER_SYNC_END) end: String,
                                 @Field(STEPSCOUNTER_SYNC_VALUE) value: String): ServerResponse<Any>

    //</editor-fold>

    //<editor-fold desc="Description QR Code requests">

    @POST(QR_VCARD)
    @Headers("$CONTENT_TYPE:application/x-www-form-urlencoded")
    @FormUrlEncoded
    suspend fun scanVCardQR(@Header(AUTHORIZATION) token: String,
                                @Path(EVENT_ID) eventId: String,
                                @Field(HASH) hash: String): ServerResponse<String>

    //</editor-fold>

    //<editor-fold desc="Description QR Code requests">

    /**
     * Scan QR code request.
     * [Authorization: Bearer Token] [Event ID: id_event] [hash: qr-code-hash]
     */
    @Headers("$CONTENT_TYPE:application/x-www-form-urlencoded")
    @POST(SCAN_QR_URL)
    @FormUrlEncoded
    suspend fun scanQR(@Header(AUTHORIZATION) token: String,
                           @Path(EVENT_ID) eventId: String,
                           @Field(HASH) hash: String): ServerResponse<QRCodeScanObject>

    //</editor-fold>

    //<editor-fold desc="Description General Resources">

    @GET(GET_GENERAL_RESOURCES_URL)
    suspend fun getGeneralResources(): ServerResponse<GeneralResources>

    //</editor-fold>
}
