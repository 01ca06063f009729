/*
 * Holds one entry of a quest record's types list, as Gson reads it from JSON.
 */
package com.cyteren.mobile.engine.model.data

import com.google.gson.annotations.SerializedName

/**
 * Ids and flags such as isCustom stay nullable Strings, so callers must parse them and handle
 * null. customObjectJson holds JSON text as a plain string, not as a parsed object.
 */
data class GamificationSettingsActiveQuestType(
    val id:String?,
    @SerializedName("id_quest")
    val idQuest:String?,
    @SerializedName("id_event")
    val idEvent:String?,
    @SerializedName("id_type")
    val  idType:String?,
    @SerializedName("type_value")
    val   typeValue:String?,
    @SerializedName("is_custom")
    val isCustom:String?,
    @SerializedName("custom_object_id")
    val customObjectId:String?,
    @SerializedName("custom_object_json")
    val customObjectJson:String?,
    @SerializedName("custom_object_type")
    val customObjectType:String? ,
    @SerializedName("created_at")
    val createdAt:String?,
    @SerializedName("updated_at")
    val updatedAt:String?,
    @SerializedName("type_title")
    val typeTitle:String?
) {
}
