/*
 * Groups integer resource identifiers into nested holder classes, plus StyleableIds, which pairs
 * int arrays of attribute identifiers with index constants into those arrays. There are no
 * methods: the outer class and every nested class have private constructors, and callers read the
 * static fields directly. The scalar fields are compile-time constants, so the Java compiler
 * copies their values into the code that reads them, and a changed value reaches those callers
 * only after they are recompiled. The int[] fields, by contrast, are read at run time.
 */
package app.resources;

public final class ResourceIds {
    /**
     * Each constant's name here spells its value in hexadecimal, for example 0x7F04004D =
     * 0x7F000000 (2130706432) + 0x4004D (262221) = 2130968653. Every value in this class lies
     * between 0x7F040000 and 0x7F04FFFF.
     */
    public static final class AttrIds {
        public static final int ID_7F04004D = 2130968653;
        public static final int ID_7F0402BD = 2130969277;
        public static final int ID_7F0402BF = 2130969279;
        public static final int ID_7F0402C0 = 2130969280;
        public static final int ID_7F0402C2 = 2130969282;
        public static final int ID_7F0402C3 = 2130969283;
        public static final int ID_7F0402C4 = 2130969284;
        public static final int ID_7F0402C5 = 2130969285;
        public static final int ID_7F0402C7 = 2130969287;
        public static final int ID_7F0402C8 = 2130969288;
        public static final int ID_7F0402C9 = 2130969289;
        /**
         * This value, 2130970372, is also the last entry of StyleableIds.TEN_ATTRS, and
         * ID_7F04004D appears in FIVE_ATTRS; those arrays repeat the numbers as literals, so
         * changing a value here leaves the arrays as they were.
         */
        public static final int ID_7F040704 = 2130970372;
        private AttrIds() {
        }
    }

    /**
     * Same naming as AttrIds, for example 0x7F06063C = 2131101244; all four values share the upper
     * half 0x7F06.
     */
    public static final class ColorIds {
        public static final int ID_7F06063C = 2131101244;
        public static final int ID_7F06063D = 2131101245;
        public static final int ID_7F060680 = 2131101312;
        public static final int ID_7F060688 = 2131101320;
        private ColorIds() {
        }
    }

    /**
     * Holds two unbroken runs: 2131165411 to 2131165417 and 2131166714 to 2131166728. The second
     * run crosses a hex carry, so ID_7F0705FF (2131166719) and ID_7F070600 (2131166720) are
     * neighbours even though their names differ in three digits.
     */
    public static final class DimenIds {
        public static final int ID_7F0700E3 = 2131165411;
        public static final int ID_7F0700E4 = 2131165412;
        public static final int ID_7F0700E5 = 2131165413;
        public static final int ID_7F0700E6 = 2131165414;
        public static final int ID_7F0700E7 = 2131165415;
        public static final int ID_7F0700E8 = 2131165416;
        public static final int ID_7F0700E9 = 2131165417;
        public static final int ID_7F0705FA = 2131166714;
        public static final int ID_7F0705FB = 2131166715;
        public static final int ID_7F0705FC = 2131166716;
        public static final int ID_7F0705FD = 2131166717;
        public static final int ID_7F0705FE = 2131166718;
        public static final int ID_7F0705FF = 2131166719;
        public static final int ID_7F070600 = 2131166720;
        public static final int ID_7F070601 = 2131166721;
        public static final int ID_7F070602 = 2131166722;
        public static final int ID_7F070603 = 2131166723;
        public static final int ID_7F070604 = 2131166724;
        public static final int ID_7F070605 = 2131166725;
        public static final int ID_7F070606 = 2131166726;
        public static final int ID_7F070607 = 2131166727;
        public static final int ID_7F070608 = 2131166728;
        private DimenIds() {
        }
    }

    /**
     * Runs from 0x7F08078A (2131232650) to 0x7F080797 with 0x7F080791 and 0x7F080793 absent, so
     * the values are not all consecutive.
     */
    public static final class DrawableIds {
        public static final int ID_7F08078A = 2131232650;
        public static final int ID_7F08078B = 2131232651;
        public static final int ID_7F08078C = 2131232652;
        public static final int ID_7F08078D = 2131232653;
        public static final int ID_7F08078E = 2131232654;
        public static final int ID_7F08078F = 2131232655;
        public static final int ID_7F080790 = 2131232656;
        public static final int ID_7F080792 = 2131232658;
        public static final int ID_7F080794 = 2131232660;
        public static final int ID_7F080795 = 2131232661;
        public static final int ID_7F080796 = 2131232662;
        public static final int ID_7F080797 = 2131232663;
        private DrawableIds() {
        }
    }

    /**
     * Holds a single value: 0x7F0B005A = 0x7F000000 + 0xB005A (720986) = 2131427418.
     */
    public static final class LayoutIds {
        public static final int ID_7F0B005A = 2131427418;
        private LayoutIds() {
        }
    }

