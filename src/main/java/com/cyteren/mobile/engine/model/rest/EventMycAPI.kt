/*
 * Declares the HTTP endpoints an event client calls on its backend, as a Retrofit interface whose
 * implementation Retrofit generates at runtime. Every call is a suspend function that decodes the
 * body into a ServerResponse wrapper, and list results usually come nested in
 * ServerResponsePagination or ServerResponseRoster. Almost every call puts the event id in the
 * path and sends the token string verbatim as the Authorization header, so any scheme prefix must
 * already be in that string. Request data travels in three ways: multipart RequestBody parts,
 * url-encoded form fields, or query parameters. Many listing URLs hard-code page and per_page, so
 * those calls only ever fetch one fixed page.
 */
package com.cyteren.mobile.engine.model.rest

import com.cyteren.mobile.engine.model.data.Attendee
import com.cyteren.mobile.engine.model.data.Auction
import com.cyteren.mobile.engine.model.data.AuctionLotItem
import com.cyteren.mobile.engine.model.data.AuctionLotItemBids
import com.cyteren.mobile.engine.model.data.ContentPage
import com.cyteren.mobile.engine.model.data.EPoster
import com.cyteren.mobile.engine.model.data.EPosterCollection
import com.cyteren.mobile.engine.model.data.EPosterResponse
import com.cyteren.mobile.engine.model.data.EventDetails
import com.cyteren.mobile.engine.model.data.EventLayoutElement
import com.cyteren.mobile.engine.model.data.Gamification
import com.cyteren.mobile.engine.model.data.GroupDetails
import com.cyteren.mobile.engine.model.data.MarketplaceCategory
import com.cyteren.mobile.engine.model.data.MarketplaceProductDetails
import com.cyteren.mobile.engine.model.data.MarketplaceProductsResponse
import com.cyteren.mobile.engine.model.data.MarketplaceTags
import com.cyteren.mobile.engine.model.data.MyConversation
import com.cyteren.mobile.engine.model.data.MyConversationDetails
import com.cyteren.mobile.engine.model.data.MyConversationUnreadCounter
import com.cyteren.mobile.engine.model.data.MyInteractions
import com.cyteren.mobile.engine.model.data.MyInteractionsQAQuestion
import com.cyteren.mobile.engine.model.data.MyInteractionsReactionFromApi
import com.cyteren.mobile.engine.model.data.MyInteractionsSendReactionResponse
import com.cyteren.mobile.engine.model.data.MyTrackChat
import com.cyteren.mobile.engine.model.data.Partner
import com.cyteren.mobile.engine.model.data.PartnerDetails
import com.cyteren.mobile.engine.model.data.PhotoboothDataResponse
import com.cyteren.mobile.engine.model.data.PhotoboothRemoveBackgroundResponse
import com.cyteren.mobile.engine.model.data.PhotoboothSaveResponse
import com.cyteren.mobile.engine.model.data.SessionDetails
import com.cyteren.mobile.engine.model.data.SocialWallPersonTag
import com.cyteren.mobile.engine.model.data.SocialWallPost
import com.cyteren.mobile.engine.model.data.SocialWallPostComment
import com.cyteren.mobile.engine.model.data.SocialWallPostReaction
import com.cyteren.mobile.engine.model.data.SocialWallPostTag
import com.cyteren.mobile.engine.model.data.Speaker
import com.cyteren.mobile.engine.model.data.Track
import com.cyteren.mobile.engine.model.data.TreasureHuntMember
import com.cyteren.mobile.engine.model.data.TreasureHuntSettings
import com.cyteren.mobile.engine.model.data.UserWallet
import com.cyteren.mobile.engine.model.utils.MyNotification
import com.cyteren.mobile.engine.model.utils.ServerResponse
import com.cyteren.mobile.engine.model.utils.ServerResponsePagination
import com.cyteren.mobile.engine.model.utils.ServerResponseRoster

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Because these functions return the decoded body rather than a Response, Retrofit throws
 * HttpException on a non-2xx status and IOException on network failure. Callers therefore catch
 * exceptions instead of checking status codes. Each suspend function must be called from a
 * coroutine.
 */
interface EventMycAPI {

    /**
     * This POST declares no body and no form or part parameters. Only the path and header identify
     * the request, and the reply is a single string.
     */
    @POST("/v1/events/{id_event}/registration/download-url")
    suspend fun downloadRegistrationInfo(
        @Path("id_event") eventId: String,
        @Header("Authorization") token: String
    ): ServerResponse<String>


    @GET("/v1/events/{id_event}")
    suspend fun getEvent(
        @Path("id_event") eventId: String,
        @Header("Authorization") token: String
    ): ServerResponse<EventDetails>

    /**
     * The query string in the annotation is sent exactly as written, including filters[], limit
     * and offset with no values. None of them can be set from the caller, so ordering and paging
     * are fixed for this call.
     */
    @GET("/v1/events/{id_event}/branding/event-info?filters[]&order=ASC&limit&offset")
    suspend fun getEventLayout(
        @Path("id_event") eventId: String,
        @Header("Authorization") token: String
    ): ServerResponse<List<EventLayoutElement>>

