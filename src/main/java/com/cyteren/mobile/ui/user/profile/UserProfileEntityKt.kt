@file:JvmName("UserProfileEntityKt")

package com.cyteren.mobile.ui.user.profile

fun UserProfileEntity.getFullName(): String {
    // An empty preferredName is kept. A null name part prints as an empty string, e.g. "Ann ".
    return preferredName ?: "${firstName ?: ""} ${lastName ?: ""}"
}

fun UserProfileEntity.toUserProfile(): UserProfile {
    val fullName = getFullName()
    return UserProfile(
        salutation = salutation ?: "",
        preferredName = fullName,
        firstName = firstName ?: "",
        lastName = lastName ?: "",
        email = email ?: "",
        phoneNumber = phone ?: "",
        profileImageUrl = image ?: ""
    )
}
