/*
 * Linear layout manager that keeps a fixed amount of extra content laid out beyond the visible
 * area. By default it lays out none before and the spacing_16 dimension after.
 */
package com.dordedor.zigzag.presentation.util

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.R

/**
 * 스크롤 범위 밖의 view를 가변적으로 관리하는 layout manager.
 */
class PrefetchLinearLayoutManager(
    context: Context,
    orientation: Int,
    reverseLayout: Boolean,
    private val extraStartSpace: Int = 0,
    private val extraEndSpace: Int = ResourceUtils.getInstance().getDimensionPixelSize(R.dimen.spacing_16)
) : LinearLayoutManager(context, orientation, reverseLayout) {
    override fun calculateExtraLayoutSpace(state: RecyclerView.State, extraLayoutSpace: IntArray) {
        // Index 0 is the start and index 1 is the end; a shorter array is left as is. Super is not
        // called, so these values replace the default extra space.
        if (extraLayoutSpace.size < 2) return

        extraLayoutSpace[0] = extraStartSpace
        extraLayoutSpace[1] = extraEndSpace
    }
}
