/*
 * Holds one lot item as mapped by Jackson, with the ids tying it to its event, auction and lot.
 * Prices and dates stay strings, and most fields are mutable.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Unknown JSON keys are ignored, so extra fields do not fail parsing; omitted optional fields
 * default to null, and can_be_bidded to false.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class AuctionLotItem(
    val id:Int,
    val id_event:Int,
    val id_auction:Long,
    var id_lot:Int,
    var last_bid_user_id:Int? = null,
    var status:Int? = null,
    var last_bid_value:String? = null,
    var starting_price:String? = null,
    var estimated_value:String? = null,
    var goal_value:String? = null,
    var buy_now_value:String? = null,
    var minimum_bid:String? = null,
    var title:String? = null,
    var slug:String? = null,
    var image:String? = null,
    var content:String? = null,
    var created_at:String? = null,
    var deleted_at:String? = null,
    var updated_at:String? = null,
    var last_bid_user:String? = null,
    val can_be_bidded:Boolean = false
)
