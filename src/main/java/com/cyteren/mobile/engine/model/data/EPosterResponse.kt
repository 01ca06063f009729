/*
 * Pairs an identifier with a list of poster records.
 */
package com.cyteren.mobile.engine.model.data

data class EPosterResponse(
    val id: String,
    val items: List<EPoster>
)
