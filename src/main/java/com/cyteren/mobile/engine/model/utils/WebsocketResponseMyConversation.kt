/*
 * Maps a websocket JSON message carrying a "type" string and a conversation record under "item".
 */
package com.cyteren.mobile.engine.model.utils

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.cyteren.mobile.engine.model.data.MyConversationJsonFields

/**
 * Extra JSON keys are skipped, not rejected.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class WebsocketResponseMyConversation(
    @JsonProperty("type")
    val type: String,
    @JsonProperty("item")
    var item: MyConversationJsonFields
)
