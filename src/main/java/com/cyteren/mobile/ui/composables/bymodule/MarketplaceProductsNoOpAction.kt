/*
 * Callback whose invocation does nothing, for places that require an action.
 */
package com.cyteren.mobile.ui.composables.bymodule

internal object MarketplaceProductsNoOpAction: () -> Unit {
    override fun invoke() {

    }
}
