/*
 * Immutable pair of a view's vertical and horizontal visibility rates with value-style equality.
 * isAtLeast tests both axes against one threshold. The componentN methods and the named getters
 * read the same two fields.
 */
package com.dordedor.zigzag.util;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * View visible rate (vertical, horizontal)
 */
public final class VisibleRate {

    private final float vertical;
    private final float horizontal;

    public VisibleRate(float vertical, float horizontal) {
        this.vertical = vertical;
        this.horizontal = horizontal;
    }

    public final float component1() {  // vertical
        return this.vertical;
    }

    public final float component2() {  // horizontal
        return this.horizontal;
    }

    @NotNull
    public final VisibleRate copy(float vertical, float horizontal) {
        return new VisibleRate(vertical, horizontal);
    }

    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof VisibleRate)) {
            return false;
        } else {
            VisibleRate visibleRate = (VisibleRate) object;
            // Float.compare, unlike ==, treats NaN as equal to NaN and 0.0f as unequal to -0.0f,
            // which keeps equals consistent with hashCode.
            return Float.compare(this.vertical, visibleRate.vertical) == 0 &&
                    Float.compare(this.horizontal, visibleRate.horizontal) == 0;
        }
    }

    /**
     * getHorizontalValue matches component2, not component1, because components put vertical
     * first.
     */
    public final float getHorizontalValue() {
        return this.horizontal;
    }

    public final float getVerticalValue() {
        return this.vertical;
    }

    public final boolean isAtLeast(float rate) {
        // Both axes must reach the threshold: for vertical 1.0 and horizontal 0.4, isAtLeast(0.5)
        // is false because 0.4 falls short.
        return this.vertical >= rate && this.horizontal >= rate;
    }

    public int hashCode() {
        // Float.hashCode is based on floatToIntBits, the same bit-level view that Float.compare
        // uses for equality.
        int result = Float.hashCode(this.vertical);
        return 31 * result + Float.hashCode(this.horizontal);
    }

    @NotNull
    public String toString() {
        return "VisibleRate(vertical=" + this.vertical + ", horizontal=" + this.horizontal + ")";
    }
}
