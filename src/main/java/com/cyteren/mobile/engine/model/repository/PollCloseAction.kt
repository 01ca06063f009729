/*
 * A singleton no-argument function object whose invoke does nothing.
 */
package com.cyteren.mobile.engine.model.repository

object PollCloseAction : () -> Unit {
    override fun invoke() {
    }
}
