/*
 * Maps each DDP component type to the analytics ComponentType that groups it, through one
 * extension function and an object that forwards to it. Some pairs of DDP types share one group,
 * some types map to a group under a different name, and every type not listed maps to null.
 */
package com.dordedor.zigzag.presentation.ui.ddp.base

import app.analytics.ComponentType
import com.dordedor.zigzag.component.domain.model.DDPComponentType

/**
 * The else branch makes the result null for any DDPComponentType not named here, so callers must
 * be ready for a null group.
 */
fun DDPComponentType.toComponentGroup(): ComponentType? {
    return when (this) {
        // Two DDP types fold into one group here and in the next two such pairs:
        // SELECTED_ROLLING_BANNER, like ROLLING_IMAGE_BANNER, yields ROLLING_IMAGE_BANNER.
        DDPComponentType.ROLLING_IMAGE_BANNER,
        DDPComponentType.SELECTED_ROLLING_BANNER -> ComponentType.ROLLING_IMAGE_BANNER
        DDPComponentType.GRID_CATEGORY,
        DDPComponentType.QUICK_MENU_GRID_CIRCLE -> ComponentType.GRID_CATEGORY
        DDPComponentType.SEARCH -> ComponentType.SEARCH
        DDPComponentType.CATALOG_CAROUSEL_ICON -> ComponentType.CATALOG_CAROUSEL_ICON
        DDPComponentType.CATALOG_CAROUSEL_BASIC_A -> ComponentType.CATALOG_CAROUSEL_BASIC_A
        DDPComponentType.CATALOG_CAROUSEL_BASIC_B -> ComponentType.CATALOG_CAROUSEL_BASIC_B
        DDPComponentType.CATALOG_CAROUSEL_BASIC_B_AUTO -> ComponentType.CATALOG_CAROUSEL_BASIC_B_AUTO
        DDPComponentType.CATALOG_CAROUSEL_BASIC_AUTO -> ComponentType.CATALOG_CAROUSEL_BASIC_AUTO
        // From here on some groups carry a different name from their DDP type, e.g.
        // CATALOG_CAROUSEL_BASIC_C yields LIST_TYPE_CATALOG and CATALOG_CAROUSEL_DAILY_DEAL yields
        // TODAY_SALE.
        DDPComponentType.CATALOG_CAROUSEL_BASIC_C -> ComponentType.LIST_TYPE_CATALOG
        DDPComponentType.CATALOG_CAROUSEL_IMAGE -> ComponentType.CATALOG_CAROUSEL_IMAGE
        DDPComponentType.CATALOG_CAROUSEL_IMAGE_VERTICAL -> ComponentType.CATALOG_CAROUSEL_IMAGE_VERTICAL
        DDPComponentType.CATALOG_CAROUSEL_IMAGE_VERTICAL_V2 -> ComponentType.BANNER_TYPE_CATALOG
        DDPComponentType.DDP_CALENDAR_CATALOG -> ComponentType.CALENDAR_TYPE
        DDPComponentType.SINGLE_BANNER -> ComponentType.SINGLE_BANNER
        DDPComponentType.CATALOG_CAROUSEL_RANKING,
        DDPComponentType.SELECTED_PRODUCT_RECOMMEND_GROUP-> ComponentType.CATALOG_CAROUSEL_RANKING
        DDPComponentType.QUICK_MENU_CIRCLE -> ComponentType.QUICK_MENU_CIRCLE
        DDPComponentType.QUICK_MENU_GRID -> ComponentType.QUICK_MENU_GRID
        DDPComponentType.PRODUCT_CARD_GROUP -> ComponentType.PRODUCT_CARD_GROUP
        DDPComponentType.STICKY_PRODUCT_CARD_GROUP -> ComponentType.STICKY_PRODUCT_CARD_GROUP
        DDPComponentType.CATALOG_CAROUSEL_DAILY_DEAL -> ComponentType.TODAY_SALE
        DDPComponentType.BEAUTY_PRODUCT_RECOMMEND_GROUP -> ComponentType.BEAUTY_PRODUCT_RECOMMEND_GROUP
        DDPComponentType.PRODUCT_RECOMMEND_GROUP -> ComponentType.PRODUCT_RECOMMEND_GROUP
        DDPComponentType.CATALOG_MDS_PICK_GROUP -> ComponentType.MD_PICK
        DDPComponentType.CATALOG_HOME_CAROUSEL_TIME_DEAL -> ComponentType.TIME_SALE
        DDPComponentType.BRAND_TIME_DEAL -> ComponentType.BRAND_SALE
        else -> null
    }
}

/**
 * Entry point for callers that name the mapper; same mapping as DDPComponentType.toComponentGroup.
 */
object DDPComponentTypeMapper {
    fun toComponentGroup(type: DDPComponentType): ComponentType? = type.toComponentGroup()
}
