/*
 * A singleton no-op function object: invoking it does nothing and returns Unit.
 */
package com.cyteren.mobile.ui.event.stepstracker

internal data object StepsTrackerProgressAction : () -> Unit {
    override fun invoke() = Unit
}
