/*
 * Enumerates six deep link kinds: BOOKMARKS, COUPON, three notification variants and
 * AD_POPCORN_REWARD. getEntries returns them as an EnumEntries list built once from values().
 */
package com.dordedor.zigzag.presentation.deep_link.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum DeepLinkType {

    BOOKMARKS,
    COUPON,
    NOTIFICATION,
    AGREE_USER_NOTIFICATION,
    TOPIC_NOTIFICATION,
    AD_POPCORN_REWARD;

    private final static EnumEntries<DeepLinkType> entries = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<DeepLinkType> getEntries() {
        return entries;
    }

}
