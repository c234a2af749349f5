package zigzag;

import com.dordedor.zigzag.R;

/**
 * The resources of the offerwall list screen in the app's own look (ZigzagOfwListFragment): its
 * header, empty and item layouts and the views they hold. Every value is a compile-time constant.
 */
public final class ZigzagResources {

    private ZigzagResources() {
    }

    public static final class Layout {

        /** Tags, sort control and reward total above the list. */
        public static final int header = R.layout.zigzag_ofw_list_header;

        /** The header's views plus a reload button, shown below an empty list. */
        public static final int empty = R.layout.zigzag_ofw_list_empty;

        /** One ad row: icon, texts, call to action and highlight badge. */
        public static final int item = R.layout.zigzag_ofw_list_item;

        private Layout() {
        }
    }

    public static final class Id {

        public static final int tagList = R.id.zigzag_ofw_tag_list;
        public static final int tagWrapper = R.id.zigzag_ofw_tag_wrapper;
        public static final int sortSpinner = R.id.zigzag_ofw_sort_spinner;
        public static final int sortButton = R.id.zigzag_ofw_sort_button;
        public static final int reward = R.id.zigzag_ofw_reward;
        public static final int rewardUnit = R.id.zigzag_ofw_reward_unit;
        public static final int emptyButton = R.id.zigzag_ofw_empty_button;
        public static final int icon = R.id.zigzag_ofw_icon;
        public static final int badgeContainer = R.id.zigzag_ofw_badge_container;
        public static final int badge = R.id.zigzag_ofw_badge;

        private Id() {
        }
    }
}
