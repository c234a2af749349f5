/*
 * Holds a component that is data only, with no behavior: an optional header and a list of items,
 * each pairing one banner with its own product cards, plus an optional ubl value on the group and
 * on each banner.
 */
package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.component.domain.model.DDPComponent
import com.dordedor.zigzag.component.domain.model.DDPComponentType
import com.dordedor.zigzag.component.domain.model.DDPHeader
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.shared_model.ux.UxCommonImage
import com.dordedor.zigzag.shared_model.ux.UxCommonText

data class DDPLiveBenefitGroup(
    override val id: String,
    override val type: DDPComponentType,
    val header: DDPHeader?,
    val itemList: List<DDPLiveBenefitItem>,
    val ubl: UxUbl?,
) : DDPComponent {

    /**
     * Each item ties exactly one banner to its own product card list, which may be empty.
     */
    data class DDPLiveBenefitItem(
        val banner: DDPLiveBenefitItemBanner,
        val productCardItemList: List<DDPProductCard>,
    )

    /**
     * Only mainImage and landingUrl are required, and benefitEndDateText and benefitEndDate are
     * separate nullable fields, so either can be set without the other.
     */
    data class DDPLiveBenefitItemBanner(
        val mainImage: UxCommonImage,
        val titleFirstRow: UxCommonText?,
        val titleSecondRow: UxCommonText?,
        val subTitle: UxCommonText?,
        val landingUrl: String,
        val benefitTitle: UxCommonText?,
        val benefitEndDateText: String?,
        val benefitEndDate: Long?,
        val ubl: UxUbl?,
    )
}
