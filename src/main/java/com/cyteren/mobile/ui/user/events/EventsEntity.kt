/*
 * Raw events response, in which any of the three groups may be absent.
 */
package com.cyteren.mobile.ui.user.events

data class EventsEntity (
    val current : List<EventEntity>?,
    val upcoming : Map<String, List<EventEntity>>?,
    val passed : Map<String, List<EventEntity>>?,
)
