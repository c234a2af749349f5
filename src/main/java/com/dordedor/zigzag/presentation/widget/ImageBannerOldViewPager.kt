/*
 * Banner pager that shifts each page's background view against the scroll for parallax and feeds a
 * boolean StateFlow into resetAutoRolling. Detaching cancels that collector, so
 * setVisibleUserSubject has to be called again after the view is re-attached.
 */
package com.dordedor.zigzag.presentation.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dordedor.zigzag.ui.widgets.banner.BackgroundViewProvider as BackgroundOwner
import com.dordedor.zigzag.util.dp as px
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.StateFlow
import org.koin.core.component.KoinComponent

class ImageBannerOldViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RollingViewPager(context, attrs), KoinComponent {
    /**
     * Its children are cancelled when the view is detached, which ends any collection started by
     * setVisibleUserSubject.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)
    private var visibleUserJob: Job? = null

    init {
        offscreenPageLimit = 2

        // Shifts each page's background against the scroll for a parallax effect
        setPageTransformer(false) { container, position ->
            val backgroundOwner: BackgroundOwner = (container as? BackgroundOwner) ?: return@setPageTransformer

            val backgroundView: View? = backgroundOwner.backgroundView
            // scrollX - container.left undoes the page's offset from the visible left edge, and
            // position * 30.px adds the parallax shift; a settled page whose left equals scrollX,
            // at position 0, gets a translation of 0.
            backgroundView?.translationX = scrollX - container.left + position * 30.px
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scope.coroutineContext.cancelChildren()
    }

    fun setVisibleUserSubject(visibleUserFlow: StateFlow<Boolean>?) {
        // Cancelling first keeps one collector at a time; with a null flow the new job collects
        // nothing, and with a StateFlow the current value reaches resetAutoRolling at once.
        visibleUserJob?.cancel()
        visibleUserJob = scope.launch {
            visibleUserFlow?.collectLatest {
                resetAutoRolling(it)
            }
        }
    }

    companion object
}
