/*
 * Holds one page of results: its current page number and the typed data.
 */
package com.cyteren.mobile.engine.model.utils

data class ServerResponsePagination<T>(
    val current_page: Int,
    var data: T
)
