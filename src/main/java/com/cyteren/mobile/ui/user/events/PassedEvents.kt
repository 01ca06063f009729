/*
 * Wraps lists of events grouped under string keys.
 */
package com.cyteren.mobile.ui.user.events

data class PassedEvents(
    val events: Map<String, List<Event>>
)
