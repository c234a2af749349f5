/*
 * Saves the user's body info selections, or stops early by posting an event to
 * ReviewListViewModel's LiveData. run checks a given productId, then login state, then an optional
 * agreement bottom sheet, and only after those builds the input and saves it through the view
 * model's repository.
 */
package com.dordedor.zigzag.presentation.ui.review.list

import com.dordedor.zigzag.extension.getErrorMessageRes
import com.dordedor.zigzag.presentation.model.ReviewListItem
import com.dordedor.zigzag.presentation.ui.review.list.bodyinfo.ReviewBodyChipData
import com.dordedor.zigzag.service.AccountManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class SetUserBodyInfoCoroutine(
    private val productId: String?,
    private val viewModel: ReviewListViewModel,
    private val selectionModelList: List<ReviewListItem.ReviewBodyInfoSelectionUIModel.ReviewBodyInfoSelectionItemUIModel>,
    private val optionListModelList: List<ReviewBodyChipData>,
    private val onSuccess: (() -> Unit)?,
    private val needAgreement: Boolean
) {
    suspend fun run() {
        // A non-null productId skips every later step; it is only posted to productIdUpdates.
        if (productId != null) {
            viewModel.productIdUpdates.value = productId
            return
        }
        // Logged-out users get a sheet event with the selections and callback but no fetched sheet
        // model.
        if (!AccountManager.instance.isLoggedIn()) {
            viewModel.sheetEventsMutable.value = ReviewListViewModel.BodyInfoAgreeBottomSheetEvent(
                selectionModelList,
                optionListModelList,
                onSuccess = onSuccess
            )
            return
        }
        if (!needAgreement) {
            // A failed or null fetch is swallowed and falls through to saving directly.
            val bottomSheetModel =
                runCatching { viewModel.reviewRepository.getUxUserBodyAgreementBottomSheet() }.getOrNull()
            if (bottomSheetModel != null) {
                viewModel.tooltipEventsMutable.value = ReviewListViewModel.BodyInfoAgreeBottomSheetEvent(
                    selectionModelList,
                    optionListModelList,
                    bottomSheetModel,
                    onSuccess = onSuccess
                )
                return
            }
        }
        val runCatching = kotlin.runCatching {
            // The input is built on Dispatchers.Default; withContext then resumes in the caller's
            // context, so the repository call and the LiveData writes run there.
            val input = withContext(Dispatchers.Default) {
                viewModel.setUserBodyInfoInputCoroutine(
                    selectionModelList,
                    optionListModelList
                )
            }
            viewModel.reviewRepository.setUserAccountBody(input)
        }
        runCatching.onSuccess {
            viewModel.setMyCustomFilterFlag(true)
            onSuccess?.invoke()
        }
        runCatching.onFailure {
            viewModel.productIdUpdates.value = it.getErrorMessageRes()
        }
        return
    }
}
