/*
 * Forwards each LiveData value straight to the wrapped function.
 */
package com.dordedor.zigzag.presentation.ui.store_home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** 감싼 함수로 동등성을 판단하는 [Observer] 어댑터. */
private class StoreHomeFunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Matches any Observer that is also a FunctionAdapter with an equal delegate, so two wrappers
     * of one lambda count as the same observer.
     */
    override operator fun equals(other: Any?): Boolean = if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: T) = function(value)
}
