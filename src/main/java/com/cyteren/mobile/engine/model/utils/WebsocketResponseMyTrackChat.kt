/*
 * Maps a websocket JSON message carrying a "type" string and a track chat record under "item".
 */
package com.cyteren.mobile.engine.model.utils

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.cyteren.mobile.engine.model.data.MyTrackChatJsonFields

/**
 * Unknown JSON keys are ignored during reading.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class WebsocketResponseMyTrackChat(
    @JsonProperty("type")
    val type: String,
    @JsonProperty("item")
    var item: MyTrackChatJsonFields
)
