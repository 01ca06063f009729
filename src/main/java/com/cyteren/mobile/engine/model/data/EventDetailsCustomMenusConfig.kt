/*
 * Holds the deserialized "menus" value of the custom menus configuration and turns it into a typed
 * list on demand. getMenus writes the raw value back to JSON and reads it again, first as a
 * string-keyed map whose values become the result, then as a list when that read throws. A null
 * "menus" serializes to JSON null, so getMenus returns null.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper

/**
 * Menús Generar menú
 */

data class EventDetailsCustomMenusConfig (

    /**
     * Puede llegar como mapa de [EventDetailsCustomMenusConfigMenu] o como lista; se interpreta en [getMenus]
     */

    @JsonProperty("menus")
    val menus: Any?

) {

    fun getMenus(): List<EventDetailsCustomMenusConfigMenu>? {
        return try {
            // Map keys are dropped and values come out in HashMap order, not JSON order; for
            // example {"a":{...},"b":{...}} gives two menus.
            getMenusAsHashMap()?.toList()?.map { it.second }
        } catch (e: Exception) {
            // Any exception from the map read, such as when "menus" is a JSON array, triggers the
            // list read; exceptions from that read escape getMenus.
            getMenusAsList()
        }
    }

    private fun getMenusAsHashMap(): HashMap<String, EventDetailsCustomMenusConfigMenu>? {
        val mapper = ObjectMapper()
        // Unknown fields are ignored, so extra keys in a menu do not fail the map read and force a
        // fallback to the list read.
        mapper
            .enable(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT, DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
            .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES)
        // The round trip is needed because "menus" is an untyped Any? value, and re-reading it
        // under a TypeReference is what yields typed menu objects.
        return mapper.readValue(
            ObjectMapper().writeValueAsString(menus),
            object : TypeReference<HashMap<String, EventDetailsCustomMenusConfigMenu>>() {}
        )
    }

    private fun getMenusAsList(): List<EventDetailsCustomMenusConfigMenu>? {
        val mapper = ObjectMapper()
        mapper
            .enable(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT, DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
            .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES)
        return mapper.readValue(
            ObjectMapper().writeValueAsString(menus),
            object : TypeReference<List<EventDetailsCustomMenusConfigMenu>>() {}
        )
    }

}
