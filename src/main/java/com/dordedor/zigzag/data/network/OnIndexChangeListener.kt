package com.dordedor.zigzag.data.network

import ui.percent.Percent

/**
 * Upload progress: a request tagged with it gets a ProgressRequestBody that reports the share of
 * the body written so far.
 */
fun interface OnIndexChangeListener {
    fun onProgressChanged(percentage: Percent)
}
