/*
 * A bottom sheet fragment whose hideable and skip-collapsed behavior comes from two booleans that
 * newInstance stores in its arguments. Each flag is read lazily on first access. Missing arguments
 * or keys yield false.
 */
package com.dordedor.zigzag.presentation.ui.common.overlay.bottom_sheet

import androidx.core.os.bundleOf
import com.dordedor.zigzag.presentation.ui.CustomContentViewBottomSheetDialogFragment

open class BottomSheetFragment : CustomContentViewBottomSheetDialogFragment() {

    private val draggable by lazy {
        arguments?.getBoolean(EXTRA_IS_DRAGGABLE, false) ?: false
    }

    override val isHideable: Boolean get() = hideable

    private val hideable by lazy {
        arguments?.getBoolean(EXTRA_IS_HIDEABLE, false) ?: false
    }

    /**
     * Skip-collapsed reports the value passed as draggable to newInstance, not a separate flag.
     */
    override val isSkipCollapsed: Boolean get() = draggable

    companion object {

        private const val EXTRA_IS_DRAGGABLE = "extra_is_draggable"

        private const val EXTRA_IS_HIDEABLE = "extra_is_hideable"

        @JvmStatic
        fun newInstance(draggable: Boolean, hideable: Boolean): BottomSheetFragment {
            return BottomSheetFragment().apply {
                // Keeping the flags in arguments rather than fields means they survive when the
                // framework recreates the fragment.
                arguments = bundleOf(
                    EXTRA_IS_DRAGGABLE to draggable,
                    EXTRA_IS_HIDEABLE to hideable
                )
            }
        }
    }
}
