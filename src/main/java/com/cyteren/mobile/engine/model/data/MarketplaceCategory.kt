/*
 * Describes one marketplace category, pointing to its parent through id_parent and optionally
 * listing its tags.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Unknown JSON fields are skipped, and tags may be null.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MarketplaceCategory(
    val id: Int,
    val title: String,
    val id_parent: Int,
    val image: String,
    val tags: List<MarketplaceTag>?,
)
