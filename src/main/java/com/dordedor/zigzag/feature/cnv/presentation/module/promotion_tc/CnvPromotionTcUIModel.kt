/*
 * Converts a promotion-TC module into a header element plus one item model per banner, for display
 * and logging. toUiModel maps the module header and walks bannerList in order. It hands each
 * banner's position and the optional log index provider to toPromotionTcUiModel. That method
 * chooses a store item or an event item from bannerType, compared case-insensitively. Image ratios
 * become "width:height" strings, or an empty string when no size is given.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module.promotion_tc

import com.dordedor.zigzag.feature.cnv.domain.model.CnvModule
import com.dordedor.zigzag.feature.cnv.domain.model.block.CnvPromotionTcBannerBlockSpec
import com.dordedor.zigzag.feature.cnv.domain.model.module.CnvPromotionTcModuleSpecBody
import com.dordedor.zigzag.paris.element.ContentHeaderElement
import com.dordedor.zigzag.paris.element.TextElement
import cnv.log.LogIndexProvider
import app.ui.LogModel
import app.cnv.util.toButtonElement
import app.cnv.util.toContentHeaderElement
import app.cnv.util.toImageFoundation
import app.cnv.util.toTextElement

/**
 * Holds the converted header and the banner items in the same order as bannerList.
 */
data class CnvPromotionTcUIModel(
    val header: ContentHeaderElement,
    val itemList: List<LogModel>,
) {
    companion object {
        /**
         * Each banner's id is its list index as text, so banners at positions 0 and 1 get "0" and
         * "1". An empty bannerList gives an empty itemList.
         */
        fun CnvModule<CnvPromotionTcModuleSpecBody>.toUiModel(
            logIndexProvider: LogIndexProvider? = null,
        ): CnvPromotionTcUIModel =
            CnvPromotionTcUIModel(
                header = body.header.toContentHeaderElement(),
                itemList = body.bannerList.mapIndexed { index, promotionTcSpec ->
                    promotionTcSpec.toPromotionTcUiModel(index, logIndexProvider)
                },
            )

        fun CnvPromotionTcBannerBlockSpec.toPromotionTcUiModel(
            index: Int,
            logIndexProvider: LogIndexProvider? = null,
        ): LogModel {
            // A store banner with both titles shows them separately; otherwise a single title is used.
            return if (bannerType.equals("STORE", ignoreCase = true) &&
                title1?.text.isNullOrEmpty().not() &&
                title2?.text.isNullOrEmpty().not()
            ) {
                // Both titles are non-empty here, so storeTitle stays null and the two titles go
                // into separate fields. A 300x400 image size gives the ratio "300:400".
                CnvPromotionTcStoreItemUIModel(
                    block = this,
                    id = index.toString(),
                    itemDimensionRatio = image.size?.run { "$width:$height" } ?: "",
                    imageUrl = image.toImageFoundation(),
                    logoImageDimensionRatio = imageTitle?.size?.run { "$width:$height" } ?: "",
                    logoImageUrl = imageTitle?.toImageFoundation(),
                    storeTitle = null,
                    storeTitle1 = title1?.toTextElement(),
                    storeTitle2 = title2?.toTextElement(),
                    subTitle = subTitle?.toTextElement() ?: TextElement(""),
                    logIndexProvider = logIndexProvider
                )
            } else if (bannerType.equals("STORE", ignoreCase = true)) {
                // A store banner that lacks a non-empty title1 or title2 uses title1 when it is
                // non-null, even with empty text, and falls back to title2 only when title1 is
                // null. The split fields stay null.
                CnvPromotionTcStoreItemUIModel(
                    block = this,
                    id = index.toString(),
                    itemDimensionRatio = image.size?.run { "$width:$height" } ?: "",
                    imageUrl = image.toImageFoundation(),
                    logoImageDimensionRatio = imageTitle?.size?.run { "$width:$height" } ?: "",
                    logoImageUrl = imageTitle?.toImageFoundation(),
                    storeTitle = title1?.toTextElement() ?: title2?.toTextElement(),
                    storeTitle1 = null,
                    storeTitle2 = null,
                    subTitle = subTitle?.toTextElement() ?: TextElement(""),
                    logIndexProvider = logIndexProvider
                )
            } else {
                // Any bannerType other than STORE, in any letter case, becomes an event item.
                // Missing titles become empty TextElements, while subTitle and button stay null,
                // and no logo image is carried.
                CnvPromotionTcEventItemUIModel(
                    block = this,
                    id = index.toString(),
                    itemDimensionRatio = image.size?.run { "$width:$height" } ?: "",
                    imageUrl = image.toImageFoundation(),
                    mainTitle1 = title1?.toTextElement() ?: TextElement(""),
                    mainTitle2 = title2?.toTextElement() ?: TextElement(""),
                    subTitle = subTitle?.toTextElement(),
                    button = button?.toButtonElement(),
                    logIndexProvider = logIndexProvider
                )
            }
        }
    }
}
