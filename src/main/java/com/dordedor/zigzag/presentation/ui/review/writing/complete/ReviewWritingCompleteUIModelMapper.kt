/*
 * Turns a created product review into the ordered list of items shown on the review-complete
 * screen. createItems is the only public entry point and returns an empty list when the review is
 * null. Otherwise it fills one list in three passes. First come the title, an optional line banner
 * and a gradient spacer. Next is a rounded card holding the ranking tier, reviewable orders and
 * review feed. Last, the experience group and raffle entries each get their own rounded section.
 * The title lists the issued rewards, with an HTML copy that wraps the reward part in the brand
 * primary color.
 */
package com.dordedor.zigzag.presentation.ui.review.writing.complete

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.CreatedProductReview
import com.dordedor.zigzag.domain.model.ProductReviewType
import com.dordedor.zigzag.domain.model.UxReviewerRankingTier
import com.dordedor.zigzag.extension.uxCommonButtonToButtonElement
import com.dordedor.zigzag.extension.uxCommonColorToColorFoundation
import com.dordedor.zigzag.extension.uxCommonImageUrlToImageFoundation
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.HtmlFoundation
import com.dordedor.zigzag.paris.foundation.StringFoundation
import com.dordedor.zigzag.presentation.model.SimpleReviewHorizontalProductCard
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.dordedor.zigzag.shared_model.ux.UxCommonImageUrl
import app.review.content.RankingTierContents
import app.review.content.RankingTierIcon
import resource.getStringResource as resourceString

/**
 * Uses the resource provider for strings, dimensions, screen width and the brand color, so item
 * sizes and texts depend on the current configuration.
 */
