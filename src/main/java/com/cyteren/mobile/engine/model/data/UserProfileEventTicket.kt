/*
 * Gson-mapped record of one event ticket's id and nullable payment status.
 */
package com.cyteren.mobile.engine.model.data

import com.google.gson.annotations.SerializedName

data class UserProfileEventTicket(
        @SerializedName("id_ticket")
        var idTicket: Int,
        @SerializedName("payment_status")
        var paymentStatus: Int?
)
