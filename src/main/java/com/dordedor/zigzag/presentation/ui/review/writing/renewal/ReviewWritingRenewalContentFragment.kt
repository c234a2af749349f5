package com.dordedor.zigzag.presentation.ui.review.writing.renewal

import ai.write.AiWriteState
import ai.write.ReviewWritingBodyProfileUIModel
import ai.write.ReviewWritingGuidelineUIModel
import ai.write.ReviewWritingOrderProductUiModel
import androidx.lifecycle.viewModelScope
import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.ReviewWritingRenewalItemContentBinding
import com.dordedor.zigzag.extension.resolveErrorMessage
import com.dordedor.zigzag.presentation.binding.DefaultItemBinding
import com.dordedor.zigzag.presentation.ui.review.common.event_banner.ReviewSellerEventSimpleBanner
import com.dordedor.zigzag.presentation.ui.review.widget.ReviewRatingView
import com.dordedor.zigzag.presentation.util.openUrlWithParams
import com.dordedor.zigzag.presentation.util.showToast
import com.dordedor.zigzag.util.sendUbl
import android.view.View
import kotlinx.coroutines.flow.FlowCollector

class ReviewWritingRenewalContentFragment {

    private class ReviewItemClickListener(private val fragment: ReviewWritingRenewalContentFragment) :
        DefaultItemBinding() {
        override fun onItemBound(view: View, item: Any) {
            // Item types not listed here are ignored.
            when (item) {
                is ReviewWritingOrderProductUiModel.RatingTap -> {
                    item.ublValue?.let { it.sendUbl(fragment.navigation) }
                    (view as? ReviewRatingView)?.setRating(item.ratingValue)
                    fragment.viewModel.setRating(item.ratingValue.toInt())
                }

                is ReviewWritingBodyProfileUIModel.SelectionTap -> {
                    with(fragment.viewModel) {
                        setBodyProfileValue(item.keyText, item.valueNumber)
                        // The agreement check runs after the value is stored, so it sees the new
                        // selection.
                        if (this.isBodyProfileAgreementNeeded()) {
                            fragment.handleBodyProfileAgreement()
                        }
                    }
                }

                is ReviewWritingBodyProfileUIModel.SelectionDropdownClickTap -> {
                    fragment.viewModel.getSelectionUbl(item.keyValue)?.let {
                        it.sendUbl(fragment.navigation)
                    }
                }

                is ReviewWritingBodyProfileUIModel.OptionListTap -> {
                    with(fragment.viewModel) {
                        // The log event is sent before the selection is applied and only when one
                        // exists for this section.
                        getOptionListUbl(item.sectionKeyText)?.let { it.sendUbl(fragment.navigation) }
                        fragment.viewModel.setBodyProfileSelection(item.sectionKeyText, item.selectedOptionKeyList)
                        if (isBodyProfileAgreementNeeded()) {
                            fragment.handleBodyProfileAgreement()
                        }
                    }
                }

                is ReviewWritingBodyProfileUIModel.AgreementUrlTap -> {
                    // With no attached activity the URL is not opened.
                    fragment.activity?.openUrlWithParams(
                        url = item.urlValue,
                        navigation = fragment.navigation,
                        coroutineScope = fragment.viewModel.viewModelScope
                    )
                }

                is ReviewSellerEventSimpleBanner -> {
                    fragment.handleEventBannerClick(item)
                }

                is ReviewWritingGuidelineUIModel -> {
                    fragment.viewModel.toggleExpanded()
                }
            }
        }
    }

    private class EnabledStateCollector(
        private val binding: ReviewWritingRenewalItemContentBinding?,
        private val fragment: ReviewWritingRenewalContentFragment
    ) : FlowCollector<Int?> {

        override suspend fun emit(value: Int?) {
            // A null binding makes this collector a no-op.
            binding ?: return
            // Updates apply only while loadingFlow's current value is exactly true; false or null
            // drops the emission without touching the button or the count text.
            if (fragment.viewModel.loadingFlow.value != true) return
            // A null or zero count disables the button: 0 gives disabled, 2 gives enabled.
            binding.secondaryButton.isEnabled = value?.let { it > 0 } ?: false
            fragment.refreshCountText(binding)
        }
    }

