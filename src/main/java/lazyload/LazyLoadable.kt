package lazyload

/**
 * A list that loads when its screen asks for it rather than up front. [onStart] and [onStop] follow
 * the screen; [refresh] loads again.
 */
interface LazyLoadable {

    /**
     * True when nothing is loaded and no load is running.
     */
    fun isEmptyState(): Boolean

    fun refresh() {}

    fun onStart() {}

    fun onStop() {}

    /**
     * True while the lazy load is due: nothing is loaded and no load is running.
     */
    fun isLoadTriggered(): Boolean = isEmptyState()

    /**
     * Takes the due load: loads the list.
     */
    fun consumeLoadTrigger() = refresh()
}
