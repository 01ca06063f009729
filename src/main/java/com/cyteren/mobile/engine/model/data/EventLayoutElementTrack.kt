/*
 * Holds one track's id, color, title and description, all nullable strings that default to null.
 */
package com.cyteren.mobile.engine.model.data

data class EventLayoutElementTrack(
    var id: String? = null,
    var color: String? = null,
    var title: String? = null,
    var description: String? = null,
)
