/*
 * Holds a custom link's URL and title, both nullable and null by default.
 */
package com.cyteren.mobile.engine.model.data

data class EventLayoutElementCustomLink(
    var url: String? = null,
    var title: String? = null
)
