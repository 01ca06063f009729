/*
 * Holds a second singleton callback that does nothing when invoked.
 */
package com.cyteren.mobile.ui.favorites

/**
 * No-op callback.
 */
internal object DrawFavoriteEmpty2 : () -> Unit {
    override fun invoke() = Unit
}
