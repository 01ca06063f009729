package com.cyteren.mobile.ui.event.eventinfo

/**
 * Kept as a string, so compare it with string values, not numbers.
 */
const val POPUP_ONLY_ON_INSTALL = "95"
