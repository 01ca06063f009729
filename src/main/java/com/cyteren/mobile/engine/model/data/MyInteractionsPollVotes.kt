/*
 * Holds one poll-vote entry that Jackson reads from JSON. It pairs the stage, event, object and
 * question identifiers with the voting user's profile fields. The JSON key date is bound to the
 * property hasVoted and kept as a raw string.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown JSON keys are skipped rather than failing the read, and every property is nullable, so a
 * JSON null is accepted for any of them.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MyInteractionsPollVotes(
        @JsonProperty("id_stage")
        var idStage: String?,

        @JsonProperty("id_event")
        var idEvent: String?,

        @JsonProperty("id_object")
        var idObject: Int?,

        @JsonProperty("object_type")
        var objectType: String?,

        @JsonProperty("id_question")
        var idQuestion: String?,

        @JsonProperty("id_user")
        var idUser: Int?,

        @JsonProperty("firstname")
        var firstname: String?,

        @JsonProperty("lastname")
        var lastname: String?,

        @JsonProperty("image")
        var image: String?,

        @JsonProperty("job_title")
        var jobTitle: String?,

        @JsonProperty("company")
        var company: String?,

        @JsonProperty("date")
        var hasVoted: String?
)
