/*
 * Holds one trigger record that Gson reads from JSON. Every value, including numeric-looking ones
 * such as value and maxValue, arrives as a nullable String.
 */
package com.cyteren.mobile.engine.model.data

import com.google.gson.annotations.SerializedName

/**
 * Unlike in the quest classes, created and updated carry no annotation and match their JSON keys
 * by name. requiresObject, isUnique and isCustom are flags kept as strings, so their meaning
 * depends on how callers parse them.
 */
data class GamificationSettingsActiveTrigger(
    val id:String?,
    @SerializedName("id_event")
    val idEvent:String?,
    @SerializedName("id_module")
    val idModule:String?,
    @SerializedName("id_gamification_type")
    val idGamificationType:String?,
    val value:String?,
    @SerializedName("requires_object")
    val requiresObject:String?,
    @SerializedName("is_unique")
    val isUnique:String?,
    val route:String?,
    val description:String?,
    val created:String?,
    val updated:String?,
    @SerializedName("is_custom")
    val isCustom:String?,
    @SerializedName("custom_object_type")
    val customObjectType:String?,
    @SerializedName("custom_object_id")
    val customObjectId:String?,
    @SerializedName("max_value")
    val maxValue:String?,
)
