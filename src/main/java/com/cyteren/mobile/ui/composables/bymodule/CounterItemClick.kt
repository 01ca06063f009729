package com.cyteren.mobile.ui.composables.bymodule

/**
 * Shared no-op click handler. Cards still get clickable behaviour while nothing happens on tap.
 */
internal object CounterItemClick : Function0<Unit> {

    override fun invoke() {
        // Clicking a counter item does nothing
    }
}
