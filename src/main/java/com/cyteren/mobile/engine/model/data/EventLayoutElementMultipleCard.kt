/*
 * Holds seven optional string fields of one card, each null unless set.
 */
package com.cyteren.mobile.engine.model.data

data class EventLayoutElementMultipleCard(
    var url: String? = null,
    var text: String? = null,
    var image: String? = null,
    var title: String? = null,
    var video: String? = null,
    var border: String? = null,
    var background: String? = null
)
