/*
 * Wraps a plain function as a LiveData Observer whose identity follows the wrapped function, so
 * two wrappers of the same function compare equal.
 */
package com.dordedor.zigzag.presentation.ui.pdp

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LiveDataFunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    /**
     * Only an Observer that is also a FunctionAdapter with an equal delegate counts as equal; any
     * other Observer is unequal.
     */
    override fun equals(other: Any?): Boolean {
        return when (other) {
            is Observer<*> -> {
                if (other is FunctionAdapter) {
                    return function == other.functionDelegate
                }
                false
            }
            else -> false
        }
    }

    /**
     * Hashes the function to stay consistent with equals.
     */
    override fun hashCode(): Int {
        return function.hashCode()
    }
}
