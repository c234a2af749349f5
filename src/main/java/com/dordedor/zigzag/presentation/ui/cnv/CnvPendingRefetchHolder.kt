/*
 * Collects refetch actions from modules into a buffer and sends them as one batch, either after a
 * short debounce or as soon as the buffer reaches the batch size. Actions with a positive delay
 * option join the buffer only after that delay. Each flush snapshots the buffer and calls the page
 * state holder's executeActions on a supervisor scope bound to the main dispatcher. It then pairs
 * each returned update with its originating module by index and reports success, or reports one
 * failure entry per action in the batch. The buffer and timer field are shared by add, the timers
 * and the cancel methods without any locking.
 */
package com.dordedor.zigzag.presentation.ui.cnv

import com.dordedor.zigzag.extension.isNetworkError
import com.dordedor.zigzag.feature.cnv.domain.model.CnvAction
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModule
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleRefetchActionOption
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModuleUpdate
import com.dordedor.zigzag.feature.cnv.presentation.CnvPageStateHolder
import com.dordedor.zigzag.feature.cnv.presentation.CnvRefetchFailure
import com.dordedor.zigzag.feature.cnv.presentation.CnvRefetchSuccess
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException

internal class CnvPendingRefetchHolder(
    private val pageStateHolder: CnvPageStateHolder
) {

    companion object {
        const val DEBOUNCE_MILLIS = 50L
        const val BATCH_SIZE = 10
    }

    private var pendingJob: Job? = null
    /**
     * SupervisorJob keeps one failing child from cancelling its siblings or the scope, and
     * Main.immediate runs launched bodies without redispatch when the caller is already on the
     * main thread.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    private val pendingActions = mutableListOf<PendingRefetch>()

    /**
     * CnvAction의 delay 값에 따라 처리 방식을 구분한다.
     * - delay가 없는 경우: 즉시 pendingActions 버퍼에 추가
     * - delay가 있는 경우: 해당 시간만큼 지연 후 pendingActions 버퍼에 추가
     */
    fun add(actionList: List<CnvAction>, module: CnvModule<*>) {
        actionList.forEach { action ->
            val delayMillis = (action.option as? CnvModuleRefetchActionOption)?.delay ?: 0
            if (delayMillis > 0) {
                scope.launch {
                    delay(delayMillis.toLong())
                    enqueue(PendingRefetch(action, module))
                }
            } else {
                enqueue(PendingRefetch(action, module))
            }
        }
    }

    /**
     * pendingActions 버퍼에 action을 추가한다.
     * - target이 없는 action은 무시한다.
     * - 버퍼가 BATCH_SIZE에 도달하면 DEBOUNCE_MILLIS 타이머를 취소하고 즉시 flush한다.
     * - 버퍼가 가득 차기 전이면 동작 중인 타이머가 없을 때만 DEBOUNCE_MILLIS 타이머를 새로 시작한다.
     */
    private fun enqueue(pending: PendingRefetch) {
        // Targetless actions are dropped before they can count toward the batch size.
        if (pending.requestedAction.target == null) return
        pendingActions.add(pending)
        // For example, the tenth buffered action cancels the timer and flushes synchronously, and
        // the eleventh starts a fresh 50 ms timer.
        if (pendingActions.size >= BATCH_SIZE) {
            pendingJob?.cancel()
            pendingJob = null
            flush()
        } else if (pendingJob?.isActive != true) {
            pendingJob = scope.launch {
                delay(DEBOUNCE_MILLIS)
                flush()
            }
        }
    }

    /**
     * pendingActions를 배치로 요청하고 결과를 pageStateHolder에 전달한다.
     */
    private fun flush() {
        if (pendingActions.isEmpty()) {
            pendingJob = null
            return
        }
        // The buffer is copied and cleared before launching, so actions enqueued while the request
        // runs go into the next batch.
        val batch = pendingActions.toList()
        pendingActions.clear()
        pendingJob = null
        val actionList = batch.map { it.requestedAction }
        scope.launch {
            val result = runCatching { pageStateHolder.executeActions(actionList) }
            // The success branch returns the inner runCatching result, so an exception while
            // building or reporting successes also reaches failure reporting.
            val continuation = result.fold(
                onSuccess = { actionResult ->
                    withContext(Dispatchers.Main.immediate) {
                        runCatching {
                            // launch 스코프가 아직 활성 상태일 때만 결과를 전달한다.
                            if (this@launch.isActive) {
                                val updates = actionResult.moduleUpdateList
                                // Updates are matched by position: with 3 updates for 5 actions,
                                // the last two actions get CnvModuleUpdate.EMPTY.
                                val successList = batch.mapIndexed { index, pending ->
                                    CnvRefetchSuccess(
                                        pending.requestedAction,
                                        pending.pendingModule,
                                        updates.getOrNull(index) ?: CnvModuleUpdate.EMPTY
                                    )
                                }
                                pageStateHolder.reportRefetchSuccess(successList)
                            }
                        }
                    }
                },
                onFailure = { Result.failure<Unit>(it) }
            )
            continuation.onFailure { throwable ->
                if (throwable !is CancellationException) {
                    val failureList = batch.map { pending ->
                        CnvRefetchFailure(pending.requestedAction, pending.pendingModule)
                    }
                    pageStateHolder.reportRefetchFailures(failureList, throwable, throwable.isNetworkError)
                }
            }
        }
    }

    fun cancelPending() {
        // This cancels delayed adds, the debounce timer and in-flight requests, but leaves the
        // scope able to launch again, unlike dispose.
        scope.coroutineContext.cancelChildren()
        pendingJob = null
        pendingActions.clear()
    }

    fun dispose() {
        // After this, new launches never run, so delayed adds and batch requests are silently
        // dropped.
        scope.cancel()
        pendingActions.clear()
        pendingJob = null
    }
}
