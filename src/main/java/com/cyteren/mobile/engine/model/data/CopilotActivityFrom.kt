/*
 * Jackson model of three nullable strings, id, name and role; unknown JSON keys are ignored
 * instead of failing deserialization.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class CopilotActivityFrom(
    @JsonProperty("id") var id: String?,
    @JsonProperty("name") var name: String?,
    @JsonProperty("role") var role: String?
)
