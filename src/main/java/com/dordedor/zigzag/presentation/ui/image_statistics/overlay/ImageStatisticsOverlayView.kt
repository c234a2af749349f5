/*
 * A ConstraintLayout overlay that shows one screen's usage record through data binding. Tapping
 * the stats text opens the detail activity for that screen, and tapping the image expands or
 * collapses a grid. setUsage supplies the record and keeps its screen name as the key for the
 * detail activity. No separate expanded flag exists: the grid's visibility is the state, read on
 * each tap.
 */
package com.dordedor.zigzag.presentation.ui.image_statistics.overlay

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.transition.TransitionManager
import androidx.transition.AutoTransition

import com.dordedor.zigzag.databinding.ImageStatisticsDebugOverlayBinding
import com.dordedor.zigzag.presentation.ui.image_statistics.ImageStatisticsDetailActivity

import app.obdeno.model.ScreenImageUsage

class ImageStatisticsOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = ImageStatisticsDebugOverlayBinding.inflate(LayoutInflater.from(context), this, true)

    private var usageId: String? = null

    init {
        binding.statsText.setOnClickListener {
            // Does nothing before setUsage supplies a non-null record, or after it is cleared with
            // null.
            usageId?.let { ImageStatisticsDetailActivity.start(context, it) }
        }
        binding.image.setOnClickListener {
            setExpanded(!binding.grid.isVisible)
        }
    }

    fun setUsage(usage: ScreenImageUsage?) {
        usageId = usage?.screenName
        binding.item = usage
        // Applies the bound values to the views at once rather than on the next frame.
        binding.executePendingBindings()
    }

    private fun setExpanded(expanded: Boolean) {
        val transition = AutoTransition()
            .apply { setDuration(ANIMATION_DURATION_MS) }
        TransitionManager.beginDelayedTransition(this, transition)
        binding.grid.isVisible = expanded
        binding.image.rotation = if (expanded) 0f else 180f
    }

    companion object {
        private const val ANIMATION_DURATION_MS = 200L
    }
}
