/*
 * Exposes one error callback and hides how each Throwable gets handled.
 */
package com.cyteren.mobile.ui.utils

interface ErrorHandler {
    val onError: (Throwable) -> Unit
}
