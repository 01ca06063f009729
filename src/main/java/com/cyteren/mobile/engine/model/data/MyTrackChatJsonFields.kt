/*
 * Jackson-mapped track chat message whose ids and date arrive as strings and whose nested user is
 * non-null. Keys such as id_event and identifier map to camelCase properties, and unknown JSON
 * keys are ignored.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class MyTrackChatJsonFields(

	@JsonProperty("id_user")
	var idUser: String?,

	@JsonProperty("user")
	var user: MyInteractionsUser,

	@JsonProperty("id_event")
	var idEvent: String,

	@JsonProperty("id_track")
	var idTrack: String,

	@JsonProperty("identifier")
	var identifier: String,

	@JsonProperty("message")
	var message: String,

	@JsonProperty("date")
	var date: String,

	@JsonProperty("_id")
	var id: String?
)
