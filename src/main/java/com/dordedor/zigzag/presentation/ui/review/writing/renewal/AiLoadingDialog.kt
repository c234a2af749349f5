/*
 * Shows a full-screen loading overlay from review_writing_ai_loading_dialog. The window is
 * transparent and undimmed, and the back press and outside touches cannot dismiss it, so only code
 * holding the dialog can close it.
 */
package com.dordedor.zigzag.presentation.ui.review.writing.renewal

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import com.dordedor.zigzag.R

class AiLoadingDialog(context: Context) : Dialog(context) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.review_writing_ai_loading_dialog)

        window?.run {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT,
            )
            setDimAmount(0f)
        }
    }

    /**
     * This block runs during construction, before onCreate. That order matters because the
     * no-title feature must be requested before any content view is set.
     */
    init {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(false)
        setCanceledOnTouchOutside(false)
    }
}
