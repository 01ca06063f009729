/*
 * Supplies one shared callback that takes no arguments and does nothing.
 */
package com.cyteren.mobile.engine.model.repository

internal object ConversationNoOpCallback : () -> Unit {
    override fun invoke() {}
}
