/*
 * Adapts a lambda into a lifecycle Observer that passes each change to it; equality and hash
 * follow the wrapped function, not the wrapper.
 */
package cloud.ixmerio.sdk

import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(val function: (Any?) -> Unit) : androidx.lifecycle.Observer<Any?>, FunctionAdapter {
    override fun equals(other: Any?): Boolean {
        if (other is androidx.lifecycle.Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
        } else return false
    }

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Hashes the same delegate that equals compares, so the two stay consistent.
     */
    override fun hashCode() = getFunctionDelegate().hashCode()

    override fun onChanged(t: Any?) {
        function(t)
    }
}
