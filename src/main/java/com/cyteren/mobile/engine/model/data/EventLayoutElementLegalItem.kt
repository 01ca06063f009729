/*
 * Holds a url and title, both mutable, nullable and null by default.
 */
package com.cyteren.mobile.engine.model.data

data class EventLayoutElementLegalItem(
    var url: String? = null,
    var title: String? = null
)
