/*
 * A do-nothing callback for places that require an action.
 */
package com.cyteren.mobile.ui.composables.bymodule

internal object TrackEmptyAction : () -> Unit {
    override fun invoke() {

    }
}
