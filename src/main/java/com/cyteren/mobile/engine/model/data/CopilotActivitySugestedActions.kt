/*
 * Wraps the actions list under suggestedActions; the list and each entry may be null.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CopilotActivitySugestedActions(

    @JsonProperty("actions")
    var actions: MutableList<CopilotActivityAction?>?,

    )
