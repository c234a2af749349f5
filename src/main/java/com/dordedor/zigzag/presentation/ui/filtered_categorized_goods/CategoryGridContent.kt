/*
 * Adds one clickable text row per category name to a lazy grid and styles each row as selected or
 * unselected using the supplied predicate. A click shows a bounded ripple. It then launches a
 * coroutine in the activity's lifecycle scope that waits 100 ms and passes the row index to the
 * click callback. The predicate is read during composition, so a row's look reflects whatever
 * state it reads at that moment.
 */
package com.dordedor.zigzag.presentation.ui.filtered_categorized_goods

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.lifecycle.lifecycleScope
import com.dordedor.zigzag.R
import com.pelribex.design.theme.zigzag.ZigzagTheme3 as Theme
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CategoryGridContent(private val categories: List<String>, private val isSelected: (Int) -> Boolean, private val activity: FilteredCategorizedGoodsActivity, private val onItemClick: (Int) -> Unit) : (LazyGridScope) -> Unit {

    override fun invoke(scope: LazyGridScope) {
        // Creates one grid item per category, with indices from 0 to size minus 1, so an empty
        // list adds no rows.
        scope.items(categories.size) { index ->
            if (index < categories.size) {
                val item = categories[index]
                // With three categories and index 1 selected, only row 1 gets the selected color
                // and label style; rows 0 and 2 keep the defaults.
                val textColor = if (isSelected(index)) Theme.colors.textSelected() else Theme.colors.textUnselected()
                val textStyle = if (isSelected(index)) Theme.typography.selectedLabel else Theme.typography.defaultLabel
                // Remembered per item so the same interaction source lasts across recompositions
                // and the ripple state is not reset.
                val interactionSource = remember { MutableInteractionSource() }
                val indication = ripple(bounded = true)

                Text(
                    text = item,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable(
                            interactionSource = interactionSource,
                            indication = indication,
                            onClick = {
                                activity.lifecycleScope.launch {
                                    // The delay gives the ripple time to show before the callback
                                    // runs. The coroutine belongs to the activity's lifecycle
                                    // scope, so if the activity is destroyed within the 100 ms the
                                    // coroutine is cancelled and the callback is skipped.
                                    delay(100)
                                    onItemClick(index)
                                }
                            }
                        )
                        .padding(
                            horizontal = dimensionResource(R.dimen.spacing_20),
                            vertical = dimensionResource(R.dimen.spacing_10)
                        ),
                    color = textColor,
                    style = textStyle
                )
            }
        }
    }
}
