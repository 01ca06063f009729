/*
 * Holds the JSON reply to sending a reaction, with Jackson binding the underscore keys onto Kotlin
 * properties.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Unknown keys are skipped, and user is typed Any? so Jackson keeps whatever JSON shape arrives,
 * such as a map.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MyInteractionsSendReactionResponse(
    @JsonProperty("_id")
    var id : String,
    @JsonProperty("id_session")
    var idSession : Long = 0L,
    @JsonProperty("id_user")
    var idUser : Int,
    @JsonProperty("user")
    var user: Any?,
    @JsonProperty("type")
    var type : String,
    @JsonProperty("id_event")
    var idEvent : Int,
    @JsonProperty("date")
    var date: Long
)
