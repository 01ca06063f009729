/*
 * A ticket record whose fields are all strings; currency defaults to " EUR" with a leading space.
 */
package com.cyteren.mobile.engine.model.data

data class Ticket(
    val id:        String,
    val code:      String,
    val eventTitle:String,
    val ticket:    String,
    val price:     String,
    val currency: String = " EUR"
)
