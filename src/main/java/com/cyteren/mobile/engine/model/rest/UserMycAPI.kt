/*
 * Declares Retrofit endpoints for user accounts on top of those inherited from EventMycAPI: login,
 * logout, SSO, password recovery and change, profile, favorites, notification and social media
 * settings, device tokens and the user QR code. Each call suspends and returns a ServerResponse
 * wrapping the parsed body. The token is passed as the raw Authorization header value, so callers
 * must supply any scheme prefix. Endpoints send their fields as multipart text parts, URL-encoded
 * form fields or a path segment, chosen per method.
 */
package com.cyteren.mobile.engine.model.rest

import com.cyteren.mobile.engine.model.data.Favorite
import com.cyteren.mobile.engine.model.data.SsoCallback
import com.cyteren.mobile.engine.model.data.SsoUrl
import com.cyteren.mobile.engine.model.data.UserProfile
import com.cyteren.mobile.engine.model.utils.LoginServerResponse
import com.cyteren.mobile.engine.model.utils.ServerResponse
import com.google.gson.JsonObject
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.Path

interface UserMycAPI : EventMycAPI {

    /**
     * Takes no Authorization header. Each credential and setting is its own multipart text part,
     * so callers build a RequestBody for each value.
     */
    @Multipart
    @POST("/v1/auth/login")
    suspend fun login(
        @Part("email") emailRequestBody: RequestBody,
        @Part("password") passwordRequestBody: RequestBody,
        @Part("id_timezone") timezoneRequestBody: RequestBody,
        @Part("id_organizer") organizerRequestBody: RequestBody,
        @Part("id_lang") idLangRequestBody: RequestBody,
        @Part("device") deviceRequestBody: RequestBody
    ): ServerResponse<LoginServerResponse>

    @GET("/v1/users/profile/")
    suspend fun getUserProfile(
        @Header("Authorization") token: String?
    ): ServerResponse<UserProfile>

    /**
     * The image part carries its own form name and file name from the MultipartBody.Part. Only the
     * folder is named here, and the result is a string map.
     */
    @Multipart
    @POST("/v1/upload")
    suspend fun uploadImage(
        @Header("Authorization") token: String?,
        @Part imageContentRequestBody: MultipartBody.Part,
        @Part("folder") folderRequestBody: RequestBody
    ): ServerResponse<HashMap<String, String>>

    /**
     * Uses the same PUT path as saveProfile but sends only the image field.
     */
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @FormUrlEncoded
    @PUT("/v1/users/profile")
    suspend fun saveProfileImage(
        @Header("Authorization") token: String?,
        @Field("image") imageRequestBody: String
    ): ServerResponse<Any>

    /**
     * All five fields are always sent, so callers must pass current values for fields they do not
     * mean to change.
     */
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @FormUrlEncoded
    @PUT("/v1/users/profile")
    suspend fun saveProfile(
        @Header("Authorization") token: String?,
        @Field("firstname") firstnameRequestBody: String,
        @Field("lastname") lastnameRequestBody: String,
        @Field("salutation") salutationRequestBody: String,
        @Field("phone") phoneRequestBody: String,
        @Field("id_timezone") idTimezoneRequestBody: String
    ): ServerResponse<Any>

    @POST("/v1/auth/logout")
    suspend fun logout(
        @Header("Authorization") token: String?
    ): ServerResponse<List<String>>

    @Multipart
    @POST("/v1/auth/recover")
    suspend fun recoverPassword(
        @Header("Authorization") token: String?,
        @Part("email") emailRequestBody: RequestBody,
    ): ServerResponse<Any>

    /**
     * Takes no Authorization header; the account is identified only by the id, password and secret
     * parts.
     */
    @Multipart
    @POST("/v1/users/close")
    suspend fun closeAccount(
        @Part("id_user") idUserRequestBody: RequestBody,
        @Part("password") passwordRequestBody: RequestBody,
        @Part("secret") secretRequestBody: RequestBody
    ): ServerResponse<Any>

    @Multipart
    @POST("/v1/auth/check-email-for-sso")
    suspend fun getSsoUrl(
        @Part("email") emailRequestBody: RequestBody
    ): ServerResponse<SsoUrl>

    /**
     * Sends the SSO code together with the event id and redirect URL, and returns an SsoCallback.
     */
    @Multipart
    @POST("/v1/auth/sso/callback-sso")
    suspend fun getSsoCallback(
        @Part("code") codeRequestBody: RequestBody,
        @Part("id_event") eventIdRequestBody: RequestBody,
        @Part("redirect_url") redirectUrlRequestBody: RequestBody
    ): ServerResponse<SsoCallback>

    /**
     * The path comes from the shared MycAPI constant, and the body is left as a raw JsonObject for
     * the caller to parse.
     */
    @GET(MycAPI.GET_EVENTS_URL)
    suspend fun getEvents(
        @Header("Authorization") token: String?
    ): ServerResponse<JsonObject>

    @GET("/v1/users/favorites/")
    suspend fun getFavorites(
        @Header("Authorization") token: String?
    ): ServerResponse<List<Favorite>>

    /**
     * Unlike most calls here, the token is a non-null String, so an Authorization header is always
     * sent.
     */
    @Multipart
    @POST("/v1/users/favorites")
    suspend fun addFavorite(
        @Header("Authorization") token: String,
        @Part("id_object") idObjectRequestBody: RequestBody,
        @Part("object_type") objectTypeRequestBody: RequestBody,
        @Part("id_event") idEventRequestBody: RequestBody
    ): ServerResponse<Favorite>

    /**
     * The object id is placed in the URL path instead of the body, e.g. "42" gives
     * /v1/users/favorites/42.
     */
    @DELETE("/v1/users/favorites/{id_object}")
    suspend fun removeFavorite(
        @Header("Authorization") token: String,
        @Path("id_object") idObjectRequestBody: String
    ): ServerResponse<Favorite>

    /**
     * Registers the push token and device with the server.
     */
    @Multipart
    @POST("/v1/auth/device-token")
    suspend fun sendFCMToken(
        @Header("Authorization") token: String,
        @Part("token") accessTokenRequestBody: RequestBody,
        @Part("device") deviceRequestBody: RequestBody
    ): ServerResponse<Any>

    /**
     * Each entry is one form field, such as "communication_preferences[<eventId>][sms]" to 1.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @PATCH("/v1/users/notifications")
    suspend fun saveCommunicationPreferences(
        @Header("Authorization") token: String?,
        @FieldMap params: HashMap<String, Int>
    ): ServerResponse<Any>

    /**
     * The path has no leading slash, so Retrofit resolves it against the base URL's path rather
     * than the host root. The three passwords go as nested data[...] fields.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @PATCH("v1/users/password")
    suspend fun savePassword(
        @Header("Authorization") token: String?,
        @Field("data[current_password]") currentPassword: String,
        @Field("data[new_password]") newPassword: String,
        @Field("data[confirm_password]") confirmPassword: String,
    ): ServerResponse<Any>

    /**
     * All four networks are always sent as nested social_media[...] fields.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @PATCH("/v1/users/social-media")
    suspend fun saveSocialMedia(
        @Header("Authorization") token: String?,
        @Field("social_media[facebook]") facebook: String,
        @Field("social_media[instagram]") instagram: String,
        @Field("social_media[linkedin]") linkedin: String,
        @Field("social_media[twitter]") twitter: String
    ): ServerResponse<Any>

    /**
     * The body is parsed directly as a String.
     */
    @GET("/v1/users/qr-code")
    suspend fun getUserQRCode(
        @Header("Authorization") token: String?
    ): ServerResponse<String>
}
