/*
 * Four sort orders, each tied to one string resource id returned by getTitleResId. @Keep stops
 * code shrinking from removing or renaming the constants.
 */
package com.dordedor.zigzag.presentation.ui.image_statistics.model;

import androidx.annotation.Keep;

import com.dordedor.zigzag.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

@Keep
public enum ImageStatisticsSortOrder {
    LATEST(R.string.image_statistics_sort_latest),
    CONTENT_LENGTH(R.string.image_statistics_sort_content_length),
    DECODED_WIDTH(R.string.image_statistics_sort_decoded_width),
    ORIGINAL_WIDTH(R.string.image_statistics_sort_original_width);

    /**
     * Built once at class load from values(), so getEntries lists the constants in declaration
     * order, with LATEST first and ORIGINAL_WIDTH last.
     */
    private static final EnumEntries<ImageStatisticsSortOrder> entries = EnumEntriesKt.enumEntries(values());
    private final int titleResId;

    ImageStatisticsSortOrder(int titleResId) {
        this.titleResId = titleResId;
    }

    @NotNull
    public static EnumEntries<ImageStatisticsSortOrder> getEntries() {
        return entries;
    }

    public final int getTitleResId() {
        return titleResId;
    }
}
