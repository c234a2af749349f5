/*
 * Converts a domain banner group into the store-home banner UI model. A null group yields a
 * placeholder with no banners, auto-rolling off and a 1:1 image ratio. Otherwise the rolling
 * interval, rolling flag and ratio are copied as they are, and each banner is copied field by
 * field into a BannerUIModel.
 */
package com.dordedor.zigzag.presentation.model.mapper

import androidx.compose.runtime.internal.StabilityInferred
import app.ui.toButtonUIModel
import com.dordedor.zigzag.domain.model.BannerGroup
import com.dordedor.zigzag.presentation.model.BannerUIModel
import com.dordedor.zigzag.presentation.model.StoreHomeBannerUIModel
import com.dordedor.zigzag.shared_model.ux.UxCommonImageRatio

@StabilityInferred(parameters = 1)
class StoreHomeBannerUIModelMapper : ValueMapper<BannerGroup, StoreHomeBannerUIModel> {
    override fun map(value: BannerGroup?): StoreHomeBannerUIModel {
        if (value == null) {
            // bannerList is null here, not empty, so consumers must handle null for the no-data
            // case.
            return StoreHomeBannerUIModel(
                autoRollingInterval = null,
                isAutoRolling = false,
                bannerList = null,
                ratio = UxCommonImageRatio(1f, 1f),
            )
        }

        val autoRollingInterval = value.autoRollingInterval
        val isAutoRolling = value.isAutoRolling
        val ratio = value.ratio
        // Position is the banner's index in the list, so the third banner gets 2. A null
        // bannerList stays null, and the link button is converted only when it is present.
        val bannerList = value.bannerList?.mapIndexed { index, it ->
            BannerUIModel(
                id = it.id,
                shopId = it.shopId,
                imageUrl = it.imageUrl,
                fallbackImageUrl = it.fallbackImageUrl,
                linkButton = it.linkButton?.toButtonUIModel(),
                labelList = it.labelList,
                title = it.title,
                subTitle = it.subTitle,
                name = it.name,
                order = it.order,
                displayStatus = it.displayStatus,
                dateCreated = it.dateCreated,
                dateUpdated = it.dateUpdated,
                log = it.log,
                dateEnded = it.dateEnded,
                position = index,
            )
        }

        return StoreHomeBannerUIModel(
            autoRollingInterval = autoRollingInterval,
            isAutoRolling = isAutoRolling,
            bannerList = bannerList,
            ratio = ratio
        )
    }
}
