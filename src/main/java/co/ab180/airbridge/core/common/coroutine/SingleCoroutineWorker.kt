package co.ab180.airbridge.core.common.coroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * 백그라운드 작업이 다수라면, 오직 하나만 실행되는 Worker.
 *
 */
class SingleCoroutineWorker(name: String, parentScope: CoroutineScope? = null) :
  CoroutineWorker(name, parentScope) {

  private var job: Job? = null

  /**
   * 작업 도중 특정 작업만 중단시킵니다.
   */
  fun cancel() {
    // Only the current job is cancelled, so the scope stays usable for later launches.
    job?.cancel()
    job = null
  }

  /**
   * 작업이 완료(dealloc)된 Worker의 SubJob을 중단합니다.
   */
  override fun dealloc() {
    cancel()
    super.dealloc()
  }

  /**
   * 현재 수행중인 백그라운드 작업이 있는지 확인합니다.
   *
   * @return Boolean job이 null이 아니면서 job이 canceled, completed된 상태가 아니면 true, return false otherwise.
   */
  fun isJobActive(): Boolean {
    return job?.isActive == true
  }

  /**
   * 백그라운드 작업 코루틴을 실행합니다.
   *
   * launch된 코루틴은 중단(Cancel)될 수 있습니다.
   *
   * @param block 백그라운드에서 수행될 작업의 코루틴입니다. 최초 실행 도중엔 block이 실행되지 않습니다.
   */
  override fun launch(
    block: suspend CoroutineScope.() -> Unit
  ): Job {
    // While a job is active, the new block is dropped and callers share the running job.
    if (isJobActive()) {
      // 기존에 실행중인 백그라운드 작업이 있는 경우, 작업을 취소하지 않습니다
      return job!!
    }

    return super.launch(block).also { this.job = it }
  }
}
