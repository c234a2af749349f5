// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.core.common.coroutine.
// resume as an extension; the SDK is not served): resumes a continuation only while it is active.
package co.ab180.airbridge.core.common.coroutine

import kotlinx.coroutines.CancellableContinuation

fun <T> CancellableContinuation<T>.resume(value: T) {
    if (isActive) {
        resumeWith(Result.success(value))
    }
}
