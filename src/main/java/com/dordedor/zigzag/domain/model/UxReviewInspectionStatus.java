/*
 * Seven inspection states for a review, from READY and PASSED through rejection and restriction to
 * DELETED.
 */
package com.dordedor.zigzag.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum UxReviewInspectionStatus {
    READY,
    PASSED,
    ATTACHMENT_DELETED,
    REJECTED,
    RESTRICTED,
    FDS_RESTRICTED,
    DELETED;

    /**
     * Built once from values() in declaration order; getEntries returns this single shared list.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<UxReviewInspectionStatus> getEntries() {
        return $ENTRIES;
    }
}
