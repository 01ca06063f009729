/*
 * Click handler that does nothing; the track card's clickable modifier uses it.
 */
package com.cyteren.mobile.ui.composables.bymodule

internal object TracksItemNoOpAction : () -> Unit {
    override fun invoke() = Unit
}
