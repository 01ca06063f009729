/*
 * Jackson models: MyInteractions holds optional qa, poll and quiz parts, and MyInteractionsQAInfo
 * holds an _id and an integer show_profiles flag. Every field defaults to null, so missing keys
 * are allowed, and unknown keys are ignored.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class MyInteractions(
    @JsonProperty("qa") var qa: MyInteractionsQAInfo? = null,
    @JsonProperty("poll") var poll: MyInteractionsPoll? = null,
    @JsonProperty("quiz") var quiz: MyInteractionsQuiz? = null
)

@JsonIgnoreProperties(ignoreUnknown = true)
data class MyInteractionsQAInfo(
    @JsonProperty("_id") var _id: String? = null,
    @JsonProperty("show_profiles") var show_profiles: Int? = null
)