    /**
     * This call takes the token first while most others take the event id first. Because Kotlin
     * binds positional arguments by order, callers must follow this signature and not a
     * neighbouring one.
     */
    @GET("/v1/events/{id_event}/content/pages/{id_page}")
    suspend fun getContentPage(
        @Header("Authorization") token: String,
        @Path("id_event") eventId: String,
        @Path("id_page") contentPageId: String
    ): ServerResponse<ContentPage>


    /**
     * The date goes into filters[agenda_day] and the server parses it, so its format has to match
     * what the server expects. The result is one list of tracks for that day.
     */
    @GET("/v1/events/{id_event}/agenda")
    suspend fun getAgenda(
        @Path("id_event") eventId: String,
        @Query("filters[agenda_day]") date: String,
        @Header("Authorization") token: String
    ): ServerResponse<List<Track>>


    /**
     * Although the parameter is named ePosterId, it fills the id_session path segment. What it
     * identifies on the server is whatever session id is passed.
     */
    @GET("/v1/events/{id_event}/agenda/sessions/{id_session}")
    suspend fun getAgendaSession(
        @Path("id_event") eventId: String,
        @Path("id_session") ePosterId: String,
        @Header("Authorization") token: String
    ): ServerResponse<SessionDetails>


    /**
     * Fetches the event's treasure-hunt settings from the grouped endpoint. Only the event id and
     * token are needed.
     */
    @GET("/v1/events/{id_event}/treasure-hunt/settings/grouped")
    suspend fun getTreasureHuntSettings(
        @Header("Authorization") token: String,
        @Path("id_event") eventId: String
    ): ServerResponse<TreasureHuntSettings>


    /**
     * Looks up one group's details by group id within the event.
     */
    @GET("/v1/events/{id_event}/groups/info/{id_group}")
    suspend fun getAgendaGroupDetails(
        @Path("id_event") eventId: String,
        @Path("id_group") groupId: String,
        @Header("Authorization") token: String
    ): ServerResponse<GroupDetails>

    /**
     * Fetches one speaker by id. Use getSpeakers below for the whole list.
     */
    @GET("/v1/events/{id_event}/agenda/speakers/{id_speaker}")
    suspend fun getSpeaker(
        @Path("id_event") eventId: String,
        @Path("id_speaker") speakerId: String,
        @Header("Authorization") token: String
    ): ServerResponse<Speaker>

    /**
     * order=asc is fixed in the URL, and no page or per_page is sent. The result is whatever the
     * server's default page holds, wrapped in pagination metadata.
     */
    @GET("/v1/events/{id_event}/agenda/speakers?order=asc")
    suspend fun getSpeakers(
        @Path("id_event") eventId: String,
        @Header("Authorization") token: String
    ): ServerResponse<ServerResponsePagination<List<Speaker>>>

    /**
     * This shares its URL with postActivity below. Here the session id travels as a multipart part
     * named id_session, and the file is a prebuilt MultipartBody.Part, so the caller sets that
     * part's name and filename.
     */
    @Multipart
    @POST("/v1/events/{id_event}/treasure-hunt/media/group/{id_group}")
    suspend fun uploadTreasureHuntDocFile(
        @Header("Authorization") token: String,
        @Path("id_event") eventId: String,
        @Path("id_group") groupId: String,
        @Part("id_session") sessionIdRequestBody: RequestBody,
        @Part fileRequestBody: MultipartBody.Part
    ): ServerResponse<Any>

    /**
     * The text fields are multipart parts, but documents goes in the query string. Retrofit
     * repeats documents[] once per list element and adds nothing for an empty list.
     */
    @Multipart
    @POST("/v1/events/{id_event}/treasure-hunt/feedback")
    suspend fun sendFeedback(
        @Header("Authorization") token: String,
        @Path("id_event") eventId: String,
        @Part("category") categoryRequestBody: RequestBody,
        @Part("title") titleRequestBody: RequestBody,
        @Part("description") descriptionRequestBody: RequestBody,
        @Query("documents[]") documents: List<String>
    ): ServerResponse<Any>

    /**
     * This is the same endpoint as uploadTreasureHuntDocFile, but only the image goes in the
     * multipart body. The session id, content, tags and people all ride in the query string, so
     * long content lengthens the URL.
     */
    @Multipart
    @POST("/v1/events/{id_event}/treasure-hunt/media/group/{id_group}")
    suspend fun postActivity(
        @Header("Authorization") token: String,
        @Path("id_event") eventId: String,
        @Path("id_group") groupId: String,
        @Query("id_session") sessionId: String,
        @Part image: MultipartBody.Part,
        @Query("content") content: String,
        @Query("tags") tags: String,
        @Query("people") people: String
    ): ServerResponse<Any>

    /**
     * PATCH with every value in the path or query and no body parameter. The date string is passed
     * through as-is, so its format is whatever the server accepts.
     */
    @PATCH("/v1/events/{id_event}/treasure-hunt/supervisors/{id_group}/activities/{id_activity}")
    suspend fun finishActivity(
        @Header("Authorization") token: String,
        @Path("id_event") eventId: String,
        @Path("id_group") groupId: String,
        @Path("id_activity") activityId: String,
        @Query("date") date: String,
        @Query("id_session") sessionId: String
    ): ServerResponse<Any>

