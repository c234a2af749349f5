/*
 * Maps each named text style constant to an Android style resource id, so callers can choose a
 * typography style by enum value and read its id through getStyleRes. Constants come in groups of
 * eight that share one SystemLabel style family: four weights (bold, semibold, medium, regular) as
 * single-line styles, then the same four weights as multi-line styles. Each id is fixed at
 * construction and never changes. getEntries exposes every constant in declaration order as a
 * Kotlin list.
 */
package typography;

import androidx.annotation.StyleRes;

import com.pelribex.design.R;

import font.StyleResource;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import org.jetbrains.annotations.NotNull;

/**
 * Implements StyleResource by returning the id given to each constant. The 112 constants form
 * fourteen size groups in the order head, body, caption, with the number in the names going from
 * largest to smallest.
 */
public enum TextStyle implements StyleResource {
    /**
     * The number in a constant's name and the number in its style name are independent, so
     * HEAD_28_BOLD uses SystemLabel2_Bold. When adding or renaming entries, look up the R.style
     * name rather than deriving it from the constant.
     */
    HEAD_28_BOLD (R.style.SystemLabel2_Bold),
    HEAD_28_SEMIBOLD (R.style.SystemLabel2_Semibold),
    HEAD_28_MEDIUM (R.style.SystemLabel2_Medium),
    HEAD_28_REGULAR (R.style.SystemLabel2_Regular),
    /**
     * MULTILINE variants point to the _MultiLine_ style of the same family and weight; for
     * example, HEAD_28_MULTILINE_BOLD uses SystemLabel2_MultiLine_Bold.
     */
    HEAD_28_MULTILINE_BOLD (R.style.SystemLabel2_MultiLine_Bold),
    HEAD_28_MULTILINE_SEMIBOLD (R.style.SystemLabel2_MultiLine_Semibold),
    HEAD_28_MULTILINE_MEDIUM (R.style.SystemLabel2_MultiLine_Medium),
    HEAD_28_MULTILINE_REGULAR (R.style.SystemLabel2_MultiLine_Regular),

    HEAD_24_BOLD (R.style.SystemLabel4_Bold),
    HEAD_24_SEMIBOLD (R.style.SystemLabel4_Semibold),
    HEAD_24_MEDIUM (R.style.SystemLabel4_Medium),
    HEAD_24_REGULAR (R.style.SystemLabel4_Regular),
    HEAD_24_MULTILINE_BOLD (R.style.SystemLabel4_MultiLine_Bold),
    HEAD_24_MULTILINE_SEMIBOLD (R.style.SystemLabel4_MultiLine_Semibold),
    HEAD_24_MULTILINE_MEDIUM (R.style.SystemLabel4_MultiLine_Medium),
    HEAD_24_MULTILINE_REGULAR (R.style.SystemLabel4_MultiLine_Regular),

    HEAD_22_BOLD (R.style.SystemLabel6_Bold),
    HEAD_22_SEMIBOLD (R.style.SystemLabel6_Semibold),
    HEAD_22_MEDIUM (R.style.SystemLabel6_Medium),
    HEAD_22_REGULAR (R.style.SystemLabel6_Regular),
    HEAD_22_MULTILINE_BOLD (R.style.SystemLabel6_MultiLine_Bold),
    HEAD_22_MULTILINE_SEMIBOLD (R.style.SystemLabel6_MultiLine_Semibold),
    HEAD_22_MULTILINE_MEDIUM (R.style.SystemLabel6_MultiLine_Medium),
    HEAD_22_MULTILINE_REGULAR (R.style.SystemLabel6_MultiLine_Regular),

    HEAD_20_BOLD (R.style.SystemLabel8_Bold),
    HEAD_20_SEMIBOLD (R.style.SystemLabel8_Semibold),
    HEAD_20_MEDIUM (R.style.SystemLabel8_Medium),
    HEAD_20_REGULAR (R.style.SystemLabel8_Regular),
    HEAD_20_MULTILINE_BOLD (R.style.SystemLabel8_MultiLine_Bold),
    HEAD_20_MULTILINE_SEMIBOLD (R.style.SystemLabel8_MultiLine_Semibold),
    HEAD_20_MULTILINE_MEDIUM (R.style.SystemLabel8_MultiLine_Medium),
    HEAD_20_MULTILINE_REGULAR (R.style.SystemLabel8_MultiLine_Regular),

