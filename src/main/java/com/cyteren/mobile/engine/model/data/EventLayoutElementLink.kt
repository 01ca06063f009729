/*
 * Holds a url and title as mutable nullable strings defaulting to null.
 */
package com.cyteren.mobile.engine.model.data

data class EventLayoutElementLink(
    var url: String? = null,
    var title: String? = null
)
