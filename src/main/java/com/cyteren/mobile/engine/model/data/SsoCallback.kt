/*
 * Holds a token and user id read from the token and id_user keys, ignoring others; both default to
 * empty strings.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class SsoCallback(
    @JsonProperty("token") var token: String = "",
    @JsonProperty("id_user") var id_user: String = ""
) : Serializable
