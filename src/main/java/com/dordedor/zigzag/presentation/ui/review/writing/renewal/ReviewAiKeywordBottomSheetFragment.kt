/*
 * Shows a bottom sheet of phrase chips grouped by keyword category and returns the user's picks to
 * the caller as a fragment result. The sheet content comes from the activity-scoped view model,
 * and the sheet dismisses itself when no content is available. After binding, the previously
 * chosen keywords are re-checked on their chips. The selectedPhrases and chipFilters maps are both
 * keyed by category and are shared by chip clicks, the restore step, the button refresh and
 * submission. On submit, every category with at least one phrase is sent under RESULT_KEY to the
 * request key given to show.
 */
package com.dordedor.zigzag.presentation.ui.review.writing.renewal

import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.fragment.app.setFragmentResult

import com.dordedor.zigzag.R
import com.dordedor.zigzag.databinding.ReviewAiKeywordBottomSheetFragmentBinding
import com.dordedor.zigzag.domain.model.ReviewKeywordInput
import com.dordedor.zigzag.domain.model.UxAiReviewKeywordBottomSheet
import com.dordedor.zigzag.domain.model.UxReviewKeyword
import com.dordedor.zigzag.extension.uxCommonTextToTextElement as toTextElement
import com.dordedor.zigzag.paris.extensions.setTextElement
import com.dordedor.zigzag.presentation.ui.BaseBottomSheetDialogFragment
import com.dordedor.zigzag.util.UblLogging
import com.google.android.flexbox.FlexboxLayout
import com.pelribex.design.z_components.button.chip.ZChipFilter
import com.pelribex.logger.ks_log.NavigationName2
import com.pelribex.logger.ks_log.createParamMap

import app.analytics.LogParam
import app.analytics.PageName

import ai.write.AiWriteState

import org.koin.androidx.viewmodel.ext.android.activityViewModel

class ReviewAiKeywordBottomSheetFragment : BaseBottomSheetDialogFragment() {

    override val isFitToContents: Boolean = true
    override val isFullHeight: Boolean = false
    override val isExpandOnShow: Boolean = true
    override fun getNavigationName(): NavigationName2 = PageName.REVIEW_WRITE

    private val viewModel: ReviewWritingRenewalViewModel by activityViewModel()

    private lateinit var binding: ReviewAiKeywordBottomSheetFragmentBinding

    /**
     * Falls back to TAG when no request key argument was supplied, so the result is then delivered
     * under TAG.
     */
    private val requestKey: String by lazy { arguments?.getString(REQUEST_KEY_ARG) ?: TAG }

    /**
     * Category key to the phrases chosen in it, in click order; togglePhrase drops a key once its
     * list becomes empty.
     */
    private val selectedPhrases: MutableMap<String, MutableList<String>> = mutableMapOf()

    /**
     * Category key to the chips built for it; createCategoryView fills it and restoreSelections
     * reads it to re-check chips.
     */
    private val chipFilters: MutableMap<String, MutableList<ZChipFilter>> = mutableMapOf()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ReviewAiKeywordBottomSheetFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without a sheet model the fragment dismisses and returns before any view is bound.
        val bottomSheet = viewModel.getAiKeywordSelectionSheet() ?: run {
            dismiss()
            return
        }

