/*
 * Groups fixed int constants into three nested holders, named for dimensions, drawables and
 * strings. The private constructors keep the outer class and every holder from being instantiated.
 */
package com.dordedor.zigzag.service.scrollmision;

public final class ScrollMisionResources {
    private ScrollMisionResources() {
    }

    /**
     * The names count from first to tenth but are declared alphabetically. By value, dimenFirst to
     * dimenSixth form one consecutive run, and dimenSeventh to dimenTenth form a second, separate
     * run.
     */
    public static final class ScrollMisionDimens {
        public static final int dimenEighth = 2131165668;
        public static final int dimenFifth = 2131165653;
        public static final int dimenFirst = 2131165649;
        public static final int dimenFourth = 2131165652;
        public static final int dimenNinth = 2131165669;
        public static final int dimenSecond = 2131165650;
        public static final int dimenSeventh = 2131165667;
        public static final int dimenSixth = 2131165654;
        public static final int dimenTenth = 2131165670;
        public static final int dimenThird = 2131165651;

        private ScrollMisionDimens() {
        }
    }

    public static final class ScrollMisionDrawables {
        public static final int drawableFirst = 2131231858;
        public static final int drawableSecond = 2131232520;

        private ScrollMisionDrawables() {
        }
    }

    /**
     * The three values are consecutive, in the same order as the names first, second, third.
     */
    public static final class ScrollMisionStrings {
        public static final int stringFirst = 2131886086;
        public static final int stringSecond = 2131886087;
        public static final int stringThird = 2131886088;

        private ScrollMisionStrings() {
        }
    }
}
