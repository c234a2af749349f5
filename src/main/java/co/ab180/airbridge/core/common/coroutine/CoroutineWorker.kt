/*
 * Lazily builds a supervisor scope, optionally on a parent scope's context, and launches
 * background coroutines in it. A failing child is logged by the installed handler and does not
 * cancel its siblings. dealloc cancels and clears the scope, so a later getScope or launch builds
 * a fresh one.
 */
package co.ab180.airbridge.core.common.coroutine

import co.ab180.airbridge.core.common.log.AbTimber
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * 백그라운드 작업이 가능한 Coroutine Worker.
 *
 */
open class CoroutineWorker(private val name: String, private val parentScope: CoroutineScope? = null) {

  private var scope: CoroutineScope? = null

  protected fun getScope(): CoroutineScope {
    if (this.scope == null) {
      scope = if (parentScope == null) {
        CoroutineScope(SupervisorJob() + object :
          AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
          override fun handleException(context: CoroutineContext, exception: Throwable) {
            AbTimber.wtf(exception, "Unexpected exception emitted in $name")
          }
        })
      } else {
        // The new SupervisorJob replaces the parent's Job in the context. This scope keeps the
        // parent's other elements but is not cancelled along with the parent.
        CoroutineScope(parentScope.coroutineContext + SupervisorJob() + object :
          AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
          override fun handleException(context: CoroutineContext, exception: Throwable) {
            AbTimber.wtf(exception, "Unexpected exception emitted in $name")
          }
        })
      }
    }

    return scope!!
  }

  /**
   * 작업이 완료(dealloc)된 Worker의 Job을 중단합니다.
   */
  open fun dealloc() {
    scope?.cancel()
    // Without clearing the field, getScope would keep returning the cancelled scope, and later
    // launches would never run.
    scope = null
  }

  /**
   * 백그라운드 작업 코루틴을 실행합니다.
   *
   * launch된 코루틴은 중단(Cancel)될 수 있습니다.
   *
   * @param block 백그라운드에서 수행될 작업의 코루틴입니다.
   */
  open fun launch(
    block: suspend CoroutineScope.() -> Unit
  ): Job {
    return getScope().launch(block = block)
  }
}
