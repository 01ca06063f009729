/*
 * Non-null profile data for display; toUserProfile fills missing entity values with empty strings.
 */
package com.cyteren.mobile.ui.user.profile

data class UserProfile(
    val salutation: String,
    val preferredName: String,
    val firstName: String,
    val lastName: String,
    val email: String,
    val phoneNumber: String,
    val profileImageUrl: String
)
