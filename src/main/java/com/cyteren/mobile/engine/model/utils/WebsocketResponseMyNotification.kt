/*
 * Maps a websocket notification message with a "type" string and an optional "item" and "count".
 */
package com.cyteren.mobile.engine.model.utils

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are ignored, and count is kept as a string.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class WebsocketResponseMyNotification(
    @JsonProperty("type")
    val type: String,
    @JsonProperty("item")
    var item: MyNotification?,
    @JsonProperty("count")
    var count: String?,
)
