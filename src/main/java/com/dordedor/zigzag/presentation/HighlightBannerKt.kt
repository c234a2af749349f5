/*
 * Converts a domain HighlightBanner into the HighlightBannerUIModel the UI draws. The ux extension
 * helpers convert images, text, buttons and colors, while landing URL, ubl, Lottie flag and nudge
 * end date are copied as they are. Nullable fields such as the icon, background color, nudge icon
 * and nudge text stay null instead of being converted.
 */
package com.dordedor.zigzag.presentation

import app.ui.HighlightBannerUIModel
import app.ui.HighlightBannerUIModel.NudgeUIModel
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.HighlightBanner
import com.dordedor.zigzag.extension.uxCommonButtonToButtonElement
import com.dordedor.zigzag.extension.uxCommonColorToColorFoundation
import com.dordedor.zigzag.extension.uxCommonImageUrlToImageFoundation
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
import com.dordedor.zigzag.presentation.util.ResourceUtils
import com.dordedor.zigzag.service.MetadataService
import resource.getString

internal fun HighlightBanner.toBannerViewModel(): HighlightBannerUIModel {
    // The nudge gets a reference to the current-time function instead of a fixed timestamp. This
    // lets a timer nudge read the time each time it calls that function. Its three remaining-time
    // strings are read from resources once, when this mapping runs.
    return HighlightBannerUIModel(
        icon = this.icon?.uxCommonImageUrlToImageFoundation(),
        isLottieIcon = this.isLottieIcon,
        title = this.title.uxCommonTextToTextElement(),
        button = this.button.uxCommonButtonToButtonElement(),
        keyColor = this.keyColor.uxCommonColorToColorFoundation(),
        backgroundColor = this.backgroundColor?.uxCommonColorToColorFoundation(),
        landingUrl = this.landingUrl,
        nudge =
            HighlightBannerUIModel.NudgeUIModel(
                type =
                    when (this.nudge.type) {
                        // The when expression lists every nudge type without an else branch, so
                        // adding a type to the domain enum stops compilation until this mapping
                        // handles it.
                        HighlightBanner.Nudge.NudgeType.TEXT -> NudgeUIModel.NudgeType.TEXT
                        HighlightBanner.Nudge.NudgeType.TIMER -> NudgeUIModel.NudgeType.TIMER
                    },
                icon = this.nudge.icon?.uxCommonImageUrlToImageFoundation(),
                text =
                    this
                        .nudge
                        .text
                        ?.uxCommonTextToTextElement(),
                endDate = this.nudge.endDate,
                getCurrentTime = MetadataService.Companion::currentTime,
                leftTimePrefixStr = ResourceUtils.resourceProvider.getString(R.string.left_time_prefix),
                leftTimeDelimiter = ResourceUtils.resourceProvider.getString(R.string.left_time_delimiter),
                timeUnitStr = ResourceUtils.resourceProvider.getString(R.string.left_time_unit),
            ),
        ubl = this.ubl,
    )
}
