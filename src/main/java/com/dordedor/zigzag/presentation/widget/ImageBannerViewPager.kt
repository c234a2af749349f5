/*
 * Banner pager whose page transforms are built from a list: a base transformer, a margin
 * transformer sized from R.dimen.spacing_16, and, from API 31 (Build.VERSION_CODES.S) upward, a
 * version-specific one.
 */
package com.dordedor.zigzag.presentation.widget

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import androidx.viewpager.widget.ViewPager
import com.dordedor.zigzag.R
import com.dordedor.zigzag.presentation.util.VersionedPageTransformerAdapter as ApiLevel31PageTransformer
import com.dordedor.zigzag.presentation.util.PageTransformerAdapter2 as BasePageTransformer
import com.dordedor.zigzag.presentation.util.PageTransformerAdapter as MarginPageTransformer
import com.pelribex.design.extensions.getDimenPixelSize as getDimen
import app.ui.util.addPageTransformers as setPageTransformer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.koin.core.component.KoinComponent

class ImageBannerViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RollingViewPager(context, attrs), KoinComponent {
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    init {
        offscreenPageLimit = 2

        val pageTransformers = listOfNotNull<ViewPager.PageTransformer>(
            BasePageTransformer(),
            MarginPageTransformer(context.getDimen(R.dimen.spacing_16)),
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                ApiLevel31PageTransformer()
            } else {
                // On older versions listOfNotNull drops this null, so only the first two
                // transformers are passed.
                null
            },
        )
        setPageTransformer(false, *pageTransformers.toTypedArray())
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // cancel() ends the scope's own job, not just its children, so anything launched in this
        // scope after a re-attach is cancelled at once.
        scope.cancel()
    }
}
