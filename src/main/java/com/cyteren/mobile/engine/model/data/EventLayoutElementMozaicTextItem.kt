/*
 * Holds a single mutable nullable text string, null unless set at construction.
 */
package com.cyteren.mobile.engine.model.data

data class EventLayoutElementMozaicTextItem(
    var text: String? = null
)
