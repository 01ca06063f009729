/*
 * Declares the Retrofit suspend endpoints behind the profile screen: fetching the profile,
 * updating it or its image URL with form-encoded PUTs, closing the account and uploading files as
 * multipart, changing the password with a form PATCH, and logging out. Each call returns a
 * ServerResponse wrapper that the repository unwraps. Image changes take two calls, an upload and
 * then a profile PUT.
 */
package com.cyteren.mobile.ui.user.profile

import com.cyteren.mobile.engine.model.utils.ServerResponse

import java.util.HashMap

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part

interface ProfileDataSource {
    @GET("/v1/users/profile/")
    suspend fun getUserProfile(): ServerResponse<UserProfileEntity>

    /**
     * Fields go out in parameter order firstname, lastname, salutation, phone, so callers must
     * pass arguments in that order rather than ProfileRepository's order.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @PUT("/v1/users/profile")
    suspend fun saveUserProfile(
        @Field("firstname")
        firstnameRequestBody: String,
        @Field("lastname")
        lastnameRequestBody: String,
        @Field("salutation")
        salutationRequestBody: String,
        @Field("phone")
        phoneRequestBody: String
    ): ServerResponse<Any>

    /**
     * Both parts are raw RequestBody values, so the caller builds the text/plain bodies for the id
     * and password.
     */
    @Multipart
    @POST("/v1/users/close")
    suspend fun closeAccount(
        @Part("id_user") idUserRequestBody: RequestBody,
        @Part("password") passwordRequestBody: RequestBody,
    ): ServerResponse<Any>

    /**
     * The form keys use bracketed data[...] names, so the three values arrive grouped under data.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @PATCH("v1/users/password")
    suspend fun changePassword(
        @Field("data[current_password]") currentPassword: String,
        @Field("data[new_password]") newPassword: String,
        @Field("data[confirm_password]") confirmPassword: String
    ): ServerResponse<Any>

    /**
     * Same PUT path as saveUserProfile but sends only the image field, which holds the URL
     * returned by uploadProfileImage.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @PUT("/v1/users/profile")
    suspend fun saveProfileImage(
        @Field("image")
        imageRequestBody: String
    ):ServerResponse<Any>

    @POST("/v1/auth/logout")
    suspend fun logout(): ServerResponse<List<String>>
    /**
     * The folder part defaults to "profilePictures" as text/plain; the repository reads the "url"
     * entry of the returned map.
     */
    @Multipart
    @POST("/v1/upload")
    suspend fun uploadProfileImage(
        @Part imageContentRequestBody: MultipartBody.Part,
        @Part("folder") folderRequestBody: RequestBody = "profilePictures".toRequestBody("text/plain".toMediaTypeOrNull())
    ): ServerResponse<HashMap<String, String>>
}
