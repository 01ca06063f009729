/*
 * Carries one reaction count read from JSON: its key, its mapped type and a total kept as text.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

/**
 * total has no default and is non-null. type stays null unless the JSON sends it or
 * updateReactions sets it from id.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MyInteractionsReaction(
    @JsonProperty("_id")
    var id: String? = "",
    @JsonProperty("type")
    var type: MyInteractionsReactionType? = null,
    @JsonProperty("total")
    var total: String,
) {
    override fun toString(): String {
        return "MyInteractionsReaction(id=$id, type=$type, total=$total)"
    }
}
