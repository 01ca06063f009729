/*
 * Jackson-mapped track chat message that may carry the sender both as flat fields and as a nested
 * user object. userDetails joins the two into one user value, and unknown JSON keys are skipped.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class MyTrackChat(
	@JsonProperty("_id")
	var id: String? = "",

	@JsonProperty("id_user")
	var id_user: Int,

	@JsonProperty("firstname")
	var firstname: String = "",

	@JsonProperty("lastname")
	var lastname: String = "",

	@JsonProperty("image")
	var image: String? = "",

	@JsonProperty("user")
	var user: MyInteractionsUser?,

	@JsonProperty("partner_id")
	var partnerId: Int,

	@JsonProperty("organizer_room_id")
	var organizerRoomId: Int,

	@JsonProperty("id_track")
	var idTrack: Int,

	@JsonProperty("message")
	var message: String,

	@JsonProperty("date")
	var date: Long
) {

	/**
	 * Uses the nested user when present; when it is null, builds one from id_user as a string,
	 * firstname, lastname, an empty string and image, so callers never get null.
	 */
	val userDetails: MyInteractionsUser get() {
		return user ?: MyInteractionsUser(id_user.toString(), firstname, lastname, "", image)
	}
}
