/*
 * Wraps the product list sent under a products key.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

/**
 * Jackson skips any other response keys.
 */
@JsonIgnoreProperties(ignoreUnknown = true)

data class MarketplaceProductsResponse (
        val products: List<MarketplaceProduct>
)
