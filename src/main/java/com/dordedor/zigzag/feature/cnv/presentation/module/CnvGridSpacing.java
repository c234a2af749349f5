/*
 * Immutable value type that holds three pixel sizes for a grid: outer padding, inner spacing and
 * bottom spacing. Equality, hashing and toString all use the three fields, and copy always builds
 * a new instance, so two spacings with equal numbers are interchangeable.
 */
package com.dordedor.zigzag.feature.cnv.presentation.module;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class CnvGridSpacing {
    public static final int $stable = 0;
    private final int bottomSpacingPx;
    private final int innerSpacingPx;
    private final int outerPaddingPx;

    // Each set bit in mask replaces the matching argument with the current value.
    public static CnvGridSpacing copy$default(CnvGridSpacing cnvGridSpacing, int outerPaddingPx, int innerSpacingPx, int bottomSpacingPx, int mask, Object obj) {
        // Bit 1 is outer padding, bit 2 inner spacing and bit 4 bottom spacing; mask 5 keeps outer
        // and bottom from the original and takes the passed inner value.
        if ((mask & 1) != 0) {
            outerPaddingPx = cnvGridSpacing.outerPaddingPx;
        }
        if ((mask & 2) != 0) {
            innerSpacingPx = cnvGridSpacing.innerSpacingPx;
        }
        if ((mask & 4) != 0) {
            bottomSpacingPx = cnvGridSpacing.bottomSpacingPx;
        }
        return cnvGridSpacing.copy(outerPaddingPx, innerSpacingPx, bottomSpacingPx);
    }

    /**
     * Components follow constructor order (outer, inner, bottom), not the field declaration order.
     */
    public final int component1() {
        return this.outerPaddingPx;
    }

    public final int component2() {
        return this.innerSpacingPx;
    }

    public final int component3() {
        return this.bottomSpacingPx;
    }

    @NotNull
    public final CnvGridSpacing copy(int outerPaddingPx, int innerSpacingPx, int bottomSpacingPx) {
        return new CnvGridSpacing(outerPaddingPx, innerSpacingPx, bottomSpacingPx);
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        // The class is final, so this matches only CnvGridSpacing instances; anything else, null
        // included, is unequal.
        if (!(other instanceof CnvGridSpacing)) {
            return false;
        }
        CnvGridSpacing cnvGridSpacing = (CnvGridSpacing) other;
        return this.outerPaddingPx == cnvGridSpacing.outerPaddingPx && this.innerSpacingPx == cnvGridSpacing.innerSpacingPx && this.bottomSpacingPx == cnvGridSpacing.bottomSpacingPx;
    }

    public final int getBottomSpacingPx() {
        return this.bottomSpacingPx;
    }

    public final int getInnerSpacingPx() {
        return this.innerSpacingPx;
    }

    public final int getOuterPaddingPx() {
        return this.outerPaddingPx;
    }

    @Override
    public int hashCode() {
        // Standard 31-based combination; for (1, 2, 3) it gives ((1*31+2)*31)+3 = 1026.
        return (((Integer.hashCode(this.outerPaddingPx) * 31) + Integer.hashCode(this.innerSpacingPx)) * 31) + Integer.hashCode(this.bottomSpacingPx);
    }

    @Override
    @NotNull
    public String toString() {
        return "CnvGridSpacing(outerPaddingPx=" + this.outerPaddingPx + ", innerSpacingPx=" + this.innerSpacingPx + ", bottomSpacingPx=" + this.bottomSpacingPx + ')';
    }

    /**
     * No range checks: zero or negative values are stored as given.
     */
    public CnvGridSpacing(int outerPaddingPx, int innerSpacingPx, int bottomSpacingPx) {
        this.outerPaddingPx = outerPaddingPx;
        this.innerSpacingPx = innerSpacingPx;
        this.bottomSpacingPx = bottomSpacingPx;
    }
}
