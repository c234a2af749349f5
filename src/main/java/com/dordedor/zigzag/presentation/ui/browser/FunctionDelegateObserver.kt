/*
 * Wraps a plain function as a LiveData Observer that forwards each emitted value to it, with
 * equality and hashing based on the wrapped function.
 */
package com.dordedor.zigzag.presentation.ui.browser

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionDelegateObserver(
    private val function: (value: Any?) -> Unit,
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Wrappers around the same function instance are equal, so observer bookkeeping that compares
     * by equals treats them as one observer. A separate lambda instance with the same body is not
     * equal.
     */
    override fun equals(
        other: Any?,
    ): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    /**
     * Hashes the wrapped function so equal wrappers share a hash code, as the equals contract
     * requires.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

}
