/*
 * Wraps a lambda as a LiveData Observer of any value. Each change is passed straight to the
 * lambda.
 */
package com.dordedor.zigzag.presentation.ui.store_home.new_store_home

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class FunctionObserver(private val function: (Any?) -> Unit) : Observer<Any?>,
    FunctionAdapter {
    /**
     * Two wrappers of the same function are equal, and hashCode follows the same function, so
     * removeObserver can match a fresh wrapper.
     */
    override fun equals(other: Any?): Boolean =
        (other is Observer<*> && other is FunctionAdapter) && functionDelegate == other.functionDelegate

    override fun getFunctionDelegate(): Function<*> = function

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: Any?) = function(value)
}
