/*
 * Jackson-mapped Serializable holder for the edit_registration_url key alone, ignoring every other
 * key in the JSON and defaulting to null when the key is absent.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class UserProfileEventStripped(
    @JsonProperty("edit_registration_url")
        var edit_registration_url: String? = null
) : Serializable
