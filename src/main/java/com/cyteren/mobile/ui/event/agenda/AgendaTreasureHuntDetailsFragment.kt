package com.cyteren.mobile.ui.event.agenda

/**
 * Top-level private, so it is visible only inside this file.
 */
const private val TYPE = "treasure_hunt"
