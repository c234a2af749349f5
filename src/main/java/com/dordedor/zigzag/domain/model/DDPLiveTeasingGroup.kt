/*
 * Models a live-teasing component as immutable data: the group implements DDPComponent through its
 * id and type and carries a list of items, each combining a theme colour, a thumbnail part and a
 * metadata part.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.DDPComponent
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonColor
import com.dordedor.zigzag.shared_model.ux.UxCommonImage
import com.dordedor.zigzag.shared_model.ux.UxCommonLottie
import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class DDPLiveTeasingGroup(
    override val id: String,
    override val type: DDPComponentType,
    val itemList: List<DDPLiveTeasingItem>,
) : DDPComponent {
    /**
     * One entry of itemList; liveStatus is kept as a plain String, while alarmButton, campaignKey,
     * landingUrl and ubl may each be null.
     */
    data class DDPLiveTeasingItem(
        val themeColor: UxCommonColor,
        val thumbnailItem: DDPLiveTeasingThumbnailItem,
        val metadataItem: DDPLiveTeasingMetadataItem,
        val alarmButton: UxLiveAlarmButton?,
        val liveStatus: String,
        val campaignKey: String?,
        val landingUrl: String?,
        val ubl: UxUbl?,
    )

    data class DDPLiveTeasingMetadataItem(
        val benefitTextList: List<UxCommonText>,
        val productCardItem: DDPProductCard?,
    )

    data class DDPLiveTeasingThumbnailItem(
        val thumbnailImage: UxCommonImage?,
        val liveLottie: UxCommonLottie?,
        val title: UxCommonText?,
        val subTitle: UxCommonText?,
    )
}
