/*
 * Adapts a Kotlin function into a LiveData Observer that forwards each changed value to it.
 */
package com.dordedor.zigzag.presentation.ui.review.list

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class ObserverFunctionWrapper<T>(private val function: (T?) -> Unit) :
    Observer<T>,
    FunctionAdapter {
    override fun onChanged(value: T) = function(value)
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    /**
     * Any Observer that is also a FunctionAdapter compares by its delegate, so two wrappers of the
     * same function are equal.
     */
    override fun equals(other: Any?): Boolean {
        return if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
