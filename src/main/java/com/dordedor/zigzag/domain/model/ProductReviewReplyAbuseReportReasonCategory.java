/*
 * Reasons a review reply can be reported for abuse: unrelated to the shop or product, promotional,
 * personal, insulting or obscene, or other. getEntries returns all five.
 */
package com.dordedor.zigzag.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ProductReviewReplyAbuseReportReasonCategory {
    NOT_RELATED_TO_SHOP_OR_PRODUCT,
    PROMOTIONAL_CONTENTS,
    PERSONAL_CONTENTS,
    INSULTING_OR_OBSCENE_CONTENTS,
    ETC;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ProductReviewReplyAbuseReportReasonCategory> getEntries() {
        return $ENTRIES;
    }
}
