/*
 * Adapts a (Any?) -> Unit lambda to a LiveData Observer. Equality and hashing follow the wrapped
 * function, so two adapters around the same function compare equal.
 */
package com.dordedor.zigzag.presentation.ui.integrated_search

import kotlin.jvm.internal.FunctionAdapter

// Wraps a Kotlin function as an Observer; equality follows the wrapped function.
private class ObserverFunctionAdapter(
    private val function: (Any?) -> Unit,
) : androidx.lifecycle.Observer<Any?>, FunctionAdapter {
    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Both interfaces are required, so a plain Observer without a function delegate never
        // equals this adapter.
        if (other !is androidx.lifecycle.Observer<*> || other !is FunctionAdapter) return false
        return functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
