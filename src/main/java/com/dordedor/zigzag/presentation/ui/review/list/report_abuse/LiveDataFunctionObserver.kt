/*
 * Adapts a Kotlin lambda to a LiveData Observer: each onChanged value goes straight to the lambda,
 * and the FunctionAdapter side exposes that lambda for comparison.
 */
package com.dordedor.zigzag.presentation.ui.review.list.report_abuse

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

// Observer backed by a Kotlin function; equality and hash follow the wrapped function.
internal class LiveDataFunctionObserver<T: Any?>(private val function: (T) -> Unit) : Observer<T>,
    FunctionAdapter {
    override fun onChanged(t: T) {
        function(t)
    }

    override fun equals(other: Any?): Boolean {
        // Any other observer type is unequal, even one that wraps the same function.
        if (other is Observer<*> && other is FunctionAdapter) {
            return this.function == other.getFunctionDelegate()
        }
        return false
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun getFunctionDelegate(): Function<*> =
        function
}
