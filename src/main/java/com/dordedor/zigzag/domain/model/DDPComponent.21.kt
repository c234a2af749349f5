package com.dordedor.zigzag.domain.model

import com.dordedor.zigzag.domain.paris.element.HeaderElement
import com.dordedor.zigzag.domain.paris.foundation.StringFoundation
import kotlin.jvm.Transient

/**
 * Base backing fields are transient for JVM serialization; each subtype overrides id and type with
 * its own properties, which carry the values.
 */
sealed class DDPComponent(
    @Transient open val type: DDPComponentType,
    @Transient open val id: String
) : DDPLayoutable {

    data class DdpCatalogCarouselBrandTimeDeal(
        override val id: String,
        override val type: DDPComponentType,
        val header: DDPHeader,
        val schedule: DDPDateRange,
        val bandBanner: DDPRollingBandBanner.DDPBandBanner?,
        val carousel: List<DDPProductCardItemWithSchedule>?,
        val exposeNotificationButton: Boolean,
        val button: UxCommonButton?,
        val ubl: UxUbl?,
    ) : DDPComponent(type, id)
    /**
     * Nested here but not a DDPComponent subtype. Only shopIdList is required; both filters
     * default to null.
     */
    data class DdpFollowBookmarkGroupInput(
        val shopIdList: List<String>,
        val bookmarkFilter: DdpBookmarkShopFilterInput? = null,
        val bookmarkProductInput: DdpProductCardGroupFilterInput? = null,
    )

    data class DdpBookmarkShopNewItemsEntry(
        override val id: String,
        override val type: DDPComponentType,
        val header: HeaderElement?,
        val storeList: List<DdpBookmarkNewItemShop>?,
        val totalCount: Int?,
        val landingUrl: String?,
    ) : DDPComponent(type, id) {
        /**
         * This id belongs to the shop, not to the enclosing component.
         */
        data class DdpBookmarkNewItemShop(
            val id: String,
            val mainDomain: String,
            val name: StringFoundation,
            val typicalImageUrl: String,
            val url: String,
        )
    }

}
