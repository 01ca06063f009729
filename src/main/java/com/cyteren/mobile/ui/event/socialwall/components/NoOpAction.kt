package com.cyteren.mobile.ui.event.socialwall.components

/**
 * Empty callback
 */
internal object NoOpAction : () -> Unit {
    /**
     * One shared instance for any () -> Unit slot that should do nothing.
     */
    override fun invoke() {
        // Empty implementation
    }
}
