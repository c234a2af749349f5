/*
 * Drives a load-more module through one state flow. The flow starts in loading. loadMore resets it
 * to loading and dispatches a request for each pagination action on the module. handleError
 * switches it to an error state whose retry click calls loadMore again. PaginationFooterViewBinder
 * hands this flow to the footer view.
 */
package cnv.loadmore

import android.view.View
import app.cnv.request.createActionRequests
import app.resources.R
import app.ui.ContentState
import com.dordedor.zigzag.component.presentation.user_behavior.cnv.CnvUserBehavior
import com.dordedor.zigzag.feature.cnv.domain.model.CnvActionType
import com.dordedor.zigzag.feature.cnv.domain.model.CnvModule
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvLoadMoreModuleBody
import com.dordedor.zigzag.feature.cnv.presentation.module.CnvFailableModuleViewModel
import com.dordedor.zigzag.feature.cnv.presentation.module.CnvModuleHandleResult
import com.dordedor.zigzag.feature.cnv.presentation.module.CnvModuleViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class CnvLoadMoreViewModel(
    parameters: CnvModuleViewModel.Parameters,
    model: CnvModule<CnvLoadMoreModuleBody>,
) : CnvModuleViewModel<CnvLoadMoreModuleBody>(parameters, model), CnvFailableModuleViewModel<CnvLoadMoreModuleBody> {

    /**
     * Starts as loading, so a freshly bound footer shows the loading state before any request is
     * dispatched.
     */
    private val mutableState = MutableStateFlow<ContentState>(ContentState.LoadingState)
    val state: StateFlow<ContentState> = mutableState.asStateFlow()

    private val retryClickListener = View.OnClickListener {
        loadMore()
    }

    fun loadMore() {
        mutableState.value = ContentState.LoadingState

        // With no pagination actions nothing is dispatched, and the state is left in loading.
        module.actionList.filter { it.type == CnvActionType.PAGINATION }.takeIf { it.isNotEmpty() }?.also {
            CnvUserBehavior.createActionRequests(it, module, logIndexProvider = logIndexHolder).forEach { request ->
                actionDispatcher.dispatch(request)
            }
        }
    }

    override fun handleError(throwable: Throwable, isRetryable: Boolean): CnvModuleHandleResult {
        // Only the message depends on isRetryable. Both branches attach the same retry listener,
        // which reruns loadMore.
        mutableState.value = ContentState.ErrorState(
            messageResId = if (isRetryable) R.string.h_l_unkwon else R.string.h_txt_error_not_retry,
            onRetryClickListener = retryClickListener
        )
        return CnvModuleHandleResult.HANDLED
    }

    override fun updateModule(module: CnvModule<CnvLoadMoreModuleBody>) {
        // The explicit super qualifier picks the CnvFailableModuleViewModel implementation of
        // updateModule, since both supertypes provide one.
        super<CnvFailableModuleViewModel>.updateModule(module)
    }
}