    /**
     * Each group lists its single-line weights before its multi-line ones. BODY_18_BOLD therefore
     * has ordinal 32, since the four head groups of eight constants come before it.
     */
    BODY_18_BOLD (R.style.SystemLabel16_Bold),
    BODY_18_SEMIBOLD (R.style.SystemLabel16_Semibold),
    BODY_18_MEDIUM (R.style.SystemLabel16_Medium),
    BODY_18_REGULAR (R.style.SystemLabel16_Regular),
    BODY_18_MULTILINE_BOLD (R.style.SystemLabel16_MultiLine_Bold),
    BODY_18_MULTILINE_SEMIBOLD (R.style.SystemLabel16_MultiLine_Semibold),
    BODY_18_MULTILINE_MEDIUM (R.style.SystemLabel16_MultiLine_Medium),
    BODY_18_MULTILINE_REGULAR (R.style.SystemLabel16_MultiLine_Regular),

    BODY_17_BOLD (R.style.SystemLabel21_Bold),
    BODY_17_SEMIBOLD (R.style.SystemLabel21_Semibold),
    BODY_17_MEDIUM (R.style.SystemLabel21_Medium),
    BODY_17_REGULAR (R.style.SystemLabel21_Regular),
    BODY_17_MULTILINE_BOLD (R.style.SystemLabel21_MultiLine_Bold),
    BODY_17_MULTILINE_SEMIBOLD (R.style.SystemLabel21_MultiLine_Semibold),
    BODY_17_MULTILINE_MEDIUM (R.style.SystemLabel21_MultiLine_Medium),
    BODY_17_MULTILINE_REGULAR (R.style.SystemLabel21_MultiLine_Regular),

    BODY_16_BOLD (R.style.SystemLabel31_Bold),
    BODY_16_SEMIBOLD (R.style.SystemLabel31_Semibold),
    BODY_16_MEDIUM (R.style.SystemLabel31_Medium),
    BODY_16_REGULAR (R.style.SystemLabel31_Regular),
    BODY_16_MULTILINE_BOLD (R.style.SystemLabel31_MultiLine_Bold),
    BODY_16_MULTILINE_SEMIBOLD (R.style.SystemLabel31_MultiLine_Semibold),
    BODY_16_MULTILINE_MEDIUM (R.style.SystemLabel31_MultiLine_Medium),
    BODY_16_MULTILINE_REGULAR (R.style.SystemLabel31_MultiLine_Regular),

    BODY_15_BOLD (R.style.SystemLabel36_Bold),
    BODY_15_SEMIBOLD (R.style.SystemLabel36_Semibold),
    BODY_15_MEDIUM (R.style.SystemLabel36_Medium),
    BODY_15_REGULAR (R.style.SystemLabel36_Regular),
    BODY_15_MULTILINE_BOLD (R.style.SystemLabel36_MultiLine_Bold),
    BODY_15_MULTILINE_SEMIBOLD (R.style.SystemLabel36_MultiLine_Semibold),
    BODY_15_MULTILINE_MEDIUM (R.style.SystemLabel36_MultiLine_Medium),
    BODY_15_MULTILINE_REGULAR (R.style.SystemLabel36_MultiLine_Regular),

    BODY_14_BOLD (R.style.SystemLabel41_Bold),
    BODY_14_SEMIBOLD (R.style.SystemLabel41_Semibold),
    BODY_14_MEDIUM (R.style.SystemLabel41_Medium),
    BODY_14_REGULAR (R.style.SystemLabel41_Regular),
    BODY_14_MULTILINE_BOLD (R.style.SystemLabel41_MultiLine_Bold),
    BODY_14_MULTILINE_SEMIBOLD (R.style.SystemLabel41_MultiLine_Semibold),
    BODY_14_MULTILINE_MEDIUM (R.style.SystemLabel41_MultiLine_Medium),
    BODY_14_MULTILINE_REGULAR (R.style.SystemLabel41_MultiLine_Regular),

    BODY_13_BOLD (R.style.SystemLabel45_Bold),
    BODY_13_SEMIBOLD (R.style.SystemLabel45_Semibold),
    BODY_13_MEDIUM (R.style.SystemLabel45_Medium),
    BODY_13_REGULAR (R.style.SystemLabel45_Regular),
    BODY_13_MULTILINE_BOLD (R.style.SystemLabel45_MultiLine_Bold),
    BODY_13_MULTILINE_SEMIBOLD (R.style.SystemLabel45_MultiLine_Semibold),
    BODY_13_MULTILINE_MEDIUM (R.style.SystemLabel45_MultiLine_Medium),
    BODY_13_MULTILINE_REGULAR (R.style.SystemLabel45_MultiLine_Regular),

