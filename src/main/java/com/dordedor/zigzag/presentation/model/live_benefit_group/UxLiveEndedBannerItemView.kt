/*
 * Passes window attach and detach to the view model's show and hide, and passes host lifecycle
 * pause and resume to its deactivate and activate. The lifecycle observer is added on attach and
 * removed on detach, so lifecycle events reach the model only while the view is in a window.
 */
package com.dordedor.zigzag.presentation.model.live_benefit_group

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.internal.StabilityInferred
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner

@StabilityInferred(parameters = 0)
class UxLiveEndedBannerItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(context, attrs, defStyle), DefaultLifecycleObserver {
    private var lifecycle: Lifecycle? = null
    private var viewModel: UxLiveEndedBannerItemViewModel? = null

    private fun removeLifecycleObserver() {
        lifecycle?.removeObserver(this)
        lifecycle = null
    }

    private fun setLifeCycle(lifecycle: Lifecycle?) {
        this.lifecycle = lifecycle
        lifecycle?.addObserver(this)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        viewModel?.show()
        // Because the observer is added after show, adding it to an already-resumed lifecycle
        // delivers onResume, and so activate follows show.
        setLifeCycle(this.findViewTreeLifecycleOwner()?.lifecycle)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewModel?.hide()
        removeLifecycleObserver()
    }

    override fun onPause(owner: LifecycleOwner) {
        viewModel?.deactivate()
    }

    override fun onResume(owner: LifecycleOwner) {
        viewModel?.activate()
    }

    /**
     * Only stores the model; show and activate reach it on the next attach or resume, not here.
     */
    fun setViewModel(viewModel: UxLiveEndedBannerItemViewModel?) {
        this.viewModel = viewModel
    }
}
