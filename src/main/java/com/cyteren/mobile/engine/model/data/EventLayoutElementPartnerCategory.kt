package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper

data class EventLayoutElementPartnerCategory(
    var size: String? = null,
    var title: String? = null,
    val partners: Any? = null
) {

    // Partners arrive either as a map keyed by id or as a plain list
    fun getPartners() : List<EventLayoutElementPartner> {

        return try {
            val mapper = ObjectMapper()
            mapper.enable(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT, DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
            mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES)
            // Round-tripping through JSON lets the untyped value be rebound to partner objects;
            // map keys are dropped.
            val partnerObjects = mapper.readValue(ObjectMapper().writeValueAsString(partners), object : TypeReference<HashMap<String, EventLayoutElementPartner>>() {})
            // HashMap iteration order, not input order, decides the order of the returned list.
            partnerObjects.values.toList()
        } catch (e : Exception) {
            // Any failure of the map read lands here; errors from the list read below propagate,
            // and absent partners read as none.
            val mapper = ObjectMapper()
            mapper.enable(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT, DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
            mapper.disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES)
            mapper.readValue(ObjectMapper().writeValueAsString(partners), object : TypeReference<List<EventLayoutElementPartner>>() {}) ?: emptyList()
        }

    }

}
