/*
 * A click handler that does nothing, passed to the Card's onClick.
 */
package com.cyteren.mobile.ui.composables.bymodule

internal object NoOpCardClick : () -> Unit {
    override fun invoke() {
    }
}
