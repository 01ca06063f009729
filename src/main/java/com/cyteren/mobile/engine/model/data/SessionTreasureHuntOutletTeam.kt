/*
 * Holds one team entry that Jackson decodes from JSON, with each field bound to a snake_case key
 * and unknown keys skipped; id_event is the only nullable field.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * is_finished arrives as an integer and gamification_points as a string, so callers must convert
 * them before using them as a flag or a number.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SessionTreasureHuntOutletTeam(
    @JsonProperty("id") val id: String,
    @JsonProperty("id_event") val id_event: String?,
    @JsonProperty("gamification_points") val gamification_points: String,
    @JsonProperty("title") val title: String,
    @JsonProperty("description") val description: String,
    @JsonProperty("image") val image: String,
    @JsonProperty("is_finished") val is_finished: Int
)
