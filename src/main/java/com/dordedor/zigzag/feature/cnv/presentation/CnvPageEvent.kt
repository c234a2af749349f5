package com.dordedor.zigzag.feature.cnv.presentation

/**
 * A one-time effect a module list change asks the CNV page to perform.
 */
sealed interface CnvPageEvent {
    /**
     * True when the event refers to the module list that comes with it, so it waits until that
     * list is committed to the screen.
     */
    val isPending: Boolean get() = false

    /**
     * Scroll the list to the module with this id.
     */
    data class ScrollToModule(val moduleId: String) : CnvPageEvent {
        // The target module arrives in the same update, so the scroll waits for that list.
        override val isPending: Boolean get() = true
    }
}
