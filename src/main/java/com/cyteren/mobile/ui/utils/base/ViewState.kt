package com.cyteren.mobile.ui.utils.base

/**
 * Marker interface for representing the state of a view.
 * Implement this interface to create custom state classes holding UI-related information.
 */
interface ViewState
