package com.cyteren.mobile.ui.utils.base

/**
 * Marker interface for representing side effects in the view layer.
 * Implement this interface to create custom side effect classes associated with various UI changes.
 */
interface ViewSideEffect
