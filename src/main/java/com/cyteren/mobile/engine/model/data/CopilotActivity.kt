/*
 * Mirrors one activity object read by Jackson; every property is nullable and unknown keys are
 * ignored. Sender and recipient share the CopilotActivityFrom type, while entities and
 * suggestedActions nest the entity list and the action wrapper.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CopilotActivity(

    @JsonProperty("text")
    var text: String?,

    @JsonProperty("type")
    var type: String?,

    @JsonProperty("timestamp")
    var timestamp: String?,

    @JsonProperty("from")
    var from: CopilotActivityFrom?,

    @JsonProperty("recipient")
    var recipient: CopilotActivityFrom?,

    @JsonProperty("entities")
    var entities: List<CopilotActivityEntity?>?,

    @JsonProperty("suggestedActions")
    var suggestedActions: CopilotActivitySugestedActions?,

    @JsonProperty("name")
    var name: String?,

    @JsonProperty("value")
    var value: String?,

)