    /**
     * Holds a single value: 0x7F13095A = 2131954010.
     */
    public static final class MiscIds {
        public static final int ID_7F13095A = 2131954010;
        private MiscIds() {
        }
    }

    /**
     * For example 0x7F0D0097 = 2131558551; the other six values lie between 2131559047 and
     * 2131559062.
     */
    public static final class StringIds {
        public static final int ID_7F0D0097 = 2131558551;
        public static final int ID_7F0D0287 = 2131559047;
        public static final int ID_7F0D0288 = 2131559048;
        public static final int ID_7F0D0290 = 2131559056;
        public static final int ID_7F0D0291 = 2131559057;
        public static final int ID_7F0D0295 = 2131559061;
        public static final int ID_7F0D0296 = 2131559062;
        private StringIds() {
        }
    }

    /**
     * For example 0x7F1403DD = 2132018141; every value here shares the upper half 0x7F14.
     */
    public static final class StyleIds {
        public static final int ID_7F1403DD = 2132018141;
        public static final int ID_7F1403DE = 2132018142;
        public static final int ID_7F1403E0 = 2132018144;
        public static final int ID_7F1403E3 = 2132018147;
        public static final int ID_7F1403E5 = 2132018149;
        public static final int ID_7F1405BF = 2132018623;
        public static final int ID_7F1405C0 = 2132018624;
        private StyleIds() {
        }
    }

