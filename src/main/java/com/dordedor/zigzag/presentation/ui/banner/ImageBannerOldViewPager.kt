/*
 * Banner pager built on RollingViewPager that shifts each page's background for a parallax effect
 * and lets a Boolean StateFlow drive its rolling. setVisibleUserSubject starts a coroutine on the
 * main-thread scope that forwards each value to applyRollingState. A new subject replaces the old
 * collection, and detaching from the window stops it.
 */
package com.dordedor.zigzag.presentation.ui.banner

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.dordedor.zigzag.ui.widgets.banner.BackgroundViewProvider
import com.dordedor.zigzag.ui.widgets.viewpager.RollingViewPager
import com.dordedor.zigzag.util.DpUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent

class ImageBannerOldViewPager
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : RollingViewPager(context, attrs), KoinComponent {

    // Detach cancels only the running collection; the scope stays usable, so later
    // setVisibleUserSubject calls start collecting again.
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    private var visibleUserSubjectJob: Job? = null

    init {
        // Keeps two pages on each side of the current one alive, so their backgrounds are already
        // laid out when the transformer shifts them.
        offscreenPageLimit = 2

        // Parallax: shift each page's background against the scroll position.
        setPageTransformer(false) { container: View, position: Float ->
            (container as? BackgroundViewProvider)?.backgroundView?.let {
                // For the centred page, scrollX equals its left and position is 0, so the
                // background sits at 0. Pages off to either side get the scroll offset plus
                // position times dpToPx(30).
                it.translationX = scrollX - container.left + position * DpUtils.dpToPx(PARALLAX_DP)
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        scope.coroutineContext.cancelChildren()
    }

    fun setVisibleUserSubject(subject: StateFlow<Boolean>?) {
        // Cancel first so only the latest subject drives rolling; a null subject leaves the
        // rolling state untouched.
        visibleUserSubjectJob?.cancel()
        visibleUserSubjectJob = scope.launch {
            subject?.collectLatest { isVisibleToAdmin ->
                applyRollingState(isVisibleToAdmin)
            }
        }
    }

    companion object {
        private const val PARALLAX_DP = 30
    }
}
