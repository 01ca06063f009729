/*
 * Error with a code and messages that can be thrown. Its Throwable message is the messages joined
 * with ", ".
 */
package com.cyteren.mobile.engine.model.utils

data class ApiError(
    val code:Int,
    val messages: List<String>,
) : Throwable(messages.joinToString())
