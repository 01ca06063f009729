/*
 * Wraps a list of MyConversation entries with two hash strings, all bound to JSON keys through
 * Gson's @SerializedName.
 */
package com.cyteren.mobile.engine.model.data

import com.google.gson.annotations.SerializedName

data class MyConversationDetails(
        @SerializedName("hash")
        var hash: String?,
        @SerializedName("user_details_hash")
        var userDetailsHash: String?,
        @SerializedName("conversations")
        var conversations: List<MyConversation>
)
