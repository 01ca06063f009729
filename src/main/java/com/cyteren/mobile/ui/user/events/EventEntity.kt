/*
 * Event record in which only id and dateString are non-nullable.
 */
package com.cyteren.mobile.ui.user.events

data class EventEntity(
    val id: String,
    val coverPhoto: String?,
    val title: String?,
    val location: String?,
    val dateString: String,
    val eventStatus: String?)
