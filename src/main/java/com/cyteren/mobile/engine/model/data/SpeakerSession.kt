/*
 * Describes one session of a speaker, built from the JSON keys named in JsonProperty and produced
 * by Speaker.sessionsAsObject. Every field is a string, and only gmt_diff is nullable.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class SpeakerSession(

    @JsonProperty("id")
    val id: String,

    @JsonProperty("id_track")
    val id_track: String,

    @JsonProperty("title")
    val title: String,

    @JsonProperty("content")
    val content: String,

    @JsonProperty("type")
    val type: String,

    @JsonProperty("video")
    val video: String,

    @JsonProperty("start")
    val start: String,

    @JsonProperty("end")
    val end: String,

    @JsonProperty("gmt_diff")
    val gmt_diff: String?

)
