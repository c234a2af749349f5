/*
 * Wraps a lambda as a LiveData Observer whose equality and hash follow the wrapped function, so
 * two wrappers around the same lambda count as the same observer.
 */
package com.dordedor.zigzag.presentation.ui.pdp.child

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        // If other is not observer and funtionAdapter, always return false.
        if (other !is Observer<*> || other !is FunctionAdapter) {
            return false
        }

        // Comparing delegates makes any lookup by equals match every wrapper of the same function
        // instance.
        return getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }
}
