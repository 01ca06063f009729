/*
 * Holds one carousel entry; every field is mutable, nullable and defaults to null, so an empty
 * instance is valid.
 */
package com.cyteren.mobile.engine.model.data

data class EventLayoutElementCarousel(
    var url: String? = null,
    var text: String? = null,
    var image: String? = null,
    var label: String? = null,
    var title: String? = null,
    var show_view_more: String? = null
)
