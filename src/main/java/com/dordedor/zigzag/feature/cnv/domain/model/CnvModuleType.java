/*
 * Enumerates the module kinds reported by CnvModuleBody.getType; CnvUnknownModuleBody reports
 * UNKNOWN. BUSINESS_INFORMATION is declared after UNKNOWN, so it is the last entry in values() and
 * in getEntries.
 */
package com.dordedor.zigzag.feature.cnv.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum CnvModuleType {

    PRODUCT_CARD,
    PRODUCT_CAROUSEL_GROUP,
    AD_BANNER_CARD,
    BRAND_TIME_DEAL,
    CAROUSEL_BANNER,
    CATALOG_CAROUSEL_IMAGE_VERTICAL_GROUP,
    CATALOG_IMAGE,
    SINGLE_BANNER,
    LOAD_MORE,
    DR_PRODUCT_CAROUSEL_GROUP,
    LINE_WITH_MARGIN,
    RECOMMEND_STORE_GROUP,
    SEARCH_RESULT_FILTER,
    BASIC_ITEM_CAROUSEL,
    BRAND_SHOWCASE,
    CHIP_QUICK_MENU,
    CATEGORY_CHIP_TAB,
    SOHO_SHOWCASE,
    MAIN_BANNER,
    CONTENT_HEADER,
    PROMOTION_TC,
    SHORT_FORM,
    SKELETON,
    UNKNOWN,
    BUSINESS_INFORMATION;

    @NotNull
    public static EnumEntries<CnvModuleType> getEntries() {
        return $ENTRIES;
    }

    /**
     * Created once from values() and shared, so each getEntries call returns this same instance.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

}
