/*
 * Hides or shows a product's dislike state on the cards first and only then calls the repository.
 * If that call fails or throws, it dispatches the opposite state and shows a failure toast. All UI
 * changes reach every ProductCardListener found in uiStateHolder.modules. dismiss and
 * submitDislike share inFlightJobs, so only the latest request for a product can roll back its
 * card.
 */
package com.dordedor.zigzag.presentation.ui.cnv.state_holder

import android.widget.Toast
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.DislikeType
import com.dordedor.zigzag.domain.repository.UxRepository
import com.dordedor.zigzag.feature.cnv.presentation.CnvViewModel
import com.dordedor.zigzag.util.SingleToast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch
import productcard.ProductCardListener

/**
 * 상품카드의 관심 없음(dislike) 상태를 관리하는 상태 홀더.
 *
 * 네트워크 호출은 [scope] 의 Main.immediate 코루틴에서 실행되며,
 * 상태 변경은 [uiStateHolder] 의 [ProductCardListener] 로 디스패치된다.
 *
 * in‑flight 잡은 productId 별 키로 관리 — 이전 호출이 남아있으면 cancel 후 새 잡으로 대체하고,
 * 완료된 잡은 `inFlightJobs` 에서 제거한다.
 */
class CnvProductCardStateHolder(
    private val recommendsRepository: UxRepository,
    private val uiStateHolder: CnvViewModel,
) : DislikeActions {
    /**
     * SupervisorJob keeps a failing child from cancelling the scope and the other products' jobs.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main.immediate)
    /**
     * Holds at most one job per productId, the one from the most recent dismiss or submitDislike
     * call.
     */
    private val inFlightJobs: MutableMap<String, Job> = mutableMapOf()

    override fun dismiss(productId: String) {
        dispatchDislikeState(productId, show = false)
        // Cancelling the older job first stops it from rolling the card back over this newer
        // request.
        inFlightJobs[productId]?.cancel()
        inFlightJobs[productId] = scope.launch {
            val result = runCatching { recommendsRepository.removeUmdDislikeProduct(productId) }.getOrNull()
            // A cancelled job throws here, so it neither rolls back nor removes the entry that its
            // replacement now holds.
            ensureActive()
            // This check covers both false and null. Null is what an exception inside runCatching
            // becomes.
            if (result != true) {
                dispatchDislikeState(productId, show = true)
                SingleToast.showToastResId(R.string.not_interested_failure_message, Toast.LENGTH_SHORT)
            }
            // This runs after success and after rollback, but never for a job that was cancelled.
            inFlightJobs.remove(productId)
        }
    }

    override fun submitDislike(productId: String, dislikeType: DislikeType) {
        // This mirrors dismiss: the card shows the dislike state at once and goes back to false on
        // failure.
        dispatchDislikeState(productId, show = true)
        inFlightJobs[productId]?.cancel()
        inFlightJobs[productId] = scope.launch {
            val result = runCatching { recommendsRepository.addUmdDislikeProduct(productId, dislikeType) }.getOrNull()
            ensureActive()
            if (result != true) {
                dispatchDislikeState(productId, show = false)
                SingleToast.showToastResId(R.string.not_interested_failure_message, Toast.LENGTH_SHORT)
            }
            inFlightJobs.remove(productId)
        }
    }

    /**
     * This is a UI-only update and leaves inFlightJobs alone.
     */
    override fun setDislikeChecked(productId: String, checked: Boolean) {
        uiStateHolder.modules
            .filterIsInstance<ProductCardListener>()
            .forEach { listener ->
                listener.onDislikeChecked(productId = productId, checked = checked)
            }
    }

    /**
     * UI-only change with no repository call: every product card module follows the saved state.
     */
    fun setProductSaved(productId: String, isSaved: Boolean) {
        uiStateHolder.modules
            .filterIsInstance<ProductCardListener>()
            .forEach { listener ->
                listener.setProductSaved(productId = productId, isSaved = isSaved)
            }
    }

    /** 진행 중인 잡과 스코프를 모두 취소한다. */
    fun cancelAll() {
        inFlightJobs.values.forEach { it.cancel() }
        // Cancelled jobs keep their map entries, since their removal step never runs.
        scope.cancel()
    }

    private fun dispatchDislikeState(productId: String, show: Boolean) {
        uiStateHolder.modules
            .filterIsInstance<ProductCardListener>()
            .forEach { listener ->
                listener.onDislikeStateChanged(productId = productId, show = show)
            }
    }
}