    private class ContentInputCollector(
        private val binding: ReviewWritingRenewalItemContentBinding?,
        private val fragment: ReviewWritingRenewalContentFragment
    ) : FlowCollector<Boolean> {

        override suspend fun emit(value: Boolean) {
            val binding = binding ?: return
            // Nothing changes unless the AI item is in the AiWrite state.
            val aiState = fragment.viewModel.aiReviewItem?.aiInfoValue as? AiWriteState.AiWrite ?: return
            // The page index value takes precedence; the state's remainingCount is used only while
            // pageIndexFlow holds null.
            val left = fragment.viewModel.pageIndexFlow.value ?: aiState.remainingCount

            var isAiContent = true
            // While true, the content always counts as AI content and the button is enabled only
            // if generations remain.
            if (value) {
                binding.secondaryButton.apply {
                    isEnabled = left > 0
                    text = aiState.regenerateText.text.value
                }
            } else {
                // The button reads "generate" only when no generation has been used yet. With
                // generationLimit 3, left 3 shows the generate text, and left 2 shows the
                // regenerate text with the AI icon on.
                isAiContent = left != aiState.generationLimit

                binding.secondaryButton.apply {
                    text = when {
                        isAiContent -> aiState.regenerateText.text.value
                        else -> aiState.generateText.text.value
                    }
                }
            }
            fragment.updateAiIcon(binding, isAiContent)
            fragment.refreshCountText(binding)
        }
    }

    private class LoadingStateCollector(
        private val binding: ReviewWritingRenewalItemContentBinding?,
        private val fragment: ReviewWritingRenewalContentFragment
    ) : FlowCollector<Boolean> {

        override suspend fun emit(value: Boolean) {
            binding ?: return
            // The button is enabled only when the emitted value is false and formValid is exactly
            // true; a null formValid keeps it disabled.
            binding.secondaryButton.isEnabled = !value && (fragment.viewModel.formValid.value == true)
            val dialog = fragment.progressDialog
            if (value) dialog?.show() else dialog?.dismiss()
        }
    }

    private class TextCollector(
        private val binding: ReviewWritingRenewalItemContentBinding?
    ) : FlowCollector<String> {

        override suspend fun emit(value: String) {
            binding ?: return
            binding.editText.apply {
                setText(value)
                // Puts the cursor after the replaced text, since setText would otherwise leave it
                // at the start.
                setSelection(value.length)
                clearFocus()
            }
        }
    }

    private object ErrorCollector : FlowCollector<Throwable> {

        override suspend fun emit(value: Throwable) {
            showToast(
                message = value.resolveErrorMessage(R.string.review_writing_ai_generate_error)
            )
        }
    }

    /**
     * Collect logic
     */

    private suspend fun collectLoadingState(
        binding: ReviewWritingRenewalItemContentBinding?,
        fragment: ReviewWritingRenewalContentFragment
    ) {
        fragment.viewModel.submittableFlow.collect(LoadingStateCollector(binding, fragment))
    }

    private suspend fun collectContentInput(
        binding: ReviewWritingRenewalItemContentBinding?,
        fragment: ReviewWritingRenewalContentFragment
    ) {
        fragment.viewModel.loadingFlow.collect(ContentInputCollector(binding, fragment))
    }

    private suspend fun collectEnabledState(
        binding: ReviewWritingRenewalItemContentBinding?,
        fragment: ReviewWritingRenewalContentFragment
    ) {
        fragment.viewModel.pageIndexFlow.collect(EnabledStateCollector(binding, fragment))
    }

    private suspend fun collectText(
        binding: ReviewWritingRenewalItemContentBinding?,
        fragment: ReviewWritingRenewalContentFragment
    ) {
        fragment.viewModel.textFlow.collect(TextCollector(binding))
    }

    private suspend fun collectErrors(fragment: ReviewWritingRenewalContentFragment) {
        fragment.viewModel.errorFlow.collect(ErrorCollector)
    }
}
