/*
 * Each call flips the Boolean in the referenced MutableState. It reads element at call time, so
 * whichever state object the reference holds then is the one flipped.
 */
package com.cyteren.mobile.ui.event.marketplace

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Ref

private class ToggleVisibilityAction(
    private val valuesAreVisible: Ref.ObjectRef<MutableState<Boolean>>
) : () -> Unit {
    override fun invoke() {
        valuesAreVisible.element.value = !valuesAreVisible.element.value
    }
}
