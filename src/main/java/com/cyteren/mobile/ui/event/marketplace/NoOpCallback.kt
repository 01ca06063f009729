/*
 * A stateless zero-argument callback whose invoke returns without doing anything.
 */
package com.cyteren.mobile.ui.event.marketplace

private object NoOpCallback : () -> Unit {
    override fun invoke() {
        // no-op
    }
}
