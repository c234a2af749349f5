package com.dordedor.zigzag.feature.cnv.presentation

/**
 * A one-time effect a module list change asks the CNV page to perform.
 */
sealed interface CnvPageEvent {
    /**
     * Scroll the list to the module with this id.
     */
    data class ScrollToModule(val moduleId: String) : CnvPageEvent
}
