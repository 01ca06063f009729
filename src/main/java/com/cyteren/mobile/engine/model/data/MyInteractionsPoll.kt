/*
 * Models one poll that Jackson reads from JSON, skipping unknown fields. Its questions stay
 * untyped, so they may arrive as a JSON array or as a JSON object keyed by some id. The
 * questionsAsObject getter turns that raw value into a list of MyInteractionsPollQuestion on every
 * access by writing it back to JSON text and reading it again with a lenient ObjectMapper. Nothing
 * is cached, so each read repeats the work.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import java.util.LinkedHashMap

@JsonIgnoreProperties(ignoreUnknown = true)
data class MyInteractionsPoll(
        @JsonProperty("_id") var _id: String,
        @JsonProperty("title") var title: String?,
        @JsonProperty("questions") var questions: Any?,
        @JsonProperty("voted_message") var votedMessage: String?,
        @JsonProperty("show_real_time_results") var showRealTimeResults: Boolean?,
        @JsonProperty("id_event") var idEvent: String?,
        @JsonProperty("type") var type: String?,
        @JsonProperty("is_active") var isActive: Boolean?,
        @JsonProperty("is_main") var isMain: Boolean?,
        @JsonProperty("date") var date: String?,
        @JsonProperty("id_object") var idObject: Int?,
        @JsonProperty("object_type") var objectType: String?,
        @JsonProperty("votes") var votes: List<MyInteractionsPollVotes>?,
        @JsonProperty("hasVoted") var hasVoted: Boolean?,
        @JsonProperty("votedQuestion") var votedQuestion: String?
) {
    val questionsAsObject: ArrayList<MyInteractionsPollQuestion> get() {
        // Null, or a value whose text is empty, yields an empty list.
        if (questions == null || questions.toString() == "") {
            return ArrayList()
        } else {
            // An empty list prints as [], so there are no questions to read.
            if (questions.toString().startsWith("[]")) {
                return ArrayList()
            } else {
                // A list of JSON objects prints like [{title=A, order=1}], so this branch reads
                // the value as an array.
                if (questions.toString().startsWith("[{")) {
                    val mapper = ObjectMapper()
                                    .enable(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT,
                                            DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
                                    .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
                                            DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES);

                    val objectObject = mapper.readValue<ArrayList<MyInteractionsPollQuestion>>(ObjectMapper().writeValueAsString(questions), object : TypeReference<ArrayList<MyInteractionsPollQuestion>>(){})

                    return objectObject
                } else {
                    // Questions given as a map: its values are the questions
                    val mapper = ObjectMapper()
                                    .enable(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT,
                                            DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
                                    .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
                                            DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES);

                    // LinkedHashMap keeps the JSON key order, so {"a":Q1,"b":Q2} becomes [Q1, Q2],
                    // and the keys are dropped.
                    val objectObject = ArrayList(mapper.readValue<LinkedHashMap<String, MyInteractionsPollQuestion>>(ObjectMapper().writeValueAsString(questions), object : TypeReference<LinkedHashMap<String, MyInteractionsPollQuestion>>(){}).values)

                    return objectObject
                }
            }
        }
    }
}
