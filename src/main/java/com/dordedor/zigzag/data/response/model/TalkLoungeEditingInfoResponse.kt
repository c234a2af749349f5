package com.dordedor.zigzag.data.response.model

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.domain.model.TalkLoungeEditingInfo
import com.dordedor.zigzag.domain.model.TalkLoungeInfoComponent
import com.dordedor.zigzag.domain.model.TalkLoungeInfoLink
import com.dordedor.zigzag.domain.model.TalkLoungeModuleType
import com.dordedor.zigzag.extension.uxCommonButtonToButtonElement as toButtonElement
import com.dordedor.zigzag.extension.uxCommonTextToTextElement as toTextElement
import com.dordedor.zigzag.shared_model.ux.UxCommonButton
import com.dordedor.zigzag.shared_model.ux.UxCommonText
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class TalkLoungeEditingInfoResponse(
    @SerializedName("getTalkLoungeEditingInfo") val getTalkLoungeEditingInfo: TalkLoungeEditingInfoData
) {
    @StabilityInferred(parameters = 0)
    data class TalkLoungeEditingInfoData(
        val enabledCategoryList: TalkLoungeEditingInfo.TalkLoungeEnabledCategoryList,
        val rewardedQuestionRewardList: List<TalkLoungeEditingInfo.RewardedQuestionRequirement>,
        val rewardedQuestionRewardChoice: TalkLoungeInfoComponentResponse,
        val communityGuideLine: TalkLoungeInfoLinkResponse,
        val rewardedQuestionNotice: TalkLoungeInfoLinkResponse,
        val rewardedQuestionPolicy: TalkLoungeInfoComponentResponse,
        val rewardedQuestionShortage: TalkLoungeInfoComponentResponse,
        val enabledModuleTypeList: List<String>,
        val bodyPlaceholder: UxCommonText,
        val cancelTalkCreationNotice: TalkLoungeInfoComponentResponse,
        val forceBodyPlaceholder: UxCommonText?,
        val mandatoryUsingModuleTypeList : List<String>,
        val mandatoryProductIdList : List<String>,
    ) {
        // Printed under the response's name rather than this class's own
        override fun toString(): String =
            "TalkLoungeEditingInfoResponse(enabledCategoryList=" + enabledCategoryList +
                ", rewardedQuestionRewardList=" + rewardedQuestionRewardList +
                ", rewardedQuestionRewardChoice=" + rewardedQuestionRewardChoice +
                ", communityGuideLine=" + communityGuideLine +
                ", rewardedQuestionNotice=" + rewardedQuestionNotice +
                ", rewardedQuestionPolicy=" + rewardedQuestionPolicy +
                ", rewardedQuestionShortage=" + rewardedQuestionShortage +
                ", enabledModuleTypeList=" + enabledModuleTypeList +
                ", bodyPlaceholder=" + bodyPlaceholder +
                ", cancelTalkCreationNotice=" + cancelTalkCreationNotice +
                ", forceBodyPlaceholder=" + forceBodyPlaceholder +
                ", mandatoryUsingModuleTypeList=" + mandatoryUsingModuleTypeList +
                ", mandatoryProductIdList=" + mandatoryProductIdList + ")"
    }

    @StabilityInferred(parameters = 0)
    data class TalkLoungeInfoComponentResponse(
        val title: UxCommonText,
        val subTitle: UxCommonText?,
        val description: UxCommonText,
        val button: UxCommonButton?,
    ) {
        /**
         * Title and description are always converted; a missing subTitle or button stays null in
         * the domain component.
         */
        fun toDomain(): TalkLoungeInfoComponent = TalkLoungeInfoComponent(
            title = title.toTextElement(),
            subTitle = subTitle?.toTextElement(),
            description = description.toTextElement(),
            button = button?.toButtonElement()
        )
    }

    @StabilityInferred(parameters = 0)
    data class TalkLoungeInfoLinkResponse(
        val text: UxCommonText?,
        val landingUrl: String,
    ) {
        /**
         * Only the optional text is converted; landingUrl is copied as given.
         */
        fun toDomain(): TalkLoungeInfoLink = TalkLoungeInfoLink(
            text = text?.toTextElement(),
            landingUrl = landingUrl
        )
    }

    /**
     * Failures come only from the delegated converters or from required fields left null; module
     * type strings that match nothing are never an error.
     */
    fun toDomain(): TalkLoungeEditingInfo {
        val data = getTalkLoungeEditingInfo
        return TalkLoungeEditingInfo(
            enabledCategoryList = data.enabledCategoryList,
            rewardedQuestionRewardList = data.rewardedQuestionRewardList,
            rewardedQuestionRewardChoice = data.rewardedQuestionRewardChoice.toDomain(),
            communityGuideLine = data.communityGuideLine.toDomain(),
            rewardedQuestionNotice = data.rewardedQuestionNotice.toDomain(),
            rewardedQuestionPolicy = data.rewardedQuestionPolicy.toDomain(),
            rewardedQuestionShortage = data.rewardedQuestionShortage.toDomain(),
            // Null or unknown entries are skipped
            enabledModuleTypeList = data.enabledModuleTypeList.mapNotNull {
                if (it == null) {
                    null
                } else {
                    try {
                        // valueOf needs an exact, case-sensitive match with a constant name, and
                        // throws IllegalArgumentException otherwise. For example, three strings
                        // where one matches no constant yield two enum values, in their original
                        // order.
                        TalkLoungeModuleType.valueOf(it)
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                }
            },
            bodyPlaceholder = data.bodyPlaceholder.toTextElement(),
            cancelTalkCreationNotice = data.cancelTalkCreationNotice.toDomain(),
            forceBodyPlaceholder = data.forceBodyPlaceholder?.toTextElement(),
            mandatoryUsingModuleTypeList = data.mandatoryUsingModuleTypeList.mapNotNull {
                if (it == null) {
                    null
                } else {
                    try {
                        // This uses the same lenient conversion as the enabled list. An
                        // unrecognized mandatory module type is therefore dropped silently instead
                        // of failing the whole mapping.
                        TalkLoungeModuleType.valueOf(it)
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                }
            },
            mandatoryProductIdList = data.mandatoryProductIdList
        )
    }
}
