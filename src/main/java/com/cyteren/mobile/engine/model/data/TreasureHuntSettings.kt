/*
 * Holds treasure hunt display settings as integers, each read by Gson from a snake_case key.
 */
package com.cyteren.mobile.engine.model.data

import com.google.gson.annotations.SerializedName

/**
 * The field: target puts SerializedName on each backing field, where Gson reads it.
 */
data class TreasureHuntSettings(
    @field:SerializedName("activity_finish_show_modal") val activityFinishShowModal: Int,
    @field:SerializedName("outlet_display_address_information") val outletDisplayAddressInformation: Int,
    @field:SerializedName("outlet_display_team_information") val outletDisplayTeamInformation: Int,
    @field:SerializedName("feedback_show_categories") val feedbackShowCategory: Int
)
