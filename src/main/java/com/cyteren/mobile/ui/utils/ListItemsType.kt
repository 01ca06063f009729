/*
 * Enumerates five list item types with no attached behaviour.
 */
package com.cyteren.mobile.ui.utils

enum class ListItemsType {
    GROUPED,
    ALL,
    GROUPED_STACKED,
    GROUPED_LIST,
    LIVE_SESSIONS_LIST
}
