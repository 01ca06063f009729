/*
 * Holds icon, title and description; show is a non-null string defaulting to "false".
 */
package com.cyteren.mobile.engine.model.data

data class EventLayoutElementKeyEventDetail(
    var icon: String? = null,
    var show: String = "false",
    var title: String? = null,
    var description: String? = null
)
