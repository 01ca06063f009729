/*
 * Holds one user notification read from JSON through Jackson, with unknown keys skipped. Sender
 * and receiver are nested MyConversationIdentity objects, and an optional MyNotificationAction
 * comes with it. Most fields are nullable Strings, timestamps included. Only title, is_read and
 * is_viewed have defaults.
 */
package com.cyteren.mobile.engine.model.utils

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.cyteren.mobile.engine.model.data.MyConversationIdentity

/**
 * The JSON key "object" is a Kotlin keyword, so it is bound to objectString. is_read and is_viewed
 * are read flags kept as strings, and both default to "0".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MyNotification(
    @JsonProperty("_id") var _id: String?,
    @JsonProperty("type") var type: String?,
    @JsonProperty("object") var objectString: String?,
    @JsonProperty("id_user") var id_user: String?,
    @JsonProperty("id_sender") var id_sender: String?,
    @JsonProperty("id_event") var id_event: String?,
    @JsonProperty("title") var title: String? = "",
    @JsonProperty("content") var content: String?,
    @JsonProperty("is_read") var is_read: String? = "0",
    @JsonProperty("is_viewed") var is_viewed: String? = "0",
    @JsonProperty("created_at") var created_at: String?,
    @JsonProperty("read_at") var read_at: String?,
    @JsonProperty("image") var image: String?,
    @JsonProperty("icon") var icon: String?,
    @JsonProperty("view_at") var view_at: String?,
    @JsonProperty("sender") var sender : MyConversationIdentity?,
    @JsonProperty("receiver") var receiver : MyConversationIdentity?,
    @JsonProperty("notification_actions") var notification_actions : MyNotificationAction?,
)
