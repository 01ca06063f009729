/*
 * Maps one reaction total from JSON. Both _id and the count are non-null, and the count is an Int
 * rather than text.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties
import com.fasterxml.jackson.annotation.JsonProperty

@JsonIgnoreProperties(ignoreUnknown = true)
data class MyInteractionsReactionFromApi(
    @JsonProperty("_id")
    var _id: String,
    @JsonProperty("total")
    var total: Int,
)
