/*
 * Holds a reactions payload read from JSON and fills in each reaction's type from its id key once
 * the read is done.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty
import java.util.LinkedList

/**
 * all_reactions is typed Any, so Jackson keeps whatever shape the JSON gives it.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MyInteractionsReactions(
    @JsonProperty("all_reactions")
    var all_reactions: Any? = null,
    @JsonProperty("type")
    var type: String? = null,
    @JsonProperty("reactions")
    var reactions: LinkedList<MyInteractionsReaction>? = null
) {
    override fun toString(): String {
        return "MyInteractionsReactions(all_reactions=$all_reactions, type=$type, reactions=$reactions)"
    }

    /**
     * Call this after deserializing. Each id is matched as a string key, so "wow" gives WOW and an
     * unmatched key gives LIKE. A null id throws, and a null list does nothing.
     */
    fun updateReactions() {
        reactions?.forEach { el ->
            el.type = MyInteractionsReactionType.getReactionByStringId(el.id!!)
        }
    }
}
