/*
 * Holds a conversation id, a token with its expires_in value, and a stream URL that defaults to
 * empty.
 */
package com.cyteren.mobile.engine.model.utils

data class CopilotResponse(
    val conversationId: String,
    val token: String,
    val expires_in: Int,
    val streamUrl: String = ""
)
