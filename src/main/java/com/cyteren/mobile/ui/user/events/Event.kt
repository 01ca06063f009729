/*
 * An event for the user; every field, date and status included, is a non-null string.
 */
package com.cyteren.mobile.ui.user.events

data class Event(
    val id: String,
    val date: String,
    val title: String,
    val status: String,
    val registrationStatus: String,
    val location: String,
    val coverPhoto: String)
