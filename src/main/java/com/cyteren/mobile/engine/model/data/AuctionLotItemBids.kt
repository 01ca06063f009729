/*
 * Groups the bids for one item of a lot with an optional list of integer options.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Extra JSON fields are ignored, and both lists may be null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AuctionLotItemBids(
        val id: Int,
        val id_event: Int,
        val id_auction: Long,
        var id_lot: Int,
        var id_item: Int,
        var options : List<Int>?,
        var bids: List<AuctionLotItemBid>?
)
