/*
 * Callback object that forwards each call to the onDismissRequest function it was given.
 */
package com.cyteren.mobile.ui.event.agenda.components

internal class DismissRequestLambda(private val onDismissRequest: () -> Unit) : () -> Unit {
    override fun invoke() {
        onDismissRequest()
    }
}
