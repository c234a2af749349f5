/*
 * Adapts a Kotlin function to a LiveData observer that forwards each new value to it.
 */
package com.dordedor.zigzag.presentation.ui.filtered_categorized_goods

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class LiveDataObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: T) {
        function(value)
    }

    /**
     * Equal only to another observer that also exposes an equal function delegate; null and any
     * other object compare false, and hashCode uses the same delegate.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }
}
