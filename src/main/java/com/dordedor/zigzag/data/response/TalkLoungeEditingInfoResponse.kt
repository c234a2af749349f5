package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.domain.model.TalkLoungeEditingInfo
import com.dordedor.zigzag.domain.model.TalkLoungeInfoComponent
import com.dordedor.zigzag.domain.model.TalkLoungeInfoLink
import com.dordedor.zigzag.domain.model.TalkLoungeModuleType
import com.dordedor.zigzag.domain.model.UxCommonButton
import com.dordedor.zigzag.domain.model.UxCommonText
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement
import com.google.gson.annotations.SerializedName

/**
 * The payload sits under the JSON key "getTalkLoungeEditingInfo". The field's type is written
 * fully qualified so that it names the nested class, which has the same simple name as this outer
 * class.
 */
data class TalkLoungeEditingInfoResponse(
    @SerializedName("getTalkLoungeEditingInfo")
    val getTalkLoungeEditingInfo: com.dordedor.zigzag.data.response.TalkLoungeEditingInfoResponse.TalkLoungeEditingInfoResponse,
) {

    /**
     * Has no SerializedName annotations, so Gson matches each JSON key to the property name
     * exactly as it is spelled here.
     */
    data class TalkLoungeEditingInfoResponse(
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
        val mandatoryUsingModuleTypeList: List<String>,
        val mandatoryProductIdList: List<String>,
    )

    /**
     * Builds the model in a single pass with no shared state, so it can be called any number of
     * times on the same response.
     */
    fun toDomain(): TalkLoungeEditingInfo {
        return TalkLoungeEditingInfo(
            enabledCategoryList = getTalkLoungeEditingInfo.enabledCategoryList,
            rewardedQuestionRewardList = getTalkLoungeEditingInfo.rewardedQuestionRewardList,
            rewardedQuestionRewardChoice = getTalkLoungeEditingInfo.rewardedQuestionRewardChoice.toDomain(),
            communityGuideLine = getTalkLoungeEditingInfo.communityGuideLine.toDomain(),
            rewardedQuestionNotice = getTalkLoungeEditingInfo.rewardedQuestionNotice.toDomain(),
            rewardedQuestionPolicy = getTalkLoungeEditingInfo.rewardedQuestionPolicy.toDomain(),
            rewardedQuestionShortage = getTalkLoungeEditingInfo.rewardedQuestionShortage.toDomain(),
            enabledModuleTypeList = getTalkLoungeEditingInfo.enabledModuleTypeList.mapNotNull {
                // Gson may leave null entries in the list; unknown or null names are skipped
                val name: String? = it
                if (name != null) {
                    try {
                        // valueOf needs an exact, case-sensitive constant name. A name that
                        // matches no constant throws IllegalArgumentException, becomes null, and
                        // is then dropped by mapNotNull. For example, a list of three names with
                        // one unknown yields two module types, in their original order.
                        TalkLoungeModuleType.valueOf(name)
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                } else {
                    null
                }
            },
            bodyPlaceholder = TextElement(getTalkLoungeEditingInfo.bodyPlaceholder),
            cancelTalkCreationNotice = getTalkLoungeEditingInfo.cancelTalkCreationNotice.toDomain(),
            forceBodyPlaceholder = getTalkLoungeEditingInfo.forceBodyPlaceholder?.let { TextElement(it) },
            mandatoryUsingModuleTypeList = getTalkLoungeEditingInfo.mandatoryUsingModuleTypeList.mapNotNull {
                // Repeats the enabledModuleTypeList conversion, so a change to how names are
                // matched should be made in both places.
                val name: String? = it
                if (name != null) {
                    try {
                        TalkLoungeModuleType.valueOf(name)
                    } catch (e: IllegalArgumentException) {
                        null
                    }
                } else {
                    null
                }
            },
            mandatoryProductIdList = getTalkLoungeEditingInfo.mandatoryProductIdList,
        )
    }

    /**
     * A shared shape for the reward choice, policy, shortage and cancel notice blocks.
     */
    data class TalkLoungeInfoComponentResponse(
        val title: UxCommonText,
        val subTitle: UxCommonText?,
        val description: UxCommonText,
        val button: UxCommonButton?,
    ) {
        /**
         * A null subTitle or button stays null in the domain component rather than becoming an
         * empty element.
         */
        fun toDomain(): TalkLoungeInfoComponent {
            return TalkLoungeInfoComponent(
                title = TextElement(title),
                subTitle = subTitle?.let { TextElement(it) },
                description = TextElement(description),
                button = button?.let { ButtonElement(it) },
            )
        }
    }

    /**
     * A link whose label may be absent.
     */
    data class TalkLoungeInfoLinkResponse(
        val text: UxCommonText?,
        val landingUrl: String,
    ) {
        /**
         * landingUrl is copied as is, with no parsing or validation here.
         */
        fun toDomain(): TalkLoungeInfoLink {
            return TalkLoungeInfoLink(
                text = text?.let { TextElement(it) },
                landingUrl = landingUrl,
            )
        }
    }
}
