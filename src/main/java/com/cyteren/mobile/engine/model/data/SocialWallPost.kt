/*
 * Holds one social wall post that Jackson decodes, with fields named after the JSON keys and
 * unknown keys skipped.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Type codes, status, pin flag and counters are var so they can be updated in place; timestamps
 * stay strings.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SocialWallPost(
    val id: Int,
    val id_event: Int,
    val id_user: Long,
    var post_type: Int,
    var content_type: Int,
    var status: Int,
    var is_pinned: Int,
    val content: String,
    val file: String,
    var total_reactions: Int,
    var total_comments: Int,
    var total_shares: Int,
    val created_at: String,
    val updated_at: String?,
    val deleted_at: String?,
    val files: List<SocialWallPostFile>?,
    val user_reaction: Int?,
    val user: SocialWallPostUser?,
    val author: SocialWallPostUser?
)
