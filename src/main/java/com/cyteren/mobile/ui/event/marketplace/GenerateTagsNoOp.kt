/*
 * Singleton callback taking no arguments; invoking it has no effect.
 */
package com.cyteren.mobile.ui.event.marketplace

internal object GenerateTagsNoOp : () -> Unit {

    override fun invoke() {
    }
}
