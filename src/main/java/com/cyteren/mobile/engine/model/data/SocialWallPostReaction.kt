/*
 * Models one user's reaction to a social wall post, with nullable reaction title, icon and class
 * and the reacting user's display fields.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Only id_reaction is mutable, so the chosen reaction can be changed in place.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SocialWallPostReaction(
    val id: Int,
    val id_event: Int,
    val id_post: Long,
    val id_user: Long,
    var id_reaction: Int,
    val created_at: String,
    val updated_at: String?,
    val reaction_title: String?,
    val reaction_icon: String?,
    val reaction_class: String?,
    val user_image: String?,
    val user_firstname: String?,
    val user_lastname: String?
)
