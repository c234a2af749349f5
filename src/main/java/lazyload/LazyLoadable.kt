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
}
