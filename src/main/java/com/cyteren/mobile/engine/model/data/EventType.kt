/*
 * Names three fixed event categories; ordinal and values() follow declaration order.
 */
package com.cyteren.mobile.engine.model.data

enum class EventType{
    MY_EVENTS,
    PUBLIC_EVENTS,
    PUBLIC_EVENT_PAST
}
