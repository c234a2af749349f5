/*
 * Makes a ConstraintLayout an AutoPlayBanner: start and stop are handed to an AutoPlayController
 * built around this view, and window attachment drives them, starting auto play on attach and
 * stopping it on detach.
 */
package com.dordedor.zigzag.presentation.ui.banner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.dordedor.zigzag.R.id as ViewIds
import com.dordedor.zigzag.ui.widgets.banner.AutoPlayBanner
import annotations.ViewConstructor

class InteractableBannerView @JvmOverloads @ViewConstructor constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), AutoPlayBanner {

    /**
     * Lazily looked up and cached, so a null from a lookup made before the children exist stays
     * null.
     */
    override val backgroundView: View? by lazy {
        findViewById(ViewIds.ivBackground)
    }

    private val autoPlayer: AutoPlayBanner.AutoPlayController = AutoPlayBanner.AutoPlayController(this)

    override fun start() {
        autoPlayer.start()
    }

    override fun stop() {
        autoPlayer.stop()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stop()
    }
}
