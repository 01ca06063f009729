/*
 * Carries a product partner's title and an optional image.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Jackson ignores any extra partner keys.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
data class MarketplaceProductDetailsPartner (
    val title: String,
    val image: String?
)
