package scroll

/**
 * A layout manager whose scrolling can be switched off, e.g. while a list is loading.
 */
interface ScrollControl {

    fun setScrollEnabled(flag: Boolean)
}
