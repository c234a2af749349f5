/*
 * Immutable holder of twelve int measurements, fixed at construction and never changed afterwards.
 * Value semantics come from equals, hashCode and toString, which all cover the same twelve fields
 * in constructor order. A changed instance is made with copy, which takes all twelve values, or
 * with copy$default, which takes each value either from its arguments or from an existing
 * instance, depending on a bit mask. Each field can be read two ways: through a componentN method
 * numbered by its constructor position, or through a getXxxValue getter.
 */
package com.dordedor.zigzag.presentation.ui.home.ddp;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class DDPItemSpace {
    public static final int stableParameters = 0;

    /**
     * None of the twelve fields are range-checked; the constructor stores any int as given,
     * including zero and negative values.
     */
    private final int column;
    private final int columnCount;
    private final int spacing;
    private final int smallSpacing;
    private final int dividerWidth;
    private final int horizontalPadding;
    private final int bottomSpacing;
    private final int productSpacing;
    private final int productHorizontalPadding;
    private final int contentsSpacing;
    private final int contentsHorizontalPadding;
    private final int contentsMoveSpacing;

    /**
     * Arguments are stored in this exact order. copy, copy$default, equals, hashCode, toString and
     * the componentN numbering all follow the same order, so adding or reordering a field means
     * updating each of them.
     */
    public DDPItemSpace(int column, int columnCount, int spacing, int smallSpacing, int dividerWidth, int horizontalPadding, int bottomSpacing, int productSpacing, int productHorizontalPadding, int contentsSpacing, int contentsHorizontalPadding, int contentsMoveSpacing) {
        this.column = column;
        this.columnCount = columnCount;
        this.spacing = spacing;
        this.smallSpacing = smallSpacing;
        this.dividerWidth = dividerWidth;
        this.horizontalPadding = horizontalPadding;
        this.bottomSpacing = bottomSpacing;
        this.productSpacing = productSpacing;
        this.productHorizontalPadding = productHorizontalPadding;
        this.contentsSpacing = contentsSpacing;
        this.contentsHorizontalPadding = contentsHorizontalPadding;
        this.contentsMoveSpacing = contentsMoveSpacing;
    }

    // Bit i of mask set means the i-th argument is replaced by this instance's current value.
    public static DDPItemSpace copy$default(DDPItemSpace space, int column, int columnCount, int spacing, int smallSpacing, int dividerWidth, int horizontalPadding, int bottomSpacing, int productSpacing, int productHorizontalPadding, int contentsSpacing, int contentsHorizontalPadding, int contentsMoveSpacing, int mask, Object marker) {
        // Example: mask 0x21 has bits 0 and 5 set, so column and horizontalPadding come from space
        // and the other ten values come from the arguments. Mask 0 uses the arguments unchanged,
        // and 0xFFF reproduces space field for field. The result is always a new instance built by
        // copy.
        return space.copy((mask & 1) != 0 ? space.column : column,
                (mask & 2) != 0 ? space.columnCount : columnCount,
                (mask & 4) != 0 ? space.spacing : spacing,
                (mask & 8) != 0 ? space.smallSpacing : smallSpacing,
                (mask & 0x10) != 0 ? space.dividerWidth : dividerWidth,
                (mask & 0x20) != 0 ? space.horizontalPadding : horizontalPadding,
                (mask & 0x40) != 0 ? space.bottomSpacing : bottomSpacing,
                (mask & 0x80) != 0 ? space.productSpacing : productSpacing,
                (mask & 0x100) != 0 ? space.productHorizontalPadding : productHorizontalPadding,
                (mask & 0x200) != 0 ? space.contentsSpacing : contentsSpacing,
                (mask & 0x400) != 0 ? space.contentsHorizontalPadding : contentsHorizontalPadding,
                (mask & 0x800) != 0 ? space.contentsMoveSpacing : contentsMoveSpacing);
    }

    /**
     * componentN returns the field at constructor position N, so component1 is column and
     * component10 to component12 are the last three fields. Each one returns the same value as one
     * of the getXxxValue getters.
     */
    public final int component1() {
        return this.column;
    }

    public final int component10() {
        return this.contentsSpacing;
    }

    public final int component11() {
        return this.contentsHorizontalPadding;
    }

    public final int component12() {
        return this.contentsMoveSpacing;
    }

    public final int component2() {
        return this.columnCount;
    }

    public final int component3() {
        return this.spacing;
    }

    public final int component4() {
        return this.smallSpacing;
    }

    public final int component5() {
        return this.dividerWidth;
    }

    public final int component6() {
        return this.horizontalPadding;
    }

    public final int component7() {
        return this.bottomSpacing;
    }

    public final int component8() {
        return this.productSpacing;
    }

    public final int component9() {
        return this.productHorizontalPadding;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // A reference to the same object returns true at once. Any other type, including null, is
        // unequal because instanceof is false for null.
        if (this == other) return true;
        if (!(other instanceof DDPItemSpace)) return false;
        DDPItemSpace that = (DDPItemSpace) other;
        // All twelve fields must match. This is the same field set that hashCode folds, so equal
        // instances always have equal hashes.
        return this.column == that.column &&
                this.columnCount == that.columnCount &&
                this.spacing == that.spacing &&
                this.smallSpacing == that.smallSpacing &&
                this.dividerWidth == that.dividerWidth &&
                this.horizontalPadding == that.horizontalPadding &&
                this.bottomSpacing == that.bottomSpacing &&
                this.productSpacing == that.productSpacing &&
                this.productHorizontalPadding == that.productHorizontalPadding &&
                this.contentsSpacing == that.contentsSpacing &&
                this.contentsHorizontalPadding == that.contentsHorizontalPadding &&
                this.contentsMoveSpacing == that.contentsMoveSpacing;
    }

    /**
     * Returns the same value as component6.
     */
    public final int getHorizontalPaddingValue() {
        return this.horizontalPadding;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so this is a base-31 fold over the fields in
        // constructor order that wraps silently on overflow. Example: column 1 and columnCount 2
        // give 31 * 1 + 2 = 33 after the second step.
        int result = Integer.hashCode(this.column);
        result = 31 * result + Integer.hashCode(this.columnCount);
        result = 31 * result + Integer.hashCode(this.spacing);
        result = 31 * result + Integer.hashCode(this.smallSpacing);
        result = 31 * result + Integer.hashCode(this.dividerWidth);
        result = 31 * result + Integer.hashCode(this.horizontalPadding);
        result = 31 * result + Integer.hashCode(this.bottomSpacing);
        result = 31 * result + Integer.hashCode(this.productSpacing);
        result = 31 * result + Integer.hashCode(this.productHorizontalPadding);
        result = 31 * result + Integer.hashCode(this.contentsSpacing);
        result = 31 * result + Integer.hashCode(this.contentsHorizontalPadding);
        result = 31 * result + Integer.hashCode(this.contentsMoveSpacing);

        return result;
    }

    /**
     * Builds a fresh instance from exactly the given values, carrying over no field of this
     * instance. copy$default adds the keep-current-value choice on top of this.
     */
    @NotNull
    public final DDPItemSpace copy(int column, int columnCount, int spacing, int smallSpacing, int dividerWidth, int horizontalPadding, int bottomSpacing, int productSpacing, int productHorizontalPadding, int contentsSpacing, int contentsHorizontalPadding, int contentsMoveSpacing) {
        return new DDPItemSpace(column, columnCount, spacing, smallSpacing, dividerWidth, horizontalPadding, bottomSpacing, productSpacing, productHorizontalPadding, contentsSpacing, contentsHorizontalPadding, contentsMoveSpacing);
    }

    public final int getBottomSpacingValue() {
        return this.bottomSpacing;
    }

    public final int getColumnValue() {
        return this.column;
    }

    public final int getColumnCountValue() {
        return this.columnCount;
    }

    public final int getContentsHorizontalPaddingValue() {
        return this.contentsHorizontalPadding;
    }

    public final int getContentsMoveSpacingValue() {
        return this.contentsMoveSpacing;
    }

    public final int getContentsSpacingValue() {
        return this.contentsSpacing;
    }

    public final int getDividerWidthValue() {
        return this.dividerWidth;
    }

    public final int getProductHorizontalPaddingValue() {
        return this.productHorizontalPadding;
    }

    public final int getProductSpacingValue() {
        return this.productSpacing;
    }

    public final int getSmallSpacingValue() {
        return this.smallSpacing;
    }

    /**
     * Reads the same field as component3; the Value getters and the componentN methods can be used
     * interchangeably.
     */
    public final int getSpacingValue() {
        return this.spacing;
    }

    @Override
    @NotNull
    public String toString() {
        // Renders every field as name=value in constructor order, for example
        // DDPItemSpace(column=1, columnCount=2, spacing=0, ...).
        return "DDPItemSpace(column=" + this.column
                + ", columnCount=" + this.columnCount
                + ", spacing=" + this.spacing
                + ", smallSpacing=" + this.smallSpacing
                + ", dividerWidth=" + this.dividerWidth
                + ", horizontalPadding=" + this.horizontalPadding
                + ", bottomSpacing=" + this.bottomSpacing
                + ", productSpacing=" + this.productSpacing
                + ", productHorizontalPadding=" + this.productHorizontalPadding
                + ", contentsSpacing=" + this.contentsSpacing
                + ", contentsHorizontalPadding=" + this.contentsHorizontalPadding
                + ", contentsMoveSpacing=" + this.contentsMoveSpacing
                + ")";
    }
}
