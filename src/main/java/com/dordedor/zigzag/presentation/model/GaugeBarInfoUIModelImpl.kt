/*
 * Turns a promotion gauge bar payload into the UI models behind the GaugeBarInfoUIModel
 * interfaces. The outer create converts the optional first step, then the regular steps and the
 * bonus steps, each through GaugeStepUIModelImpl.create. That method builds its colours through
 * GaugeColorUIModelImpl.create. ResourceProvider is passed down this chain and is only used to
 * supply fallback colours. Text, button and image values go through the ux extension converters,
 * and tooltip, progress, status and ubl are passed through unchanged.
 */
package com.dordedor.zigzag.presentation.model

import androidx.annotation.ColorInt
import com.dordedor.zigzag.R
import com.dordedor.zigzag.extension.uxCommonButtonToButtonElement
import com.dordedor.zigzag.extension.uxCommonImageToImageFoundation
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.dordedor.zigzag.presentation.util.toColorInt
import com.dordedor.zigzag.service.gauge_bar.model.GaugeBarInfoUIModel
import com.dordedor.zigzag.service.gauge_bar.model.UxPromotionGaugeBarInfo
import com.dordedor.zigzag.shared_model.ux.UxCommonNotificationInfo

/**
 * Immutable snapshot of one promotion's gauge bar, with the regular steps and the bonus steps kept
 * in separate lists.
 */
data class GaugeBarInfoUIModelImpl(
    override val promotionId: String,
    override val firstStep: GaugeBarInfoUIModel.GaugeStepUIModel?,
    override val stepList: List<GaugeBarInfoUIModel.GaugeStepUIModel>,
    override val bonusStepList: List<GaugeBarInfoUIModel.GaugeStepUIModel>,
    override val actionButton: ButtonElement?,
    override val tooltip: UxCommonNotificationInfo?,
) : GaugeBarInfoUIModel {
    companion object {
        /**
         * map keeps the source order of stepList and bonusStepList, and an empty source list gives
         * an empty list. A null firstStep stays null, and so does a null actionButton.
         */
        fun create(
            gaugeBarInfo: UxPromotionGaugeBarInfo,
            resourceProvider: ResourceProvider
        ): GaugeBarInfoUIModelImpl {
            return GaugeBarInfoUIModelImpl(
                promotionId = gaugeBarInfo.promotionId,
                firstStep = gaugeBarInfo.firstStep?.let { step ->
                    GaugeStepUIModelImpl.create(step, resourceProvider)
                },
                stepList = gaugeBarInfo.stepList.map { step ->
                    GaugeStepUIModelImpl.create(step, resourceProvider)
                },
                bonusStepList = gaugeBarInfo.bonusStepList.map { step ->
                    GaugeStepUIModelImpl.create(step, resourceProvider)
                },
                actionButton = gaugeBarInfo.actionButton?.uxCommonButtonToButtonElement(),
                tooltip = gaugeBarInfo.tooltip,
            )
        }
    }

    /**
     * One gauge step, with its texts, buttons and images already converted into element and
     * foundation types.
     */
    data class GaugeStepUIModelImpl(
        override val title: TextElement,
        override val couponDiscountRateTitle: TextElement,
        override val targetPriceText: TextElement,
        override val couponButton: ButtonElement,
        override val description: TextElement?,
        override val progress: Float,
        override val status: UxPromotionGaugeBarInfo.GaugeStatus,
        override val bonusStepButton: ButtonElement?,
        override val gaugeColor: GaugeBarInfoUIModel.GaugeColorUIModel,
        override val image: ImageFoundation?,
        override val prefixTitle: TextElement?,
        override val bonusStep: ImageFoundation?,
        override val arrowIcon: ImageFoundation?,
        override val ubl: UxUbl?,
    ) : GaugeBarInfoUIModel.GaugeStepUIModel {
        companion object {
            /**
             * title, couponDiscountRateTitle, targetPriceText and couponButton are non-null in the
             * source and are always converted. description, bonusStepButton, image, prefixTitle,
             * bonusStep and arrowIcon are converted only when present and otherwise stay null.
             * progress is copied as given, with no clamping or scaling.
             */
            fun create(
                step: UxPromotionGaugeBarInfo.UxPromotionGaugeStep,
                resourceProvider: ResourceProvider
            ) : GaugeStepUIModelImpl {
                return GaugeStepUIModelImpl(
                    title = step.title.uxCommonTextToTextElement(),
                    couponDiscountRateTitle = step.couponDiscountRateTitle.uxCommonTextToTextElement(),
                    targetPriceText = step.targetPriceText.uxCommonTextToTextElement(),
                    couponButton = step.couponButton.uxCommonButtonToButtonElement(),
                    description = step.description?.uxCommonTextToTextElement(),
                    progress = step.progress,
                    status = step.status,
                    bonusStepButton = step.bonusStepButton?.uxCommonButtonToButtonElement(),
                    gaugeColor = GaugeColorUIModelImpl.create(step.gaugeColor, resourceProvider),
                    image = step.image?.uxCommonImageToImageFoundation(),
                    prefixTitle = step.prefixTitle?.uxCommonTextToTextElement(),
                    bonusStep = step.bonusStep?.uxCommonImageToImageFoundation(),
                    arrowIcon = step.arrowIcon?.uxCommonImageToImageFoundation(),
                    ubl = step.ubl
                )
            }
        }
    }

    /**
     * The three colours are held as packed colour ints, as marked by ColorInt, not as the source
     * values.
     */
    data class GaugeColorUIModelImpl(
        @ColorInt override val backgroundColor: Int,
        @ColorInt override val startColor: Int,
        @ColorInt override val endColor: Int
    ) : GaugeBarInfoUIModel.GaugeColorUIModel {
        companion object {
            fun create(
                gaugeColor: UxPromotionGaugeBarInfo.UxGaugeColor,
                resourceProvider: ResourceProvider
            ): GaugeColorUIModelImpl {
                // Each colour is resolved on its own. When toColorInt gives null for one value,
                // only that colour falls back to its own default colour resource. For example, a
                // readable startColor and an unreadable endColor give the server start colour and
                // the default end colour, while backgroundColor is judged separately.
                return GaugeColorUIModelImpl(
                    backgroundColor = gaugeColor.backgroundColor.toColorInt()
                        ?: resourceProvider.getColor(R.color.default_gauge_bar_background_color),
                    startColor = gaugeColor.startColor.toColorInt()
                        ?: resourceProvider.getColor(R.color.default_gauge_bar_start_color),
                    endColor = gaugeColor.endColor.toColorInt()
                        ?: resourceProvider.getColor(R.color.default_gauge_bar_end_color)
                )
            }
        }
    }
}
