/*
 * Enumerates the kinds of block that a CnvBlockSpec reports through getType, with UNKNOWN as the
 * last entry.
 */
package com.dordedor.zigzag.feature.cnv.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CnvBlockType {

    PRODUCT_CARD,
    AD_BANNER_CARD,
    SINGLE_BANNER,
    BUTTON,
    HEADER,
    DOUBLE_LINE_HEADER,
    ICON,
    IMAGE,
    TITLE,
    LINE_MARGIN,
    BRAND_TIME_DEAL_BRAND_BANNER,
    CHIP_QUICK_MENU,
    CHIP,
    RECOMMEND_STORE,
    SOHO_SHOWCASE_ITEM,
    SOHO_SHOWCASE_SHOP,
    BASIC_ITEM_CAROUSEL_ITEM,
    BRAND_SHOWCASE_ITEM,
    SHORTFORM_ITEM,
    CATALOG_CAROUSEL_IMAGE_VERTICAL_GROUP,
    BADGE,
    MAIN_BANNER,
    PROMOTION_TC,
    UNKNOWN;

    @NotNull
    public static EnumEntries<CnvBlockType> getEntries() {
        return $ENTRIES;
    }

    /**
     * Built once from values() and shared; getEntries hands back this same list, in declaration
     * order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

}
