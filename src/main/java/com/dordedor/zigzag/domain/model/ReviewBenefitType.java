/*
 * Rewards a review can earn: mileage, points or nothing.
 */
package com.dordedor.zigzag.domain.model;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum ReviewBenefitType {
    MILEAGE,
    POINT,
    NOTHING;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<ReviewBenefitType> getEntries() {
        return $ENTRIES;
    }

    /**
     * True for MILEAGE and POINT; only NOTHING gives false.
     */
    public final boolean getHasBenefit() {
        return this != NOTHING;
    }
}
