/*
 * Shows a full-screen, untitled loading dialog over a translucent white background;
 * setLoadingVisible(true) shows it and false dismisses it.
 */
package com.dordedor.zigzag.presentation.ui.common

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.Window
import androidx.core.content.ContextCompat
import com.dordedor.zigzag.R

class LoadingDialog(context: Context) : Dialog(context, R.style.Theme_ZigZag_FullScreen) {

    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(ContextCompat.getColor(context, R.color.white_a70)))
        setContentView(R.layout.zigzag_fullscreen_loading)
        // Back presses and outside touches are ignored, so only code can close the dialog.
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }

    fun setLoadingVisible(visible: Boolean) {
        if (visible) show() else dismiss()
    }
}
