/*
 * Holds an optional current event plus lists of upcoming events grouped by string key.
 */
package com.cyteren.mobile.ui.user.events

data class Events(
    val current: Event?,
    val upcoming: Map<String, List<Event>>
)
