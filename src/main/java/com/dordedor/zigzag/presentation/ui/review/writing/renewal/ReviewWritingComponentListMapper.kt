/*
 * Turns the review writing description into the flat list of UI models that the review writing
 * screen renders. mapComponents walks writeInfo.componentList in order and appends one model per
 * recognised component, so the list order follows the input order. Most branches copy fields and
 * convert common text through uxCommonTextToTextElement. Banners go through the injected
 * ReviewEventBannerMapper, and mapContentComponent builds the content model, choosing one of the
 * two private AI mappers.
 */
package com.dordedor.zigzag.presentation.ui.review.writing.renewal

import ai.write.AiWriteState
import ai.write.ReviewWritingBodyProfileUIModel
import ai.write.ReviewWritingContentUIModel
import ai.write.ReviewWritingGuidelineUIModel
import ai.write.ReviewWritingLineWithMarginUIModel
import ai.write.ReviewWritingOrderProductUiModel
import ai.write.ReviewWritingPromotionBannerUiModel
import app.ui.Margin2
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
import com.dordedor.zigzag.domain.model.UxReviewEventBannerComponent
import com.dordedor.zigzag.domain.model.UxReviewWithMarginComponent
import com.dordedor.zigzag.domain.model.UxReviewWriteAiInfo
import com.dordedor.zigzag.domain.model.UxReviewWriteAiKeywordInfo
import com.dordedor.zigzag.domain.model.UxReviewWriteContentComponent
import com.dordedor.zigzag.domain.model.UxReviewWriteGuidelineComponent
import com.dordedor.zigzag.domain.model.UxReviewWriteInfo
import com.dordedor.zigzag.domain.model.UxReviewWriteMyBodyProfileComponent
import com.dordedor.zigzag.domain.model.UxReviewWriteOrderProductComponent
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.presentation.model.ReviewListItem2
import com.dordedor.zigzag.presentation.ui.review.common.event_banner.ReviewEventBannerMapper

class ReviewWritingComponentListMapper(private val bannerUIModelMapper: ReviewEventBannerMapper) {
    /**
     * The arguments are positional, so their order must match the AiKeywordWrite constructor
     * exactly; reordering its parameters could shift values between same-typed parameters without
     * a compile error. Three separate ubl values are passed, taken from the info itself, its
     * button and its guide text.
     */
    private fun mapAiKeywordInfo(info: UxReviewWriteAiKeywordInfo): AiWriteState.AiKeywordWrite = AiWriteState.AiKeywordWrite(
        info.guideText.guideMessage.uxCommonTextToTextElement(),
        info.guideText.selectedMessage.uxCommonTextToTextElement(),
        info.button.changeText.uxCommonTextToTextElement(),
        info.maxGenerationCount,
        info.ubl,
        info.button.ubl,
        info.guideText.ubl,
        info.remainingCount,
        info.guideText.regenerateMessage.guideText.uxCommonTextToTextElement(),
        info.guideText.regenerateMessage.remainingCountPrefixText.uxCommonTextToTextElement(),
        info.guideText.regenerateMessage.remainingCountSuffixText.uxCommonTextToTextElement(),
    )

    /**
     * Unlike the keyword variant, this uses named arguments and carries over only the button's
     * ubl.
     */
    private fun mapAiInfo(info: UxReviewWriteAiInfo): AiWriteState.AiWrite {
        return AiWriteState.AiWrite(
            defaultMessage = info.guideText.defaultMessage.uxCommonTextToTextElement(),
            writingMessage = info.guideText.writingMessage.uxCommonTextToTextElement(),
            completedMessage = info.guideText.completedMessage.uxCommonTextToTextElement(),
            charCount = info.guideText.charCount,
            maxGenerationCount = info.maxGenerationCount,
            generateButtonText = info.button.generateText.uxCommonTextToTextElement(),
            regenerateButtonText = info.button.regenerateText.uxCommonTextToTextElement(),
            ubl = info.button.ubl,
            remainingCount = info.remainingCount,
            regenerateGuideText = info.guideText.regenerateMessage.guideText.uxCommonTextToTextElement(),
            regenerateCountPrefixText = info.guideText.regenerateMessage.remainingCountPrefixText.uxCommonTextToTextElement(),
            regenerateCountSuffixText = info.guideText.regenerateMessage.remainingCountSuffixText.uxCommonTextToTextElement(),
        )
    }

    private fun mapContentComponent(component: UxReviewWriteContentComponent): ReviewWritingContentUIModel {
        // aiWriteInfo wins when both are present. The keyword info is used only when aiWriteInfo
        // is null, and aiInfo stays null when neither exists.
        val aiWriteState = component.aiWriteInfo?.let { mapAiInfo(it) }
            ?: component.aiKeywordWriteInfo?.let { mapAiKeywordInfo(it) }

        return ReviewWritingContentUIModel(
            title = component.title.uxCommonTextToTextElement(),
            mediaMileageText = component.checkTextCondition?.mediaText?.uxCommonTextToTextElement()
                ?: TextElement(""),
            textMileageText = component.checkTextCondition?.charCountText?.uxCommonTextToTextElement()
                ?: TextElement(""),
            placeholder = component.placeholder,
            aiInfo = aiWriteState,
            ubl = component.ubl,
        )
    }

    fun mapComponents(
        writeInfo: UxReviewWriteInfo,
        reviewTicketCount: Int,
        isShowViewPointTopBorder: Boolean,
    ): List<ReviewListItem2> {
        // The fold is seeded with this list, and every branch appends to result directly, so acc
        // and result are the same object and this list is what gets returned.
        val result = mutableListOf<ReviewListItem2>()
        return writeInfo.componentList.fold(result) { acc, component ->
            when (component) {
                is UxReviewWriteOrderProductComponent -> {
                    // Because the when is a statement with no else branch, a component matching
                    // none of these types adds nothing and is dropped from the screen. Among the
                    // branches, the line model turns a null height into 0 and a null margin into a
                    // default Margin2(). The body profile model passes its componentList through
                    // unconverted for the adapter to hand to the nested view.
                    result += ReviewWritingOrderProductUiModel(
                        productName = component.product.name,
                        itemName = component.product.itemName,
                        imageUrl = component.product.imageUrl,
                        ubl = component.ubl,
                    )
                }
                is UxReviewEventBannerComponent -> result += ReviewWritingPromotionBannerUiModel(
                    banner = bannerUIModelMapper.mapSimpleBanner(component.banner),
                )
                is UxReviewWriteContentComponent -> result += mapContentComponent(component)
                is UxReviewWithMarginComponent -> result += ReviewWritingLineWithMarginUIModel(
                    color = component.color,
                    height = component.height ?: 0,
                    margin = component.margin?.let { uxMargin ->
                        Margin2(
                            top = uxMargin.top,
                            left = uxMargin.left,
                            bottom = uxMargin.bottom,
                            right = uxMargin.right,
                        )
                    } ?: Margin2(),
                )

                is UxReviewWriteMyBodyProfileComponent -> result += ReviewWritingBodyProfileUIModel(
                    title = component.title.uxCommonTextToTextElement(),
                    guideText = component.guideText.uxCommonTextToTextElement(),
                    componentList = component.componentList,
                    ubl = component.ubl,
                )

                is UxReviewWriteGuidelineComponent -> result += ReviewWritingGuidelineUIModel(
                    title = component.guideline.title.uxCommonTextToTextElement(),
                    description = component.guideline.description.uxCommonTextToTextElement(),
                )
            }
            // The lambda returns the same list it mutated, which keeps the fold's accumulator
            // pointing at the list every branch appends to.
            result
        }
    }
}
