/*
 * Holds one session's fields, including its speakers, moderators and optional outlet, as a single
 * value object.
 */
package com.cyteren.mobile.engine.model.data

import java.util.LinkedList

/**
 * As a data class, equality compares every field, and copy() shares the same LinkedList instances
 * with the original. Only show_time and font_color have defaults.
 */
data class Session(
    val id: String,
    val id_track: String,
    val title: String,
    val description: String,
    val content: String,
    val type: String,
    val video: String,
    val start: String,
    val end: String,
    val partner: Any?,
    val speakers: LinkedList<Speaker>,
    val session_moderators: LinkedList<Moderator>,
    val timezone: String,
    val gmt_diff: String,
    val abbr: String,
    val id_type: Int,
    val is_live: Int,
    val treasure_hunt_start_end_status: Int,
    val outlet: SessionTreasureHuntOutlet?,
    val show_time: Int = 0,
    val font_color: String? = null,
    val background_color: String?
)
