/*
 * Serializable Jackson-read timezone record in which every field is nullable, so a key missing
 * from the JSON leaves null.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * Unknown JSON keys are skipped, and the property names mirror the snake_case JSON keys.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class UserProfileTimezone(
        @JsonProperty("id") val id: Long?,
        @JsonProperty("title") val title: String?,
        @JsonProperty("gmt") val gmt: String?,
        @JsonProperty("slug") val slug: String?,
        @JsonProperty("hours_vs_gmt") val hours_vs_gmt: Float?,
        @JsonProperty("hours_vs_gmt_converted") val hours_vs_gmt_converted: String?,
        @JsonProperty("order") val order: Int?,
        @JsonProperty("created") val created: String?,
        @JsonProperty("updated") val updated: String?
) : Serializable
