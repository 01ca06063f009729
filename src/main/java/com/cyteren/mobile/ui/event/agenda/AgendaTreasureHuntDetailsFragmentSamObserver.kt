/*
 * Adapts a Kotlin function into a LiveData Observer. It also implements FunctionAdapter, so equals
 * and hashCode follow the wrapped function, and two wrappers of the same function count as the
 * same observer wherever observers are compared.
 */
package com.cyteren.mobile.ui.event.agenda

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

internal class AgendaTreasureHuntDetailsFragmentSamObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == other.functionDelegate
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
