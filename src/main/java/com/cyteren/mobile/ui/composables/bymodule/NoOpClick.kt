/*
 * A click handler that does nothing, passed to the card's clickable modifier.
 */
package com.cyteren.mobile.ui.composables.bymodule

internal object NoOpClick : () -> Unit {
    override fun invoke() {
    }
}
