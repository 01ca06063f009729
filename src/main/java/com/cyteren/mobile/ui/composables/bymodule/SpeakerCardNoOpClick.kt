/*
 * Click handler object whose invoke does nothing.
 */
package com.cyteren.mobile.ui.composables.bymodule

object SpeakerCardNoOpClick: () -> Unit {
    override fun invoke() {
        // do nothing
    }
}
