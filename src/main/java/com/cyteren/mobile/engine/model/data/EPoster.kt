/*
 * Holds one poster record whose snake_case JSON keys are mapped through Gson annotations, and
 * turns its author text, itself a JSON array, into Jackson-parsed maps.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.annotations.SerializedName
import java.util.LinkedList

data class EPoster (
    val id: String,
    @SerializedName("id_event") val idEvent: String,
    @SerializedName("id_collection") val idCollection: String,
    val order: String,
    val status: String,
    val type: String,
    val title: String,
    @SerializedName("author") val authors: String?,
    val description: String,
    val image: String,
    val video: String,
    val created: String,
    val updated: String,

    val ratings: Any,

    @SerializedName("rating_sum") val ratingSum: Int = 0,
    @SerializedName("rating_avg") var ratingAvg: Float = 0f
) {
    /**
     * A new mapper parses the text on every read, with no caching; a null author string is read as
     * "[]", giving an empty list.
     */
    val authorsAsObject: LinkedList<HashMap<String, String>> get() {
        val mapper = ObjectMapper()

        // Malformed author JSON makes readValue throw rather than return a partial list.
        return mapper.readValue(
            authors ?: "[]",
            object : TypeReference<LinkedList<HashMap<String, String>>>() {

            })
    }
}
