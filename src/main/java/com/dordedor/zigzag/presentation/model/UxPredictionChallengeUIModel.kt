/*
 * Builds the list-item UI model for a prediction challenge from its domain object and defines the
 * tap events its view can emit. The companion's create method copies the domain fields, turns the
 * title, subtitle and footer button into display elements, and wraps each challenge item with the
 * caller's component index. The sealed event types carry either one wrapped item with its log
 * index or the whole model back to whoever handles taps.
 */
package com.dordedor.zigzag.presentation.model

import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.data.model.UxItemType
import com.dordedor.zigzag.domain.model.UxPredictionChallenge
import com.dordedor.zigzag.domain.model.UxPredictionChallengeButton
import com.dordedor.zigzag.domain.model.UxPredictionChallengeItem
import com.dordedor.zigzag.extension.uxCommonButtonToButtonElement
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
import com.dordedor.zigzag.log.log_index_context.LogIndexContext
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.presentation.binding.ItemDiffCallback

data class UxPredictionChallengeUIModel(
    val type : UxItemType,
    val position : Int,
    val challengeId : String,
    val mainTitle : TextElement,
    val subTitle : TextElement?,
    val items: List<ChallengeItemUIModel?>?,
    val endDate :  Long?,
    val isDisabled : Boolean?,
    val predictChallengeButton : UxPredictionChallengeButton?,
    val footerButton : ButtonElement?,
    val ubl: UxUbl?,
    override val logIndexProxy: LogIndexContext2.LogIndexStore,
) : GroupItemUiModel {
    override val layoutId: Int get() = R.layout.view_ux_prediction_challenge

    /**
     * This is false when the list is null or empty. Null entries and items whose isSelected is
     * null count as not selected, so one item with isSelected true is enough to make it true.
     */
    val hasSelectedItem: Boolean
        get() = items?.any { it?.item?.isSelected == true } ?: false

    /**
     * This wraps one challenge item for the item layout. Every wrapper built by create gets the
     * same componentIdx, so all items of one challenge share the component index.
     */
    data class ChallengeItemUIModel(
        val item : UxPredictionChallengeItem?,
        val componentIdx : Int,
    ) : BaseBindingModel(R.layout.view_ux_prediction_challenge_item), ItemDiffCallback.DiffItem
    companion object {
        fun create(data: UxPredictionChallenge,
            componentIdx: Int,
            logIndexProxy: LogIndexContext2.LogIndexStore) : UxPredictionChallengeUIModel {
            // The main title is always converted. The subtitle and footer button are converted
            // only when present and otherwise stay null.
            return UxPredictionChallengeUIModel(
                type = data.type,
                position = data.position,
                challengeId = data.challengeId,
                mainTitle =  data.mainTitle.uxCommonTextToTextElement(),
                subTitle =  data.subTitle?.let { it.uxCommonTextToTextElement() },
                items = data.items?.map { item ->
                    item?.let {
                        // Each non-null item is rebuilt field by field as a new
                        // UxPredictionChallengeItem. Null entries stay null in place, so list
                        // positions match the domain list.
                        ChallengeItemUIModel(
                            item = UxPredictionChallengeItem(
                                itemId = item.itemId,
                                title = item.title,
                                shopId = item.shopId,
                                catalogProductId = item.catalogProductId,
                                isSelected = item.isSelected,
                                thumbnailImageUrl = item.thumbnailImageUrl,
                                type = item.type,
                                landingUrl = item.landingUrl,
                                ubl = item.ubl,
                                isDisabled = item.isDisabled
                            ),
                            componentIdx = componentIdx
                        )
                    }
                },
                endDate = data.endDate,
                isDisabled = data.isDisabled,
                footerButton = data.footerButton?.let { it.uxCommonButtonToButtonElement() },
                ubl = data.ubl,
                predictChallengeButton = data.predictChallengeButton?.let {
                    // The button is rebuilt from its four fields rather than passed through.
                    UxPredictionChallengeButton(
                        disabled = it.disabled,
                        normal = it.normal,
                        selected = it.selected,
                        ubl = it.ubl
                    )
                },
                logIndexProxy = logIndexProxy
            )
        }
    }

    /**
     * ChallengeItemTap carries a single wrapped item and its log index. ConfirmTap and MoreTap
     * carry the whole challenge model.
     */
    sealed interface UxPredictionChallengeEvent {
        data class ChallengeItemTap(val item: ChallengeItemUIModel, val logIndex: LogIndex) : UxPredictionChallengeEvent
        data class ConfirmTap(val item: UxPredictionChallengeUIModel) : UxPredictionChallengeEvent

        data class MoreTap(val item: UxPredictionChallengeUIModel) : UxPredictionChallengeEvent
    }
}
