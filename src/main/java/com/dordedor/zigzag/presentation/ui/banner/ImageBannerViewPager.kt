/*
 * Banner pager built on RollingViewPager that stacks several page transformers instead of one. The
 * list is built once in init and handed to addPageTransformers with normal drawing order.
 */
package com.dordedor.zigzag.presentation.ui.banner

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.util.PageTransformerAdapter
import com.dordedor.zigzag.presentation.util.PageTransformerAdapter2
import com.dordedor.zigzag.presentation.util.VersionedPageTransformerAdapter
import app.ui.util.addPageTransformers
import com.dordedor.zigzag.presentation.util.resolveDimensionPixelSize
import com.dordedor.zigzag.ui.widgets.viewpager.RollingViewPager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.koin.core.component.KoinComponent

class ImageBannerViewPager
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RollingViewPager(context, attrs), KoinComponent {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    init {
        offscreenPageLimit = 2

        // Added in this order: PageTransformerAdapter2, then PageTransformerAdapter with the
        // spacing_16 dimension in pixels, then VersionedPageTransformerAdapter only on Android 12
        // (API 31) and above.
        val pageTransformerAdapters = buildList<ViewPager.PageTransformer> {
            add(PageTransformerAdapter2())
            add(PageTransformerAdapter(context.resolveDimensionPixelSize(R.dimen.spacing_16)))
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                add(VersionedPageTransformerAdapter())
            }
        }
        this.addPageTransformers(
            reverseDrawingOrder = false,
            *pageTransformerAdapters.toTypedArray()
        )
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // cancel() ends the scope's job for good, unlike cancelChildren, so any coroutine launched
        // in this scope after a detach is cancelled immediately.
        scope.cancel()
    }
}
