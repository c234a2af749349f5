/*
 * Holds one int view id for the view-model store owner inside a nested holder class.
 */
package app.viewtree;

public final class ViewIds {
    private ViewIds() {}

    public static final class ViewTreeOwnerIds {

        public static final int view_tree_view_model_store_owner;

        static {
            view_tree_view_model_store_owner = 2131364922;
        }

        private ViewTreeOwnerIds() {}
    }
}
