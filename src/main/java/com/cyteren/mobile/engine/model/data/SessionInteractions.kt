/*
 * Holds a record's ids, text, video, start and end timestamps (defaulting to the epoch string),
 * speakers, moderators and enabled-interaction flags, and round-trips the loosely typed moderators
 * value through Jackson to get strings.
 */
package com.cyteren.mobile.engine.model.data

import androidx.annotation.Keep
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper

@Keep
data class SessionInteractions (
    val id: String,
    val id_track: String,
    val id_event: String,
    val title: String,
    val content: String,
    val type: String,
    val video: String,
    val start: String = "1970-01-01 00:00:00",
    val end: String = "1970-01-01 00:00:00",
    val speakers: List<Speaker>,
    val moderators: Any,
    val enabled_interactions: HashMap<String, Boolean>,
){

    // Moderators arrive as a single value, a list or an empty string; normalise them to a list
    @Keep
    @Throws(JsonProcessingException::class)
    fun getModerators_2(): List<String> {
        var moderators_active : List<String>
        if(moderators != null && "" != moderators){
            val mapper = ObjectMapper()
                .enable(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT)
                .enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
                .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
                .disable(DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES)
            // Serialises the value to JSON and reads it back, so a lone "Ann" becomes ["Ann"];
            // elements that cannot map to strings throw JsonProcessingException.
            moderators_active = mapper.readValue(
                ObjectMapper().writeValueAsString(moderators),
                object : TypeReference<List<String>>() {})
        }else{
            // An empty string yields an empty list without calling Jackson.
            moderators_active = emptyList()
        }
        return moderators_active
    }


}
