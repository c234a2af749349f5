package com.dordedor.zigzag.atf

/**
 * Something the first-render (ATF) tracking waits for.
 */
interface Trackable {

    /**
     * A single rendered item, known by its tracking id.
     */
    interface TrackableItem : Trackable {
        val trackingId: String
    }

    /**
     * An item that reports once, on its first render.
     */
    interface SingleRenderTrackable : TrackableItem

    /**
     * A rendered item that is a target of the tracking (quick menu items, saved product cards).
     */
    interface Target : TrackableItem

    /**
     * A rendered list item (product cards, quick menu entries), known by its tracking id.
     */
    interface Item : TrackableItem

    /**
     * A component (group) of items. Its children's tracking ids are the child group ids that
     * report for this group later; none by default.
     */
    interface AtfComponent : Trackable {
        val groupId: String

        val children: List<TrackableItem>
            get() = emptyList()

        /**
         * Child groups that report for this group later; none by default.
         */
        fun getTrackingEvents(): Set<ChildGroupTrackable> = emptySet()
    }

    /**
     * A child group inside a parent group.
     */
    interface ChildGroupTrackable : Trackable {
        val parentGroupId: String
        val childGroupId: String
    }
}
