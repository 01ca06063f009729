/*
 * Holds an event's menu restriction record, bound by Jackson from snake_case JSON keys. The
 * restrictions field stays a raw JSON string until getRestrictionsAsObject parses it into a
 * two-level string map.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.ObjectMapper

data class EventDetailsMenuRestrictions(
    @param:JsonProperty("id") val id: String?,
    @param:JsonProperty("id_event") val id_event: String?,
    @param:JsonProperty("restrictions") var restrictions: String?,
    @param:JsonProperty("restricted_access_message") var restricted_access_message: String?,
    @param:JsonProperty("restricted_access_date_message") var restricted_access_date_message: String?
) {
    /**
     * Creates a new ObjectMapper on every call. Jackson throws JsonProcessingException unless the
     * text is a JSON object whose values are objects of strings. Restrictions is a var, so
     * reassigning it changes what later calls return.
     */
    @Throws(JsonProcessingException::class)
    fun getRestrictionsAsObject(): HashMap<String, HashMap<String, String>> =
        ObjectMapper().readValue(
            restrictions,
            object :
                TypeReference<HashMap<String, HashMap<String, String>>>() {})
}