    /**
     * Sends id_requester and id_notification as url-encoded form fields on the same PUT endpoint
     * that denyBusinessCard calls with multipart parts. The server tells the two calls apart only
     * by their bodies.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @PUT("/v1/events/{id_event}/networking/business-cards")
    suspend fun putBusinessCard(
        @Header("Authorization") token: String,
        @Path("id_event") eventId: String,
        @Field("id_requester") businessCardIdRequesterRequestBody: String,
        @Field("id_notification") businessCardIdNotificationRequestBody: String
    ): ServerResponse<Any>

    /**
     * The Kotlin parameter names do not match the part names. The server receives id_requester
     * from the first RequestBody and id_notification from the second, and the parameter names do
     * not affect this.
     */
    @Multipart
    @PUT("/v1/events/{id_event}/networking/business-cards")
    suspend fun denyBusinessCard(
        @Header("Authorization") token: String,
        @Path("id_event") eventId: String,
        @Part("id_requester") businessCardMessageRequestBody: RequestBody,
        @Part("id_notification") receiverIdRequestBody: RequestBody
    ): ServerResponse<Any>

    // DELETE with a form body needs hasBody = true for Retrofit to accept @FormUrlEncoded
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @HTTP(method = "DELETE", path = "/v1/events/{id_event}/networking/business-cards", hasBody = true)
    suspend fun deleteBusinessCard(
        @Header("Authorization") token: String,
        @Path("id_event") eventId: String,
        @Field("id_requester") businessCardIdRequesterRequestBody: String
    ): ServerResponse<Any>

    /**
     * Creating a card request sends the message and receiver id as multipart parts. The endpoint
     * is the same path that PUT and DELETE use for answering and removing.
     */
    @Multipart
    @POST("/v1/events/{id_event}/networking/business-cards")
    suspend fun postBusinessCard(
        @Header("Authorization") token: String,
        @Path("id_event") eventId: String,
        @Part("message") businessCardMessageRequestBody: RequestBody,
        @Part("id_receiver") receiverIdRequestBody: RequestBody
    ): ServerResponse<Any>

    /**
     * Paging is pinned to page 1 with per_page=1000, so an event with more attendees than that
     * returns only the first 1000 in this call. show_distinct=1 is also fixed.
     */
    @GET("/v1/events/{id_event}/monitoring/attendees?page=1&per_page=1000&paginate=true&show_distinct=1")
    suspend fun getAttendees(
        @Path("id_event") eventId: String,
        @Header("Authorization") token: String
    ): ServerResponse<ServerResponsePagination<List<Attendee>>>

    /**
     * Unlike the other paths, this one has no leading slash. Retrofit therefore resolves it
     * relative to the base URL's path instead of from the host root. The search term is
     * URL-encoded into filters[search], and at most 10 results come back.
     */
    @GET("v1/events/{id_event}/monitoring/attendees?per_page=10&page=1")
    suspend fun getSocialWallPersonTags(
        @Header("Authorization") token: String,
        @Path("id_event") eventId: String,
        @Query("filters[search]") searchTerm: String
    ): ServerResponse<List<SocialWallPersonTag>>

    /**
     * Returns up to 30 feed posts matching the search text. The trailing comma after the last
     * parameter is valid Kotlin syntax.
     */
    @GET("/v1/events/{id_event}/social-wall/feed?page=1&per_page=30")
    suspend fun getSocialWallByTextSearch(
        @Header("Authorization") token: String,
        @Path("id_event") eventId: String,
        @Query("filters[search]") searchText: String,
    ): ServerResponse<ServerResponsePagination<List<SocialWallPost>>>


    /**
     * This call and the next two return at most the first 100 items, newest page only. Popularity
     * ordering sorts descending by the server's total_reactions column.
     */
    @GET("/v1/events/{id_event}/social-wall/feed?page=1&offset=0&per_page=100&order_column=total_reactions&order_sort=DESC")
    suspend fun getSocialWallOrderByPopularity(
        @Header("Authorization") token: String,
        @Path("id_event") eventId: String,
    ): ServerResponse<ServerResponsePagination<List<SocialWallPost>>>

    /**
     * Same feed query as the popularity call, but sorted by updated_at descending. The two
     * functions differ only in the fixed order_column.
     */
    @GET("/v1/events/{id_event}/social-wall/feed?page=1&offset=0&per_page=100&order_column=updated_at&order_sort=DESC")
    suspend fun getSocialWallOrderByRecent(
        @Header("Authorization") token: String,
        @Path("id_event") eventId: String,
    ): ServerResponse<ServerResponsePagination<List<SocialWallPost>>>

