/*
 * Wraps a one-argument function as a LiveData Observer and forwards each emitted value to it.
 */
package com.cyteren.mobile.ui.event.agenda

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class AgendaSessionDetailsFragmentObserver(private val function: Function1<Any, Unit>) :
    Observer<Any>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = this.function

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any) {
        // invoke the function
        function.invoke(value)
    }

    /**
     * Equality and hashCode both follow the wrapped function, so a new wrapper around the same
     * function matches an existing one.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.functionDelegate
    }

}
