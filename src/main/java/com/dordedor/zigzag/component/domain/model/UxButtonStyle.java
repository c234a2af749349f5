/*
 * Maps eighteen button styles to Android style resource ids through toStyleRes. Constants prefixed
 * BUTTON_, TOGGLE_ and EXTENDED_ resolve through resources.R, while the size-suffixed DEFAULT,
 * SECONDARY, PRIMARY and SQUARE ones resolve through the design library's R class, so both
 * resource sets must be on the classpath.
 */
package com.dordedor.zigzag.component.domain.model;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import resources.R;

public enum UxButtonStyle {
    BUTTON_DEFAULT,
    BUTTON_DEFAULT_NUM,
    BUTTON_SMALL,
    BUTTON_SMALL_NUM,
    DEFAULT_L,
    SECONDARY_L,
    PRIMARY_L,
    DEFAULT_M,
    SECONDARY_M,
    PRIMARY_M,
    DEFAULT_S,
    SECONDARY_S,
    PRIMARY_S,
    TOGGLE_S,
    TOGGLE_M,
    SQUARE_DEFAULT_L,
    SQUARE_SECONDARY_L,
    EXTENDED_TEXT_S_ARROW;

    /**
     * Built once at class initialization from values(), so getEntries hands every caller the same
     * list in declaration order.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<UxButtonStyle> getEntries() {
        return $ENTRIES;
    }

    /**
     * Picks the id with one case per constant; for example PRIMARY_M returns the design library's
     * Button_Primary_M, and BUTTON_SMALL returns Ux_Button_Small from resources.R.
     */
    public final int toStyleRes() {
        switch (this) {
            case BUTTON_DEFAULT:
                return R.style.Ux_Button_Default;
            case BUTTON_DEFAULT_NUM:
                return R.style.Ux_Button_Default_Num;
            case BUTTON_SMALL:
                return R.style.Ux_Button_Small;
            case BUTTON_SMALL_NUM:
                return R.style.Ux_Button_Small_Num;
            case DEFAULT_L:
                return com.pelribex.design.R.style.Button_Default_L;
            case SECONDARY_L:
                return com.pelribex.design.R.style.Button_Secondary_L;
            case PRIMARY_L:
                return com.pelribex.design.R.style.Button_Primary_L;
            case DEFAULT_M:
                return com.pelribex.design.R.style.Button_Default_M;
            case SECONDARY_M:
                return com.pelribex.design.R.style.Button_Secondary_M;
            case PRIMARY_M:
                return com.pelribex.design.R.style.Button_Primary_M;
            case DEFAULT_S:
                return com.pelribex.design.R.style.Button_Default_S;
            case SECONDARY_S:
                return com.pelribex.design.R.style.Button_Secondary_S;
            case PRIMARY_S:
                return com.pelribex.design.R.style.Button_Primary_S;
            case TOGGLE_S:
                return R.style.Ux_Button_Toggle_S;
            case TOGGLE_M:
                return R.style.Ux_Button_Toggle_M;
            case SQUARE_DEFAULT_L:
                return com.pelribex.design.R.style.Button_Square_Default_L;
            case SQUARE_SECONDARY_L:
                return com.pelribex.design.R.style.Button_Square_Default_L;
            case EXTENDED_TEXT_S_ARROW:
                return R.style.Ux_Button_Extended_Text_S_Arrow;
            // Reached only if a constant lacks a case above; it throws
            // NoWhenBranchMatchedException instead of returning a fallback id, so each new
            // constant needs its own case.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
