/*
 * Jackson maps an auction's JSON to its id and lots, skipping unknown fields.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class Auction(
    val id:Int,
    val lots:List<AuctionLot>
)
