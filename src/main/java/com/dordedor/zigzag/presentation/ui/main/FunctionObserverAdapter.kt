/*
 * Adapts a Kotlin function into a LiveData Observer that passes every change straight to it.
 * Equality and hashing follow the wrapped function, so adapters over the same lambda match.
 */
package com.dordedor.zigzag.presentation.ui.main

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserverAdapter(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(change: Any?) {
        function.invoke(change)
    }

    /**
     * Matches any Observer that is also a FunctionAdapter with an equal delegate, not only this
     * class.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && this.functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return this.functionDelegate.hashCode()
    }

    override fun getFunctionDelegate(): Function<*> = function
}
