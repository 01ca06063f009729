/*
 * Serializable Jackson-mapped holder of an optional string-keyed map of UserProfileEvent entries,
 * skipping unknown JSON keys.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import java.io.Serializable

@JsonIgnoreProperties(ignoreUnknown = true)
data class UserProfileRoles(
        var tickets: MutableMap<String, UserProfileEvent>? = null
) : Serializable
