/*
 * Returns the payload, or throws ApiError with the code and errors when the error list is
 * non-empty; null or empty errors pass.
 */
@file:JvmName("ServerResponseKt")

package com.cyteren.mobile.engine.model.utils

fun <T> ServerResponse<T>.extractData(): T {
    if (!errors.isNullOrEmpty()) {
        throw ApiError(code, errors)
    }
    return data
}
