/*
 * Adapts a plain (Any?) -> Unit lambda into a LiveData Observer that forwards each value it
 * receives to that lambda.
 */
package com.dordedor.zigzag.presentation.ui.home.ux_list

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Equality and hash follow the wrapped function, so two wrappers around the same lambda
        // compare equal.
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
