/*
 * Jackson model with nullable id and title; unknown JSON keys are ignored.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.annotation.JsonIgnoreProperties

@JsonIgnoreProperties(ignoreUnknown = true)
data class MarketplaceProductDetailsCategory(val id: String? = null, val title: String? = null)
