/*
 * Resumes a continuation only while it is still active, so a second resume or a late callback is
 * skipped, and runs callback-style suspension under a timeout.
 */
package co.ab180.airbridge.core.common.coroutine

import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

fun <T> resume(cont: CancellableContinuation<T>, value: T) {
  // do not resume already resumed continuation
  if (cont.isActive) {
    cont.resume(value)
  }
}

suspend inline fun <T> suspendCoroutineWithTimeout(
  timeMillis: Long,
  crossinline block: (CancellableContinuation<T>) -> Unit
): T {
  // If the block never resumes within timeMillis, withTimeout cancels the continuation and throws
  // TimeoutCancellationException.
  return withTimeout(timeMillis) {
    suspendCancellableCoroutine(block)
  }
}
