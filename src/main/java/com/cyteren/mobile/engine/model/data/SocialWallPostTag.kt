/*
 * Models a social wall tag owned by a user within an event, with a num_uses counter.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * type, title and num_uses are mutable; the ids and timestamps are fixed after construction.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SocialWallPostTag(
    val id: Int,
    val id_event: Int,
    val id_user: Long,
    var type: Int,
    var title: String,
    var num_uses: Int,
    val created_at: String,
    val updated_at: String?,
    val deleted_at: String?
)
