/*
 * One transformer usable with either ViewPager or ViewPager2: both interfaces declare the same
 * transformPage signature, so a single override serves both and delegates to one
 * RotationPageTransformer.
 */
package com.dordedor.zigzag.presentation.util

import android.view.View
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

class PageTransformerAdapter2 : ViewPager.PageTransformer, ViewPager2.PageTransformer {

    private val transformer = RotationPageTransformer()

    // Shared by ViewPager.PageTransformer and ViewPager2.PageTransformer
    override fun transformPage(view: View, position: Float) {
        transformer.transformPage(view, position)
    }
}
