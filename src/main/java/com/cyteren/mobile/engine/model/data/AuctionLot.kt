/*
 * Jackson maps a lot's JSON to its id and its items, skipping unknown fields.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class AuctionLot(
    val id:Int,
    val items:List<AuctionLotItem>
)