    /**
     * CAPTION_12_BOLD has ordinal 80, with ten groups of eight before it. Inserting or reordering
     * constants shifts every later ordinal and the index of each entry in getEntries.
     */
    CAPTION_12_BOLD (R.style.SystemLabel57_Bold),
    CAPTION_12_SEMIBOLD (R.style.SystemLabel57_Semibold),
    CAPTION_12_MEDIUM (R.style.SystemLabel57_Medium),
    CAPTION_12_REGULAR (R.style.SystemLabel57_Regular),
    CAPTION_12_MULTILINE_BOLD (R.style.SystemLabel57_MultiLine_Bold),
    CAPTION_12_MULTILINE_SEMIBOLD (R.style.SystemLabel57_MultiLine_Semibold),
    CAPTION_12_MULTILINE_MEDIUM (R.style.SystemLabel57_MultiLine_Medium),
    CAPTION_12_MULTILINE_REGULAR (R.style.SystemLabel57_MultiLine_Regular),

    CAPTION_11_BOLD (R.style.SystemLabel61_Bold),
    CAPTION_11_SEMIBOLD (R.style.SystemLabel61_Semibold),
    CAPTION_11_MEDIUM (R.style.SystemLabel61_Medium),
    CAPTION_11_REGULAR (R.style.SystemLabel61_Regular),
    CAPTION_11_MULTILINE_BOLD (R.style.SystemLabel61_MultiLine_Bold),
    CAPTION_11_MULTILINE_SEMIBOLD (R.style.SystemLabel61_MultiLine_Semibold),
    CAPTION_11_MULTILINE_MEDIUM (R.style.SystemLabel61_MultiLine_Medium),
    CAPTION_11_MULTILINE_REGULAR (R.style.SystemLabel61_MultiLine_Regular),

    CAPTION_10_BOLD (R.style.SystemLabel65_Bold),
    CAPTION_10_SEMIBOLD (R.style.SystemLabel65_Semibold),
    CAPTION_10_MEDIUM (R.style.SystemLabel65_Medium),
    CAPTION_10_REGULAR (R.style.SystemLabel65_Regular),
    CAPTION_10_MULTILINE_BOLD (R.style.SystemLabel65_MultiLine_Bold),
    CAPTION_10_MULTILINE_SEMIBOLD (R.style.SystemLabel65_MultiLine_Semibold),
    CAPTION_10_MULTILINE_MEDIUM (R.style.SystemLabel65_MultiLine_Medium),
    CAPTION_10_MULTILINE_REGULAR (R.style.SystemLabel65_MultiLine_Regular),

    CAPTION_9_BOLD (R.style.SystemLabel69_Bold),
    CAPTION_9_SEMIBOLD (R.style.SystemLabel69_Semibold),
    CAPTION_9_MEDIUM (R.style.SystemLabel69_Medium),
    CAPTION_9_REGULAR (R.style.SystemLabel69_Regular),
    CAPTION_9_MULTILINE_BOLD (R.style.SystemLabel69_MultiLine_Bold),
    CAPTION_9_MULTILINE_SEMIBOLD (R.style.SystemLabel69_MultiLine_Semibold),
    CAPTION_9_MULTILINE_MEDIUM (R.style.SystemLabel69_MultiLine_Medium),
    /**
     * The semicolon ends the constant list. CAPTION_9_MULTILINE_REGULAR is the last constant, with
     * ordinal 111.
     */
    CAPTION_9_MULTILINE_REGULAR (R.style.SystemLabel69_MultiLine_Regular);

    /**
     * Enum constructors are implicitly private, so ids can only be bound here, once per constant,
     * from the argument in its declaration above.
     */
    TextStyle(@StyleRes int styleRes) {
        this.styleRes = styleRes;
    }

    private final @StyleRes int styleRes;

    /**
     * Returns the id stored by the constructor, with no lookup or fallback, so an entry resolves
     * to the same R.style value on every call.
     */
    @Override
    public @StyleRes int getStyleRes() {
        return styleRes;
    }

    /**
     * Returns the same shared list on every call instead of building a new one, unlike values(),
     * which copies the array each time.
     */
    public static @NotNull EnumEntries<TextStyle> getEntries() {
        return entries;
    }

    /**
     * Java creates all enum constants before running later static initialisers, so values() here
     * already holds all 112 constants in declaration order.
     */
    private static final EnumEntries<TextStyle> entries = EnumEntriesKt.enumEntries(values());
}
