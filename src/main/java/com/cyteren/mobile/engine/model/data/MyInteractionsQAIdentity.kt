/*
 * Describes one Q&A stage that Jackson reads from JSON. Every field except assigned_to is
 * non-null, and is_active, is_main and show_profiles arrive as integers.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * assigned_to is typed Any?, so Jackson fills it with whatever JSON shape arrives, such as a map,
 * a list or a scalar.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MyInteractionsQAIdentity (
        @JsonProperty("_id") var _id: String,
        @JsonProperty("title") var title: String,
        @JsonProperty("show_profiles") var show_profiles: Int,
        @JsonProperty("id_event") var id_event: Long,
        @JsonProperty("type") var type: String,
        @JsonProperty("is_active") var is_active: Int,
        @JsonProperty("is_main") var is_main: Int,
        @JsonProperty("date") var date: Long,
        @JsonProperty("assigned_to") var assigned_to: Any?
)
