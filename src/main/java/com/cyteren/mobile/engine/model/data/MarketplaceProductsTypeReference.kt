/*
 * Captures the type List<EventLayoutElementMarketplaceProduct> at runtime for Jackson binding of
 * product lists.
 */
package com.cyteren.mobile.engine.model.data

import com.fasterxml.jackson.core.type.TypeReference

class MarketplaceProductsTypeReference : TypeReference<List<EventLayoutElementMarketplaceProduct>>() {

}
