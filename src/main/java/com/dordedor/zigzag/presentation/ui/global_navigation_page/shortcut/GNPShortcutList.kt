/*
 * Draws a fixed-width column of one-line shortcut labels with a white box that slides behind the
 * selected row and scrolls the list so that row stays fully visible. GNPShortcutList converts the
 * row-height dimension to pixels once and hands it, the shared LazyListState and the
 * selected-position lambda to EnsureShortcutFullyVisible and AnimatedHighlight. Both helpers
 * assume every row is exactly that height, which ShortcutItem enforces. Taps only report the item
 * and its index through onShortcutSelected; the selection shown comes back through
 * selectedPositionProvider.
 */
package com.dordedor.zigzag.presentation.ui.global_navigation_page.shortcut

import android.annotation.SuppressLint
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.dordedor.zigzag.R
import com.dordedor.zigzag.paris.compose.ParisText
import com.dordedor.zigzag.paris.element.TextElement
import com.pelribex.design.extensions.dpToPx
import com.pelribex.design.theme.zigzag.ZigzagTheme
import kotlinx.coroutines.delay

/**
 * Renders one row at the fixed shortcut height with its text centred vertically, cut to one
 * ellipsized line, and switches text style and colour on the selected flag; selectable adds click
 * handling and selection semantics.
 */
@Composable
private fun ShortcutItem(
    item: GnpShortcutUiModel,
    selected: Boolean = false,
    onClick: () -> Unit
) {
    val smallStyle = ZigzagTheme.typography.selectedTextStyle
    val normalStyle = ZigzagTheme.typography.defaultTextStyle
    val typography = remember(selected) { if (selected) smallStyle else normalStyle }
    val selectedColor = colorResource(id = R.color.color_semantic_text_strong)
    val normalColor = colorResource(id = R.color.color_semantic_text_primary)
    val textColor = remember(selected) { if (selected) selectedColor else normalColor }
    ParisText(
        item.name,
        modifier = Modifier
            .fillMaxWidth()
            .height(dimensionResource(id = R.dimen.gnp_shortcut_height))
            .wrapContentHeight(Alignment.CenterVertically)
            .selectable(selected = selected, onClick = onClick),
        color = textColor,
        textAlign = TextAlign.Start,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = typography
    )
}

/**
 * Length in milliseconds of the highlight's slide, passed to tween.
 */
private const val HIGHLIGHT_DURATION = 150

/**
 * Highlight box that slides to the selected shortcut, following the list's scroll position.
 */
@Composable
private fun AnimatedHighlight(
    selectedPositionProvider: () -> Int,
    listState: LazyListState,
    heightPx: Float
) {
    // Reads the provider inside derivedStateOf so this composable only reacts when the resulting
    // index actually changes.
    val selectedPosition by remember { derivedStateOf { selectedPositionProvider() } }
    val density = LocalDensity.current
    val containerHeight = with(density) { heightPx.toDp() }
    // Target is the selected row's top in the content minus the current scroll position, both in
    // pixels. With heightPx 100, selected 3, first visible index 1 and scroll offset 40, it is 300
    // - 140 = 160 px below the container top. Scrolling changes the target, so the box follows the
    // list through the same animation.
    val scrollDistance by animateFloatAsState(
        targetValue = selectedPosition * heightPx - (listState.firstVisibleItemIndex * heightPx + listState.firstVisibleItemScrollOffset),
        label = "shortcut_highlight",
        animationSpec = tween(HIGHLIGHT_DURATION, easing = FastOutSlowInEasing),
    )
    // Drawn before the LazyColumn in the parent Box, so it sits behind the row text.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(containerHeight)
            .offset(y = with(density) { scrollDistance.toDp() })
            .background(Color.White)
    )
}

/**
 * Scrolls the list when the selected shortcut is not fully inside the viewport.
 */
