/*
 * A Jackson-mapped custom menu entry whose two ids may be null, while config is declared non-null.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonProperty

data class EventDetailsCustomMenus(
    @JsonProperty("id") val id: String?,
    @JsonProperty("id_event") val idEvent: String?,
    @JsonProperty("config") val config: EventDetailsCustomMenusConfig
)
