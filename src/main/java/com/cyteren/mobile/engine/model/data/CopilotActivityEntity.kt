/*
 * Keeps only the text of one activity entity, ignoring all other JSON keys.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CopilotActivityEntity(

    @JsonProperty("text")
    var text: String?,

    )
