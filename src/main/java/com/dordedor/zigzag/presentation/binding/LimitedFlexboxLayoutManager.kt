/*
 * Extends the flexbox layout manager to cap the flex lines it keeps at maxLines and to log layout
 * exceptions rather than let them propagate.
 */
package com.dordedor.zigzag.presentation.binding

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.dordedor.zigzag.service.log.CrashLogger
import com.google.android.flexbox.FlexLine
import com.google.android.flexbox.FlexboxLayoutManager

class LimitedFlexboxLayoutManager(private val maxLines: Int?, context: Context) : FlexboxLayoutManager(context) {
    override fun getFlexLinesInternal(): MutableList<FlexLine> {
        return super.getFlexLinesInternal().apply {
            // Trims in place: with maxLines 2 and five lines, subList(2, 5) is cleared; null keeps
            // every line.
            maxLines?.takeIf { size > it }?.also { subList(it, size).clear() }
        }
    }

    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State?) {
        // Layout failures are logged instead of crashing the app
        runCatching { super.onLayoutChildren(recycler, state) }.onFailure { CrashLogger.logError("FlexboxLayoutManager issue", it) }
    }
}
