/*
 * Carries one update for a ranking product grid group as a UiRequest: either a fetch request with
 * an optional filter id, or a fetch response with replacement data or a retry state.
 */
package com.dordedor.zigzag.presentation.ui.home.ux_list

import app.ux.state.UiRequest
import com.dordedor.zigzag.domain.model.UxRankingProductListGridGroup
import com.dordedor.zigzag.presentation.model.UxRankingProductListGridGroupUiModel.TapRetry

data class RankingProductListGridGroupStateUpdateRequest(
    val updateInfo: UpdateInfo,
) : UiRequest {

    sealed interface UpdateInfo {
        val componentId: String

        data class FetchRequest(
            override val componentId: String,
            val filterId: String?,
        ) : UpdateInfo

        /**
         * Both component and tapRetry are nullable, and nothing here requires exactly one of them
         * to be set.
         */
        data class FetchResponse(
            override val componentId: String,
            val replaceGoodsPosition: Int,
            val replaceComponentIdx: Int,
            val component: UxRankingProductListGridGroup?,
            val tapRetry: TapRetry?,
        ) : UpdateInfo
    }
}
