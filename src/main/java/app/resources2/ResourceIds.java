/*
 * Groups int resource ids into nested holder classes by kind. StyleableIds also pairs attribute-id
 * arrays with index constants into them. Each res_ constant name spells its own value in hex; for
 * example 0x7f04004d is 2130968653. Every id in one holder shares the same upper four hex digits,
 * so a renamed or renumbered id must change name and value together. The scalar fields are
 * compile-time constants, so Java copies them into the classes that read them, and changing a
 * value means recompiling those readers as well.
 */
package app.resources2;

public final class ResourceIds {
    /**
     * Private, so the outer holder can never be created and serves only as a namespace.
     */
    private ResourceIds() {
        // Resource IDs class
    }

    /**
     * Attribute ids in the 0x7f04 range. Several of these values also appear inside the
     * StyleableIds arrays.
     */
    public static final class AttrIds {
        /**
         * 0x7f040000 is 2130968576, and adding 0x4d (77) gives 2130968653. The same value sits at
         * index 3 of StyleableIds.attrs_7f040370.
         */
        public static final int res_7f04004d = 2130968653;
        public static final int res_7f0402bd = 2130969277;
        public static final int res_7f0402bf = 2130969279;
        public static final int res_7f0402c0 = 2130969280;
        public static final int res_7f0402c2 = 2130969282;
        public static final int res_7f0402c3 = 2130969283;
        public static final int res_7f0402c4 = 2130969284;
        public static final int res_7f0402c5 = 2130969285;
        public static final int res_7f0402c7 = 2130969287;
        public static final int res_7f0402c8 = 2130969288;
        public static final int res_7f0402c9 = 2130969289;
        /**
         * Same value as the last element of StyleableIds.attrs_7f040704, which that array's name
         * also spells.
         */
        public static final int res_7f040704 = 2130970372;

        /**
         * Private constructor keeps AttrIds from being instantiated; every nested holder here uses
         * the same pattern.
         */
        private AttrIds() {
        }
    }

    /**
     * Color ids in the 0x7f06 range; for example res_7f06063c is 0x7f060000 (2131099648) plus
     * 0x63c (1596), which is 2131101244.
     */
    public static final class ColorIds {
        public static final int res_7f06063c = 2131101244;
        public static final int res_7f06063d = 2131101245;
        public static final int res_7f060680 = 2131101312;
        public static final int res_7f060688 = 2131101320;

        private ColorIds() {
        }
    }

    /**
     * Dimension ids in the 0x7f07 range, in two contiguous runs: 0x7f0700e3 through 0x7f0700e9,
     * and 0x7f0705fa through 0x7f070608.
     */
    public static final class DimenIds {
        /**
         * 0x7f070000 is 2131165184, and adding 0xe3 (227) gives 2131165411.
         */
        public static final int res_7f0700e3 = 2131165411;
        public static final int res_7f0700e4 = 2131165412;
        public static final int res_7f0700e5 = 2131165413;
        public static final int res_7f0700e6 = 2131165414;
        public static final int res_7f0700e7 = 2131165415;
        public static final int res_7f0700e8 = 2131165416;
        public static final int res_7f0700e9 = 2131165417;
        public static final int res_7f0705fa = 2131166714;
        public static final int res_7f0705fb = 2131166715;
        public static final int res_7f0705fc = 2131166716;
        public static final int res_7f0705fd = 2131166717;
        public static final int res_7f0705fe = 2131166718;
        public static final int res_7f0705ff = 2131166719;
        public static final int res_7f070600 = 2131166720;
        public static final int res_7f070601 = 2131166721;
        public static final int res_7f070602 = 2131166722;
        public static final int res_7f070603 = 2131166723;
        public static final int res_7f070604 = 2131166724;
        public static final int res_7f070605 = 2131166725;
        public static final int res_7f070606 = 2131166726;
        public static final int res_7f070607 = 2131166727;
        public static final int res_7f070608 = 2131166728;

        private DimenIds() {
        }
    }

