/*
 * Lists the profile operations the UI calls as suspend functions with plain arguments, hiding
 * request bodies and response wrappers.
 */
package com.cyteren.mobile.ui.user.profile

interface ProfileRepository {
    suspend fun getUserProfile(): UserProfile
    suspend fun saveUserProfile(salutation: String, firstName: String, lastName: String, phoneNumber: String)
    suspend fun closeAccount(password: String)
    suspend fun changePassword(currentPassword: String, newPassword: String, confirmNewPassword: String)
    suspend fun updateProfileImage(image: ByteArray)
    suspend fun logout()
}
