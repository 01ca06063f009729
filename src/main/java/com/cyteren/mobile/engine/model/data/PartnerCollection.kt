/*
 * A titled collection whose projects sit in a LinkedHashMap, so their keys keep the JSON order.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class PartnerCollection(val title: String? = null, val items: LinkedHashMap<String, PartnerProject>? = null)
