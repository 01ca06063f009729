/*
 * Holds text, image and background strings, each nullable and defaulting to null.
 */
package com.cyteren.mobile.engine.model.data

data class EventLayoutElementMozaicItem(
    var text: String? = null,
    var image: String? = null,
    var background: String? = null
)
