package com.cyteren.mobile.ui.composables.bymodule

/** Empty click handler for the price `Text`. */
internal object NoOpClick : () -> Unit {
    /**
     * This single shared instance keeps the onClick argument equal across recompositions.
     */
    override fun invoke() {
        // intentional no-op
    }
}
