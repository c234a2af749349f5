/*
 * Builds a bottom sheet dialog fragment whose arguments bundle holds a url, a draggable flag and
 * an expanded flag. Every factory, in the companion and in WebDialogFactory, ends in newInstance,
 * which writes that bundle. onViewCreated loads the url into the sheet's web view only on a fresh
 * start. onStart applies the two flags to the dialog's behavior each time the sheet starts.
 */
package com.dordedor.zigzag.presentation.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.dordedor.zigzag.databinding.WebviewBottomSheetDialogBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * A bottom sheet that shows a web page. With scroll-to-dismiss on (the default) the sheet can be
 * dragged away; an expanded sheet opens at full height.
 */
class OptionBottomSheet : BottomSheetDialogFragment() {

    private lateinit var binding: WebviewBottomSheetDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is assigned here, before onViewCreated reads its web view; the inflated view
        // is not attached to container, because the fragment attaches the returned root itself.
        binding = WebviewBottomSheetDialogBinding.inflateLayoutInGroup(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A re-created sheet keeps the page its web view restores.
        if (savedInstanceState == null) {
            arguments?.getString(ARG_URL)?.let(binding.webView::loadUrl)
        }
    }

    override fun onStart() {
        super.onStart()
        // newInstance always sets arguments, so this return only affects a sheet built with the
        // bare constructor, which keeps the behavior's own settings.
        val args = arguments ?: return
        (dialog as? BottomSheetDialog)?.behavior?.apply {
            // A missing key reads as true, the same value newInstance stores for a null
            // allowScrollToDismiss.
            isDraggable = args.getBoolean(ARG_DISMISS_ON_SCROLL, true)
            // false leaves the behavior's state untouched rather than collapsing the sheet.
            if (args.getBoolean(ARG_EXPANDED, false)) {
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    companion object {
        const val TAG = "OptionBottomSheet"

        private const val ARG_URL = "ARG_URL"
        private const val ARG_DISMISS_ON_SCROLL = "ARG_DISMISS_ON_SCROLL"
        private const val ARG_EXPANDED = "ARG_EXPANDED"

        val tag: String
            get() = TAG

        fun tag(): String = TAG

        /** A null allowScrollToDismiss keeps the default, on. */
        @JvmStatic
        @JvmOverloads
        fun newInstance(
            url: String,
            allowScrollToDismiss: Boolean? = null,
            isExpanded: Boolean = false,
        ): OptionBottomSheet = OptionBottomSheet().apply {
            // For example, newInstance(url) stores ARG_DISMISS_ON_SCROLL = true and ARG_EXPANDED =
            // false.
            arguments = bundleOf(
                ARG_URL to url,
                ARG_DISMISS_ON_SCROLL to (allowScrollToDismiss ?: true),
                ARG_EXPANDED to isExpanded,
            )
        }

        /**
         * dismissOnScroll is passed by position as allowScrollToDismiss, so isExpanded stays
         * false.
         */
        @JvmStatic
        @JvmOverloads
        fun create(url: String, dismissOnScroll: Boolean = true): OptionBottomSheet =
            newInstance(url, dismissOnScroll)
    }

    object WebDialogFactory {
        /**
         * For example, create(url, true) becomes newInstance(url, null, true): the sheet stays
         * draggable and opens expanded.
         */
        @JvmOverloads
        fun create(url: String, isExpanded: Boolean = false): OptionBottomSheet =
            newInstance(url, isExpanded = isExpanded)

        fun newInstance(url: String): OptionBottomSheet = OptionBottomSheet.newInstance(url)

        fun tag(): String = TAG
    }
}
