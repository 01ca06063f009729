/*
 * Holds one live notification read from JSON through Jackson, with unknown keys skipped. Every
 * constructor parameter has a default, so Kotlin also emits a no-argument constructor on the JVM.
 * Jackson can then fill the mutable properties one by one.
 */
package com.cyteren.mobile.engine.model.utils

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * tickets and users are typed Any, so they accept whatever JSON shape arrives. date, updated and
 * created hold numeric Long values, unlike the string timestamps in MyNotification.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MyLiveNotification(
    @JsonProperty("title") var title: String = "",
    @JsonProperty("type") var type: String = "",
    @JsonProperty("content") var content: String = "",
    @JsonProperty("url") var url: String? = "",
    @JsonProperty("tickets") var tickets: Any = "",
    @JsonProperty("date") var date: Long = 0,
    @JsonProperty("platform") var platform: Int = 0,
    @JsonProperty("status") var status: Int = 0,
    @JsonProperty("id_event") var idEvent: String = "",
    @JsonProperty("updated") var updated: Long? = 0,
    @JsonProperty("created") var created: Long? = 0,
    @JsonProperty("id") var id: String? = "",
    @JsonProperty("users") var users: Any? = null,

    )
