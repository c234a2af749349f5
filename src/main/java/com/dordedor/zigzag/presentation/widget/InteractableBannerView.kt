/*
 * Banner layout that starts its AutoPlayController when attached to a window and stops it when
 * detached; start and stop simply delegate to it.
 */
package com.dordedor.zigzag.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dordedor.zigzag.R
import com.dordedor.zigzag.ui.widgets.banner.AutoPlayBanner

class InteractableBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle), AutoPlayBanner {
    /**
     * Looked up once, on first read; a read before ivBackground is inflated caches null for good.
     */
    override val backgroundView: View? by lazy {
        findViewById<View>(R.id.ivBackground)
    }

    private val autoPlayer = AutoPlayBanner.AutoPlayController(this)

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stop()
    }

    override fun start() {
        autoPlayer.start()
    }

    override fun stop() {
        autoPlayer.stop()
    }
}
