package com.dordedor.zigzag.util

import android.view.View
import com.dordedor.zigzag.presentation.model.SnackBarCacheData
import com.google.android.material.snackbar.Snackbar
import design.snackbar.SnackBarBuilder

/**
 * Holds at most one pending snackbar. Showing it clears it, so each one is shown once.
 */
object SnackbarManager {
    private const val snackBarTranslationZ = 24

    private var currentSnackBar: SnackBarCacheData? = null

    fun setSnackBar(snackBar: SnackBarCacheData) {
        currentSnackBar = snackBar
    }

    fun dismissSnackBar(id: String? = null) {
        // With an id, the snackbar is cleared only if that id matches the pending one. With null,
        // it is always cleared.
        if (id != null && currentSnackBar?.id != id) return
        currentSnackBar = null
    }

    /**
     * A snackbar still pending when a bottom sheet opens is shown on the sheet, so it does not
     * stay hidden behind it.
     */
    fun attachBottomSheet(bottomSheet: View) {
        showSnackBar(bottomSheet)
    }

    fun showSnackBar(view: View): SnackBarBuilder? {
        val currentSnackBarData = currentSnackBar ?: return null
        // Cleared before building, so later calls return null until another snackbar is set.
        dismissSnackBar()

        val snackBar = SnackBarBuilder.makeWithResource(
            view = view,
            resId = currentSnackBarData.messageRes,
            duration = Snackbar.LENGTH_SHORT
        ).apply {
            setActionRes(
                resId = currentSnackBarData.actionRes,
                listener = currentSnackBarData.actionCallback
            )
        }

        // Lift the snackbar above other views once it is shown
        snackBar.addCallback(
            object : Snackbar.Callback() {
                override fun onShown(snackbar: Snackbar?) {
                    // The 24 dp elevation is converted to pixels for the device and applied after
                    // the snackbar appears.
                    snackbar?.view?.translationZ = DpUtils.dpToPx(snackBarTranslationZ).toFloat()
                }
            }
        )

        snackBar.show()

        return snackBar
    }
}
