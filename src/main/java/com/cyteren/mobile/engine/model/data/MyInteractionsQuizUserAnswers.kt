/*
 * Holds one user's answers to a quiz question, as Jackson reads them from JSON. It carries the
 * user's name, image and email, the question and stage ids, and a voted flag.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped instead of failing the read. Every property is nullable, so a
 * missing key leaves it null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MyInteractionsQuizUserAnswers(
    @JsonProperty("id")
    var id: String?,
    @JsonProperty("id_user")
    var idUser: String?,
    @JsonProperty("firstname")
    var firstname: String?,
    @JsonProperty("lastname")
    var lastname: String?,
    @JsonProperty("image")
    var image: String?,
    @JsonProperty("email")
    var email: String?,
    @JsonProperty("answer")
    var answer: MutableList<Int>?,
    @JsonProperty("id_question")
    var idQuestion: Int?,
    @JsonProperty("id_stage")
    var idStage: String?,
    @JsonProperty("hasVoted")
    var hasVoted: Boolean?,
) {
}
