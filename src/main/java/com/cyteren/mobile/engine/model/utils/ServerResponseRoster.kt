/*
 * Nests a ServerResponsePagination page under a roster property.
 */
package com.cyteren.mobile.engine.model.utils

data class ServerResponseRoster<T>(
    var roster: ServerResponsePagination<T>
)
