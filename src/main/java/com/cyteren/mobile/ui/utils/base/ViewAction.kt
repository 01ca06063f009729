package com.cyteren.mobile.ui.utils.base

/**
 * Marker interface for representing user interaction events in the view layer.
 * Implement this interface to create custom action classes representing user interactions.
 */
interface ViewAction
