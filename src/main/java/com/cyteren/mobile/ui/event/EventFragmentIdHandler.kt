/*
 * A (String) -> Unit that accepts an id and does nothing.
 */
package com.cyteren.mobile.ui.event

object EventFragmentIdHandler : (String) -> Unit {
    override fun invoke(id: String) {}
}