    /**
     * Uses the idea-space resource, not feed, with the same recency ordering and 100-item cap as
     * getSocialWallOrderByRecent.
     */
    @GET("/v1/events/{id_event}/social-wall/idea-space?page=1&offset=0&per_page=100&order_column=updated_at&order_sort=DESC")
    suspend fun getSocialWallIdeas(
        @Header("Authorization") token: String,
        @Path("id_event") eventId: String,
    ): ServerResponse<ServerResponsePagination<List<SocialWallPost>>>

    /**
     * Filters the feed by a single tag value and adds no explicit ordering, so results come in the
     * server's default order, capped at 100.
     */
    @GET("/v1/events/{id_event}/social-wall/feed?page=1&offset=0&per_page=100")
    suspend fun getSocialWallByTag(
        @Header("Authorization") token: String,
        @Path("id_event") eventId: String,
        @Query("filters[tag]") tag: String
    ): ServerResponse<ServerResponsePagination<List<SocialWallPost>>>


    /**
     * Tags come sorted by num_uses descending, capped at 1000. This list suits showing the
     * most-used tags first.
     */
    @GET("/v1/events/{id_event}/social-wall/tags?page=1&offset=0&limit=1000&order_column=num_uses&order_sort=desc")
    suspend fun getSocialWallTags(
        @Header("Authorization") token: String,
        @Path("id_event") eventId: String,
    ): ServerResponse<ServerResponsePagination<List<SocialWallPostTag>>>


    /**
     * Loads one post by id. The comments and reactions endpoints below return separate lists and
     * take the same id.
     */
    @GET("/v1/events/{id_event}/social-wall/posts/{id_post}")
    suspend fun getSocialWallPost(
        @Header("Authorization") token: String,
        @Path("id_event") eventId: String,
        @Path("id_post") postId: String
    ): ServerResponse<SocialWallPost>

    /**
     * Comments for one post, with fixed page and per_page values in the URL. Only the post id and
     * event id vary.
     */
    @GET("/v1/events/{id_event}/social-wall/posts/{id_post}/comments?page=1&per_page=0")
    suspend fun getSocialWallPostComments(
        @Header("Authorization") token: String,
        @Path("id_event") eventId: String,
        @Path("id_post") postId: String
    ): ServerResponse<ServerResponsePagination<List<SocialWallPostComment>>>

    /**
     * Only page=1 is fixed here, so the page size is the server's default.
     */
    @GET("/v1/events/{id_event}/social-wall/posts/{id_post}/reactions?page=1")
    suspend fun getSocialWallPostReactions(
        @Header("Authorization") token: String,
        @Path("id_event") eventId: String,
        @Path("id_post") postId: String
    ): ServerResponse<ServerResponsePagination<List<SocialWallPostReaction>>>

    /**
     * data[file] is a plain RequestBody part, not a MultipartBody.Part. Retrofit writes only a
     * name in its Content-Disposition, with no filename, so the caller decides what bytes or text
     * it carries.
     */
    @Multipart
    @POST("/v1/events/{id_event}/social-wall/posts")
    suspend fun addPostSocialWall(
        @Header("Authorization") token: String,
        @Path("id_event") eventId: String,
        @Part("data[content_type]") contentTypeRequestBody: RequestBody,
        @Part("data[content]") contentRequestBody: RequestBody,
        @Part("data[file]") fileRequestBody: RequestBody
    ): ServerResponse<SocialWallPost>


    /**
     * The post id is sent twice, once in the path and once as the data[id_post] form field.
     * Nothing here checks that the two values match, so callers pass the same id to both.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/v1/events/{id_event}/social-wall/posts/{id_post}/comments")
    suspend fun addPostCommentSocialWall(
        @Header("Authorization") token: String,
        @Path("id_event") eventId: String,
        @Path("id_post") postId: String,
        @Field("data[content]") content: String,
        @Field("data[id_post]") postIdBody: String
    ): ServerResponse<SocialWallPostComment>


    /**
     * As with comments, the post id goes both in the path (fieldPostId) and in the id_post field.
     * id_reaction picks which reaction to add.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/v1/events/{id_event}/social-wall/posts/{id_post}/reactions")
    suspend fun addPostReactionSocialWall(
        @Header("Authorization") token: String,
        @Path("id_event") eventId: String,
        @Path("id_post") fieldPostId: String,
        @Field("id_post") postId: String,
        @Field("id_reaction") reactionIdBody: String
    ): ServerResponse<SocialWallPostReaction>

    /**
     * Share mirrors the reaction call with an id_share field, and its reply is decoded as a
     * SocialWallPostReaction.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/v1/events/{id_event}/social-wall/posts/{id_post}/shares")
    suspend fun sharePostReactionSocialWall(
        @Header("Authorization") token: String,
        @Path("id_event") eventId: String,
        @Path("id_post") fieldPostId: String,
        @Field("id_post") postId: String,
        @Field("id_share") shareId: String
    ): ServerResponse<SocialWallPostReaction>


    /**
     * Deletes a post by its id. The body is decoded as Any because no particular shape is expected
     * back.
     */
    @DELETE("/v1/events/{id_event}/social-wall/posts/{id_post}")
    suspend fun deletePostSocialWall(
        @Header("Authorization") token: String,
        @Path("id_event") eventId: String,
        @Path("id_post") postId: String
    ): ServerResponse<Any>

