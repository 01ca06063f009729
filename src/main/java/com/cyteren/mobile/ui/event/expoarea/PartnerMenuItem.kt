/*
 * Holds one partner menu entry: its type and action string.
 */
package com.cyteren.mobile.ui.event.expoarea

data class PartnerMenuItem(
    val type: PartnerMenuItemType = PartnerMenuItemType.DEFAULT,
    val action: String,
)
