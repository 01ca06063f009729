/*
 * Callback that accepts a string and ignores it.
 */
package com.cyteren.mobile.ui.event.agenda

internal object PopulateQaCallback : Function1<String, Unit> {
    override fun invoke(it: String) {}

}
