/*
 * Holds one speaker's profile read from JSON with unknown keys skipped, with Gson key names for
 * job_title and list_order. Sessions stay untyped until sessionsAsObject converts them to
 * SpeakerSession objects.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.annotations.SerializedName

@JsonIgnoreProperties(ignoreUnknown = true)
data class Speaker(
        val id: String,
        val firstname: String,
        val lastname: String,
        val company: String,
        @SerializedName("job_title")
        val jobTitle: String,
        val image: String,
        val bio: String,
        @SerializedName("list_order")
        val listOrder : String,
        var isModerator:Boolean=false,
        var sessions:Any?
){
        /**
         * Computed afresh with a new mapper on each access, and nothing is cached.
         */
        val sessionsAsObject: List<SpeakerSession> get() {

                // round-trips the untyped sessions value through JSON to get typed sessions
                val mapper = ObjectMapper()
                // An empty-string sessions value reads as null instead of failing, and null as no sessions.
                mapper.enable(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT)
                // A lone session object not wrapped in an array becomes a one-element list.
                mapper.enable(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
                // Extra session keys are skipped rather than failing the read.
                mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
                mapper.disable(DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES)
                // Written with a separate default mapper, so the settings above only affect
                // reading.
                val json= ObjectMapper().writeValueAsString(sessions)

                val  mapType = object : TypeReference<List<SpeakerSession>>() {}
                var tmpSessions = mapper.readValue(json,mapType)

                return tmpSessions ?: emptyList()

        }
}
