/*
 * Three guide cases for review points: more text is needed, a photo is needed, or both are.
 */
package com.dordedor.zigzag.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ReviewPointGuideType {
    NEED_MORE_TEXT,
    NEED_PHOTO,
    NEED_MORE_TEXT_AND_PHOTO;

    /**
     * Filled once from values() in declaration order and handed out unchanged by getEntries.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ReviewPointGuideType> getEntries() {
        return $ENTRIES;
    }
}
