/*
 * Holds another singleton no-op callback that simply returns Unit when invoked.
 */
package com.cyteren.mobile.ui.favorites

/**
 * No-op callback.
 */
internal object FilteredByEventEmpty2 : () -> Unit {
    override fun invoke() = Unit
}
