/*
 * Holds one group of an event, keeping supervisors and ordinary members in separate lists.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Unknown JSON fields are skipped instead of failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class GroupDetails (
    val id: String,
    val id_event: String,
    val title: String,
    val supervisors: List<TreasureHuntMember>,
    val members: List<TreasureHuntMember>
)
