/*
 * Adapts a Kotlin function into a LiveData Observer and passes each value it receives to that
 * function.
 */
package com.dordedor.zigzag.presentation.ui.review.detail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

private class FunctionObserver<T : Any?>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {
    override fun onChanged(t: T) {
        function(t)
    }

    /**
     * Equality and hashing follow the wrapped function, so two wrappers around one lambda compare
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
            functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
