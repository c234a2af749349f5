/*
 * Forwards ViewPager and ViewPager2 page transforms to a BlurPageTransformer. It requires Android
 * 12 (API S) or higher, so callers must check the version before constructing it.
 */
package com.dordedor.zigzag.presentation.util

import android.os.Build
import android.view.View
import androidx.annotation.RequiresApi
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2

@RequiresApi(Build.VERSION_CODES.S)
class VersionedPageTransformerAdapter : ViewPager.PageTransformer, ViewPager2.PageTransformer {
    private val pageTransformer = BlurPageTransformer()

    override fun transformPage(page: View, position: Float) {
        pageTransformer.transformPage(page, position)
    }
}
