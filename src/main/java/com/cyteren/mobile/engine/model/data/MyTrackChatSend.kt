/*
 * Plain outgoing chat payload: a type string plus an integer identifier defaulting to 0.
 */
package com.cyteren.mobile.engine.model.data

data class MyTrackChatSend(
	var type: String,
	var identifier: Int = 0
)
