/*
 * Holds sign-on settings read from JSON, ignoring unknown keys: sso_enabled defaults to true,
 * sso_url to null and id_event to 0.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class SsoUrl(
        @JsonProperty("sso_enabled") var sso_enabled: Boolean = true,
        @JsonProperty("sso_url") var sso_url: String? = null,
        @JsonProperty("id_event") var id_event: Int = 0
) : Serializable
