/*
 * Exposes a non-null UxCategory together with a HeaderPosition that picks one of three placements:
 * Center, AttachedBelowHeader or AttachedBelowSegment. HeaderPosition returns its constants from
 * getEntries.
 */
package com.dordedor.zigzag.presentation.model;

import com.dordedor.zigzag.domain.model.UxCategory;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public interface CategoryProvidableUiModel {

    @NotNull
    UxCategory getData();

    @NotNull
    HeaderPosition getHeaderPosition();

    public enum HeaderPosition {
        Center,
        AttachedBelowHeader,
        AttachedBelowSegment;

        private final static EnumEntries<HeaderPosition> entries = EnumEntriesKt.enumEntries(values());

        @NotNull
        public static EnumEntries<HeaderPosition> getEntries() {
            return entries;
        }
    }

}
