package com.cyteren.mobile.ui.event.stepstracker

/**
 * Callback that does nothing.
 */
object YourContributionNoOp : () -> Unit {
    /**
     * A stateless singleton passed where a () -> Unit callback is required; every use shares this
     * instance.
     */
    override fun invoke() {}
}
