package com.cyteren.mobile.engine.model.data

/**
 * Class model of Sponsors / Partners
 */
data class EventLayoutElementPartner(
    var id: String? = null,
    var name: String? = null,
    var image: String? = null
)