class ReviewWritingCompleteUIModelMapper(
    private val resources: ResourceProvider,
) {
    /**
     * Always appends the title and a trailing gradient spacer, with the banner between them only
     * when present; the Boolean is just the result of the last add and createItems ignores it.
     */
    private fun addTitleAndBannerItems(items: MutableList<ReviewWritingCompleteItem>, createdReview: CreatedProductReview): Boolean {
        items.add(
            CompleteTitleUIModel(
                text = issuedTitle(createdReview),
                subtitle = if (createdReview.type == ProductReviewType.VIDEO) {
                    // Only VIDEO reviews get a subtitle; every other review type gets a title with
                    // no subtitle.
                    TextElement(resources.resourceString(R.string.review_writing_complete_video_description))
                } else {
                    null
                },
            )
        )

        // The banner is skipped when either resultInfo or its lineBanner is null.
        createdReview.resultInfo?.lineBanner?.let {
            items.add(CompleteLineBannerUiModel(it.background, it.backgroundBorder, it.eventTitle))
        }

        return items.add(GradientSpacing20Item())
    }

    /**
     * Builds the middle card, whose contents are delimited by TopRadiusItem and BottomRadiusItem,
     * so every item added between them renders inside one rounded surface.
     */
    private fun addReviewableAndFeedItems(
        items: MutableList<ReviewWritingCompleteItem>,
        createdReview: CreatedProductReview,
        quickReviewRatings: Map<String, Float> = mapOf(),
    ) {
        // The guard reads the has* flags, while each block below checks its own nullable field.
        // The card's top and bottom edges are therefore added whenever any flag is true, even if
        // the matching data is null.
        if (!createdReview.hasRankingTier && !createdReview.hasReviewableList && !createdReview.hasBenefitBoost) return

        items.add(TopRadiusItem())

        // Ranking tier comes first in the card and is skipped when either reviewProfile or its
        // rankingTier is null.
        createdReview.reviewProfile?.rankingTier?.let {
            items.add(rankingTierItem(it, createdReview.reviewerRankingTierInfoImageUrl))
        }

        createdReview.uxReviewCreatedReviewableList?.let {
            items.add(SurfaceSpacing20Item())

            // Pixel padding used only for the single-item width below.
            val horizontalPadding = resources.getDimensionPixelSize(R.dimen.spacing_32)
            // Each reviewable order item keeps the rating the user already gave through the quick
            // review map, keyed by orderItemNumber, defaulting to 0f when absent.
            val reviewableList = it.itemList.map { orderItem ->
                CompleteReviewableItemUiModel(
                    orderItemNumber = orderItem.orderItemNumber,
                    productId = orderItem.productInfo.id,
                    imageUrl = orderItem.productInfo.imageUrl,
                    productCard = SimpleReviewHorizontalProductCard.fromCreatedReviewableOrderItem(orderItem),
                    productName = orderItem.productInfo.name,
                    optionDetailList = orderItem.productInfo.optionDetailList,
                    currentRating = quickReviewRatings[orderItem.orderItemNumber] ?: 0f,
                    itemWidth = if (it.itemList.size == 1) {
                        // A lone item spans the screen minus padding on both sides; for example, a
                        // 1080 px screen with 48 px padding gives 1080 - 96 = 984 px. With two or
                        // more items, each uses the fixed item-size dimension instead.
                        resources.getScreenWidth() - 2 * horizontalPadding
                    } else {
                        resources.getDimensionPixelSize(R.dimen.review_writing_complete_reviewable_item_size)
                    },
                    ubl = orderItem.ubl,
                )
            }

            // The list model carries the section title, the mapped items, the expected reward and
            // the converted action button.
            items.add(CompleteReviewableListUIModel(it.title.uxCommonTextToTextElement(), reviewableList, it.expectedReward, it.button.uxCommonButtonToButtonElement()))
        }

        // The review feed sits inside the same card, after its own spacer, and appears only when
        // both the benefit boost group and its reviewFeed exist.
        createdReview.uxReviewCreatedRankingBenefitBoostGroup?.reviewFeed?.let { feed ->
            items.add(SurfaceSpacing20Item())
            items.add(
                CompleteItem(
                    title = feed.title.uxCommonTextToTextElement(),
                    subtitle = feed.productName.uxCommonTextToTextElement(),
                    imgUrl = feed.thumbnailUrl,
                    buttonElement = feed.button.uxCommonButtonToButtonElement(),
                )
            )
        }

        items.add(BottomRadiusItem())
    }

    /**
     * Wraps one item in its own rounded section preceded by base spacing, so consecutive sections
     * stay visually separate from the card above.
     */
    private fun addSectionItem(items: MutableList<ReviewWritingCompleteItem>, item: ReviewWritingCompleteItem) {
        items.addAll(
            listOf(
                BaseSpacing20Item(),
                TopRadiusItem(),
                item,
                BottomRadiusItem(),
            )
        )
    }

    /**
     * Adds the experience section before the raffle section. The return value is null when there
     * is no raffle and is ignored by createItems.
     */
    private fun addBenefitBoostItems(items: MutableList<ReviewWritingCompleteItem>, createdReview: CreatedProductReview): Unit? {
        createdReview.uxReviewCreatedRankingBenefitBoostGroup?.experienceGroup?.let { experience ->
            addSectionItem(
                items = items,
                item = CompleteItem(
                    title = experience.title.uxCommonTextToTextElement(),
                    subtitle = experience.productName.uxCommonTextToTextElement(),
                    imgUrl = experience.thumbnailUrl,
                    buttonElement = experience.button.uxCommonButtonToButtonElement(),
                )
            )
        }

        return createdReview.uxReviewCreatedRankingBenefitBoostGroup?.raffle?.let { raffle ->
            addSectionItem(
                items = items,
                item = CompleteItem(
                    title = raffle.title.uxCommonTextToTextElement(),
                    subtitle = raffle.productName.uxCommonTextToTextElement(),
                    imgUrl = raffle.thumbnailUrl,
                    buttonElement = raffle.button.uxCommonButtonToButtonElement(),
                )
            )
        }
    }

    /**
     * Maps the server ranking tier into the UI model, converting every text, color and image
     * through the uxCommon extension converters.
     */
    private fun rankingTierItem(
        reviewerRankingTierInfo: UxReviewerRankingTier,
        reviewerRankingTierInfoImageUrl: UxCommonImageUrl?,
    ): CompleteRankingUiModel {
        val myRanking = reviewerRankingTierInfo.myRanking
        val reviewerLevel = reviewerRankingTierInfo.level
        val reviewerRankingTier = myRanking

        // An icon counts as achieved when its one-based position is at or below the reviewer
        // level. For example, level 3 with five icons marks the first three. Every icon shares the
        // same guide image, which is null when no image URL was given.
        val tierRangeElements = reviewerRankingTier.tierRangeIconList.mapIndexed { index, tierRanging ->
            RankingTierIcon(
                isAchieved = reviewerLevel >= index + 1,
                iconUrl = tierRanging.iconUrl.uxCommonImageUrlToImageFoundation(),
                backgroundColor = tierRanging.backgroundColor.uxCommonColorToColorFoundation(),
                checkColor = tierRanging.checkColor.uxCommonColorToColorFoundation(),
                guideImageUrl = reviewerRankingTierInfoImageUrl?.uxCommonImageUrlToImageFoundation(),
                ubl = reviewerRankingTierInfo.ubl,
            )
        }

        val contents = RankingTierContents(
            iconUrl = reviewerRankingTier.contents.iconUrl.uxCommonImageUrlToImageFoundation(),
            title = reviewerRankingTier.contents.title.uxCommonTextToTextElement(),
            description = reviewerRankingTier.contents.description.uxCommonTextToTextElement(),
            levelText = reviewerRankingTier.contents.levelText.uxCommonTextToTextElement(),
        )

        return CompleteRankingUiModel(
            titleText = reviewerRankingTier.titleText.uxCommonTextToTextElement(),
            rankingText = reviewerRankingTier.rankingText.uxCommonTextToTextElement(),
            iconUrl = reviewerRankingTier.iconUrl,
            tierRangeIconList = tierRangeElements,
            contents = contents,
            landingUrl = reviewerRankingTier.landingUrl,
            ubl = reviewerRankingTierInfo.ubl,
        )
    }

    // Brand primary color as "#RRGGBB", alpha channel dropped
    private val primaryColorHex: String
        get() = "#%06X".format(0xffffff and resources.getColor(R.color.color_semantic_brand_zigzag_primary))

    /**
     * Wraps the target in a font tag with the given color and bold weight 700; the result is meant
     * only for the HTML field of a TextElement.
     */
    private fun colorize(target: String, color: String): String {
        return "<font color='$color' style='font-weight:700'>$target</font>"
    }

    /**
     * Collects up to three reward phrases in fixed order: mileage, points, then raffle tickets.
     * Each phrase is added only when its count is above zero.
     */
    private fun issuedTitle(createdReview: CreatedProductReview): TextElement {
        val titleTexts = mutableListOf<String>()

        if (createdReview.mileageIssued > 0) {
            resources.getString(
                R.string.review_writing_completed_issued_mileage,
                createdReview.mileageIssued,
            ).also {
                titleTexts.add(it)
            }
        }

        if (createdReview.pointIssued > 0) {
            resources.getString(
                R.string.review_writing_completed_issued_point,
                createdReview.pointIssued,
            ).also {
                titleTexts.add(it)
            }
        }

        // Raffle tickets are optional, so a missing ticket object or issuedCount adds no phrase.
        createdReview.raffleTicketIssued?.issuedCount?.also {
            if (it > 0) resources.getString(R.string.review_writing_completed_issued_raffle_ticket, it)
                .also {
                    titleTexts.add(it)
                }
        }

        // The case depends on how many phrases were collected, which can be at most three. Each
        // branch passes the same colored string as both arguments of HtmlFoundation.
        return when (titleTexts.size) {
            0 -> {
                // With no rewards, the whole fallback title is colored.
                val text = resources.resourceString(R.string.review_writing_completed_title_zero)
                val coloredText = colorize(text, primaryColorHex)
                TextElement(
                    text = StringFoundation(text),
                    html = HtmlFoundation(coloredText, coloredText),
                )
            }
            1 -> {
                // The plain text fills the one-reward template, and the HTML variant fills the
                // same template with the colored phrase.
                val text = resources.getString(R.string.review_writing_completed_title_one, titleTexts[0])
                val coloredText = resources.getString(R.string.review_writing_completed_title_one, colorize(titleTexts[0], primaryColorHex))
                TextElement(
                    text = StringFoundation(text),
                    html = HtmlFoundation(coloredText, coloredText),
                )
            }
            2 -> {
                val text = resources.getString(R.string.review_writing_completed_title_two, titleTexts[0], titleTexts[1])
                // The plain text uses the two-slot template, but the HTML variant reuses the
                // one-slot template with both phrases joined by " + " inside a single colored
                // span. For example, mileage and points become "mileage + points" in one color.
                val coloredText = resources.getString(R.string.review_writing_completed_title_one, colorize("${titleTexts[0]} + ${titleTexts[1]}", primaryColorHex))
                TextElement(
                    text = StringFoundation(text),
                    html = HtmlFoundation(coloredText, coloredText),
                )
            }
            else -> {
                // Three phrases follow the same pattern: a three-slot plain template, and the
                // one-slot template for HTML with all phrases joined by " + ".
                val text = resources.getString(R.string.review_writing_completed_title_three, titleTexts[0], titleTexts[1], titleTexts[2])
                val coloredText = resources.getString(R.string.review_writing_completed_title_one, colorize("${titleTexts[0]} + ${titleTexts[1]} + ${titleTexts[2]}", primaryColorHex))
                TextElement(
                    text = StringFoundation(text),
                    html = HtmlFoundation(coloredText, coloredText),
                )
            }
        }
    }

    /**
     * Entry point that builds the screen's item list, with quickReviewRatings passed through to
     * the reviewable items.
     */
    fun createItems(createdReview: CreatedProductReview?, quickReviewRatings: Map<String, Float> = mapOf()): List<ReviewWritingCompleteItem> {
        // A null review yields an empty list instead of a bare title.
        createdReview ?: return emptyList()

        // Order matters because each helper appends to the same list: title first, then the card,
        // then the standalone sections.
        return buildList {
            addTitleAndBannerItems(this, createdReview)
            addReviewableAndFeedItems(this, createdReview, quickReviewRatings)
            addBenefitBoostItems(this, createdReview)
        }
    }
}
