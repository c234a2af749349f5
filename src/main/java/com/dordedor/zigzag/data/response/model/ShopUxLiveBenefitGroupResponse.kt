/*
 * Converts a live-benefit group component from the response into the domain UxLiveBenefitGroup,
 * and returns no item when a required part is absent.
 */
package com.dordedor.zigzag.data.response.model

import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.domain.model.UxLiveBenefitGroup
import com.dordedor.zigzag.domain.model.UxLiveHeader
import com.dordedor.zigzag.log.model.UxUbl

data class ShopUxLiveBenefitGroupResponse(
    override val type: ShopUxComponentType,
    val liveStatus: String?,
    val liveStartDate: Long?,
    val liveHeader: UxLiveHeader?,
    val benefitItem: ShopUxLiveBenefitItemResponse?,
    val ubl: UxUbl?
) : ShopUxComponentResponse {

    override fun toDomain(): UxItem? {
        // If liveStatus or benefitItem is null, the result is null, so no group is built from
        // partial data; liveStartDate, liveHeader and ubl may stay null and are passed through as
        // they are.
        val liveStatus = liveStatus ?: return null
        val benefitItem = benefitItem ?: return null
        return UxLiveBenefitGroup(liveStatus, liveStartDate, liveHeader, benefitItem.toDomain(), ubl)
    }
}
