package com.dordedor.zigzag.presentation.binding

import actions.ActionMediator
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.presentation.ui.review.common.event_banner.ReviewBannerBackgroundUiModel
import com.dordedor.zigzag.presentation.ui.component.BindingItemViewHolder
import com.dordedor.zigzag.presentation.ui.component.ComponentAdapter
import com.dordedor.zigzag.presentation.ui.review.common.event_banner.ReviewBannerTextUiModel
import com.dordedor.zigzag.presentation.ui.review.filter.range.ReviewFilterRangeSegmentItemUIModel
import com.dordedor.zigzag.presentation.ui.review.widget.ReviewRatingView
import com.pelribex.design.extensions.dpToPx
import java.util.Locale

object ReviewBindingAdapter {

    /**
     * A review score with one decimal place, e.g. 4.75 gives "4.8".
     */
    @JvmStatic
    fun formatRating(score: Float): String = String.format(Locale.getDefault(), "%.1f", score)

    /** Shows [rating] stars on the rating view, animated as the view does by default. */
    @JvmStatic
    fun setRating(view: ReviewRatingView, rating: Float) = view.setRating(rating)

    /**
     * A review event banner text: its style, html (else plain) text, colour, a rounded backdrop
     * when it has a background colour, dp paddings and, when given, a top margin in dp. A null
     * model clears the text.
     */
    @JvmStatic
    fun setReviewBannerText(view: TextView, model: ReviewBannerTextUiModel?) {
        if (model == null) {
            view.text = null
            return
        }
        BindingAdapterFunctions.setTextAppearanceRes(view, model.textStyle)
        BindingAdapterFunctions.setHtmlText(view, model.html, false, model.text)
        model.color?.let(view::setTextColor)
        view.background = model.backgroundColor?.let { color ->
            GradientDrawable().apply {
                setColor(color)
                cornerRadius = (model.backgroundRadius ?: 0f).dpToPx().toFloat()
            }
        }
        val horizontal = (model.paddingHorizontal ?: 0).dpToPx()
        val vertical = (model.paddingVertical ?: 0).dpToPx()
        view.updatePadding(left = horizontal, top = vertical, right = horizontal, bottom = vertical)
        model.bottomMarginTop?.let { margin ->
            if (view.layoutParams is ViewGroup.MarginLayoutParams) {
                view.updateLayoutParams<ViewGroup.MarginLayoutParams> { topMargin = margin.dpToPx() }
            }
        }
    }

    /**
     * A review event banner backdrop: its colour with rounded corners (radius in dp), its image
     * when it has a url, and height = width x aspect ratio when one is given. A null model
     * clears both.
     */
    @JvmStatic
    fun setReviewBannerBackground(view: ImageView, model: ReviewBannerBackgroundUiModel?) {
        view.background = model?.color?.let { color ->
            GradientDrawable().apply {
                setColor(color)
                cornerRadius = (model.radius ?: 0f).dpToPx().toFloat()
            }
        }
        view.clipToOutline = model?.radius != null
        BindingAdapterFunctions.setImageUrl(view, model?.imageUrl)
        BindingAdapterFunctions.setHeightRatio(view, model?.aspectRatio, null)
    }

    /**
     * The range filter's segment chips. The adapter is made on the first binding with
     * [actionMediator] and kept; later bindings only submit the new list.
     */
    @JvmStatic
    fun setReviewSegmentList(view: RecyclerView, segmentList: List<ReviewFilterRangeSegmentItemUIModel>?, actionMediator: ActionMediator?) {
        val adapter = view.adapter as? ComponentAdapter<ReviewFilterRangeSegmentItemUIModel, *>
            ?: ComponentAdapter<ReviewFilterRangeSegmentItemUIModel, BindingItemViewHolder<ReviewFilterRangeSegmentItemUIModel>>(actionMediator)
                .also { view.adapter = it }
        adapter.submitList(segmentList)
    }

    /** Shows the average rating with one decimal, as [formatRating] gives it. */
    @JvmStatic
    fun setRatingAverage(view: TextView, average: Float) {
        view.text = formatRating(average)
    }

    /** Shows the number of ratings with the locale's digit grouping. */
    @JvmStatic
    fun setRatingCount(view: TextView, count: Int) {
        view.text = java.text.NumberFormat.getInstance(Locale.getDefault()).format(count)
    }

    /** Lists the review's attributes one a line, as "question answer"; null or empty clears the text. */
    @JvmStatic
    fun setAttributeList(view: TextView, attributeList: List<com.dordedor.zigzag.domain.model.UxReviewAttribute>?) {
        view.text = attributeList.orEmpty().joinToString("\n") { "${it.question.label} ${it.answer.label}" }
    }

