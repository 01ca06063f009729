/*
 * Holds one outlet record read from JSON by Jackson, with activities left untyped because it
 * arrives either as an array or as an object keyed by id. The activitiesAsObject getter writes
 * that generic structure back to a JSON string and reads it into teams with a lenient mapper. It
 * does this again, with new mappers, on every access.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper
import com.google.gson.internal.LinkedTreeMap

/**
 * Unknown keys in the payload are skipped instead of failing the whole read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class SessionTreasureHuntOutlet(
    @JsonProperty("id") val id: String,
    @JsonProperty("id_group") val id_group: String,
    @JsonProperty("id_event") val id_event: String,
    @JsonProperty("title") val title: String,
    @JsonProperty("file") val file: String,
    @JsonProperty("contact_person_name") val contact_person_name: String,
    @JsonProperty("contact_person_phone") val contact_person_phone: String,
    @JsonProperty("address") val address: String,
    @JsonProperty("documents") val documents: List<SessionTreasureHuntOutletDocument>,
    @JsonProperty("media_uploads") val media_uploads: List<SessionTreasureHuntOutletMediaUpload>?,
    @JsonProperty("activities") val activities: Any?
) {
    // Activities arrive either as a list or as a map keyed by id; both are turned into a list of teams.
    val activitiesAsObject: List<SessionTreasureHuntOutletTeam>? get() {
        // Jackson and Gson both bind an untyped JSON array to ArrayList, so the array form lands
        // here.
        return if (this.activities is ArrayList<*>) {
            val mapperV2 = ObjectMapper()
            mapperV2.enable(
                DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT,
                DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY
            ).disable(
                DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
                DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES
            )
            // Round-tripping through a string lets the typed mapper rebuild teams from plain lists
            // and maps.
            val json = ObjectMapper().writeValueAsString(this.activities)
            val array = mapperV2.readValue(json, object :
                TypeReference<List<SessionTreasureHuntOutletTeam>>() {

            })

            array

        } else if (this.activities is HashMap<*, *>) {
            // Jackson binds an untyped JSON object to LinkedHashMap, a HashMap subclass, so that
            // form lands here.
            val mapperV2 = ObjectMapper()
            mapperV2.enable(
                DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT,
                DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY
            ).disable(
                DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
                DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES
            )
            val json = ObjectMapper().writeValueAsString(this.activities)
            val hashmap = mapperV2.readValue(json, object :
                TypeReference<HashMap<String, SessionTreasureHuntOutletTeam>>() {

            })

            // Keys are dropped, and because the target type is HashMap the order of the teams is
            // not guaranteed.
            hashmap.values.toList()
        } else if (this.activities is LinkedTreeMap<*, *>) {
            val mapperV2 = ObjectMapper()
            mapperV2.enable(
                DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT,
                DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY
            ).disable(
                DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES,
                DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES
            )
            val json = ObjectMapper().writeValueAsString(this.activities)
            val linkedTreeMap = mapperV2.readValue(json, object :
                TypeReference<LinkedTreeMap<String, SessionTreasureHuntOutletTeam>>() {

            })

            // LinkedTreeMap keeps insertion order, so teams follow the order of the JSON keys.
            linkedTreeMap.values.toList()
        } else {
            // Null, strings, numbers or any other shape give null rather than an empty list.
            null
        }
    }
}
