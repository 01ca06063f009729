/*
 * Holds a nullable email string and title, both defaulting to null.
 */
package com.cyteren.mobile.engine.model.data

data class EventLayoutElementEmail(
    var email: String? = null,
    var title: String? = null
)
