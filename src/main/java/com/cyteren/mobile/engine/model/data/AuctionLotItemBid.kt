/*
 * Holds one bid on an item within a lot, auction and event, as read from JSON by Jackson.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Unknown JSON fields are skipped, and the user, value and timestamps may be absent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AuctionLotItemBid(
        val id: Int,
        val id_event: Int,
        val id_auction: Long,
        var id_lot: Int,
        var id_item: Int,
        var id_user: Int?,
        var bid_value: String?,
        var created_at: String?,
        var updated_at: String?)
