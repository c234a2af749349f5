/*
 * Wraps a plain function as an Observer whose equality and hash follow that function, so two
 * wrappers around one lambda count as the same observer.
 */
package com.dordedor.zigzag.presentation.ui.integrated_search.auto_complete

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {

    override fun onChanged(value: Any?) {
        function(value)
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Only observers that also expose a function delegate can match, and they are compared by that
     * delegate.
     */
    override fun equals(other: Any?): Boolean =
        if (other is Observer<*> && other is FunctionAdapter) {
            getFunctionDelegate() == other.getFunctionDelegate()
        } else {
            false
        }

    override fun hashCode(): Int = function.hashCode()
}
