/*
 * Builds the header row shown after a live has ended from a UxLiveHeader, wrapping the whole item
 * into one integrated header element alongside the log index store. The companion create does the
 * conversion, and the model exposes a fixed layout id for this row.
 */
package com.dordedor.zigzag.presentation.model.live_benefit_group

import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.UxLiveHeader
import com.dordedor.zigzag.log.log_index_context.LogIndexContext2
import com.dordedor.zigzag.presentation.model.HeaderUiModel
import com.dordedor.zigzag.presentation.model.HeaderModel

/**
 * 라이브가 종료된 상태의 헤더입니다
 *
 * - [R.layout.view_ux_live_benefit_header_ended]
 */
data class UxLiveEndedHeaderUIModel(
    val headerUIModel: HeaderUiModel,
    override val logIndexProxy: LogIndexContext2.LogIndexStore,
) : LiveBenefitBannerModel {

    companion object {

        /**
         * The item is converted as a whole through toHeaderElement and wrapped as
         * HeaderModel.Integrated, so no single field of it is read here.
         */
        fun create(item: UxLiveHeader, logIndexProxy: LogIndexContext2.LogIndexStore): UxLiveEndedHeaderUIModel {
            return UxLiveEndedHeaderUIModel(
                headerUIModel = HeaderModel.Integrated(item.toHeaderElement()),
                logIndexProxy = logIndexProxy,
            )
        }
    }

    /**
     * Every instance reports the same ended-header layout.
     */
    override val layoutId: Int = R.layout.view_ux_live_benefit_header_ended
}
