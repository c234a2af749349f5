package com.dordedor.zigzag.presentation.ui.saved.drag_selection

/**
 * The drag selection helper the saved lists use, configured once by [create].
 */
class AutoScrollable private constructor(
    selectionState: SelectionState,
) : DefaultDragSelectHelper(selectionState) {

    companion object {
        fun create(selectionState: SelectionState, configure: AutoScrollable.() -> Unit): AutoScrollable =
            AutoScrollable(selectionState).apply(configure)
    }
}
