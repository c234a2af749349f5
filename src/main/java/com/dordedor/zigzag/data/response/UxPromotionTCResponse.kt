package com.dordedor.zigzag.data.response

import com.dordedor.zigzag.shared_model.ux.UxCommonImage
import com.dordedor.zigzag.shared_model.ux.UxCommonText
import com.dordedor.zigzag.component.domain.model.UxItem
import com.dordedor.zigzag.component.domain.model.UxPromotionTCDesignType
import com.dordedor.zigzag.component.domain.model.UxPromotionTCEventItem
import com.dordedor.zigzag.component.domain.model.UxPromotionTCItem
import com.dordedor.zigzag.component.domain.model.UxPromotionTCStoreItem
import com.dordedor.zigzag.component.domain.model.UxPromotionTCStoreItemImageInfo
import com.dordedor.zigzag.component.domain.model.UxPromotionTCStoreItemInfo
import com.dordedor.zigzag.component.domain.model.UxPromotionTCStoreItemInfoType
import com.dordedor.zigzag.component.domain.model.UxPromotionTCStoreItemTitleLine1Info
import com.dordedor.zigzag.component.domain.model.UxPromotionTCStoreItemTitleLine2Info
import com.dordedor.zigzag.log.model.UxUbl
import com.dordedor.zigzag.component.domain.model.UxButton
import com.dordedor.zigzag.domain.model.UxPromotionTC

/**
 * The type property overrides UxComponentResponse. itemAspectRatio is copied to the domain model
 * unchanged, with no range check.
 */
data class UxPromotionTCResponse(
    override val type: UxItemType,
    val id: String,
    val mainTitle: UxCommonText,
    val moreButton: UxButton?,
    val promotionItemList: List<UxPromotionTCItemResponse>,
    val itemAspectRatio: Float,
) : UxComponentResponse {

    interface UxPromotionTCItemResponse {
        val id: String
        val promotionImageUrl: UxCommonImage
        val promotionLandingUrl: String
        val type: UxPromotionTCDesignType
        val ubl: UxUbl?

        fun toDomain(): UxPromotionTCItem
    }

    /**
     * Event item: promotionImageUrl and promotionLandingUrl become imageUrl and landingUrl, and
     * mainTitleTop and mainTitleBottom become mainTitle1 and mainTitle2.
     */
    data class UxPromotionTCEventItemResponse(
        override val id: String,
        override val promotionImageUrl: UxCommonImage,
        override val promotionLandingUrl: String,
        override val type: UxPromotionTCDesignType,
        val mainTitleTop: UxCommonText,
        val mainTitleBottom: UxCommonText,
        val subTitle: UxCommonText?,
        val button: UxButton?,
        override val ubl: UxUbl?
    ) : UxPromotionTCItemResponse {

        /**
         * subTitle and button are optional. They stay null in the domain model, while both main
         * title lines are always set.
         */
        override fun toDomain() = UxPromotionTCEventItem(
            id = id,
            imageUrl = promotionImageUrl,
            landingUrl = promotionLandingUrl,
            type = type,
            mainTitle1 = mainTitleTop,
            mainTitle2 = mainTitleBottom,
            subTitle = subTitle,
            button = button,
            ubl = ubl
        )
    }

    /**
     * Store item: unlike the event item, it has a required subtitle and no button, and its store
     * details sit in the nested item.
     */
    data class UxPromotionTCStoreItemResponse(
        override val id: String,
        override val promotionImageUrl: UxCommonImage,
        override val promotionLandingUrl: String,
        override val type: UxPromotionTCDesignType,
        val item: UxPromotionTCStoreItemInfoResponse,
        val storeSubTitle: UxCommonText,
        override val ubl: UxUbl?
    ) : UxPromotionTCItemResponse {

        override fun toDomain() = UxPromotionTCStoreItem(
            id = id,
            imageUrl = promotionImageUrl,
            landingUrl = promotionLandingUrl,
            type = type,
            item = item.toDomain(),
            subTitle = storeSubTitle,
            ubl = ubl
        )
    }

    /**
     * Shared contract for the three store info variants. Each variant copies its type field
     * through and builds its matching domain class.
     */
    interface UxPromotionTCStoreItemInfoResponse {
        val type: UxPromotionTCStoreItemInfoType

        fun toDomain(): UxPromotionTCStoreItemInfo
    }

    /**
     * Image variant: imageRatio and logoImageUrl are copied as they are, and imageRatio is not
     * validated.
     */
    data class UxPromotionTCStoreItemImageInfoResponse(
        override val type: UxPromotionTCStoreItemInfoType,
        val imageRatio: Float,
        val logoImageUrl: UxCommonImage
    ) : UxPromotionTCStoreItemInfoResponse {

        override fun toDomain() = UxPromotionTCStoreItemImageInfo(
            type = type,
            imageRatio = imageRatio,
            logoImageUrl = logoImageUrl
        )
    }

    data class UxPromotionTCStoreItemTitleLine1InfoResponse(
        override val type: UxPromotionTCStoreItemInfoType,
        val storeTitle: UxCommonText
    ) : UxPromotionTCStoreItemInfoResponse {

        override fun toDomain() = UxPromotionTCStoreItemTitleLine1Info(
            type = type,
            storeTitle = storeTitle
        )
    }

    /**
     * Two-line title variant: storeTitleTop maps to storeTitle1 and storeTitleBottom maps to
     * storeTitle2, so the order of the lines is kept.
     */
    data class UxPromotionTCStoreItemTitleLine2InfoResponse(
        override val type: UxPromotionTCStoreItemInfoType,
        val storeTitleTop: UxCommonText,
        val storeTitleBottom: UxCommonText
    ) : UxPromotionTCStoreItemInfoResponse {

        override fun toDomain() = UxPromotionTCStoreItemTitleLine2Info(
            type = type,
            storeTitle1 = storeTitleTop,
            storeTitle2 = storeTitleBottom
        )
    }

    /**
     * Converts the whole component. Items keep their order, an empty list gives an empty list, and
     * a null moreButton stays null.
     */
    fun toDomain() = UxPromotionTC(
        id = id,
        mainTitle = mainTitle,
        moreButton = moreButton,
        itemList = promotionItemList.map { it.toDomain() },
        itemAspectRatio = itemAspectRatio
    )
}
