/*
 * Maps the domain's PDP max-reward benefit summary into a three-level UI model: the benefit, its
 * content rows, and each row's sub-content lines. fromBenefit is the entry point and passes each
 * content item to fromContent, which passes each sub-content to fromSubContent, so the whole tree
 * is built in one pass with list order kept. Titles, texts, icons, badges and buttons are carried
 * over as given. Only the divider color comes from the caller, and the collapse state is set here
 * instead of being read from the domain.
 */
package com.dordedor.zigzag.presentation.ui.pdp.component.max_reward_benefit_info

import com.dordedor.zigzag.domain.model.pdp.PDPCommonTextBadge
import com.dordedor.zigzag.domain.model.pdp.PDPPriceBenefitSummary.PDPMaxRewardBenefit
import com.dordedor.zigzag.domain.model.pdp.PDPPriceBenefitSummary.PDPMaxRewardBenefitContent
import com.dordedor.zigzag.domain.model.pdp.PDPPriceBenefitSummary.PDPMaxRewardBenefitSubContent
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation

/**
 * isCollapsed and isExpandable are independent flags: when the domain reports isExpandable as
 * false, fromBenefit still sets isCollapsed to true.
 */
data class MaxRewardBenefitInfoUIModel(
    val itemTitle: TextElement,
    val benefitText: TextElement,
    val contentList: List<MaxRewardBenefitContentUIModel>,
    val dividerColor: ColorFoundation?,
    val isCollapsed: Boolean,
    val isExpandable: Boolean,
) {
    /** A divider is drawn only when a color is given. */
    val isDividerVisible: Boolean
        get() = dividerColor != null

    /**
     * Holds one content row of the benefit, with an optional icon and badge and its own list of
     * sub-content lines.
     */
    data class MaxRewardBenefitContentUIModel(
        val icon: ImageFoundation?,
        val itemTitle: TextElement,
        val benefitText: TextElement,
        val badgeText: PDPCommonTextBadge?,
        val subContentList: List<MaxRewardBenefitSubContentUIModel>,
    ) {
        companion object {
            /**
             * Sub-contents are mapped in order, so an empty subContentList gives an empty list,
             * not null.
             */
            fun fromContent(maxRewardBenefitContent: PDPMaxRewardBenefitContent): MaxRewardBenefitContentUIModel {
                return MaxRewardBenefitContentUIModel(
                    icon = maxRewardBenefitContent.icon,
                    itemTitle = maxRewardBenefitContent.itemTitle,
                    benefitText = maxRewardBenefitContent.benefitText,
                    badgeText = maxRewardBenefitContent.badgeText,
                    subContentList = maxRewardBenefitContent.subContentList.map { MaxRewardBenefitSubContentUIModel.fromSubContent(it) }
                )
            }
        }
    }

    /**
     * Holds one line under a content row; infoButton and contentPrefix may be null.
     */
    data class MaxRewardBenefitSubContentUIModel(
        val content: TextElement,
        val infoButton: ButtonElement?,
        val contentPrefix: TextElement?,
    ) {
        companion object {
            fun fromSubContent(maxRewardBenefitSubContent: PDPMaxRewardBenefitSubContent): MaxRewardBenefitSubContentUIModel {
                return MaxRewardBenefitSubContentUIModel(
                    content = maxRewardBenefitSubContent.content,
                    infoButton = maxRewardBenefitSubContent.infoButton,
                    contentPrefix = maxRewardBenefitSubContent.contentPrefix,
                )
            }
        }
    }

    companion object {
        /**
         * Callers get null for a null benefit and can skip the section. A null foundation still
         * builds the model but turns isDividerVisible off.
         */
        fun fromBenefit(benefit: PDPMaxRewardBenefit?, foundation: ColorFoundation?): MaxRewardBenefitInfoUIModel? {
            if (benefit == null) return null
            return MaxRewardBenefitInfoUIModel(
                itemTitle = benefit.itemTitle,
                benefitText = benefit.benefitText,
                contentList = benefit.contentList.map { MaxRewardBenefitContentUIModel.fromContent(it) },
                dividerColor = foundation,
                // Always starts collapsed
                isCollapsed = true,
                isExpandable = benefit.isExpandable,
            )
        }
    }
}
