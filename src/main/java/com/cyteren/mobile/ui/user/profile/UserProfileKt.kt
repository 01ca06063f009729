/*
 * Allows password changes unless the email contains the corporate domain, case-sensitively.
 */
@file:JvmName("UserProfileKt")

package com.cyteren.mobile.ui.user.profile

fun UserProfile.canChangePassword(): Boolean {
    return !this.email.contains("@corporate.example")
}
