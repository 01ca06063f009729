/*
 * Gson-mapped profile payload with every field nullable and defaulting to null, so absent JSON
 * keys stay null until toUserProfile converts them.
 */
package com.cyteren.mobile.ui.user.profile

import com.google.gson.annotations.SerializedName

data class UserProfileEntity(
    val image: String? = null,
    @SerializedName("firstname") val firstName: String? = null,
    @SerializedName("lastname") val lastName: String? = null,
    @SerializedName("preffered_name") var preferredName: String? = null,
    val email: String? = null,
    val salutation: String? = null,
    val phone: String? = null
)
