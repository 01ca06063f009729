/*
 * A stateless callback object that does nothing when called as a () -> Unit.
 */
package com.cyteren.mobile.engine.model.repository

internal object SubscribeToSessionCallback : () -> Unit {
    override fun invoke() {
        // Intentionally does nothing
    }
}
