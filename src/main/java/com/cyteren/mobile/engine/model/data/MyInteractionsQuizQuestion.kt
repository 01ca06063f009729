/*
 * Holds one quiz question as read from JSON, with its possible answers in a non-nullable list.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * order and votes are typed as strings, not numbers, and unknown keys are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MyInteractionsQuizQuestion(
    @JsonProperty("title") var title: String?,
    @JsonProperty("body") var body: String?,
    @JsonProperty("order") var order: String?,
    @JsonProperty("votes") var votes: String?,
    @JsonProperty("answers") var answers: List<MyInteractionsQuizQuestionAnswer>
    )
