/*
 * Holds one quiz as read from JSON. Jackson maps each snake_case key to a constructor property
 * through @JsonProperty. Questions nest as MyInteractionsQuizQuestion objects, and the user's
 * answers nest as a separate list.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped rather than failing the read. Only id and questions have
 * non-nullable types, so every other field may be null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MyInteractionsQuiz(
    @JsonProperty("_id") var id: String,
    @JsonProperty("id_event") var idEvent: String?,
    @JsonProperty("type") var type: String?,
    @JsonProperty("title") var title: String?,
    @JsonProperty("is_active") var isActive: Boolean?,
    @JsonProperty("is_main") var isMain: Boolean?,
    @JsonProperty("questions") var questions: List<MyInteractionsQuizQuestion>,
    @JsonProperty("id_object") var idObject: String?,
    @JsonProperty("object_type") var objectType: String?,
    @JsonProperty("object_title") var objectTitle: String?,
    @JsonProperty("date") var date: String?,
    @JsonProperty("answer_behaviour") var answerBehaviour: Int?,
    @JsonProperty("voted_message") var votedMessage: String?,
    @JsonProperty("user_answers") var userAnswers: List<MyInteractionsQuizUserAnswers>?
)
