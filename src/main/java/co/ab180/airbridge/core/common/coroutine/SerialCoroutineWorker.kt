/*
 * Runs blocks one at a time in submission order. launch queues each block with a pre-made Job and
 * returns that Job at once. A processor coroutine, started at construction, drains the queue,
 * running each block under its Job and waiting before taking the next.
 */
package co.ab180.airbridge.core.common.coroutine

import android.util.Log
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

/**
 * 작업 큐에 들어있는 작업들을 순차적으로 실행하는 Worker.
 *
 */
class SerialCoroutineWorker(name: String, parentScope: CoroutineScope? = null) :
  CoroutineWorker(name, parentScope) {

  /**
   * 백그라운드 작업 Job의 Coroutine이 실행되기 전, suspend된 상태에서 단순 wrapping하는 용도로 쓰이는 데이터 클래스
   *
   */
  private data class WorkItem(
    val block: suspend CoroutineScope.() -> Unit,
    val job: Job
  )

  private var processorJob: Job? = null

  private val workQueue = Channel<WorkItem>(Channel.UNLIMITED)

  init{
    startProcessorJob()
  }

  private fun startProcessorJob() {
    processorJob = getScope().launch {
      Log.d("SerialCoroutineWorker", "processorJob loop start")

      for (workItem in workQueue) {
        Log.d("SerialCoroutineWorker", " - workQueue run")
        // Items whose Job the caller cancelled while queued are dropped without running.
        if (workItem.job.isCancelled) continue

        // Using workItem.job as parent makes the Job returned by launch own the running block, so
        // cancelling it cancels the block.
        val childJob = this.launch(workItem.job) { workItem.block(this) }
        kotlin.runCatching { childJob.join() }
        (workItem.job as? CompletableJob)?.complete()
      }
      Log.d("SerialCoroutineWorker", "processorJob loop end")
    }
  }

  /**
   * 작업이 완료(dealloc)된 Worker의 Job을 중단합니다.
   */
  override fun dealloc() {
    workQueue.cancel()
    super.dealloc()
  }

  override fun launch(
    block: suspend CoroutineScope.() -> Unit
  ): Job {
    // Each item's Job is a child of the scope's SupervisorJob, so dealloc's scope cancellation
    // also cancels it.
    val nextJob: Job = Job(getScope().coroutineContext[Job])
    val workItem = WorkItem(block, nextJob)
    val result = workQueue.trySend(workItem)
    if (result.isClosed) {
      nextJob.cancel(CancellationException("Worker is shutting down."))
    }

    return nextJob
  }
}
