/*
 * Holds one poll question with its title, its order as text and its vote count, and ignores
 * unknown JSON fields when Jackson reads it.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class MyInteractionsPollQuestion(
        @JsonProperty("title") var title: String?,
        @JsonProperty("order") var order: String?,
        @JsonProperty("votes") var votes: Int = 0
)
