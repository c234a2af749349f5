/*
 * Adapts a Kotlin lambda into a LiveData Observer and uses that lambda as the adapter's identity.
 */
package com.dordedor.zigzag.presentation.ui.home.promotion

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverFunctionAdapter<T>(private val function: (T) -> Unit) : Observer<T>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> =
        function

    /**
     * Two adapters wrapping the same lambda compare equal, so lookups such as observer removal can
     * match an adapter built separately.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
                getFunctionDelegate() == (other as? FunctionAdapter)?.functionDelegate
    }

    /**
     * The hash code follows the wrapped lambda to stay consistent with equals.
     */
    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: T) {
        function(value)
    }
}
