package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.domain.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.domain.paris.foundation.StrokeFoundation

sealed class DDPComponent(
    @Transient open override val type: DDPComponentType,
    @Transient open override val id: String
) : DDPLayoutable {

    data class DDPAlignedPromotionBanner(
        override val id: String,
        override val type: DDPComponentType,
        val alignment: String,
        val backgroundColor: ColorFoundation,
        val backgroundBorder: StrokeFoundation?,
        val refreshInterval: Float?,
        val itemList: List<DDPAlignedPromotionBannerItem>
    ) : DDPComponent(type, id)

    data class DDPAlignedPromotionBannerItem(
        val id: String,
        val icon: ImageFoundation?,
        val isLottieIcon: Boolean,
        val title: TextElement,
        val landingUrl: String?,
        val ubl: UxUbl?
    ) {

        /**
         * Both a null and an empty landingUrl count as having no landing URL.
         */
        val hasLandingUrl: Boolean get() = landingUrl.isNullOrEmpty().not()
    }

    /**
     * Nested here, but not a DDPComponent subclass, so it carries no type.
     */
    data class DDPBanner(
        val id: String,
        val titleFirst: DDPText,
        val titleSecond: DDPText?,
        val subtitle: DDPText?,
        val image: DDPImage,
        val badgeTypes: List<String>?,
        val landingUrl: String?,
        val log: String?,
        val ubl: UxUbl? = null,
        val dimmed: Boolean? = false,
        val showMoreButton: Boolean = false,
        val shopId: String? = null
    )

    companion object {
        const val IGNORED_ID = ""
        /**
         * -1 can never be a valid list index.
         */
        const val IGNORED_INDEX = -1
    }
}
