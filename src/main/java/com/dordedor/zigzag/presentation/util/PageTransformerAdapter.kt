/*
 * Lets one OffsetPageTransformer, built from the given offset, serve both ViewPager and ViewPager2
 * by forwarding each transformPage call to it.
 */
package com.dordedor.zigzag.presentation.util

import android.view.View
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

class PageTransformerAdapter(offset: Int) : ViewPager.PageTransformer, ViewPager2.PageTransformer {
    private val pageTransformer = OffsetPageTransformer(offset)

    override fun transformPage(page: View, position: Float) {
        pageTransformer.transformPage(page, position)
    }
}
