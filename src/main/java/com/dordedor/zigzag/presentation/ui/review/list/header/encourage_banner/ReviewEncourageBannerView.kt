/*
 * Builds a review encourage banner whose description states how many items will expire, with that
 * count highlighted and a benefit label with its icon placed inside the sentence. The view binding
 * is inflated into this layout lazily; init only sets padding, so inflation happens on the first
 * setBindingPresenter or setItem call. setItem skips null or equal items, so the spanned text is
 * rebuilt only when the banner data changes.
 */
package com.dordedor.zigzag.presentation.ui.review.list.header.encourage_banner

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.model.ReviewListHeaderModel
import com.dordedor.zigzag.extension.appendDrawableRes as appendSpace
import fa.formattedNumber
import com.dordedor.zigzag.extension.highlightText as setHighlight
import ja.getBenefitSpannedString
import actions.ActionMediator as ItemClickListener
import q9.ReviewEncourageBannerBinding

class ReviewEncourageBannerView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttrs: Int = 0
) : ConstraintLayout(context, attributeSet, defStyleAttrs) {

    private val binding: ReviewEncourageBannerBinding by lazy {
        ReviewEncourageBannerBinding.inflate(
            LayoutInflater.from(context),
            this,
            true
        )
    }
    private var item: ReviewListHeaderModel.EncourageBannerItem? = null

    init {
        initViews()
    }

    private fun initViews() {
        val padding = resources.getDimensionPixelSize(R.dimen.default_horizontal_padding)
        setPadding(
            padding,
            0,
            padding,
            resources.getDimensionPixelSize(R.dimen.spacing_12)
        )
    }

    fun setBindingPresenter(presenter: ItemClickListener?) {
        binding.presenter = presenter
    }

    fun setItem(item: ReviewListHeaderModel.EncourageBannerItem?) {
        if (item != null && this.item != item) {
            this.item = item
            binding.item = item
            binding.tvPoints.text = buildBenefitText(item)
        }
    }

    // Text before the benefit is shown with the expiring count highlighted, followed by the benefit between small spaces
    private fun buildBenefitText(item: ReviewListHeaderModel.EncourageBannerItem): CharSequence {
        val benefitText =
            getBenefitSpannedString(context, item.reviewBenefit, R.dimen.review_benefit_icon_size_small)
        val rawText = context.getString(
            R.string.review_list_expired_banner_description,
            item.willExpireCount, benefitText.toString()
        )

        // The benefit's plain string only locates where the formatted sentence put it; for
        // example, with length 5 starting at index 12, start is 12 and end is 17.
        val start = rawText.indexOf(benefitText.toString())
        val end = benefitText.toString().length + start

        val spannableStringBuilder = SpannableStringBuilder()
        // Only the text before the benefit gets the highlight, coloured gray_700 and set in the
        // bold font when that font loads.
        spannableStringBuilder.append(
            SpannableString(rawText.substring(0, start)).setHighlight(
                item.willExpireCount.formattedNumber(),
                ContextCompat.getColor(context, R.color.gray_700),
                runCatching { ResourcesCompat.getFont(context, R.font.pretendard_bold) }.getOrNull()
            )
        )
        spannableStringBuilder.appendSpace(context, R.dimen.spacing_2)
        // The spanned benefit goes in rather than its plain string, so its icon spans survive
        // between the two spacers.
        spannableStringBuilder.append(benefitText)
        spannableStringBuilder.appendSpace(context, R.dimen.spacing_2)

        // When the benefit ends the sentence, end equals the length and no tail is added.
        if (end < rawText.length) {
            spannableStringBuilder.append(rawText.subSequence(end, rawText.length))
        }
        return SpannedString(spannableStringBuilder)
    }
}
