/*
 * Holds the typed fields of a favorite's payload, as produced by Favorite.objectData. Every field
 * is nullable, so a payload carrying any subset of these keys binds and absent keys stay null.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Keys that have no matching property are skipped rather than failing the read. author is typed
 * Any, so a string, object or list under that key binds as whatever Jackson produces for it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class FavoriteObjectData(
    @JsonProperty("id")                 val id: String?,
    @JsonProperty("code")              val code: String?,
    @JsonProperty("date")               val date: String?,
    @JsonProperty("start")              val start: String?,
    @JsonProperty("end")              val end: String?,
    @JsonProperty("type")              val type: String?,
    @JsonProperty("email")              val email: String?,
    @JsonProperty("image")              val image: String?,
    @JsonProperty("phone")              val phone: String?,
    @JsonProperty("amount")              val amount: String?,
    @JsonProperty("status")              val status: String?,
    @JsonProperty("order")              val order: String?,
    @JsonProperty("title")              val title: String?,
    @JsonProperty("firstname")              val firstname: String?,
    @JsonProperty("lastname")              val lastname: String?,
    @JsonProperty("salutation")              val salutation: String?,
    @JsonProperty("video")              val video: String?,
    @JsonProperty("author")              val author: Any?,
    @JsonProperty("created")            val created: String?,
    @JsonProperty("updated")            val updated: String?,

    @JsonProperty("id_event")           val id_event: String?,
    @JsonProperty("preview_image")      val preview_image: String?,
    @JsonProperty("description")        val description: String?,
    )
