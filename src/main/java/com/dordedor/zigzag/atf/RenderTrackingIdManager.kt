/*
 * Tracks which items must be rendered before the first screen load counts as finished, then runs
 * the injected listener once they all have. Root trackables from each screen section register
 * pending groups, their children's tracking ids and item ids, and groups later report their item
 * ids through add or addAll. When no group or section is pending, completeIfIdle turns tracking
 * off. Items rendered while tracking is on are held back and replayed at that point. The listener
 * runs when a removal empties the pending id set, or at completion if that set is already empty.
 */
package com.dordedor.zigzag.atf

class RenderTrackingIdManager(
    private val contentLoadEndListener: Task2
) : TrackingStore {

    // True while the first render is still being tracked
    private var enabled = false

    private fun enable() {
        enabled = true
    }

    /**
     * Called only from completeIfIdle; after it, every add and register method returns early.
     */
    private fun disable() {
        enabled = false
    }

    /**
     * Ids still waiting to be rendered; emptying it by a removal is what fires the listener.
     */
    private val trackingIds: HashSet<String> by lazy { createTrackingIdSet() }

    private fun createTrackingIdSet(): HashSet<String> {
        return HashSet()
    }

    /**
     * Groups registered but not yet reported through addAll; this set must be empty before
     * tracking can complete.
     */
    private val pendingGroupIds: HashSet<String> by lazy { createGroupIdSet() }

    /**
     * For each parent group, the trackingId values of its children that have not reported yet; the
     * parent reaches addAll only when its last child reports.
     */
    private val childGroupMap: HashMap<String, MutableSet<String>> by lazy { createChildGroupMap() }

    /**
     * Ids rendered while tracking was on; they are replayed once tracking completes.
     */
    private val deferredTrackingIds: HashSet<String> by lazy { createDeferredIdSet() }

    /**
     * Sections listed by addScreenSectionIds but not yet passed to trackScreenSection; this set
     * must also be empty before tracking can complete.
     */
    private val screenSectionIds: HashSet<String> by lazy { createScreenSectionIdSet() }

    init {
        enable()
    }

    private fun createScreenSectionIdSet(): HashSet<String> {
        return HashSet()
    }

    private fun createChildGroupMap(): HashMap<String, MutableSet<String>> {
        return HashMap()
    }

    private fun onTrackingIdRemoved(trackingId: String) {
        // Fires only if the id was actually pending, so an unknown or repeated id never triggers
        // the listener.
        if (removeTrackingId(trackingId) && trackingIds.isEmpty()) {
            contentLoadEndListener.execute()
        }
    }

    private fun createGroupIdSet(): HashSet<String> {
        return HashSet()
    }

    private fun createDeferredIdSet(): HashSet<String> {
        return HashSet()
    }

    private fun flushDeferredTrackingIds() {
        for (trackingId in deferredTrackingIds) {
            onTrackingIdRemoved(trackingId)
        }
        // Cleared after the loop rather than during it, because the set is being iterated.
        deferredTrackingIds.clear()
    }

    fun onRendered(item: Any) {
        val trackableItem = item as? Trackable.TrackableItem ?: return
        // While tracking is active, rendered items are handled once tracking completes
        if (isTracking()) {
            deferredTrackingIds.add(trackableItem.trackingId)
            return
        }
        onTrackingIdRemoved(trackableItem.trackingId)
    }

    // Removes the id from the pending ones and tells whether it was pending
    override fun removeTrackingId(trackingId: String): Boolean {
        return trackingIds.remove(trackingId)
    }

    /**
     * Example: parent g with children {c1, c2}. add(g, c1, [a]) leaves {c2} and adds a. add(g, c2,
     * [b]) empties the set, drops g from the map and calls addAll(g, [b]).
     */
    fun add(parentGroupId: String, childGroupId: String, trackingIdList: Collection<String>) {
        if (!isTracking()) {
            return
        }
        if (childGroupMap.containsKey(parentGroupId)) {
            childGroupMap[parentGroupId]?.also { set ->
                if (set.remove(childGroupId)) {
                    if (set.isEmpty()) {
                        childGroupMap.remove(parentGroupId)
                        addAll(parentGroupId, trackingIdList)
                    } else {
                        addTrackingIds(trackingIdList)
                    }
                }
            }
        } else {
            // A parent without a child entry goes straight to addAll, which still needs the group
            // to be pending.
            addAll(parentGroupId, trackingIdList)
        }
    }

    fun addAll(groupId: String, trackingIdList: Collection<String>) {
        // A group counts only once. A repeated call, or a group never passed to
        // addPendingGroupId, adds nothing.
        if (isTracking() && pendingGroupIds.remove(groupId)) {
            addTrackingIds(trackingIdList)
            // Checked on every group report, so the last group to report can end tracking.
            completeIfIdle()
        }
    }

    // Whether tracking is still active
    fun isTracking(): Boolean {
        return enabled
    }

    fun addTrackingId(trackingId: String) {
        if (!isTracking()) {
            return
        }
        trackingIds.add(trackingId)
    }

    override fun addPendingGroupId(groupId: String) {
        if (!isTracking()) {
            return
        }
        pendingGroupIds.add(groupId)
    }

    override fun addTrackingIds(trackingIdList: Collection<String>) {
        if (!isTracking()) {
            return
        }
        trackingIds.addAll(trackingIdList)
    }

    /**
     * Each of these overrides delegates unchanged to its public counterpart.
     */
    override fun add2(parentGroupId: String, childGroupId: String, trackingIdList: Collection<String>) = add(parentGroupId, childGroupId, trackingIdList)

    override fun addAll2(groupId: String, trackingIdList: Collection<String>) = addAll(groupId, trackingIdList)

    override fun isTracking2(): Boolean = isTracking()

    override fun addTrackingId2(trackingId: String) = addTrackingId(trackingId)

    fun registerRootTrackables(rootTrackableList: List<Trackable>) {
        if (!isTracking()) {
            return
        }
        rootTrackableList.forEach { rootTrackable ->
            when (rootTrackable) {
                is Trackable.AtfComponent -> {
                    addPendingGroupId(rootTrackable.groupId)
                    if (rootTrackable.children.isNotEmpty()) {
                        // getOrPut merges the children when the same group is registered more than
                        // once.
                        val childSet = childGroupMap.getOrPut(rootTrackable.groupId) { HashSet() }
                        childSet.addAll(rootTrackable.children.map { it.trackingId })
                    }
                }

                is Trackable.TrackableItem -> {
                    addTrackingId(rootTrackable.trackingId)
                }

                else -> Unit
            }
        }
    }

    fun addScreenSectionIds(screenSectionIdList: List<String>) {
        if (!isTracking()) {
            return
        }
        this.screenSectionIds.addAll(screenSectionIdList)
    }

    /**
     * Finishes only after all groups and sections have reported. Ids rendered early are then
     * replayed; the listener fires at once if no ids remain.
     */
    fun completeIfIdle() {
        if (pendingGroupIds.isEmpty() && screenSectionIds.isEmpty()) {
            disable()
            // Read before the replay, because the replay removes ids. Example: pending {a, b} and
            // deferred {a} give false; the replay leaves {b}, and the later render of b fires the
            // listener.
            val noPendingIds = trackingIds.isEmpty()
            if (deferredTrackingIds.isNotEmpty()) {
                flushDeferredTrackingIds()
            }
            // When nothing was pending, the replay removes nothing, so this call is the only one
            // that fires the listener.
            if (noPendingIds) {
                contentLoadEndListener.execute()
            }
        }
    }

    fun trackScreenSection(
        screenSectionId: String,
        rootTrackableList: List<Trackable>,
        onComplete: () -> Unit
    ) {
        if (!isTracking()) {
            return
        }
        registerRootTrackables(rootTrackableList)
        // onComplete runs only when this call removes the last listed section; it does not itself
        // check pending groups.
        if (screenSectionIds.remove(screenSectionId) && screenSectionIds.isEmpty()) {
            onComplete()
        }
    }
}
