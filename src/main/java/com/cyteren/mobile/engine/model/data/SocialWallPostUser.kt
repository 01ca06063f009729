/*
 * Holds a user's id, first and last name and image, read from JSON with unknown keys ignored.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class SocialWallPostUser (
        val id: Int,
        val firstname: String,
        val lastname: String ,
        val image: String
)
