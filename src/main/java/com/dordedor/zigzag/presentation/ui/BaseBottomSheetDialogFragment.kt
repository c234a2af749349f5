/*
 * Provides a base for bottom sheet dialogs that applies a fixed style, sets up the sheet's
 * BottomSheetBehavior from overridable flags when the dialog is shown, and passes cancel and
 * dismiss events on to optional listeners. Subclasses tune the sheet by overriding the open
 * properties, and can make further changes in configureBottomSheet, which runs last in the show
 * listener after every flag is applied. The pageViewLogSent field backs the NavigationLoggable
 * flag, and sendPageViewLog is called on every resume.
 */
package com.dordedor.zigzag.presentation.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import com.dordedor.zigzag.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.NavigationName2

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment(), NavigationLoggable {
    protected open val isHideable: Boolean get() = true
    protected open val isSkipCollapsed: Boolean get() = true
    protected open val isFitToContents: Boolean get() = false
    protected open val isExpandOnShow: Boolean get() = true
    protected open val isFullHeight: Boolean get() = false
    protected open val isDraggable: Boolean get() = true
    /** Whether a touch outside the sheet cancels it (the dialog's own default: true). */
    protected open val cancelableOutside: Boolean get() = true
    /**
     * Pixels taken off the parent's height; read only in the full-height branch of the show
     * listener.
     */
    protected open val topOffset get() = 0

    private var cancelListener: DialogInterface.OnCancelListener? = null
    fun setCancelListener(listener: DialogInterface.OnCancelListener?) {
        cancelListener = listener
    }

    /**
     * Per-instance flag, false until the logging interface sets it.
     */
    private var pageViewLogSent: Boolean = false

    override fun isPageViewLogSent(): Boolean = pageViewLogSent

    override fun setPageViewLogSent(pageViewLogSent: Boolean) {
        this.pageViewLogSent = pageViewLogSent
    }

    override fun getNavigationName(): NavigationName2 = NavigationName2.empty()

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        cancelListener?.onCancel(dialog)
    }

    private var dismissListener: DialogInterface.OnDismissListener? = null
    fun setDismissListener(listener: DialogInterface.OnDismissListener?) {
        dismissListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the theme is already in place when onCreateDialog builds the dialog.
        setStyle(STYLE_NORMAL, R.style.BottomSheetDialogStyle)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.onDismiss(dialog)
    }

    /**
     * Final, so subclasses adjust the sheet through configureBottomSheet rather than replacing
     * this show listener.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            val modal = this
            val frag = this@BaseBottomSheetDialogFragment
            setCanceledOnTouchOutside(cancelableOutside)

            // Heights are read here because the sheet and its parent are only shown and measured
            // once the dialog is up.
            setOnShowListener { di ->
                val sheet = modal.findViewById<View>(R.id.design_bottom_sheet)
                val behavior = BottomSheetBehavior.from(sheet)
                if (isExpandOnShow) {
                    behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                }

                behavior.setFitToContents(isFitToContents)
                behavior.setHideable(isHideable)
                behavior.setSkipCollapsed(isSkipCollapsed)
                behavior.setDraggable(isDraggable)

                // Example: with a parent 2000px tall and topOffset 100, the sheet becomes 1900px
                // and the peek height is also 1900px, so the collapsed height matches the full
                // sheet.
                if (isFullHeight) {
                    val layoutParams = sheet.layoutParams
                    layoutParams.height = (sheet.parent as View).height - topOffset
                    sheet.layoutParams = layoutParams
                    behavior.setPeekHeight(sheet.layoutParams.height)
                } else if (!isSkipCollapsed) {
                    behavior.setPeekHeight(sheet.height)
                }

                frag.configureBottomSheet(behavior, sheet)
            }
        }
    }

    /**
     * Does nothing by default; because it runs after the flags are applied, any changes it makes
     * override them.
     */
    open fun configureBottomSheet(behavior: BottomSheetBehavior<View>, bottomSheetView: View) = Unit

    override fun onResume() {
        super.onResume()
        sendPageViewLog()
    }

    override fun getNavigation(): LogNavigation = super.getNavigation()
    override fun getLogExtraData(): HashMap<LogExtraKey, Any>? = super.getLogExtraData()
    override fun getImpressionLogExtraData(): HashMap<LogExtraKey, Any>? = super.getImpressionLogExtraData()
    override fun getNavigationSub(): HashMap<LogExtraKey, Any>? = super.getNavigationSub()
}
