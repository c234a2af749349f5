/*
 * Wraps a one-argument function as a LiveData Observer and reports it as its delegate, so equality
 * follows the function, not the wrapper.
 */
package com.dordedor.zigzag.presentation.ui.shops.bookmark

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

/**
 * 함수를 Observer 로 감싸며, 같은 함수를 감싼 Observer 끼리는 동일하게 취급합니다.
 */
internal class FunctionObserver<T>(private val function: Function1<T, Unit>) : Observer<T>, FunctionAdapter {

    override fun onChanged(value: T) {
        function.invoke(value)
    }

    /**
     * A second wrapper around the same function equals one already registered, so either can stand
     * for the other.
     */
    override fun equals(other: Any?): Boolean = other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun getFunctionDelegate(): Function<*> = function
}
