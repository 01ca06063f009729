/*
 * Error envelope with a status flag, untyped errors and an optional list of messages.
 */
package com.cyteren.mobile.engine.model.utils

data class ServerResponseError(
    val status: Boolean,
    val errors: Any?,
    val message: List<String>? = null
)