@Composable
private fun EnsureShortcutFullyVisible(
    selectedPositionProvider: () -> Int,
    listState: LazyListState,
    heightPx: Float
) {
    // Reading the provider here, rather than through derivedStateOf, lets a new index restart the
    // keyed effect below.
    val selectedPosition = selectedPositionProvider()
    val isAlreadyScrolling = remember { mutableStateOf(false) }
    LaunchedEffect(selectedPosition) {
        // Skips the visibility check while the flag from an earlier scroll is still set.
        if (isAlreadyScrolling.value) return@LaunchedEffect
        // Null when the selected row is not laid out, i.e. outside the viewport.
        val currentItem = listState.layoutInfo.visibleItemsInfo.find { it.index == selectedPosition }
        val viewportHeight = listState.layoutInfo.viewportEndOffset - listState.layoutInfo.viewportStartOffset
        // Scrolls when the row is missing, clipped at the top, or its bottom edge passes the
        // viewport height.
        if (
            currentItem == null ||
            currentItem.offset < 0 ||
                (currentItem.offset + heightPx.toInt() > viewportHeight)
        ) {
            isAlreadyScrolling.value = true
            try {
                listState.animateScrollToItem(
                    selectedPosition,
                    if (selectedPosition < listState.firstVisibleItemIndex + 1) {
                        0
                    } else {
                        -(viewportHeight - heightPx.toInt() - 10.dpToPx())
                    }
                )
                // Keeps the flag set for 300 ms after the scroll ends, so selection changes in
                // that window do not start another scroll.
                delay(300)
            } finally {
                // In finally so a cancelled effect still clears the flag.
                isAlreadyScrolling.value = false
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun GNPShortcutItemPreview() {
    val item = GnpShortcutUiModel(TextElement("전체"), "1", 0, null)
    ShortcutItem(item, true, onClick = {})
}

/**
 * The lint suppression covers the unremembered mutableStateOf in the preview's lambda, which fixes
 * the selection at index 1.
 */
@SuppressLint("UnrememberedMutableState")
@Preview(showBackground = true)
@Composable
fun GNPShortcutListPreview() {
    val itemList = listOf(
        GnpShortcutUiModel(TextElement("전체"), "1", 0, null),
        GnpShortcutUiModel(TextElement("상의"), "2", 1, null),
        GnpShortcutUiModel(TextElement("하의"), "3", 2, null),
        GnpShortcutUiModel(TextElement("원피스"), "4", 3, null)
    )
    val listState = rememberLazyListState()
    GNPShortcutList(
        shortcutList = itemList,
        listStateProvider = { listState },
        selectedPositionProvider = { mutableStateOf(1).value },
        onShortcutSelected = { _, _ -> })
}

@Composable
fun GNPShortcutList(
    shortcutList: List<GnpShortcutUiModel>,
    listStateProvider: () -> LazyListState,
    selectedPositionProvider: () -> Int,
    onShortcutSelected: (GnpShortcutUiModel, Int) -> Unit
) {
    // Reads the provider once through remembered derived state, and the same LazyListState is
    // shared by the list, the highlight and the scroll helper.
    val listState by remember { derivedStateOf { listStateProvider() } }
    // Row height in pixels, so that index × height gives a row's offset in the content.
    val listHeight = with(LocalDensity.current) {
        dimensionResource(id = R.dimen.gnp_shortcut_height).toPx()
    }
    EnsureShortcutFullyVisible(selectedPositionProvider, listState, listHeight)
    Box(
        modifier = Modifier
            .width(dimensionResource(id = R.dimen.gnp_shortcut_width))
            .background(colorResource(id = R.color.gnp_shortcut_background))
            .fillMaxHeight()
    ) {
        AnimatedHighlight(selectedPositionProvider, listState, listHeight)
        // Only horizontal padding is set, so row tops stay at multiples of the row height, as both
        // helpers require. Row keys use displayId, or name plus index when it is null.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            state = listState,
            contentPadding = PaddingValues(
                start = dimensionResource(id = R.dimen.spacing_16),
                end = dimensionResource(id = R.dimen.spacing_20),
            ),
            content = {
                itemsIndexed(
                    items = shortcutList,
                    key = { _, item -> item.displayId ?: "${item.name}${item.index}" },
                ) { index, item ->
                    val isSelected by remember(index) { derivedStateOf { selectedPositionProvider() == index } }
                    // Each row derives its own selected flag, so a selection change recomposes
                    // only the rows whose flag flips.
                    ShortcutItem(item, isSelected) {
                        onShortcutSelected(item, index)
                    }
                }
            }
        )
    }
}
