/*
 * Helpers that replace the alpha byte of a packed ARGB color and parse color strings that may lack
 * a leading '#'.
 */
package com.dordedor.zigzag.util;

import android.graphics.Color;

import kotlin.text.StringsKt;

import org.jetbrains.annotations.Nullable;

public final class ColorUtils {

    public static final int withAlphaFraction(int color, float alphaFraction) {
        // Scales the fraction to 0..255 and truncates, so 0.5f gives 127.5, which becomes 127.
        return withAlphaValue(color, (int) (alphaFraction * 255));
    }

    public static final int withAlphaValue(int color, int alpha) {
        // Keeps the low 24 RGB bits and puts alpha in the top byte; only the low 8 bits of alpha
        // survive the shift.
        return color & 0xffffff | alpha << 24;
    }

    @Nullable
    public static final Integer parseColorOrNull(@Nullable String color) {
        if (color == null) {
            return null;
        }
        try {
            // An empty string, or one without a leading '#', gets '#' prepended, so "FF0000"
            // parses like "#FF0000"; any parse failure returns null.
            Character colorStartSign = StringsKt.getOrNull(color, 0);
            return Color.parseColor(colorStartSign == null || colorStartSign.charValue() != '#' ? "#" + color : color);
        } catch (Throwable e) {
            return null;
        }
    }
}
