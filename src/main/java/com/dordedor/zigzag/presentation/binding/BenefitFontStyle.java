/*
 * Immutable value that pairs an Android color resource id with a style resource id. Equality,
 * hashCode and toString all use both ints, so two instances with the same pair are
 * interchangeable. copy$default lets a caller replace only some fields by setting bits in a mask.
 */
package com.dordedor.zigzag.presentation.binding;

import androidx.annotation.ColorRes;
import androidx.annotation.StyleRes;
import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 1)
public final class BenefitFontStyle {

    public static final int $stable = 0;

    @ColorRes
    private final int textColor;
    @StyleRes
    private final int fontStyle;

    public BenefitFontStyle(@ColorRes int textColor, @StyleRes int fontStyle) {
        this.textColor = textColor;
        this.fontStyle = fontStyle;
    }

    public final int getTextColor() {
        return textColor;
    }

    public final int getFontStyle() {
        return fontStyle;
    }

    @NotNull
    public final BenefitFontStyle copy(@ColorRes int textColor, @StyleRes int fontStyle) {
        return new BenefitFontStyle(textColor, fontStyle);
    }

    /**
     * Bit 1 of mask keeps the current textColor and bit 2 keeps the current fontStyle; for
     * example, mask 2 with textColor 5 yields color 5 with the old style. The handler argument is
     * never read.
     */
    public static /* synthetic */ BenefitFontStyle copy$default(BenefitFontStyle benefitFontStyle, int textColor, int fontStyle, int mask, Object handler) {
        if ((mask & 1) != 0) {
            textColor = benefitFontStyle.textColor;
        }
        if ((mask & 2) != 0) {
            fontStyle = benefitFontStyle.fontStyle;
        }
        return benefitFontStyle.copy(textColor, fontStyle);
    }

    /**
     * Returns the same stored style id as getFontStyle.
     */
    public int getFontStyleValue() {
        return this.fontStyle;
    }

    public boolean equals(@Nullable Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BenefitFontStyle)) {
            return false;
        }
        BenefitFontStyle benefitFontStyle = (BenefitFontStyle) obj;
        if (this.textColor != benefitFontStyle.textColor) {
            return false;
        }
        return this.fontStyle == benefitFontStyle.fontStyle;
    }

    /**
     * Returns the same stored color id as getTextColor.
     */
    public int getTextColorValue() {
        return this.textColor;
    }

    public int hashCode() {
        // Integer.hashCode returns the int itself, so the result is 31*textColor+fontStyle; for
        // example, (1, 2) gives 33.
        return (Integer.hashCode(this.textColor) * 31) + Integer.hashCode(this.fontStyle);
    }

    @NotNull
    public String toString() {
        return "BenefitFontStyle(textColor=" + this.textColor + ", fontStyle=" + this.fontStyle + ')';
    }

}
