/*
 * Describes one menu entry and resolves its nested "children" with the same map-then-list approach
 * as the top-level menus. Children are read into this same type, and each child's own "children"
 * stays an untyped value. So deeper levels are only turned into objects when getChildren is called
 * on each child in turn, which lets callers walk the tree one level at a time.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonProperty
import com.fasterxml.jackson.core.type.TypeReference
import com.fasterxml.jackson.databind.DeserializationFeature
import com.fasterxml.jackson.databind.ObjectMapper

/**
 * Un menú (individual) de menús Generar menú
 */

data class EventDetailsCustomMenusConfigMenu (

    @JsonProperty("id")
    val id: String?,

    @JsonProperty("url")
    val url: String?,

    @JsonProperty("icon")
    val icon: String?,

    @JsonProperty("name")
    val name: String?,

    @JsonProperty("type")
    val type: String?,

    @JsonProperty("order")
    val order: Int = 0,

    @JsonProperty("parent")
    val parent: String?,

    @JsonProperty("section")
    val section: String?,

    @JsonProperty("visible")
    val visible: Int = 0,

    @JsonProperty("new_name")
    val new_name: String?,

    @JsonProperty("attributes")
    val attributes: String?,

    @JsonProperty("custom_link")
    val custom_link: String?,

    @JsonProperty("visible_date")
    val visibleDate: String?,

    @JsonProperty("login_restriction")
    val loginRestriction: String?,

    /**
     * Puede llegar como mapa de [EventDetailsCustomMenusConfigMenu] o como lista; se interpreta en [getChildren]
     */

    @JsonProperty("children")
    val children: Any?

) {

    fun getChildren(): List<EventDetailsCustomMenusConfigMenu>? {
        return try {
            // For an object of children the keys are discarded and values follow HashMap iteration
            // order; sort by order if display order matters.
            getChildrenAsHashMap()?.toList()?.map { it.second }
        } catch (e: Exception) {
            // The list read runs only after the map read throws, such as when "children" is an
            // array, and its own exceptions propagate to the caller; a null "children" gives null.
            getChildrenAsList()
        }
    }

    private fun getChildrenAsHashMap(): HashMap<String, EventDetailsCustomMenusConfigMenu>? {
        val mapper = ObjectMapper()
        // ACCEPT_SINGLE_VALUE_AS_ARRAY lets a lone non-array value be read as a one-element list,
        // and empty strings are accepted as null objects.
        mapper
            .enable(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT, DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
            .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES)
        // Serializing "children" back to text and parsing it again with a TypeReference converts
        // the generic nested value into typed menu entries.
        return mapper.readValue(
            ObjectMapper().writeValueAsString(children),
            object : TypeReference<HashMap<String, EventDetailsCustomMenusConfigMenu>>() {}
        )
    }

    private fun getChildrenAsList(): List<EventDetailsCustomMenusConfigMenu>? {
        val mapper = ObjectMapper()
        mapper
            .enable(DeserializationFeature.ACCEPT_EMPTY_STRING_AS_NULL_OBJECT, DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY)
            .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, DeserializationFeature.FAIL_ON_IGNORED_PROPERTIES)
        // Same round trip as the map read but targeting a list, so a JSON array of child entries
        // keeps its original order.
        return mapper.readValue(
            ObjectMapper().writeValueAsString(children),
            object : TypeReference<List<EventDetailsCustomMenusConfigMenu>>() {}
        )
    }

}
