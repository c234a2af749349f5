/*
 * Maps a UxLiveHeader into the live header row model: an optional lottie icon, an optional image
 * icon, a single title, an optional alarm button state, and the log index store. The companion
 * create does all field mapping. toAlarmButtonTap then packages the alarm state with this row's
 * logIndex so a tap can be handled and logged together.
 */
package com.dordedor.zigzag.presentation.model.live_benefit_group

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.UxLiveHeader
import com.dordedor.zigzag.extension.uxCommonImageToImageFoundation
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.presentation.model.LiveAlarmButtonModel
import com.dordedor.zigzag.shared_model.ux.UxCommonLottie

/**
 * 라이브 헤더입니다
 *
 * - [R.layout.view_ux_live_benefit_header]
 */
data class UxLiveHeaderUIModel(
    val iconLottie: UxCommonLottie?,
    val iconImage: ImageFoundation?,
    val title: TextElement?,
    val alarmButtonStateHolder: LiveAlarmButtonModel?,
    override val logIndexProxy: LogIndexContext2.LogIndexStore,
) : LiveBenefitBannerModel {

    /**
     * 알람 버튼 탭 시 넘겨지는 타입
     */
    data class AlarmButtonTap(
        val alarmButtonStateHolder: LiveAlarmButtonModel?,
        val logIndex: LogIndex,
    )

    companion object {

        fun create(item: UxLiveHeader, logIndexProxy: LogIndexContext2.LogIndexStore): UxLiveHeaderUIModel {
            // The lottie passes through unchanged, and the image is converted only when present.
            // The title prefers mainTitle and falls back to subTitle, so it is null only when both
            // are null. The alarm state is null when the item has no alarm button.
            return UxLiveHeaderUIModel(
                iconLottie = item.iconLottie,
                iconImage = item.iconImage?.uxCommonImageToImageFoundation(),
                title = (item.mainTitle ?: item.subTitle)?.uxCommonTextToTextElement(),
                alarmButtonStateHolder = item.alarmButton?.let { LiveAlarmButtonModel(it) },
                logIndexProxy = logIndexProxy,
            )
        }
    }

    /**
     * The payload keeps the alarm state even when it is null and pairs it with the logIndex this
     * model inherits, so the tap handler receives both in one value.
     */
    fun toAlarmButtonTap(): AlarmButtonTap {
        return AlarmButtonTap(alarmButtonStateHolder, logIndex)
    }

    /**
     * Every instance reports the same live header layout.
     */
    override val layoutId: Int = R.layout.view_ux_live_benefit_header
}
