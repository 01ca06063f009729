/*
 * Maps a user JSON object with Jackson, giving every field an empty-string default.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor, and
 * email and image can additionally hold null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MyInteractionsUser(
    @JsonProperty("id")
    var id: String = "",
    @JsonProperty("firstname")
    var firstname: String = "",
    @JsonProperty("lastname")
    var lastname: String = "",
    @JsonProperty("email")
    var email: String? = "",
    @JsonProperty("image")
    var image : String? = ""
)
