/*
 * Adapts a (Any?) -> Unit function to a LiveData Observer. Equality and hash come from the wrapped
 * function, so two wrappers of the same function are equal. Any other Observer that is a
 * FunctionAdapter compares by its delegate.
 */
package com.cyteren.mobile.ui.event

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

class EventFragmentObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        return if (!(other is Observer<*> && other is FunctionAdapter)) {
            false
        } else this.getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
