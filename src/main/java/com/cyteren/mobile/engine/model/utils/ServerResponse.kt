/*
 * Generic server envelope holding a status flag, a code, a typed payload and an optional error
 * list.
 */
package com.cyteren.mobile.engine.model.utils

data class ServerResponse<T>(
    val status: Boolean,
    val code: Int,
    var data: T,
    val errors: List<String>? = null
)
