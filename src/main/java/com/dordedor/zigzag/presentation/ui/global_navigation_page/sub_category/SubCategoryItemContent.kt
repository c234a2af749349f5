/*
 * Renders one row of a lazy list as a function object that the list calls with its item scope,
 * index, composer and change flags. It records which arguments changed, then either composes the
 * row or skips it, passing the indexed item and its stored settings to SubCategoryItem.
 */
package com.dordedor.zigzag.presentation.ui.global_navigation_page.sub_category

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier

import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.presentation.ui.global_navigation_page.grid_category.GridCategoryItem

class SubCategoryItemContent(
    private val items: List<GridCategoryItem>,
    private val modifier: Modifier,
    private val groupIndex: Int,
    private val callback: ResultCallback,
    private val onClick: (Any?) -> Unit
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        var changed = changed
        // Record whether scope and index changed so the item can be skipped when nothing did
        if ((changed and 6) == 0) {
            changed = changed or (if (composer.changed(scope)) 4 else 2)
        }
        if ((changed and 0x30) == 0) {
            changed = changed or (if (composer.changed(index)) 32 else 16)
        }
        // The body runs only when the flags or the composer require it; otherwise the earlier
        // output is kept by skipping to the group end.
        if (composer.shouldExecute((changed and 0x93) != 146, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    2039820996,
                    changed,
                    -1,
                    "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:214)"
                )
            }
            // The index must lie within items, or this lookup throws.
            val item = items[index]

            // This group must be closed by the matching end call before returning.
            composer.startReplaceGroup(436687887)
            // The last argument shifts and masks this call's change flags for SubCategoryItem.
            SubCategoryItem(
                modifier,
                item,
                index,
                groupIndex,
                callback,
                onClick,
                composer,
                changed shl 3 and 896
            )
            composer.endReplaceGroup()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            return
        }
        composer.skipToGroupEnd()
    }
}
