/*
 * Holds one conversation entry read from JSON by Gson. Each property is bound to a snake_case or
 * underscore-prefixed key through @SerializedName. The sender and receiver fields nest
 * MyConversationIdentity records.
 */
package com.cyteren.mobile.engine.model.data

import com.google.gson.annotations.SerializedName

/**
 * Every property is a var, so instances can be changed after parsing. The JSON key unread maps to
 * unreadCounter, which defaults to 0 when the object is built in Kotlin without it.
 */
data class MyConversation(
        @SerializedName("_id")
        var id: String?,
        @SerializedName("date")
        var date: Long?,
        @SerializedName("received")
        var received: Boolean,
        @SerializedName("id_sender")
        var idSender: Int?,
        @SerializedName("id_event")
        var idEvent: Int?,
        @SerializedName("id_receiver")
        var idReceiver: Int?,
        @SerializedName("id_partner")
        var idPartner: Int?,
        @SerializedName("members")
        var members: Any?,
        @SerializedName("hash")
        var hash: String?,
        @SerializedName("message")
        var message: String?,
        @SerializedName("unread")
        var unreadCounter: Int = 0,
        @SerializedName("sender")
        var sender: MyConversationIdentity?,
        @SerializedName("receiver")
        var receiver: MyConversationIdentity?,
        @SerializedName("id_product")
        var idProduct:String?
)
