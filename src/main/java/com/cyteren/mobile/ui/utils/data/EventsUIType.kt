/*
 * Eight display modes, each pairing an event group with a stacked or list layout.
 */
package com.cyteren.mobile.ui.utils.data

enum class EventsUIType {
    ALL_STACKED,
    ALL_LIST,
    TO_VISIT_STACKED,
    TO_VISIT_LIST,
    TO_EXHIBIT_STACKED,
    TO_EXHIBIT_LIST,
    PAST_STACKED,
    PAST_LIST,
}