    // Each index constant is named after the attribute array it indexes, followed by its position.
    public static final class StyleableIds {
        /**
         * These are plain positions in TWELVE_ATTRS, which is declared further down; valid
         * positions run from 0 to 11, and TWELVE_ATTRS[TWELVE_ATTRS_11] is 16844051.
         */
        public static final int TWELVE_ATTRS_0 = 0;
        public static final int TWELVE_ATTRS_1 = 1;
        public static final int TWELVE_ATTRS_2 = 2;
        public static final int TWELVE_ATTRS_3 = 3;
        public static final int TWELVE_ATTRS_4 = 4;
        public static final int TWELVE_ATTRS_5 = 5;
        public static final int TWELVE_ATTRS_6 = 6;
        public static final int TWELVE_ATTRS_7 = 7;
        public static final int TWELVE_ATTRS_8 = 8;
        public static final int TWELVE_ATTRS_9 = 9;
        public static final int TWELVE_ATTRS_10 = 10;
        public static final int TWELVE_ATTRS_11 = 11;
        /**
         * Positions in TWO_ATTRS. Its entry at position 0, 16843173, is the same number as
         * FIVE_ATTRS[0].
         */
        public static final int TWO_ATTRS_0 = 0;
        public static final int TWO_ATTRS_1 = 1;
        /**
         * Entries are in ascending numeric order, and the index constants below give each
         * position. Inserting a value shifts every later position, so the index constants after it
         * would have to be renumbered. The fourth entry equals AttrIds.ID_7F04004D; the fifth,
         * 2130969456, has no AttrIds constant.
         */
        public static final int[] FIVE_ATTRS = new int[]{16843173, 16843551, 16844359, 2130968653, 2130969456};
        public static final int FIVE_ATTRS_0 = 0;
        public static final int FIVE_ATTRS_1 = 1;
        public static final int FIVE_ATTRS_2 = 2;
        public static final int FIVE_ATTRS_3 = 3;
        public static final int FIVE_ATTRS_4 = 4;
        /**
         * Eight consecutive values, 2130969279 to 2130969286. Six of them equal AttrIds constants
         * (ID_7F0402BF, ID_7F0402C0 and ID_7F0402C2 to ID_7F0402C5), while 2130969281 and
         * 2130969286 have none.
         */
        public static final int[] EIGHT_ATTRS = new int[]{2130969279, 2130969280, 2130969281, 2130969282, 2130969283, 2130969284, 2130969285, 2130969286};
        public static final int EIGHT_ATTRS_0 = 0;
        public static final int EIGHT_ATTRS_1 = 1;
        public static final int EIGHT_ATTRS_2 = 2;
        public static final int EIGHT_ATTRS_3 = 3;
        public static final int EIGHT_ATTRS_4 = 4;
        public static final int EIGHT_ATTRS_5 = 5;
        public static final int EIGHT_ATTRS_6 = 6;
        public static final int EIGHT_ATTRS_7 = 7;
        /**
         * Ascending order; positions 5 to 9 hold the same numbers as AttrIds ID_7F0402BD,
         * ID_7F0402C7, ID_7F0402C8, ID_7F0402C9 and ID_7F040704, so TEN_ATTRS[TEN_ATTRS_9] equals
         * AttrIds.ID_7F040704.
         */
        public static final int[] TEN_ATTRS = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130969277, 2130969287, 2130969288, 2130969289, 2130970372};
        public static final int TEN_ATTRS_0 = 0;
        public static final int TEN_ATTRS_1 = 1;
        public static final int TEN_ATTRS_2 = 2;
        public static final int TEN_ATTRS_3 = 3;
        public static final int TEN_ATTRS_4 = 4;
        public static final int TEN_ATTRS_5 = 5;
        public static final int TEN_ATTRS_6 = 6;
        public static final int TEN_ATTRS_7 = 7;
        public static final int TEN_ATTRS_8 = 8;
        public static final int TEN_ATTRS_9 = 9;
        /**
         * Twelve ascending entries, matching the TWELVE_ATTRS_0 to TWELVE_ATTRS_11 positions
         * declared at the top of this class.
         */
        public static final int[] TWELVE_ATTRS = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051};
        /**
         * Two ascending entries, read through TWO_ATTRS_0 and TWO_ATTRS_1.
         */
        public static final int[] TWO_ATTRS = new int[]{16843173, 16844052};
        private StyleableIds() {
        }
    }

    /**
     * Declarations here are not in numeric order. ID_7F0A001C to ID_7F0A003C form an unbroken run,
     * 2131361820 to 2131361852, split between the top and bottom of the class and interleaved with
     * higher values; declaration order has no effect on any value.
     */
    public static final class ViewIds {
        public static final int ID_7F0A0036 = 2131361846;
        public static final int ID_7F0A0037 = 2131361847;
        public static final int ID_7F0A0038 = 2131361848;
        public static final int ID_7F0A0039 = 2131361849;
        public static final int ID_7F0A003A = 2131361850;
        public static final int ID_7F0A003B = 2131361851;
        public static final int ID_7F0A003C = 2131361852;
        public static final int ID_7F0A0053 = 2131361875;
        public static final int ID_7F0A0055 = 2131361877;
        public static final int ID_7F0A0067 = 2131361895;
        public static final int ID_7F0A0079 = 2131361913;
        public static final int ID_7F0A007A = 2131361914;
        public static final int ID_7F0A00AE = 2131361966;
        public static final int ID_7F0A00EA = 2131362026;
        public static final int ID_7F0A01DD = 2131362269;
        public static final int ID_7F0A030D = 2131362573;
        public static final int ID_7F0A040C = 2131362828;
        public static final int ID_7F0A049E = 2131362974;
        public static final int ID_7F0A04A0 = 2131362976;
        public static final int ID_7F0A04BC = 2131363004;
        public static final int ID_7F0A04D3 = 2131363027;
        public static final int ID_7F0A05EA = 2131363306;
        public static final int ID_7F0A05EB = 2131363307;
        public static final int ID_7F0A06B3 = 2131363507;
        public static final int ID_7F0A06B8 = 2131363512;
        public static final int ID_7F0A06B9 = 2131363513;
        /**
         * 0x7F0A001C = 0x7F0A0000 (2131361792) + 0x1C (28) = 2131361820.
         */
        public static final int ID_7F0A001C = 2131361820;
        public static final int ID_7F0A06BA = 2131363514;
        public static final int ID_7F0A001D = 2131361821;
        public static final int ID_7F0A0753 = 2131363667;
        public static final int ID_7F0A001E = 2131361822;
        public static final int ID_7F0A0755 = 2131363669;
        public static final int ID_7F0A001F = 2131361823;
        public static final int ID_7F0A08A1 = 2131364001;
        public static final int ID_7F0A0020 = 2131361824;
        public static final int ID_7F0A08A2 = 2131364002;
        public static final int ID_7F0A0021 = 2131361825;
        public static final int ID_7F0A08A3 = 2131364003;
        public static final int ID_7F0A0022 = 2131361826;
        public static final int ID_7F0A08A4 = 2131364004;
        public static final int ID_7F0A0023 = 2131361827;
        public static final int ID_7F0A08A9 = 2131364009;
        public static final int ID_7F0A0024 = 2131361828;
        public static final int ID_7F0A08AC = 2131364012;
        public static final int ID_7F0A0025 = 2131361829;
        public static final int ID_7F0A08AD = 2131364013;
        public static final int ID_7F0A0026 = 2131361830;
        public static final int ID_7F0A08AE = 2131364014;
        public static final int ID_7F0A0027 = 2131361831;
        public static final int ID_7F0A08BE = 2131364030;
        public static final int ID_7F0A0028 = 2131361832;
        public static final int ID_7F0A08BF = 2131364031;
        public static final int ID_7F0A0029 = 2131361833;
        public static final int ID_7F0A08ED = 2131364077;
        public static final int ID_7F0A002A = 2131361834;
        public static final int ID_7F0A08EF = 2131364079;
        public static final int ID_7F0A002B = 2131361835;
        public static final int ID_7F0A002C = 2131361836;
        public static final int ID_7F0A002D = 2131361837;
        public static final int ID_7F0A002E = 2131361838;
        public static final int ID_7F0A002F = 2131361839;
        public static final int ID_7F0A0030 = 2131361840;
        public static final int ID_7F0A0031 = 2131361841;
        public static final int ID_7F0A0032 = 2131361842;
        public static final int ID_7F0A0033 = 2131361843;
        public static final int ID_7F0A0034 = 2131361844;
        public static final int ID_7F0A0035 = 2131361845;
        private ViewIds() {
        }
    }

    private ResourceIds() {
    }
}
