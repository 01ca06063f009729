/*
 * Jackson model of one conversation message: sender, receiver, event, partner and product ids, a
 * date, a received value, a hash and the message text, plus nested sender and receiver identities.
 * members is typed Any, so whatever JSON shape arrives is kept as Jackson's raw value, such as a
 * map or list. Every field is nullable and unknown keys are ignored.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class MyConversationJsonFields(
    @JsonProperty("_id") var _id: String?,
    @JsonProperty("date") var date: String?,
    @JsonProperty("received") var received: String?,
    @JsonProperty("id_sender") var idSender: String?,
    @JsonProperty("id_event") var idEvent: String?,
    @JsonProperty("id_receiver") var idReceiver: String?,
    @JsonProperty("id_partner") var idPartner: String?,
    @JsonProperty("members") var members: Any?,
    @JsonProperty("hash") var hash: String?,
    @JsonProperty("message") var message: String?,
    @JsonProperty("sender") var sender: MyConversationIdentity?,
    @JsonProperty("receiver") var receiver: MyConversationIdentity?,
    @JsonProperty("id_product") var idProduct: String?
)
