package com.dordedor.zigzag.presentation.ui.common.component

/**
 * Lifecycle steps the list adapters pass on to carousel-like component views. Every step is
 * optional: a view that needs nothing at a step keeps the empty default.
 */
interface CarouselLifecycle : Component {
    /**
     * Called once when the component's binding is set up.
     */
    fun initialize() {}

    /**
     * Called once when the holder is created.
     */
    fun start() {}

    fun onAttach() {}

    fun onDetach() {}

    /**
     * Called when the component becomes visible on screen.
     */
    fun onVisible() {}

    /**
     * Called when the host's lifecycle state changes.
     */
    fun onLifecycleStateChanged() {}

    /**
     * Forgets the impressions and stats collected so far.
     */
    fun resetStats() {}
}
