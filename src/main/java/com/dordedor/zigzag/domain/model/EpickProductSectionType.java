/*
 * Four product sections, recent, paid, saved and search, each mapped to an analytics component
 * type and to an analytics button action. Both mappings switch over the same cases, so adding a
 * section means adding a branch to each.
 */
package com.dordedor.zigzag.domain.model;

import app.analytics.ButtonAction;
import app.analytics.ComponentType;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

public enum EpickProductSectionType {
    RECENT_PRODUCT,
    PAID_PRODUCT,
    SAVED_PRODUCT,
    SEARCH_PRODUCT;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<EpickProductSectionType> getEntries() {
        return $ENTRIES;
    }

    /**
     * Each section maps to the component type of the same meaning; RECENT_PRODUCT maps to
     * RECENT_BROWSED_PRODUCT.
     */
    @NotNull
    public final ComponentType toSectionId() {
        switch (this) {
            case RECENT_PRODUCT:
                return ComponentType.RECENT_BROWSED_PRODUCT;
            case PAID_PRODUCT:
                return ComponentType.PAID_PRODUCT;
            case SAVED_PRODUCT:
                return ComponentType.SAVED_PRODUCT;
            case SEARCH_PRODUCT:
                return ComponentType.SEARCH_PRODUCT;
        }
        // Reached only if a value has no branch above; every current value returns before this
        // line.
        throw new NoWhenBranchMatchedException();
    }

    @NotNull
    public final ButtonAction toButtonId() {
        switch (this) {
            case RECENT_PRODUCT:
                return ButtonAction.RECENT_BROWSED_PRODUCT;
            case PAID_PRODUCT:
                return ButtonAction.PAID_PRODUCT;
            case SAVED_PRODUCT:
                return ButtonAction.SAVED_PRODUCT;
            case SEARCH_PRODUCT:
                return ButtonAction.SEARCH_PRODUCT;
        }
        // As in toSectionId, this is reached only when a value lacks a branch.
        throw new NoWhenBranchMatchedException();
    }
}
