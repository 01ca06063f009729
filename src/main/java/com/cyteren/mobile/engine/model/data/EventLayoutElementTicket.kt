/*
 * Holds one ticket's id, price, title and description, all nullable strings that default to null.
 */
package com.cyteren.mobile.engine.model.data

data class EventLayoutElementTicket(
    var id: String? = null,
    var price: String? = null,
    var title: String? = null,
    var description: String? = null,
)
