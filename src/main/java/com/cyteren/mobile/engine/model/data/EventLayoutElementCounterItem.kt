/*
 * Holds one counter item as id, title and value, all nullable strings.
 */
package com.cyteren.mobile.engine.model.data

data class EventLayoutElementCounterItem(
    var id: String? = null,
    var title: String? = null,
    var value: String? = null
)