    /**
     * Only the post id is given, with no reaction id. The request targets the reactions of that
     * post for the caller whose token is sent.
     */
    @DELETE("/v1/events/{id_event}/social-wall/posts/{id_post}/reactions")
    suspend fun deletePostReactionSocialWall(
        @Header("Authorization") token: String,
        @Path("id_event") eventId: String,
        @Path("id_post") postId: String,
    ): ServerResponse<Any>

    /**
     * The options map is added to the fixed page=1&per_page=999. Retrofit URL-encodes its keys and
     * values, and a key that repeats page or per_page is sent a second time rather than replacing
     * the fixed one.
     */
    @GET("/v1/events/{id_event}/chat/conversations/group-chat?page=1&per_page=999")
    suspend fun getAgendaTrackChat(
        @Path("id_event") eventId: String,
        @QueryMap options: Map<String, String>,
        @Header("Authorization") token: String
    ): ServerResponse<ServerResponsePagination<List<MyTrackChat>>>

    /**
     * The POST keeps the same page/per_page query as the GET. The body sends both track_id and
     * id_track as separate parts, so callers fill each one.
     */
    @Multipart
    @POST("/v1/events/{id_event}/chat/conversations/group-chat?page=1&per_page=999")
    suspend fun postAgendaTrackChatMessage(
        @Path("id_event") eventId: String,
        @Header("Authorization") token: String,
        @Part("type") typeRequestBody: RequestBody,
        @Part("track_id") trackIdRequestBody: RequestBody,
        @Part("id_track") idTrackRequestBody: RequestBody,
        @Part("identifier") identifierRequestBody: RequestBody,
        @Part("message") messageRequestBody: RequestBody
    ): ServerResponse<MyTrackChat>

    /**
     * The path ends with a slash, unlike postConversationMessage's path, and which conversation to
     * return is chosen entirely through the options map.
     */
    @GET("/v1/events/{id_event}/chat/conversations/")
    suspend fun getConversation(
        @Path("id_event") eventId: String,
        @QueryMap options: Map<String, String>,
        @Header("Authorization") token: String
    ): ServerResponse<MyConversationDetails>

    /**
     * Every field, including the hash, the user details hash and the partner and product ids, is a
     * required multipart part. Each one must be given a RequestBody even when it carries nothing
     * meaningful.
     */
    @Multipart
    @POST("/v1/events/{id_event}/chat/conversations")
    suspend fun postConversationMessage(
        @Path("id_event") eventId: String,
        @Header("Authorization") token: String,
        @Part("hash") conversationHashRequestBody: RequestBody,
        @Part("user_details_hash") conversationUserDetailsHashRequestBody: RequestBody,
        @Part("id_partner") conversationIdPartnerRequestBody: RequestBody,
        @Part("id_product") conversationIdProductRequestBody: RequestBody,
        @Part("message") conversationMessageRequestBody: RequestBody
    ): ServerResponse<Any>

    /**
     * Returns the latest conversations as a plain list, not wrapped in pagination.
     */
    @GET("/v1/events/{id_event}/chat/conversations/latest")
    suspend fun getConversationsLatest(
        @Path("id_event") eventId: String,
        @Header("Authorization") token: String
    ): ServerResponse<List<MyConversation>>

    /**
     * with=items asks the unread endpoint for per-conversation entries. Without it, as in
     * getUnreadConversations, the same path is decoded as a single Int.
     */
    @GET("/v1/events/{id_event}/chat/conversations/unread?with=items")
    suspend fun getConversationsLatestUnreadCounter(
        @Path("id_event") eventId: String,
        @Header("Authorization") token: String
    ): ServerResponse<List<MyConversationUnreadCounter>>

    /**
     * The reply body is decoded straight into an Int count. A body of any other shape fails to
     * deserialize.
     */
    @GET("/v1/events/{id_event}/chat/conversations/unread")
    suspend fun getUnreadConversations(
        @Path("id_event") eventId: String,
        @Header("Authorization") token: String
    ): ServerResponse<Int>

    /**
     * In this path the event id comes after notifications under /v1/users, not under /v1/events.
     * Up to 999 notifications come back in one page.
     */
    @GET("/v1/users/notifications/{id_event}?page=1&per_page=999")
    suspend fun getNotifications(
        @Path("id_event") eventId: String,
        @Header("Authorization") token: String
    ): ServerResponse<ServerResponsePagination<List<MyNotification>>>

    /**
     * Notifications are addressed by their own id alone, with no event id. The new status goes as
     * a form field whose accepted values are set by the server.
     */
    @PATCH("/v1/users/notifications/{id}")
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    suspend fun changeNotificationStatus(
        @Header("Authorization") token: String,
        @Path("id") idNotification: String,
        @Field("status") notificationStatus: String
    ): ServerResponse<Any>

    /**
     * Reading one notification needs both the event id and the notification id, while the PATCH
     * and DELETE calls here use only the notification id.
     */
    @GET("/v1/users/notifications/{id_event}/{id}")
    suspend fun getNotification(
        @Path("id_event") eventId: String,
        @Path("id") idNotification: String,
        @Header("Authorization") token: String
    ): ServerResponse<MyNotification>