    /**
     * Shows the reviewer's body text. When the body badge shows (bound apart, before the text), the
     * first line is indented by the badge's width so the text does not run under it.
     */
    @JvmStatic
    fun setBodyInfo(view: TextView, bodyText: String?, showBadge: Boolean) {
        val text = bodyText.orEmpty()
        if (!showBadge || text.isEmpty()) {
            view.text = text
            return
        }
        val indent = view.resources.getDimensionPixelSize(com.dordedor.zigzag.R.dimen.spacing_8) * 5
        view.text = android.text.SpannableString(text).apply {
            setSpan(android.text.style.LeadingMarginSpan.Standard(indent, 0), 0, length, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    /**
     * The purchased options: "name value" per option detail joined by " / ", or, without details,
     * the plain options; the fulfillment badge's text, when it has one, goes first.
     */
    @JvmStatic
    fun setProductOptions(
        view: TextView,
        optionDetailList: List<com.dordedor.zigzag.domain.model.UxProductOptionDetail>?,
        options: List<String>?,
        fulfillmentBadge: com.dordedor.zigzag.component.domain.model.UxDisplayBadge?,
    ) {
        val optionText = optionDetailList?.takeIf { it.isNotEmpty() }
            ?.joinToString(" / ") { "${it.name} ${it.value}" }
            ?: options.orEmpty().joinToString(" / ")
        view.text = listOfNotNull(fulfillmentBadge?.text?.takeIf { it.isNotBlank() }, optionText.takeIf { it.isNotEmpty() })
            .joinToString(" ")
    }
    /** The reviewer's body information, after [label] when one is given. */
    @JvmStatic
    fun setBodyInfo(view: TextView, bodyText: String?, label: String?) {
        view.text = listOfNotNull(label?.takeIf { it.isNotBlank() }, bodyText?.takeIf { it.isNotBlank() }).joinToString(" ")
    }

    /**
     * The prediction summary's title built from its text elements, as ReviewPredictionTitleHelper
     * lays them out (no beta badge). A null list leaves the text as it is.
     */
    @JvmStatic
    fun setReviewPredictionTitle(view: TextView, titleElementList: List<com.dordedor.zigzag.paris.element.TextElement>?) {
        titleElementList ?: return
        view.text = com.dordedor.zigzag.presentation.ui.review.list.header.prediction_summary.ReviewPredictionTitleHelper
            .buildTitle(view, titleElementList)
    }

    /**
     * The review's product options, "name value" joined by [separator] (" / " when null), or the plain
     * [options] when there are no details; the fulfillment badge's text goes first when it has one.
     */
    @JvmStatic
    fun setProductOptionsWithBadge(
        view: TextView,
        optionDetailList: List<com.dordedor.zigzag.domain.model.ProductOptionDetail>?,
        options: List<String>?,
        fulfillmentBadge: com.dordedor.zigzag.component.domain.model.UxDisplayBadge?,
        separator: String?,
    ) {
        val glue = separator ?: " / "
        val optionText = optionDetailList?.takeIf { it.isNotEmpty() }
            ?.joinToString(glue) { "${it.name} ${it.value}" }
            ?: options.orEmpty().joinToString(glue)
        view.text = listOfNotNull(fulfillmentBadge?.text?.takeIf { it.isNotBlank() }, optionText.takeIf { it.isNotEmpty() })
            .joinToString(" ")
    }

    /**
     * The review's photo and video thumbnails in the carousel: the photo adapter is made on the first
     * binding with [handler] (a tap sends the item's target to it) and kept; later bindings submit the
     * new list. Null clears it.
     */
    @JvmStatic
    fun setAttachments(
        view: RecyclerView,
        handler: com.dordedor.zigzag.databinding.ItemClickHandler?,
        attachments: List<com.dordedor.zigzag.presentation.model.ReviewPhotoListItem>?,
    ) {
        val adapter = view.adapter as? com.dordedor.zigzag.presentation.ui.review.list.photo.ReviewPhotoAdapter
            ?: com.dordedor.zigzag.presentation.ui.review.list.photo.ReviewPhotoAdapter(
                when (handler) {
                    null -> null
                    is ActionMediator -> handler
                    else -> object : ActionMediator {
                        override fun onItemClicked(view: android.view.View, item: Any) = handler.onClick(view, item)
                    }
                }
            ).also { view.adapter = it }
        adapter.submitList(attachments)
    }
}
