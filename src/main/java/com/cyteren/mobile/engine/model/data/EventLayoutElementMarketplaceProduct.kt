/*
 * Holds seven nullable string fields, all defaulting to null; price is kept as text here rather
 * than a number.
 */
package com.cyteren.mobile.engine.model.data

data class EventLayoutElementMarketplaceProduct(
    var id: String? = null,
    var slug: String? = null,
    var image: String? = null,
    var price: String? = null,
    var title: String? = null,
    var partner: String? = null,
    var category: String? = null
)
