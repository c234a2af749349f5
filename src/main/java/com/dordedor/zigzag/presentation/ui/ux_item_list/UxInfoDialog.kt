/*
 * Shows a bottom sheet whose title and content text are filled into an inflated layout. The
 * companion show builds an instance and displays it at once. The instance show creates a new
 * BottomSheetBuilder on each call, passes it the dismiss listener, sets the inflated view as its
 * custom view and shows it under TAG.
 */
package com.dordedor.zigzag.presentation.ui.ux_item_list

import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.ui.common.overlay.bottom_sheet.BottomSheetBuilder

class UxInfoDialog(
    private val title: String?,
    private val content: String?,
    private val onDismissListener: DialogInterface.OnDismissListener,
) {
    private var bottomSheet: BottomSheetBuilder? = null

    /**
     * The view is inflated without a parent. If either text view is missing from the layout, the
     * safe calls leave it unset, and a null title or content sets null text.
     */
    private fun inflateView(context: Context): View = LayoutInflater.from(context).inflate(
        R.layout.ux_info_layout,
        null,
        false,
    ).apply {
        findViewById<AppCompatTextView>(R.id.tvTitle)?.text = title
        findViewById<AppCompatTextView>(R.id.tvContent)?.text = content
    }

    fun show(activity: FragmentActivity) {
        // Each call replaces the builder stored by the previous call.
        bottomSheet = BottomSheetBuilder(onDismissListener = onDismissListener)
        bottomSheet?.setCustomView(inflateView(activity))?.show(activity, TAG)
    }

    companion object {
        const val TAG = "UxInfoDialog"

        /**
         * The default dismiss listener does nothing.
         */
        fun show(
            activity: FragmentActivity,
            title: String?,
            content: String?,
            onDismissListener: DialogInterface.OnDismissListener = DialogInterface.OnDismissListener {},
        ) = UxInfoDialog(
            title,
            content,
            onDismissListener,
        ).show(activity)
    }
}
