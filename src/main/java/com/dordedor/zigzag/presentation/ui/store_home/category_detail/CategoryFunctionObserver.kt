/*
 * Forwards each LiveData value directly into the wrapped function.
 */
package com.dordedor.zigzag.presentation.ui.store_home.category_detail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/** 감싼 함수로 동등성을 판단하는 [Observer] 어댑터. */
private class CategoryFunctionObserver<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal to any Observer and FunctionAdapter holding an equal delegate, so separate wrappers of
     * one lambda act as one observer.
     */
    override operator fun equals(other: Any?): Boolean = if (other is Observer<*> && other is FunctionAdapter) functionDelegate == other.functionDelegate else false

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: T) = function(value)
}
