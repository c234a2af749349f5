/*
 * Maps seventeen text styles to Android style resource ids through toStyleRes. Every constant
 * except SUB_TITLE_1_2 resolves through resources.R; that one uses the design library's R class
 * instead.
 */
package com.dordedor.zigzag.component.domain.model;

import kotlin.NoWhenBranchMatchedException;
import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

import resources.R;

public enum UxTextStyle {
    TITLE_1,
    TITLE_1_NUM,
    TITLE_1_NUM_CENTER,
    TITLE_2,
    TITLE_4,
    TITLE_4_CENTER,
    BODY_1,
    BODY_2,
    BODY_3,
    SUB_TITLE_1,
    SUB_TITLE_1_2,
    SUB_TITLE_2,
    SUB_TITLE_3,
    CAPTION,
    CAPTION_NUM,
    HEADER_18,
    HEADER_16;

    /**
     * Built once at class initialization from values(), so getEntries returns the same list, in
     * declaration order, on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    @NotNull
    public static EnumEntries<UxTextStyle> getEntries() {
        return $ENTRIES;
    }

    /**
     * Picks the id with one case per constant; for example CAPTION_NUM returns Ux_Text_Caption_Num
     * from resources.R, and SUB_TITLE_1_2 returns the design library's Text_Sub_Title_1_2.
     */
    public final int toStyleRes() {
        switch (this) {
            case TITLE_1:
                return R.style.Ux_Text_Title_1;
            case TITLE_1_NUM:
                return R.style.Ux_Text_Title_1_Num;
            case TITLE_1_NUM_CENTER:
                return R.style.Ux_Text_Title_1_Num_Center;
            case TITLE_2:
                return R.style.Ux_Text_Title_1_Num;
            case TITLE_4:
                return R.style.Ux_Text_Title_4;
            case TITLE_4_CENTER:
                return R.style.Ux_Text_Title_4_Center;
            case BODY_1:
                return R.style.Ux_Text_Body_1;
            case BODY_2:
                return R.style.Ux_Text_Body_2;
            case BODY_3:
                return R.style.Ux_Text_Body_3;
            case SUB_TITLE_1:
                return R.style.Ux_Text_Title_4;
            case SUB_TITLE_1_2:
                return com.pelribex.design.R.style.Text_Sub_Title_1_2;
            case SUB_TITLE_2:
                return R.style.Ux_Text_Sub_Title_2;
            case SUB_TITLE_3:
                return R.style.Ux_Text_Sub_Title_3;
            case CAPTION:
                return R.style.Ux_Text_Caption;
            case CAPTION_NUM:
                return R.style.Ux_Text_Caption_Num;
            case HEADER_18:
                return R.style.Ux_Text_Header_18;
            case HEADER_16:
                return R.style.Ux_Text_Header_16;
            // Reached only if a constant lacks a case above; it throws
            // NoWhenBranchMatchedException rather than returning a default style, so each added
            // constant needs a matching case.
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