    /**
     * Deletes by notification id only. The reply body is ignored as Any.
     */
    @DELETE("/v1/users/notifications/{id}")
    suspend fun deleteNotification(
        @Header("Authorization") token: String,
        @Path("id") idNotification: String,
    ): ServerResponse<Any>

    /**
     * No paging query is sent, so the server's default page of collections comes back.
     */
    @GET("/v1/events/{id_event}/content/e-posters/collections")
    suspend fun getEPosterCollections(
        @Path("id_event") eventId: String,
        @Header("Authorization") token: String
    ): ServerResponse<ServerResponsePagination<List<EPosterCollection>>>

    /**
     * Lists the e-posters inside one collection. The result is an EPosterResponse instead of a
     * paginated list.
     */
    @GET("/v1/events/{id_event}/content/e-posters/collections/{e_poster_collection_id}")
    suspend fun getEPosters(
        @Path("id_event") eventId: String,
        @Path("e_poster_collection_id") ePostersCollectionsId: String,
        @Header("Authorization") token: String
    ): ServerResponse<EPosterResponse>

    /**
     * Loads one e-poster by id, independent of its collection.
     */
    @GET("/v1/events/{id_event}/content/e-posters/{e_poster_id}")
    suspend fun getEPoster(
        @Path("id_event") eventId: String,
        @Path("e_poster_id") ePosterId: String,
        @Header("Authorization") token: String
    ): ServerResponse<EPoster>

    /**
     * The rating goes as a multipart part named value. The updated EPoster comes back, so callers
     * can refresh from it without another GET.
     */
    @Multipart
    @POST("/v1/events/{id_event}/content/e-posters/{e_poster_id}/rate")
    suspend fun setEPosterRating(
        @Path("id_event") eventId: String,
        @Path("e_poster_id") ePosterId: String,
        @Header("Authorization") token: String,
        @Part("value") ratingRequestBody: RequestBody
    ): ServerResponse<EPoster>

    /**
     * The id_session segment is filled from a parameter named ePosterId. The reactions returned
     * are those of the session whose id is passed.
     */
    @GET("/v1/events/{id_event}/agenda/sessions/{id_session}/reactions")
    suspend fun getAgendaSessionInteractionsReactions(
        @Path("id_event") eventId: String,
        @Path("id_session") ePosterId: String,
        @Header("Authorization") token: String
    ): ServerResponse<List<MyInteractionsReactionFromApi>>


    /**
     * The parameter named photoboothId fills id_session. The vote carries both the chosen answer
     * id and a ticket id as parts.
     */
    @Multipart
    @POST("/v1/events/{id_event}/agenda/sessions/{id_session}/interactions/polls/{id_poll}")
    suspend fun sendAgendaSessionInteractionsPollVote(
        @Header("Authorization") token: String,
        @Path("id_event") eventId: String,
        @Path("id_session") photoboothId: String,
        @Path("id_poll") pollId: String,
        @Part("id_answer") answerRequestBody: RequestBody,
        @Part("id_ticket") ticketRequestBody: RequestBody
    ): ServerResponse<MyInteractionsSendReactionResponse>

    /**
     * Returns up to 100 questions from the first page for one Q&A inside a session.
     */
    @GET("/v1/events/{id_event}/agenda/sessions/{id_session}/interactions/qa/{id_qa}/questions?page=1&per_page=100")
    suspend fun getAgendaSessionInteractionsQAQuestions(
        @Header("Authorization") token: String,
        @Path("id_event") eventId: String,
        @Path("id_session") sessionId: String,
        @Path("id_qa") qaId: String
    ): ServerResponse<ServerResponsePagination<List<MyInteractionsQAQuestion>>>

    /**
     * Posts one question text as a multipart part to the Q&A, which is identified by event,
     * session and qa id.
     */
    @Multipart
    @POST("/v1/events/{id_event}/agenda/sessions/{id_session}/interactions/qa/{id_qa}/question")
    suspend fun sendAgendaSessionInteractionsQA(
        @Header("Authorization") token: String,
        @Path("id_event") eventId: String,
        @Path("id_session") sessionId: String,
        @Path("id_qa") qaId: String,
        @Part("question") qaRequestBody: RequestBody
    ): ServerResponse<Any>

    /**
     * photoboothId again fills id_session. The reaction kind is sent as the multipart part type.
     */
    @Multipart
    @POST("/v1/events/{id_event}/agenda/sessions/{id_session}/reactions")
    suspend fun sendAgendaSessionInteractionsReaction(
        @Path("id_event") eventId: String,
        @Path("id_session") photoboothId: String,
        @Header("Authorization") token: String,
        @Part("type") typeRequestBody: RequestBody
    ): ServerResponse<MyInteractionsSendReactionResponse>


