/*
 * Shows a view handed in through setContentView inside the base bottom sheet, instead of inflating
 * a layout. The view is held only in a field, so it must be set before the fragment creates its
 * view.
 */
package com.dordedor.zigzag.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dordedor.zigzag.util.requireCondition

open class CustomContentViewBottomSheetDialogFragment : BaseBottomSheetDialogFragment() {
    private var contentView: View? = null
    fun setContentView(contentView: View) {
        this.contentView = contentView
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation from saved state the field is empty, so the sheet dismisses itself
        // instead of trying to show nothing.
        if (savedInstanceState != null && contentView == null) {
            dismiss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        requireCondition(contentView != null)
        return contentView
    }

    companion object {
        const val TAG = "CustomContentViewBottomSheetDialogFragment"
    }
}
