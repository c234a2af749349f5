/*
 * Six reasons for reporting a story, ending with a general OTHER, exposed through a cached entries
 * list.
 */
package com.dordedor.zigzag.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum StoryReportType {
    NOT_SATISFIED,
    RESTRICTED_PRODUCT,
    FAKE_INFORMATION,
    INAPPROPRIATE_CONTENT,
    COPYRIGHT_INFRINGEMENT,
    OTHER;

    /**
     * Built once from values(); its order follows the declarations, from NOT_SATISFIED to OTHER.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<StoryReportType> getEntries() {
        return $ENTRIES;
    }
}
