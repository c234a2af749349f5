/*
 * Groups integer resource identifiers: attribute IDs in Attr and, in Styleable, attribute arrays
 * with position constants for reading them. Every Attr value appears exactly once across the five
 * attrsGroup arrays, so changing an ID means updating both places.
 */
package app.ids;

public final class ResourceIds {
    private ResourceIds() {}

    /**
     * Seventeen attribute IDs, each also listed in exactly one attrsGroup array below; for
     * example, attrId3 through attrId6 sit at positions 1 to 4 of attrsGroupA.
     */
    public static final class Attr {
        public static final int attrId1 = 0x7f04000d;
        public static final int attrId2 = 0x7f04005c;
        public static final int attrId3 = 0x7f0401fd;
        public static final int attrId4 = 0x7f04024c;
        public static final int attrId5 = 0x7f04025b;
        public static final int attrId6 = 0x7f04037a;
        public static final int attrId7 = 0x7f040461;
        public static final int attrId8 = 0x7f0404d0;
        public static final int attrId9 = 0x7f040509;
        public static final int attrId10 = 0x7f04050a;
        public static final int attrId11 = 0x7f04050b;
        public static final int attrId12 = 0x7f04050c;
        public static final int attrId13 = 0x7f04050d;
        public static final int attrId14 = 0x7f040547;
        public static final int attrId15 = 0x7f04055d;
        public static final int attrId16 = 0x7f0405d9;
        public static final int attrId17 = 0x7f040709;

        /**
         * Private constructor keeps this constant holder from being instantiated.
         */
        private Attr() {}
    }

    /**
     * An attribute array passed to obtainStyledAttributes must be sorted ascending, and each array
     * here is. A value's position in its array is therefore its index in the returned TypedArray.
     */
    public static final class Styleable {
        public static final int valueOne = 1;
        public static final int valueTwo = 2;
        /**
         * index0 to index10 span eleven positions, the same count as attrsGroupA; slot0 to slot3
         * span four, the length of attrsGroupB and attrsGroupC.
         */
        public static final int index0 = 0;
        public static final int index1 = 1;
        public static final int index2 = 2;
        public static final int index3 = 3;
        public static final int index4 = 4;
        public static final int index5 = 5;
        public static final int index6 = 6;
        public static final int index7 = 7;
        public static final int index8 = 8;
        public static final int index9 = 9;
        public static final int index10 = 10;
        public static final int slot0 = 0;
        public static final int slot1 = 1;
        public static final int slot2 = 2;
        public static final int slot3 = 3;
        public static final int defaultIndex = 0;
        public static final int step1 = 1;
        public static final int step2 = 2;
        public static final int step3 = 3;
        public static final int modeX = 0;
        public static final int modeZ = 0;
        /**
         * Eleven entries in ascending order; positions 5 to 9 hold the consecutive IDs attrId9 to
         * attrId13.
         */
        public static final int[] attrsGroupA = {
            0x010100d0, 0x7f0401fd, 0x7f04024c, 0x7f04025b, 0x7f04037a,
            0x7f040509, 0x7f04050a, 0x7f04050b, 0x7f04050c, 0x7f04050d,
            0x7f040547
        };
        /**
         * New entries must keep ascending order, and any insertion shifts the positions of every
         * later entry.
         */
        public static final int[] attrsGroupB = {
            0x01010003, 0x010101ed, 0x7f04005c, 0x7f0404d0
        };
        public static final int[] attrsGroupC = {
            0x010104ee, 0x7f04000d, 0x7f040461, 0x7f040709
        };
        public static final int[] attrsGroupD = {
            0x7f0405d9
        };
        /**
         * 0x010100d0 also opens attrsGroupA, so the same attribute is read at position 1 here but
         * at position 0 there.
         */
        public static final int[] attrsGroupE = {
            0x01010001, 0x010100d0, 0x7f04055d
        };

        private Styleable() {}
    }
}
