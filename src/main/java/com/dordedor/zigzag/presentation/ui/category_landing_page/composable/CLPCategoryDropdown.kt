/*
 * Shows a list of text labels as a dropdown laid out in a fixed-column lazy grid. Tapping a label
 * reports its index after a delay, and tapping the surrounding full-screen area dismisses the
 * dropdown. CategoryDropdown owns one LazyGridState and checks it with hasItemsOffscreen. When
 * that returns true, the grid is wrapped in a Scaffold and gets the Scaffold's paddings; otherwise
 * it sits in a plain Box with zero padding. Selection styling comes from the caller's predicate
 * and is worked out again for each item every time it composes.
 */
package com.dordedor.zigzag.presentation.ui.category_landing_page.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.dordedor.zigzag.R
import com.dordedor.zigzag.util.hasItemsOffscreen
import com.pelribex.design.theme.zigzag.ZigzagTheme3
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The start and end content padding come from paddings, always resolved as left-to-right, so they
 * apply as left and right whatever the real layout direction is. Top and bottom padding ignore
 * paddings and use fixed dimension resources.
 */
@Composable
private fun CategoryDropDownGrid(
    paddings: PaddingValues,
    gridState: LazyGridState = rememberLazyGridState(),
    labels: List<String>,
    columns: Int,
    delayTime: Long,
    scope: CoroutineScope = rememberCoroutineScope(),
    isSelected: (index: Int) -> Boolean,
    onClickCategory: (index: Int) -> Unit
) = LazyVerticalGrid(
    columns = GridCells.Fixed(columns),
    modifier = Modifier.fillMaxWidth(),
    state = gridState,
    contentPadding = PaddingValues(
        start = paddings.calculateStartPadding(LayoutDirection.Ltr),
        top = dimensionResource(id = R.dimen.spacing_10),
        end = paddings.calculateEndPadding(LayoutDirection.Ltr),
        bottom = dimensionResource(id = R.dimen.spacing_20)
    )
) {
    // The count is labels.size at the time the grid content is built. The guard below draws
    // nothing for an index that falls outside the list.
    items(count = labels.size) { index ->
        if (index >= labels.size) return@items

        val label = labels[index]
        // A selected item changes both its color and its typography. The predicate is called once
        // for each.
        val textColor = if (isSelected(index)) ZigzagTheme3.colors.selectedText else ZigzagTheme3.colors.defaultText
        val textStyle = if (isSelected(index)) ZigzagTheme3.typography.selectedLabel else ZigzagTheme3.typography.defaultLabel

        Text(
            text = label,
            modifier = Modifier
                .fillMaxWidth()
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(),
                ) {
                    // The click handler returns at once, and onClickCategory runs only after
                    // delayTime milliseconds inside scope. For example, with delayTime 150 the
                    // index is reported 150 ms after the tap. If the scope is cancelled first, as
                    // a rememberCoroutineScope is when it leaves composition, the callback never
                    // runs. Each tap launches its own coroutine, so rapid taps report the index
                    // more than once.
                    scope.launch {
                        delay(delayTime)
                        onClickCategory(index)
                    }
                }
                .padding(
                    horizontal = dimensionResource(id = R.dimen.spacing_20),
                    vertical = dimensionResource(id = R.dimen.spacing_10)
                ),
            color = textColor,
            style = textStyle
        )
    }
}

/**
 * The Column works as a full-screen tap catcher with no ripple. Because clickable comes before
 * padding in the chain, the bottom padding strip also calls onDismissed. Taps on grid items are
 * taken by their own clickable and go to onItemClicked instead.
 */
@Composable
fun CategoryDropdown(
    items: List<String>,
    selectionPredicate: (index: Int) -> Boolean,
    columns: Int,
    delayTime: Long,
    scope: CoroutineScope = rememberCoroutineScope(),
    onItemClicked: (Int) -> Unit,
    onDismissed: () -> Unit
) {
    // The state is created here so that the overflow check and whichever branch is shown read the
    // same object. This lets the scroll position it holds carry across a switch between branches.
    val gridState = rememberLazyGridState()

    Column(
        modifier = Modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null
            ) {
                onDismissed()
            }
            .fillMaxSize()
            .padding(
                bottom = dimensionResource(id = R.dimen.clp_dropdown_bottom_spacing)
            )
    ) {
        // Only the bottom corners are rounded. The clip comes before the background, so the
        // surface color follows the rounded shape.
        val gridModifier = Modifier
            .clip(
                RoundedCornerShape(
                    topStart = 0.dp,
                    topEnd = 0.dp,
                    bottomStart = dimensionResource(id = R.dimen.corner_radius_8),
                    bottomEnd = dimensionResource(id = R.dimen.corner_radius_8)
                )
            )
            .background(colorResource(id = R.color.surface))

        // grid가 화면 밖으로 넘쳐나가면 Scaffold 사용
        if (gridState.hasItemsOffscreen()) {
            // The Scaffold supplies content paddings, but the grid uses only their start and end
            // values.
            Scaffold(
                modifier = gridModifier
            ) { paddings ->
                CategoryDropDownGrid(
                    paddings = paddings,
                    gridState = gridState,
                    labels = items,
                    columns = columns,
                    isSelected = selectionPredicate,
                    onClickCategory = onItemClicked,
                    delayTime = delayTime,
                    scope = scope
                )
            }
        } else {
            Box(
                modifier = gridModifier
            ) {
                // Zero padding here gives the grid no horizontal content inset, leaving only the
                // fixed top and bottom spacing.
                CategoryDropDownGrid(
                    paddings = PaddingValues(0.dp),
                    gridState = gridState,
                    labels = items,
                    columns = columns,
                    isSelected = selectionPredicate,
                    onClickCategory = onItemClicked,
                    delayTime = delayTime,
                    scope = scope
                )
            }
        }
    }
}
