/*
 * Moves each page by offset pixels per unit of page position along the pager's axis; with offset
 * 40, a page at position -0.5 moves -20 px.
 */
package com.dordedor.zigzag.presentation.util

import android.view.View
import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

internal class OffsetPageTransformer(
    @Px private val offset: Int
) :
    ViewPager.PageTransformer, ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        // A ViewPager2 page sits in a RecyclerView inside the ViewPager2, so this reads that
        // pager's orientation; any other parent, such as a ViewPager, is treated as horizontal.
        val orientation = if (page.parent is RecyclerView && page.parent.parent is ViewPager2) {
            (page.parent.parent as ViewPager2).orientation
        } else {
            ViewPager2.ORIENTATION_HORIZONTAL
        }
        val v = offset * position
        if (orientation == ViewPager2.ORIENTATION_HORIZONTAL)
            page.translationX = v
        else
            page.translationY = v
    }
}