    /**
     * Loads the interaction data for one session. The reaction, poll and Q&A calls above act on
     * it.
     */
    @GET("/v1/events/{id_event}/agenda/sessions/{id_session}/interactions")
    suspend fun getAgendaSessionInteractions(
        @Header("Authorization") token: String,
        @Path("id_event") eventId: String,
        @Path("id_session") sessionId: String,
    ): ServerResponse<MyInteractions>

    /**
     * The last path segment, 2, is a literal in the URL. No parameter of this function changes it.
     */
    @GET("/v1/events/{id_event}/wallet/2")
    suspend fun getWallet(
        @Header("Authorization") token: String,
        @Path("id_event") eventId: String
    ): ServerResponse<UserWallet>

    /**
     * This call carries no Authorization header and has no /v1 prefix. Everything the server
     * reads, including any identity, has to come through the options map.
     */
    @GET("/event/gamification/user")
    suspend fun getGamification(
        @QueryMap options: Map<String, String>
    ): ServerResponse<Gamification>

    /**
     * Like getGamification, it has no token parameter and takes all input from the query map, and
     * it returns an unpaginated list.
     */
    @GET("/cms/pages/index")
    suspend fun getContentPages(
        @QueryMap options: Map<String, String>
    ): ServerResponse<List<ContentPage>>

    /**
     * Loads one user under /v1/users by event id and user id, decoded as a treasure-hunt member.
     */
    @GET("/v1/users/{id_event}/{id_user}")
    suspend fun getTreasureHuntMember(
        @Header("Authorization") token: String,
        @Path("id_event") eventId: String,
        @Path("id_user") userId: String,
    ): ServerResponse<TreasureHuntMember>

    /**
     * The event id is not in the path here. It is sent as a multipart part named id_event.
     */
    @Multipart
    @POST("/v1/users/notifications/mark-all-as-read")
    suspend fun notificationsMarkAllAsRead(
        @Header("Authorization") token: String,
        @Part("id_event") idEventRequestBody: RequestBody
    ): ServerResponse<Any>

    /**
     * Returns the marketplace categories as a plain list, which supplies ids for the category
     * filter below.
     */
    @GET("/v1/events/{id_event}/marketplace/categories")
    suspend fun getMarketplaceCategories(
        @Header("Authorization") token: String,
        @Path("id_event") eventId: String,
    ): ServerResponse<List<MarketplaceCategory>>

    /**
     * Returns the filter tags as one MarketplaceTags object. Its ids feed the tagIds argument of
     * getMarketplaceProducts.
     */
    @GET("/v1/events/{id_event}/marketplace/filters")
    suspend fun getMarketplaceFilters(
        @Header("Authorization") token: String,
        @Path("id_event") eventId: String,
    ): ServerResponse<MarketplaceTags>

    /**
     * Retrofit leaves out any nullable query argument that is null. A list adds one filters[...][]
     * entry per element and nothing when empty, so calling with all nulls returns the unfiltered
     * marketplace.
     */
    @GET("/v1/events/{id_event}/marketplace")
    suspend fun getMarketplaceProducts(
        @Header("Authorization") token: String,
        @Path("id_event") eventId: String,
        @Query("filters[id_category][]") categoryIds: List<String>?,
        @Query("filters[tags][]") tagIds: List<String>?,
        @Query("filters[is_interested]") isInterested: String?,
        @Query("filters[is_liked]") isLiked: String?,
    ): ServerResponse<MarketplaceProductsResponse>

    /**
     * This Kotlin overload of the same endpoint is chosen by its argument types. It sends only
     * filters[search] and cannot combine the search with category or tag filters.
     */
    @GET("/v1/events/{id_event}/marketplace")
    suspend fun getMarketplaceProducts(
        @Header("Authorization") token: String,
        @Path("id_event") eventId: String,
        @Query("filters[search]") searchTerm: String,
    ): ServerResponse<MarketplaceProductsResponse>

    /**
     * with_other is passed through as a string whose accepted values are defined by the server.
     */
    @GET("/v1/events/{id_event}/marketplace/{id_product}")
    suspend fun getMarketplaceProduct(
        @Header("Authorization") token: String,
        @Path("id_event") eventId: String,
        @Path("id_product") productId: String,
        @Query("with_other") withOther: String
    ): ServerResponse<MarketplaceProductDetails>

    /**
     * The request carries only the event and product ids, with no like value. The resulting state
     * is decided by the server and read back from the returned product details.
     */
    @PATCH("/v1/events/{id_event}/marketplace/like/{id_product}")
    suspend fun updateProductLike(
        @Header("Authorization") token: String,
        @Path("id_event") eventId: String,
        @Path("id_product") productId: String
    ): ServerResponse<MarketplaceProductDetails>

    /**
     * Works like updateProductLike but on the interest path. The returned details reflect the
     * server's new interest state.
     */
    @PATCH("/v1/events/{id_event}/marketplace/interest/{id_product}")
    suspend fun updateProductInterest(
        @Header("Authorization") token: String,
        @Path("id_event") eventId: String,
        @Path("id_product") productId: String
    ): ServerResponse<MarketplaceProductDetails>

