package com.dordedor.zigzag.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.dordedor.zigzag.R

/**
 * View binding of R.layout.pdp_tooltip_view (a merge layout): the reward message and the cover
 * view that slides over it. The layout has no data variables, so a plain ViewBinding is enough.
 */
class PDPTooltipViewBinding private constructor(
    private val rootView: ViewGroup,
    val tvTooltipMessage: TextView,
    val vDimmed: View,
) : ViewBinding {
    override fun getRoot(): View = rootView

    companion object {
        /**
         * A merge layout needs its parent: the children are always added to [parent], so
         * attachToParent must be true.
         */
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): PDPTooltipViewBinding {
            require(attachToParent) { "pdp_tooltip_view is a merge layout and must be attached to its parent" }
            inflater.inflate(R.layout.pdp_tooltip_view, parent)
            return bind(parent)
        }

        @JvmStatic
        fun bind(root: ViewGroup): PDPTooltipViewBinding {
            val message = root.findViewById<TextView>(R.id.tvTooltipMessage)
                ?: throw NullPointerException("Missing required view with ID: tvTooltipMessage")
            val dimmed = root.findViewById<View>(R.id.vDimmed)
                ?: throw NullPointerException("Missing required view with ID: vDimmed")
            return PDPTooltipViewBinding(root, message, dimmed)
        }
    }
}
