/*
 * A RecyclerView that draws no left fading edge; the strengths for the other edges are not
 * overridden.
 */
package com.pelribex.zds.z_components.container

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class ContainerRecyclerView(
    context: Context,
    attrs: AttributeSet?
) : RecyclerView(context, attrs) {
    override fun getLeftFadingEdgeStrength(): Float {
        return 0f
    }
}
