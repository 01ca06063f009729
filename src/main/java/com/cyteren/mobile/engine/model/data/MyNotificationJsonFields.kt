/*
 * Describes one notification as Jackson reads it from JSON, with sender and receiver nested as
 * MyConversationIdentity objects and the remaining values, including read flags and timestamps,
 * kept as raw strings.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are ignored; image is the only non-nullable property, and objectString and idEvent
 * rename the object and id_event keys.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MyNotificationJsonFields(
    @JsonProperty("_id")
    var _id: String?,
    @JsonProperty("type")
    var type: String?,
    @JsonProperty("title")
    var title: String?,
    @JsonProperty("id_sender")
    var id_sender: String?,
    @JsonProperty("image")
    var image:String,
    @JsonProperty("id_user")
    var id_user: String?,
    @JsonProperty("sender")
    var sender: MyConversationIdentity?,
    @JsonProperty("receiver")
    var receiver: MyConversationIdentity?,
    @JsonProperty("created_at")
    var created_at: String?,
    @JsonProperty("id_event")
    var idEvent: String?,
    @JsonProperty("object")
    var objectString: String?,
    @JsonProperty("content")
    var content: String?,
    @JsonProperty("is_read")
    var is_read: String?,
    @JsonProperty("is_viewed")
    var is_viewed: String?,
    @JsonProperty("read_at")
    var read_at: String?,
    @JsonProperty("view_at")
    var view_at: String?
)
