package com.dordedor.zigzag.presentation.util

import android.app.Activity
import android.view.View
import snackbar.ZSnackBar

/**
 * Shows message in the design-system snackbar over the activity's content view. Nothing is shown
 * when the view has no root container to hold the snackbar.
 */
fun Activity.showSnackbar(message: String) {
    val root = findViewById<View>(android.R.id.content) ?: return
    ZSnackBar.makeText(root, message)?.show()
}