    /**
     * The path has a slash before the query string and fetches at most 100 partners. The list
     * comes in a ServerResponseRoster wrapper, not ServerResponsePagination.
     */
    @GET("/v1/events/{id_event}/partners/?page=1&per_page=100")
    suspend fun getPartners(
        @Header("Authorization") token: String,
        @Path("id_event") eventId: String,
    ): ServerResponse<ServerResponseRoster<List<Partner>>>

    /**
     * Loads one partner's full details by id.
     */
    @GET("/v1/events/{id_event}/partners/{id_partner}")
    suspend fun getPartner(
        @Header("Authorization") token: String,
        @Path("id_event") eventId: String,
        @Path("id_partner") partnerId: String,
    ): ServerResponse<PartnerDetails>

    /**
     * Fetches one photobooth's data for the event.
     */
    @GET("/v1/events/{id_event}/photobooth/{photobooth_id}")
    suspend fun getPhotobooth(
        @Path("id_event") eventId: String,
        @Path("photobooth_id") photoboothId: String,
        @Header("Authorization") token: String
    ): ServerResponse<PhotoboothDataResponse>

    /**
     * The event id is sent twice, once in the path and once as the id_event part. The image is a
     * plain RequestBody part whose content the caller prepares.
     */
    @Multipart
    @POST("/v1/events/{id_event}/photobooth/remove-background")
    suspend fun removeBackgroundPhotobooth(
        @Path("id_event") eventId: String,
        @Header("Authorization") token: String,
        @Part("image") imageRequestBody: RequestBody,
        @Part("id_event") eventIdRequestBody: RequestBody
    ): ServerResponse<PhotoboothRemoveBackgroundResponse>

    /**
     * Saves the image to one photobooth. The image travels as a RequestBody part named image, as
     * in removeBackgroundPhotobooth.
     */
    @Multipart
    @POST("/v1/events/{id_event}/photobooth/{photobooth_id}")
    suspend fun savePhotobooth(
        @Path("id_event") eventId: String,
        @Path("photobooth_id") photoboothId: String,
        @Header("Authorization") token: String,
        @Part("image") imageRequestBody: RequestBody
    ): ServerResponse<PhotoboothSaveResponse>

    /**
     * Returns the user's QR content for the event as a single string.
     */
    @GET("/v1/events/{id_event}/qr/info")
    suspend fun getUserEventQRCode(
        @Header("Authorization") token: String,
        @Path("id_event") eventId: String
    ): ServerResponse<String>

    /**
     * The view query value is passed through unchanged, and the server decides what each value
     * returns.
     */
    @GET("/v1/events/{id_event}/auctions/{auction_id}")
    suspend fun getAuction(
        @Header("Authorization") token: String,
        @Path("id_event") eventId: String,
        @Path("auction_id") auctionId: String,
        @Query("view") view: String
    ): ServerResponse<Auction>

    /**
     * Lists every item in one lot. The path nests event, auction and lot ids, and no paging is
     * sent.
     */
    @GET("/v1/events/{id_event}/auctions/{auction_id}/lots/{auction_lot_id}/items")
    suspend fun getAuctionLotItems(
        @Header("Authorization") token: String,
        @Path("id_event") eventId: String,
        @Path("auction_id") auctionId: String,
        @Path("auction_lot_id") auctionLotId: String
    ): ServerResponse<List<AuctionLotItem>>

    /**
     * Loads one lot item, which needs all four ids in the path.
     */
    @GET("/v1/events/{id_event}/auctions/{auction_id}/lots/{auction_lot_id}/items/{auction_lot_item_id}")
    suspend fun getAuctionLotItem(
        @Header("Authorization") token: String,
        @Path("id_event") eventId: String,
        @Path("auction_id") auctionId: String,
        @Path("auction_lot_id") auctionLotId: String,
        @Path("auction_lot_item_id") auctionLotItemId: String
    ): ServerResponse<AuctionLotItem>

    /**
     * This GET and auctionBidHigher share the same /bid path. The GET reads the item's bids, and
     * the POST below places one.
     */
    @GET("/v1/events/{id_event}/auctions/{auction_id}/lots/{auction_lot_id}/items/{auction_lot_item_id}/bid")
    suspend fun getAuctionLotItemBids(
        @Header("Authorization") token: String,
        @Path("id_event") eventId: String,
        @Path("auction_id") auctionId: String,
        @Path("auction_lot_id") auctionLotId: String,
        @Path("auction_lot_item_id") auctionLotItemId: String
    ): ServerResponse<AuctionLotItemBids>

    /**
     * The bid amount goes as the form field value, as a string, so its number format is up to the
     * caller. The reply is the item's updated bids.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("/v1/events/{id_event}/auctions/{auction_id}/lots/{auction_lot_id}/items/{auction_lot_item_id}/bid")
    suspend fun auctionBidHigher(
        @Header("Authorization") token: String,
        @Path("id_event") eventId: String,
        @Path("auction_id") auctionId: String,
        @Path("auction_lot_id") auctionLotId: String,
        @Path("auction_lot_item_id") auctionLotItemId: String,
        @Field("value") value: String
    ): ServerResponse<AuctionLotItemBids>
}
