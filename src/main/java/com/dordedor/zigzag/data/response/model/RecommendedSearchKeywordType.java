/*
 * Lists eight kinds of recommended search keyword, from SHOP and BRAND through
 * SEARCHED_KEYWORD_HISTORY; getEntries returns them in declared order, and their ordinals follow
 * the same order.
 */
package com.dordedor.zigzag.data.response.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum RecommendedSearchKeywordType {
    SHOP,
    BRAND,
    PICK,
    CATEGORY_LANDING,
    EVENT,
    USER_QUERY,
    TAG_SHOP,
    SEARCHED_KEYWORD_HISTORY;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<RecommendedSearchKeywordType> getEntries() {
        return $ENTRIES;
    }
}
