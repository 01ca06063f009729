/*
 * Models one file attached to a social wall post, holding its URL, original name and timestamps.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class SocialWallPostFile (
    val id: Int,
    val id_event: Int,
    val id_post: Long,
    val url: String,
    val original_name: String,
    val created_at: String,
    val updated_at: String
)
