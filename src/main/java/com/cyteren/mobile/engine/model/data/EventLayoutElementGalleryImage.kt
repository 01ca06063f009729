/*
 * Holds a nullable image string and title, each defaulting to null.
 */
package com.cyteren.mobile.engine.model.data

data class EventLayoutElementGalleryImage(
    var image: String? = null,
    var title: String? = null
)
