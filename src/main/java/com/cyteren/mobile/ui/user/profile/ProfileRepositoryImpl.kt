/*
 * Implements ProfileRepository by turning plain arguments into the forms ProfileDataSource expects
 * and calling extractData on every ServerResponse. Server failures therefore surface however
 * extractData reports them. Closing the account adds a user id read from shared preferences. The
 * image update chains an upload with a profile PUT.
 */
package com.cyteren.mobile.ui.user.profile

import com.cyteren.mobile.engine.data.EngineSharedPreferencesInterface
import com.cyteren.mobile.engine.model.utils.extractData

import java.sql.Timestamp

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class ProfileRepositoryImpl(
    private val profileDataSource: ProfileDataSource,
    private val engineSharedPreferences: EngineSharedPreferencesInterface
): ProfileRepository {
    override suspend fun getUserProfile(): UserProfile = profileDataSource.getUserProfile().extractData().toUserProfile()

    override suspend fun saveUserProfile(
        salutation: String,
        firstName: String,
        lastName: String,
        phoneNumber: String
    ) {
        // Arguments are reordered here to match the data source's firstname, lastname, salutation,
        // phone order.
        profileDataSource.saveUserProfile(firstName, lastName, salutation, phoneNumber).extractData()
    }

    override suspend fun closeAccount(password: String) {
        // The user id is read under the key "COM_MYC_ID" and sent as a text/plain part next to the
        // password.
        val userIdRequestBody = engineSharedPreferences.getValueString("COM_MYC_ID").toRequestBody("text/plain".toMediaTypeOrNull())
        val passwordRequestBody = password.toRequestBody("text/plain".toMediaTypeOrNull())
        profileDataSource.closeAccount(userIdRequestBody, passwordRequestBody).extractData()
    }

    override suspend fun changePassword(
        currentPassword: String,
        newPassword: String,
        confirmNewPassword: String
    ) {
        profileDataSource.changePassword(currentPassword, newPassword, confirmNewPassword).extractData()
    }

    // Uploads the image first, then stores the returned URL on the profile
    override suspend fun updateProfileImage(image: ByteArray) {
        // The timestamp only names the uploaded file. Its toString output plus ".png" becomes the
        // multipart file name.
        val timestamp = Timestamp(System.currentTimeMillis())
        val imageRequestBody: RequestBody = image.toRequestBody("application/octet-stream".toMediaTypeOrNull())
        val multipartBody: MultipartBody.Part = MultipartBody.Part.createFormData("file", "$timestamp.png", imageRequestBody)
        // getValue throws if the response has no "url" key, so in that case the profile is never
        // updated.
        val profileImageUrl = profileDataSource.uploadProfileImage(multipartBody).extractData().getValue("url")
        profileDataSource.saveProfileImage(profileImageUrl).extractData()
    }

    override suspend fun logout(){
        // The returned list is discarded, and only extractData's failure handling matters.
        profileDataSource.logout().extractData()
    }
}
