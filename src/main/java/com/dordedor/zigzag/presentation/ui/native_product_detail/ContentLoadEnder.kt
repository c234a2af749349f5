/*
 * Ends the activity's content load trace with the default finished event each time this callback
 * runs.
 */
package com.dordedor.zigzag.presentation.ui.native_product_detail

import loadtrace.LoadTraceEvent

internal class ContentLoadEnder(
    private val activity: NativeProductDetailActivity,
) : () -> Unit {
    override fun invoke() {
        activity.contentLoadTracker.end(LoadTraceEvent.Finished.Default)
    }
}
