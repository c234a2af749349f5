/*
 * Maps a UxReview and display flags into a ReviewListItem.ReviewItem, passing the like model and
 * the attachments to the injected mappers. The review text goes through highlight, which finds
 * each tagged pair, gives it a background color and a text appearance, and then strips the tags.
 * Like buttons can be stored through setLikeButtons.
 */
package com.dordedor.zigzag.presentation.model.mapper

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.BackgroundColorSpan
import androidx.core.text.toSpanned
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.ProductReviewLikeButton
import com.dordedor.zigzag.domain.model.UxReview
import com.dordedor.zigzag.extension.iconTextBadgeToBadgeElement
import com.dordedor.zigzag.extension.reviewerRankingTierBadgeToBadgeElement
import com.dordedor.zigzag.extension.uxCommonImageUrlToImageFoundation
import com.dordedor.zigzag.presentation.model.ReviewListItem
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.dordedor.zigzag.presentation.util.replaceSpanTags
import java.util.regex.Pattern

class ReviewListUIModelMapper(
    private val likeUIModelMapper: ReviewLikeUIModelMapper,
    private val attachmentUIModelMapper: ReviewAttachmentUIModelMapper,
    private val resourceProvider: ResourceProvider
) {

    /**
     * The same expression is held in two forms: the Pattern goes to replaceSpanTags and the Regex
     * drives findAll. Being lazy, each form is compiled only on first use.
     */
    private val highlightPattern: Pattern by lazy { Pattern.compile(HIGHLIGHT_REGEX) }
    private val highlightRegex: Regex by lazy { HIGHLIGHT_REGEX.toRegex() }

    /**
     * Each call to setLikeButtons replaces this value as a whole, null included.
     */
    private var likeButtons: List<ProductReviewLikeButton>? = null

    fun setLikeButtons(likeButtons: List<ProductReviewLikeButton>?) {
        this.likeButtons = likeButtons
    }

    // Styles every <em>...</em> part of the text and then strips the tags
    private fun highlight(text: String): CharSequence {
        val spannable = SpannableStringBuilder(text)
        // Stays false when nothing matches, so text without tags skips replaceSpanTags and comes
        // back with no spans.
        var replace = false
        // Each range covers the whole match including both tags and is inclusive, hence last + 1
        // for the exclusive span end. In "a<em>b</em>" the match is 1..10 and the spans cover 1 to
        // 11. Spans are set on offsets of the tagged text, before the tags are removed.
        highlightRegex.findAll(text).forEach { item ->
            spannable.setSpan(
                BackgroundColorSpan(resourceProvider.getColor(R.color.skyblue_100_a40)),
                item.range.first,
                item.range.last + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                resourceProvider.getTextAppearanceSpan(R.style.Body_14_Medium),
                item.range.first,
                item.range.last + 1,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            replace = true
        }
        if (replace) {
            replaceSpanTags(
                startTag = HIGHLIGHT_START,
                endTag = HIGHLIGHT_END,
                spannableStringBuilder = spannable,
                patten = highlightPattern
            )
        }
        return spannable.toSpanned()
    }

    /**
     * Quick reviews never collapse, whatever canCollapse says. The ranking tier icon and label are
     * both left out when showRankingTier is false, and the label also needs non-null badge text.
     * The like model comes from the single-model path of the like mapper.
     */
    fun toReviewListUIModel(
        uxReview: UxReview,
        viewPosition: Int,
        borderOptionList: List<String>? = null,
        showAttachmentMiniImage: Boolean = false,
        showRankingTier: Boolean = true,
        canCollapse: Boolean = true,
        isExpandedByDefault: Boolean = false,
        lineLimitDefault: Int = 0,
        showProductInfo: Boolean = true,
        showReviewerProfile: Boolean = true,
    ): ReviewListItem.ReviewItem = ReviewListItem.ReviewItem(
        uxReview = uxReview,
        borderOptionList = borderOptionList,
        likeUIModel = likeUIModelMapper.toLikeUIModel(uxReview),
        showRankingTier = showRankingTier,
        canCollapse = canCollapse && uxReview.isQuickReview.not(),
        isExpandedByDefault = isExpandedByDefault,
        sellerEventRewardBadge = uxReview.sellerEventRewardInfo?.badge?.iconTextBadgeToBadgeElement(),
        similarTypeBadge = uxReview.reviewer.similarTypeBadge?.iconTextBadgeToBadgeElement(),
        rankingTierIcon = uxReview.reviewer.profile.rankingTier.badge
            .takeIf { showRankingTier }
            ?.iconUrl
            ?.uxCommonImageUrlToImageFoundation(),
        rankingTierLabel = uxReview.reviewer.profile.rankingTier.badge
            .takeIf { showRankingTier && it.text != null }
            ?.reviewerRankingTierBadgeToBadgeElement(),
        viewPosition = viewPosition,
        lineLimitDefault = lineLimitDefault,
        showMiniImage = showAttachmentMiniImage,
        attachmentList = attachmentUIModelMapper.toAttachmentModels(uxReview),
        highlightedContent = highlight(uxReview.contents),
        showProductInfo = showProductInfo,
        showReviewerProfile = showReviewerProfile,
    )

    companion object {
        // Non-greedy, so "<em>a</em>x<em>b</em>" gives two matches rather than one that also
        // covers x. The dot does not match line breaks, so a pair split across lines is not
        // matched.
        private const val HIGHLIGHT_REGEX: String = "<em>(.*?)</em>"
        private const val HIGHLIGHT_START = "<em>"
        private const val HIGHLIGHT_END = "</em>"
    }
}