    /**
     * Drawable ids in the 0x7f08 range, with entry numbers between 0x78a and 0x797.
     */
    public static final class DrawableIds {
        /**
         * 0x7f080000 is 2131230720, and adding 0x78a (1930) gives 2131232650.
         */
        public static final int res_7f08078a = 2131232650;
        public static final int res_7f08078b = 2131232651;
        public static final int res_7f08078c = 2131232652;
        public static final int res_7f08078d = 2131232653;
        public static final int res_7f08078e = 2131232654;
        public static final int res_7f08078f = 2131232655;
        public static final int res_7f080790 = 2131232656;
        public static final int res_7f080792 = 2131232658;
        public static final int res_7f080794 = 2131232660;
        public static final int res_7f080795 = 2131232661;
        public static final int res_7f080796 = 2131232662;
        public static final int res_7f080797 = 2131232663;

        private DrawableIds() {
        }
    }

    /**
     * Holds a single layout id in the 0x7f0b range: 0x7f0b0000 (2131427328) plus 0x5a (90) is
     * 2131427418.
     */
    public static final class LayoutIds {
        public static final int res_7f0b005a = 2131427418;

        private LayoutIds() {
        }
    }

    /**
     * Menu ids in the 0x7f0d range; res_7f0d0287 is 0x7f0d0000 (2131558400) plus 0x287 (647),
     * giving 2131559047.
     */
    public static final class MenuIds {
        public static final int res_7f0d0287 = 2131559047;
        public static final int res_7f0d0288 = 2131559048;
        public static final int res_7f0d0290 = 2131559056;
        public static final int res_7f0d0291 = 2131559057;
        public static final int res_7f0d0295 = 2131559061;
        public static final int res_7f0d0296 = 2131559062;

        private MenuIds() {
        }
    }

    /**
     * One string id in the 0x7f13 range: 0x7f130000 (2131951616) plus 0x95a (2394), which is
     * 2131954010.
     */
    public static final class StringIds {
        public static final int res_7f13095a = 2131954010;

        private StringIds() {
        }
    }

    /**
     * Style ids in the 0x7f14 range; res_7f1403dd is 0x7f140000 (2132017152) plus 0x3dd (989), so
     * 2132018141.
     */
    public static final class StyleIds {
        public static final int res_7f1403dd = 2132018141;
        public static final int res_7f1403de = 2132018142;
        public static final int res_7f1403e0 = 2132018144;
        public static final int res_7f1403e3 = 2132018147;
        public static final int res_7f1403e5 = 2132018149;
        public static final int res_7f1405bf = 2132018623;
        public static final int res_7f1405c0 = 2132018624;

        private StyleIds() {
        }
    }

    /**
     * View ids in the 0x7f0a range, listed in ascending order; res_7f0a0053 is 0x7f0a0000
     * (2131361792) plus 0x53 (83), giving 2131361875.
     */
    public static final class ViewIds {
        public static final int res_7f0a0053 = 2131361875;
        public static final int res_7f0a0055 = 2131361877;
        public static final int res_7f0a0067 = 2131361895;
        public static final int res_7f0a0079 = 2131361913;
        public static final int res_7f0a007a = 2131361914;
        public static final int res_7f0a00ae = 2131361966;
        public static final int res_7f0a00ea = 2131362026;
        public static final int res_7f0a01dd = 2131362269;
        public static final int res_7f0a040c = 2131362828;
        public static final int res_7f0a049e = 2131362974;
        public static final int res_7f0a04a0 = 2131362976;
        public static final int res_7f0a04bc = 2131363004;
        public static final int res_7f0a04d3 = 2131363027;
        public static final int res_7f0a05ea = 2131363306;
        public static final int res_7f0a05eb = 2131363307;
        public static final int res_7f0a06b3 = 2131363507;
        public static final int res_7f0a06b8 = 2131363512;
        public static final int res_7f0a06b9 = 2131363513;
        public static final int res_7f0a06ba = 2131363514;
        public static final int res_7f0a0753 = 2131363667;
        public static final int res_7f0a0755 = 2131363669;
        public static final int res_7f0a08ac = 2131364012;
        public static final int res_7f0a08ad = 2131364013;
        public static final int res_7f0a08ae = 2131364014;
        public static final int res_7f0a08be = 2131364030;
        public static final int res_7f0a08bf = 2131364031;
        public static final int res_7f0a08ed = 2131364077;
        public static final int res_7f0a08ef = 2131364079;

        private ViewIds() {
        }
    }

