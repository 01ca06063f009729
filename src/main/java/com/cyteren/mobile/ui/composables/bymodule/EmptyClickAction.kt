/*
 * Click handler that does nothing, for places where a non-null callback is required.
 */
package com.cyteren.mobile.ui.composables.bymodule

internal object EmptyClickAction : Function0<Unit> {
    override fun invoke() = Unit
}
