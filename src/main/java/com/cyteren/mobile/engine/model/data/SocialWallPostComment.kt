/*
 * Models one comment on a social wall post, tied to its event, post and author, with nullable
 * author name and image fields for display.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Unknown JSON properties are skipped during Jackson deserialization; status is the only mutable
 * field.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SocialWallPostComment(
    val id: Int,
    val id_event: Int,
    val id_post: Long,
    val id_user: Long,
    var status: Int,
    val content: String,
    val created_at: String,
    val updated_at: String?,
    val deleted_at: String?,
    val user_image: String?,
    val user_firstname: String?,
    val user_lastname: String?
)
