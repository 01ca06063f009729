/*
 * Identifies a ticket by one integer id, which is zero when omitted.
 */
package com.cyteren.mobile.engine.model.data

data class EventTicket(val id:Int = 0)
