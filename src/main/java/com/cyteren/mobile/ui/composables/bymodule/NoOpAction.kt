/*
 * A shared callback that does nothing, for any parameter expecting a no-argument Unit function.
 */
package com.cyteren.mobile.ui.composables.bymodule

object NoOpAction: Function0<Unit> {
    override fun invoke() {}
}
