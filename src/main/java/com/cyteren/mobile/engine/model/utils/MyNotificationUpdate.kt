/*
 * Carries a notification update's emitter, user, event and node function from snake_case JSON
 * keys; all four are required non-null strings.
 */
package com.cyteren.mobile.engine.model.utils

import com.fasterxml.jackson.annotation.JsonProperty

data class MyNotificationUpdate(
    @JsonProperty("emitter") var emitter: String,
    @JsonProperty("id_user") var idUser: String,
    @JsonProperty("id_event") var idEvent: String,
    @JsonProperty("node_function") var node_function: String
)