        applyGradientBackground()
        bindTitles(bottomSheet)
        bindCategories(bottomSheet)
        setupSubmitButton(bottomSheet)
        // Must run after bindCategories, because it finds chips through chipFilters, which is
        // filled while the categories are built.
        restoreSelections()
    }

    private fun restoreSelections() {
        for (keyword in viewModel.keywordsFlow.value) {
            // Replaces any selection held for this key with a new mutable copy of the stored
            // phrases, so later toggles do not change the view model's list.
            selectedPhrases[keyword.keyword] = keyword.phraseList.toMutableList()

            chipFilters[keyword.keyword]?.forEach { filter ->
                if (keyword.phraseList.contains(filter.tag as? String)) {
                    filter.isChecked = true
                }
            }
        }

        // Refreshes the button, since the restored phrases may already meet the minimum count.
        updateSubmitButton()
    }

    /**
     * Sets the button's enabled state and label from the total selection count and the loading
     * flag. For example, with minSelectionCount 3 and two phrases picked, canSubmit is false.
     * While loading, the count comes from pageIndexFlow or falls back to remainingCount; the
     * button is enabled only when that count is above zero and canSubmit holds. The label is
     * prefix, count and suffix, for example prefix + 2 + suffix, except when the count is positive
     * but too few phrases are picked, which shows the inactive label.
     */
    private fun updateSubmitButton() {
        // Returns quietly when the sheet or the keyword-write state is missing, leaving the button
        // unchanged.
        val bottomSheet = viewModel.getAiKeywordSelectionSheet() ?: return
        val aiKeywordWriteState =
            (viewModel.getAiReviewUiModel()?.aiInfo as? AiWriteState.AiKeywordWrite)
                ?: return

        // Counts phrases across all categories, so two in one category and one in another give 3.
        val selectedCount = selectedPhrases.values.sumOf { it.size }
        val canSubmit = selectedCount >= bottomSheet.minSelectionCount

        if (viewModel.loadingFlow.value) {
            val currentCount = viewModel.pageIndexFlow.value ?: aiKeywordWriteState.remainingCount
            val remainCountEnabled = currentCount > 0

            binding.submitButton.isEnabled = remainCountEnabled && canSubmit

            if (!remainCountEnabled || canSubmit) {
                binding.submitButton.text =
                    aiKeywordWriteState.regenerateCountPrefixText.text.value + currentCount + aiKeywordWriteState.regenerateCountSuffixText.text.value
            } else {
                bottomSheet.inactiveButton.text?.let { binding.submitButton.text = it.text }
            }
        } else {
            if (canSubmit) {
                binding.submitButton.isEnabled = true
                bottomSheet.activeButton.text?.let { binding.submitButton.text = it.text }
            } else {
                binding.submitButton.isEnabled = false
                bottomSheet.inactiveButton.text?.let { binding.submitButton.text = it.text }
            }
        }
    }

    /**
     * Paints the root with a vertical four-color gradient on a shape whose top corners are
     * rounded.
     */
    private fun applyGradientBackground() {
        val context = requireContext()
        val cornerRadius = resources.getDimensionPixelSize(R.dimen.corner_radius_12).toFloat()

        // Only the top corners are rounded
        val cornerRadii = FloatArray(CORNER_COUNT) { index ->
            if (index < CORNER_COUNT / 2) cornerRadius else 0f
        }

        val startColor = ContextCompat.getColor(context, R.color.color_misc_ai_review_gradient_bottom_sheet_background_1)
        val middleStartColor = ContextCompat.getColor(context, R.color.color_misc_ai_review_gradient_bottom_sheet_background_2)
        val middleEndColor = ContextCompat.getColor(context, R.color.color_misc_ai_review_gradient_bottom_sheet_background_3)
        val endColor = ContextCompat.getColor(context, R.color.color_misc_ai_review_gradient_bottom_sheet_background_4)

        val gradientColors = intArrayOf(
            startColor,
            middleStartColor,
            middleEndColor,
            endColor,
        )

        val shape = ShapeDrawable(RoundRectShape(cornerRadii, null, null))

        // The shader is rebuilt on each resize, so the gradient always spans the drawable's real
        // height, with stops at 0, 25, 75 and 100 percent.
        shape.shaderFactory = object : ShapeDrawable.ShaderFactory() {
            override fun resize(width: Int, height: Int): Shader {
                return LinearGradient(
                    0f,
                    0f,
                    0f,
                    height.toFloat(),
                    gradientColors,
                    floatArrayOf(0.0f, 0.25f, 0.75f, 1.0f),
                    Shader.TileMode.CLAMP,
                )
            }
        }

        binding.root.background = shape
    }

    private fun bindTitles(bottomSheet: UxAiReviewKeywordBottomSheet) {
        binding.subtitleText.setTextElement(bottomSheet.title.toTextElement())
        // Runs after the text is set, because the shader width is measured from that text.
        applyGradientText(binding.subtitleText)

        binding.titleText.setTextElement(bottomSheet.description.toTextElement())
    }

    private fun bindCategories(bottomSheet: UxAiReviewKeywordBottomSheet) {
        // Clears the container first, so binding again does not duplicate categories.
        binding.keywordContainer.removeAllViews()

        bottomSheet.keywordList.forEachIndexed { index, keyword ->
            val categoryView = createCategoryView(keyword)
            binding.keywordContainer.addView(categoryView)

            // Every category except the last gets a spacing_8 bottom margin; the margin is skipped
            // if the params are not LinearLayout params.
            if (index < bottomSheet.keywordList.size - 1) {
                val params = categoryView.layoutParams as? LinearLayout.LayoutParams
                params?.bottomMargin = resources.getDimensionPixelSize(R.dimen.spacing_8)
            }
        }
    }

    private fun createCategoryView(keyword: UxReviewKeyword): View {
        val context = requireContext()
        val inflater = LayoutInflater.from(context)
        val categoryView =
            inflater.inflate(R.layout.review_ai_keyword_category_item, binding.keywordContainer, false)

        val categoryLabel = categoryView.findViewById<TextView>(R.id.tvCategoryLabel)
        val chipContainer = categoryView.findViewById<FlexboxLayout>(R.id.flChipContainer)

        categoryLabel.text = keyword.label

        // Starts a fresh chip list for this key; a repeated key replaces the earlier list, so only
        // the last category's chips would be restored.
        chipFilters[keyword.key] = mutableListOf()

        keyword.phraseList.forEach { phrase ->
            val chipFilter = ZChipFilter(context)
            chipFilter.setText(phrase)
            // Tagging the chip with its phrase lets restoreSelections match chips to stored
            // phrases.
            chipFilter.tag = phrase
            chipFilter.isChecked = false

            val params = FlexboxLayout.LayoutParams(
                FlexboxLayout.LayoutParams.WRAP_CONTENT,
                FlexboxLayout.LayoutParams.WRAP_CONTENT
            )
            val margin = chipFilter.resources.getDimensionPixelSize(R.dimen.spacing_6)
            // Only the right and bottom margins are set, leaving gaps between chips as
            // FlexboxLayout wraps them.
            params.setMargins(0, 0, margin, margin)
            chipFilter.layoutParams = params

            chipFilter.setOnClickListener {
                togglePhrase(keyword.key, phrase, chipFilter)
            }

            chipContainer.addView(chipFilter)
            chipFilters[keyword.key]?.add(chipFilter)
        }

        return categoryView
    }

    /**
     * Starts disabled with the inactive label; the updateSubmitButton call in restoreSelections
     * then sets the real state.
     */
    private fun setupSubmitButton(bottomSheet: UxAiReviewKeywordBottomSheet) {
        bottomSheet.inactiveButton.text?.let { binding.submitButton.text = it.text }
        binding.submitButton.isEnabled = false
        binding.submitButton.setOnClickListener { submitSelection() }
    }

    /**
     * Adds the phrase if absent and removes it if present, then syncs the chip and the button. A
     * phrase listed twice in one category is still stored once, because the contains check stops a
     * second add.
     */
    private fun togglePhrase(key: String, phrase: String, filter: ZChipFilter) {
        val selections = selectedPhrases.getOrPut(key) { mutableListOf() }

        if (selections.contains(phrase)) {
            selections.remove(phrase)
            filter.isChecked = false

            if (selections.isEmpty()) {
                selectedPhrases.remove(key)
            }
        } else {
            selections.add(phrase)
            filter.isChecked = true
        }

        updateSubmitButton()
    }

    private fun submitSelection() {
        // The usage event is sent only when the keyword-write state carries a ubl, and its count
        // is the phrase total across categories.
        val ubl = (viewModel.getAiReviewUiModel()?.aiInfo as? AiWriteState.AiKeywordWrite)?.ubl
        var selectedKeywords = 0
        selectedPhrases.values.forEach { phraseList ->
            selectedKeywords += phraseList.size
        }
        if (ubl != null) {
            UblLogging.sendUbl(ubl, navigation, extraParams = createParamMap(LogParam.SELECTED_KEYWORD_COUNT to selectedKeywords, LogParam.SERVER_LOG to ubl.serverLog))
        }
        // Empty lists are skipped, and each category becomes a ReviewKeywordInput with a copy of
        // its phrases.
        val keywordsResult = selectedPhrases.filterValues { it.isNotEmpty() }
            .map { entry -> ReviewKeywordInput(entry.key, entry.value.toList()) }

        // The result is set before dismissing, so the listener registered under requestKey
        // receives it.
        setFragmentResult(
            requestKey,
            bundleOf(RESULT_KEY to ArrayList(keywordsResult))
        )

        dismiss()
    }

    private fun applyGradientText(textView: TextView) {
        // Defers the shader to a later pass of the UI loop, after the text set in bindTitles is in
        // place.
        textView.post {
            applyGradientShader(textView)
        }
    }

    private fun applyGradientShader(textView: TextView) {
        val text = textView.text.toString()
        // The gradient spans the width of the drawn text rather than the view, so the last color
        // is reached at the final glyph, and CLAMP holds it past that point.
        val measuredWidth = textView.paint.measureText(text)

        val ctx = textView.context

        val shader = LinearGradient(
            0f,
            0f,
            measuredWidth,
            0f,
            intArrayOf(
                ContextCompat.getColor(ctx, R.color.color_misc_ai_review_gradient_text_2),
                ContextCompat.getColor(ctx, R.color.color_misc_ai_review_gradient_text_1)
            ),
            floatArrayOf(0.0f, 1.0f),
            Shader.TileMode.CLAMP
        )

        // The shader goes on the view's own paint, so it tints all text this view draws;
        // invalidate forces a redraw with it.
        textView.paint.shader = shader
        textView.invalidate()
    }

    companion object {

        /**
         * Used both as the fragment tag in show and as the default request key.
         */
        const val TAG = "ReviewAiKeywordBottomSheetFragment"
        const val RESULT_KEY = "RESULT_SELECTED_KEYWORDS"
        private const val REQUEST_KEY_ARG = "EXTRA_REQUEST_KEY"

        private const val CORNER_COUNT = 8

        /**
         * Removes any fragment already under TAG and adds the new one in the same transaction, so
         * this manager keeps at most one sheet with this tag.
         */
        fun show(fragmentManager: FragmentManager, requestKey: String) {
            val fragment = ReviewAiKeywordBottomSheetFragment().apply {
                arguments = bundleOf(REQUEST_KEY_ARG to requestKey)
            }
            // allowStateLoss lets the commit go through even after state is saved, but such a
            // transaction can be lost if the state is later restored.
            fragmentManager.commit(allowStateLoss = true) {
                fragmentManager.findFragmentByTag(TAG)?.let { existing ->
                    remove(existing)
                }
                add(fragment, TAG)
            }
        }
    }
}
