/*
 * Runnable that, when run, hands the fragment it was built with to
 * SavedProductFragment.adjustStickyHeaderOf.
 */
package com.dordedor.zigzag.presentation.ui.saved.product

import android.view.View

// Runs from View.doOnPreDraw in SavedProductFragment.
internal class PreDrawRunnable(
    private val view: View,
    private val fragment: SavedProductFragment
) : Runnable {

    override fun run() {
        SavedProductFragment.adjustStickyHeaderOf(fragment)
    }
}