    /**
     * Each int[] is sorted ascending and named after its last element in hex. Each index constant
     * is named for its array plus an attribute id in hex, and holds that id's position. Because
     * positions follow the sort order, inserting an id shifts every later index. Ids below
     * 0x7f000000 therefore always come first.
     */
    public static final class StyleableIds {
        // Each array lists attribute ids; the constants after it are indices into that array.
        public static final int[] attrs_7f040370 = { 16843173, 16843551, 16844359, 2130968653, 2130969456 };
        /**
         * Index 0 holds 16843173, which is 0x010101a5: 0x01010000 (16842752) plus 0x1a5 (421).
         */
        public static final int attrs_7f040370_010101a5 = 0;
        public static final int attrs_7f040370_0101031f = 1;
        public static final int attrs_7f040370_01010647 = 2;
        /**
         * Index 3 holds 2130968653, the same value as AttrIds.res_7f04004d.
         */
        public static final int attrs_7f040370_7f04004d = 3;
        public static final int attrs_7f040370_7f040370 = 4;
        /**
         * Eight consecutive ids from 0x7f0402bf through 0x7f0402c6, so each index equals the id
         * minus 2130969279. For example, 2130969283 minus 2130969279 is 4, which matches
         * attrs_7f0402c6_7f0402c3.
         */
        public static final int[] attrs_7f0402c6 = { 2130969279, 2130969280, 2130969281, 2130969282, 2130969283,
                2130969284, 2130969285, 2130969286 };
        public static final int attrs_7f0402c6_7f0402bf = 0;
        public static final int attrs_7f0402c6_7f0402c0 = 1;
        public static final int attrs_7f0402c6_7f0402c1 = 2;
        public static final int attrs_7f0402c6_7f0402c2 = 3;
        public static final int attrs_7f0402c6_7f0402c3 = 4;
        public static final int attrs_7f0402c6_7f0402c4 = 5;
        public static final int attrs_7f0402c6_7f0402c5 = 6;
        public static final int attrs_7f0402c6_7f0402c6 = 7;
        /**
         * Five ids below 0x7f000000 come first and five 0x7f04 ids follow, so the first 0x7f04 id,
         * 0x7f0402bd (2130969277), lands at index 5.
         */
        public static final int[] attrs_7f040704 = { 16844082, 16844083, 16844095, 16844143, 16844144, 2130969277,
                2130969287, 2130969288, 2130969289, 2130970372 };
        public static final int attrs_7f040704_01010532 = 0;
        public static final int attrs_7f040704_01010533 = 1;
        public static final int attrs_7f040704_0101053f = 2;
        public static final int attrs_7f040704_0101056f = 3;
        public static final int attrs_7f040704_01010570 = 4;
        public static final int attrs_7f040704_7f0402bd = 5;
        public static final int attrs_7f040704_7f0402c7 = 6;
        public static final int attrs_7f040704_7f0402c8 = 7;
        public static final int attrs_7f040704_7f0402c9 = 8;
        public static final int attrs_7f040704_7f040704 = 9;
        /**
         * Holds only ids below 0x7f000000. Its last element, 16844051, is 0x01010513, which gives
         * the array its name and sits at index 11.
         */
        public static final int[] attrs_01010513 = { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172,
                16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
        public static final int attrs_01010513_0101019d = 0;
        public static final int attrs_01010513_0101019e = 1;
        public static final int attrs_01010513_010101a1 = 2;
        public static final int attrs_01010513_010101a2 = 3;
        public static final int attrs_01010513_010101a3 = 4;
        public static final int attrs_01010513_010101a4 = 5;
        public static final int attrs_01010513_01010201 = 6;
        public static final int attrs_01010513_0101020b = 7;
        public static final int attrs_01010513_01010510 = 8;
        public static final int attrs_01010513_01010511 = 9;
        public static final int attrs_01010513_01010512 = 10;
        public static final int attrs_01010513_01010513 = 11;
        /**
         * Has two elements. 16843173 (0x010101a5) also sits at index 0 of attrs_7f040370, and each
         * array keeps its own index constant for it.
         */
        public static final int[] attrs_01010514 = { 16843173, 16844052 };
        public static final int attrs_01010514_010101a5 = 0;
        public static final int attrs_01010514_01010514 = 1;

        private StyleableIds() {
        }
    }
}
