/*
 * Lists nine named review UX component kinds plus UNKNOWN and exposes them as a cached entries
 * list in declaration order.
 */
package com.dordedor.zigzag.domain.model.review;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ReviewUxComponentType {

    REVIEW_SEARCH_ITEM,
    REVIEW_SEARCH_BANNER,
    REVIEW_GROUP_PRODUCT_ITEM,
    REVIEW_WRITE_ORDER_PRODUCT_ITEM,
    REVIEW_WRITE_PROMOTION_BANNER,
    REVIEW_WRITE_CONTENT,
    REVIEW_WRITE_MY_BODY_PROFILE,
    REVIEW_GUIDELINES,
    REVIEW_LINE_WITH_MARGIN,

    /**
     * UNKNOWN is declared last, so its ordinal is 9; adding a constant after it changes that
     * position.
     */
    UNKNOWN;

    /**
     * Filled from values() once, when the class loads, so index 9 of getEntries is UNKNOWN and
     * every call returns the same list.
     */
    private static final EnumEntries<ReviewUxComponentType> $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ReviewUxComponentType> getEntries() {
        return $ENTRIES;
    }
}
