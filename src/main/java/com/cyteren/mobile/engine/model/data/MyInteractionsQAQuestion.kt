/*
 * Holds one question from a Q&A stage as Jackson reads it from JSON. Each property is bound by
 * @JsonProperty to its snake_case key, and the user key holds a nested object. The four flags
 * default to false and upvotes defaults to 0 when a caller omits them.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * JSON keys with no matching property are skipped instead of failing deserialization, so extra
 * fields in the payload leave this class unaffected.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MyInteractionsQAQuestion(
    @JsonProperty("_id")   var _id:String?,
    @JsonProperty("id_user")    var id_user:Int,
    @JsonProperty("id_event")    var id_event:Int,
    @JsonProperty("id_stage")    var id_stage:String?,
    @JsonProperty("id_object")    var id_object:Int,
    @JsonProperty("user") var user: MyInteractionsUser?,
    @JsonProperty("answered")    var answered:Boolean =false,
    @JsonProperty("approved")    var approved:Boolean=false,
    @JsonProperty("deleted")    var deleted:Boolean =false,
    @JsonProperty("is_reply")    var is_reply:Boolean =false,
    @JsonProperty("upvotes")    var upvotes:Int =0,
    @JsonProperty("date")    var date:String?,
    @JsonProperty("question")    var question:String?,
    @JsonProperty("request_id")    var request_id:String?,
    @JsonProperty("token_value")    var token_value:String?,
) {
}
