/*
 * Lists the two payment options an event can take, OP and CARD.
 */
package com.cyteren.mobile.engine.model.data

enum class EventPaymentOption{
    OP, CARD
}
