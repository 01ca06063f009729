/*
 * Holds a notification action read from JSON: mode, section, object, post and parent ids, a url,
 * and optional content and session type.
 */
package com.cyteren.mobile.engine.model.utils

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped, and absent keys keep their defaults of empty string or 0.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MyNotificationAction(
    @JsonProperty("mode") var mode: String = "",
    @JsonProperty("section") var section: String = "",
    @JsonProperty("id_object") var id_object: Int = 0,
    @JsonProperty("id_post") var id_post: Int = 0,
    @JsonProperty("id_parent_object") var id_parent_object: Int = 0,
    @JsonProperty("url") var url: String = "",
    @JsonProperty("content") var content: String? = "",
    @JsonProperty("session_type") var session_type: String? = "",
)
