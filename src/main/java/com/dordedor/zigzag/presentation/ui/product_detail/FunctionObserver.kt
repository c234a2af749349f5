/*
 * Wraps a plain function as a LiveData Observer whose identity follows the wrapped function, so
 * two wrappers around one function compare equal.
 */
package com.dordedor.zigzag.presentation.ui.product_detail

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver {
    private class _wrappedFunction(private val function: (Any?) -> Unit) : Observer<Any?>, FunctionAdapter {
        override fun onChanged(value: Any?) {
            function.invoke(value)
        }

        override fun getFunctionDelegate(): Function<*> = function

        /**
         * Matches any Observer that is also a FunctionAdapter exposing the same delegate, so a
         * fresh wrapper of the same function counts as the same observer.
         */
        override fun equals(other: Any?): Boolean {
            return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
        }

        /**
         * Hashes the delegate so the hash stays consistent with equals.
         */
        override fun hashCode(): Int {
            return functionDelegate.hashCode()
        }
    }
}
