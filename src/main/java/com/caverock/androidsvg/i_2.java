/*
 * Holds two nested constant holders: a_2 names two int values, and b_2 lists the same two in array
 * a, with b and c as their indices.
 */
package com.caverock.androidsvg;

public final class i_2 {
    private i_2() {
    }

    public static final class b_2 {
        public static final int[] a;
        public static final int b = 0;
        public static final int c = 1;

        static {
            a = new int[]{2130969048, 2130970122};
        }

        private b_2() {
        }
    }

    public static final class a_2 {
        public static final int a = 2130969048;
        public static final int b = 2130970122;

        private a_2() {
        }
    }
}
