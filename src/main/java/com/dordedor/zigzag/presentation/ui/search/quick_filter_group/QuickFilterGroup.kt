/*
 * Renders a stack of quick-filter rows, each a fixed-width title followed by a horizontally
 * scrolling list of tappable tags, and reports rows to the caller as they come into view.
 * QuickFilterGroup keeps one LazyListState per row index and hands that map to
 * FilterItemSectionList, so it can rewind every row when the data changes. FilterItemSectionList
 * measures the widest title so all tag lists line up, and tracks each row's window position
 * against the enclosing RecyclerView to decide visibility. FilterItemSection lays out the title
 * and LazyRow and adds a fade once scrolled; FilterTag styles each tag by state, with FilterIcon
 * drawing an optional image or colored circle. HandleAttachedEvent and HandleDataChangedEvent turn
 * visibility changes and the singleSelect flag into onItemAttached calls.
 */
package com.dordedor.zigzag.presentation.ui.search.quick_filter_group

import android.view.View
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.snap
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.response.model.SearchFilterIcon
import com.dordedor.zigzag.domain.model.GoodsFilter
import com.dordedor.zigzag.extension.uxCommonTextToTextElement
import com.dordedor.zigzag.log.model.LogIndex
import com.dordedor.zigzag.paris.compose.ParisText
import com.dordedor.zigzag.paris.compose.toComposeColor
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ColorFoundation
import com.dordedor.zigzag.presentation.model.QuickFilterItemBase.QuickFilterItem
import com.dordedor.zigzag.presentation.model.QuickFilterItemBase.QuickFilterItem.QuickFilterItemSnapshot
import com.dordedor.zigzag.presentation.model.QuickFilterItemBase.QuickFilterListItem
import com.dordedor.zigzag.shared_model.ux.UxCommonStatusText
import com.dordedor.zigzag.shared_model.ux.UxCommonText
import com.pelribex.design.theme.zigzag.ZigzagTheme3
import kotlinx.coroutines.launch
import app.ui.util.findParentRecyclerView

private const val QUICK_FILTER_TAG_LIMIT = 100

@Composable
fun QuickFilterGroup(
    data: List<QuickFilterListItem>,
    singleSelect: Boolean = false,
    onTagClick: ((QuickFilterItemSnapshot) -> Unit)? = null,
    onItemAttached: ((QuickFilterListItem) -> Unit)? = null
) {
    // Returning before any remember call means an empty list composes nothing at all, not even the
    // divider, and keeps maxTitleWidth from being called on an empty list.
    if (data.isEmpty()) return

    // Keyed by row position, not row identity, so after a reorder the scroll state at index 0
    // belongs to whichever row is now first; the map outlives recompositions and is filled lazily
    // by getOrPut below.
    val itemListStates = remember { mutableStateMapOf<Int, LazyListState>() }
    // Scroll every tag row back to the start whenever the data changes
    LaunchedEffect(data) {
        // Only states already created by an earlier composition are rewound; on the first run the
        // map is empty and nothing happens. If data changes again mid-loop, the effect is
        // cancelled and restarted with the new key.
        itemListStates.forEach { (_, state) ->
            state.scrollToItem(0)
        }
    }

    FilterItemSectionList(
        data = data,
        singleSelect = singleSelect,
        onTagClick = onTagClick,
        onItemAttached = onItemAttached,
        itemListStates = itemListStates
    )
}

@Composable
fun FilterItemSectionList(
    modifier: Modifier = Modifier,
    data: List<QuickFilterListItem>,
    singleSelect: Boolean,
    onTagClick: ((QuickFilterItemSnapshot) -> Unit)? = null,
    onItemAttached: ((QuickFilterListItem) -> Unit)? = null,
    itemListStates: SnapshotStateMap<Int, LazyListState>,
) {
    val density = LocalDensity.current
    val titleStyle = ZigzagTheme3.typography.title
    val textMeasurer = rememberTextMeasurer()
    // Recomputed only when data changes, so each row gets the same width. Example: titles
    // measuring 40dp and 72dp give 72dp for every row.
    val maxTitleWidth = remember(data) {
        maxTitleWidth(data, textMeasurer, titleStyle, density)
    }
    val view = LocalView.current
    // Read once on first composition and never refreshed; falls back to 0 when the view has no
    // parent RecyclerView.
    val recyclerViewTop by remember {
        mutableStateOf(view.findParentRecyclerView()?.locationInWindowY ?: 0)
    }
    val spacing16 = dimensionResource(R.dimen.spacing_16)
    Column(
        modifier = modifier,
    ) {
        // The vertical padding wraps only the rows, so the divider below sits flush against the
        // bottom padding.
        Column(
            modifier = Modifier.padding(
                top = dimensionResource(R.dimen.spacing_6),
                bottom = dimensionResource(R.dimen.spacing_6)
            )
        ) {
            data.forEachIndexed { index, item ->
                val lazyListState = itemListStates.getOrPut(index) { LazyListState() }
                // Both flags start true, so HandleAttachedEvent's first run sees them equal and
                // does not fire; a callback needs a later change from hidden back to visible.
                var isVisible by remember { mutableStateOf(true) }
                val attachedState = remember { mutableStateOf(true) }
                // A row counts as visible while the distance it has passed above the RecyclerView
                // top, less the spacing16 value, is under half its height. Example: top 200, row y
                // 150, height 120, offset 16 gives 34 < 60, visible; at row y 100 it gives 84 <
                // 60, hidden.
                FilterItemSection(
                    modifier = Modifier.onGloballyPositioned { layoutCoordinates ->
                        isVisible = recyclerViewTop - layoutCoordinates.positionInWindow().y - spacing16.value <
                            layoutCoordinates.size.height / 2
                    },
                    title = item.title,
                    tags = item.data,
                    onTagClick = onTagClick ?: { },
                    titleWidth = maxTitleWidth,
                    listState = lazyListState
                )
                // Receives singleSelect as its flag, so every row is reported on first composition
                // when singleSelect is true, and again each time it flips back to true.
                HandleDataChangedEvent(
                    isDataChanged = singleSelect,
                    data = item,
                    onItemAttached = onItemAttached
                )
                HandleAttachedEvent(
                    isAttached = isVisible,
                    attachedState = attachedState,
                    data = item,
                    onItemAttached = onItemAttached
                )
            }
        }

        // Divider
        Divider(
            thickness = dimensionResource(R.dimen.spacing_1),
            color = ZigzagTheme3.colors.border.copy(alpha = 0.05f)
        )
    }
}

@Composable
fun FilterItemSection(
    modifier: Modifier = Modifier,
    title: TextElement,
    tags: List<QuickFilterItem>,
    onTagClick: (QuickFilterItemSnapshot) -> Unit,
    titleWidth: Dp,
    listState: LazyListState,
) {
    val hasScrolled by remember(listState) {
        // Recomposition happens only when scrolling has happened and when it has not happened before.
        derivedStateOf {
            // Example: index 0 with offset 0 is false; index 0 with offset 3, or any index above
            // 0, is true.
            listState.firstVisibleItemIndex > 0 || listState.firstVisibleItemScrollOffset > 0
        }
    }
    Row(
        modifier = modifier
            .height(dimensionResource(id = R.dimen.quick_filter_height)),
        verticalAlignment = Alignment.CenterVertically
    ) {
        val titleStyle = ZigzagTheme3.typography.title
        val titleColor = ZigzagTheme3.colors.primary
        // The text slot is spacing16 + titleWidth + spacing6 wide after its own start padding;
        // because every row passes the same maximum titleWidth, each row's tag list begins at the
        // same horizontal offset.
        ParisText(
            element = title,
            modifier = Modifier
                .padding(start = dimensionResource(R.dimen.spacing_16))
                .width(
                    dimensionResource(R.dimen.spacing_16) + titleWidth + dimensionResource(R.dimen.spacing_6)
                ),
            color = titleColor,
            style = titleStyle
        )

        // The Box stacks the fade overlay on top of the LazyRow's leading edge instead of beside
        // it.
        Box(modifier = Modifier.align(Alignment.CenterVertically)) {
            LazyRow(
                modifier = Modifier.padding(vertical = dimensionResource(R.dimen.spacing_6)),
                state = listState
            ) {
                // Keys must be unique within one row, since LazyRow rejects duplicate keys; they
                // also keep per-tag remembered state, such as FilterTag's pressed flag, attached
                // to the same tag when the list reorders.
                itemsIndexed(
                    tags,
                    key = { _, tag -> tag.data.key }
                ) { _, tag ->
                    FilterTag(
                        tag = tag,
                        onClick = {
                            onTagClick(tag.toSnapshot())
                        }
                    )
                }
            }

            // Edge fade shown once the tag row has been scrolled
            if (hasScrolled) {
                // A narrow strip at the left edge fading from the background color to transparent,
                // drawn over the first visible tags to hint that earlier tags have scrolled off.
                Box(
                    modifier = Modifier
                        .width(dimensionResource(R.dimen.spacing_6))
                        .fillMaxHeight()
                        .background(
                            brush = Brush.horizontalGradient(
                                listOf(ZigzagTheme3.colors.background, Color.Transparent)
                            )
                        )
                )
            }
        }
    }
}

@Composable
fun FilterTag(
    tag: QuickFilterItem,
    onClick: () -> Unit,
) {
    // Keyed on the tag's key so a slot recomposed with a different tag starts unpressed.
    var pressed by remember(tag.data.key) { mutableStateOf(false) }
    val coroutineScope = rememberCoroutineScope()
    val interactionSource = remember { MutableInteractionSource() }
    // snap() makes the background jump straight to the pressed color and back with no fade in
    // between.
    val quickFilterItemBgColor by animateColorAsState(
        targetValue = if (pressed) ZigzagTheme3.colors.backgroundPressed else Color.Transparent,
        animationSpec = snap(),
        label = "backgroundColor"
    )

    // With enabled tied to tag.enabled, disabled tags ignore taps and show no ripple; the pressed
    // background is raised before the launched coroutine runs onClick and cleared only after
    // onClick returns.
    Box(
        modifier = Modifier
            .clip(RoundedCornerShape(dimensionResource(R.dimen.spacing_4)))
            .background(quickFilterItemBgColor)
            .clickable(
                indication = ripple(color = Color.Gray),
                interactionSource = interactionSource,
                enabled = tag.enabled,
                onClick = {
                    pressed = true
                    coroutineScope.launch {
                        onClick()
                        pressed = false
                    }
                }
            )
            .padding(
                horizontal = dimensionResource(R.dimen.spacing_4),
                vertical = dimensionResource(R.dimen.spacing_5),
            )
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            FilterIcon(tag.data.icon)
            // Selected is checked first, so a tag that is both selected and disabled shows its
            // selected text, color and bold style.
            val titleElement = when {
                tag.data.selected -> tag.text.selected
                !tag.enabled -> tag.text.disabled
                else -> tag.text.normal
            }.uxCommonTextToTextElement()
            val titleColor = when {
                tag.data.selected -> ZigzagTheme3.colors.primary
                !tag.enabled -> ZigzagTheme3.colors.disabled
                else -> ZigzagTheme3.colors.normal
            }
            // Both unselected branches give the same regular style; only selected tags are bold.
            val titleStyle = when {
                tag.data.selected -> ZigzagTheme3.typography.bold
                !tag.enabled -> ZigzagTheme3.typography.regular
                else -> ZigzagTheme3.typography.regular
            }
            ParisText(
                element = titleElement,
                color = titleColor,
                style = titleStyle
            )

            // The close icon appears only on selected tags, after the label.
            if (tag.data.selected) {
                Image(
                    painter = painterResource(R.drawable.icon_close_bold),
                    contentDescription = null,
                    modifier = Modifier.size(dimensionResource(R.dimen.spacing_16))
                )
            }
        }
    }
}

/**
 * Calls onItemAttached only when a row changes from hidden to visible; attachedState, remembered
 * by the caller, holds the last reported value so repeated runs with the same visibility do
 * nothing.
 */
@Composable
private fun HandleAttachedEvent(
    isAttached: Boolean,
    attachedState: MutableState<Boolean>,
    data: QuickFilterListItem,
    onItemAttached: ((QuickFilterListItem) -> Unit)?
) {
    // Restarts whenever isAttached changes; the comparison with attachedState stops a restart from
    // reporting a value already seen, and a change to hidden only updates the stored value.
    LaunchedEffect(isAttached) {
        if (attachedState.value != isAttached) {
            attachedState.value = isAttached
            if (isAttached) {
                onItemAttached?.invoke(data)
            }
        }
    }
}

@Composable
private fun HandleDataChangedEvent(
    isDataChanged: Boolean,
    data: QuickFilterListItem,
    onItemAttached: ((QuickFilterListItem) -> Unit)?
) {
    // Runs once on first composition and again whenever the flag changes, reporting the row only
    // when the flag is true.
    LaunchedEffect(isDataChanged) {
        if (isDataChanged) {
            onItemAttached?.invoke(data)
        }
    }
}

/**
 * Sample data for the design preview: two rows of three tags, one with an image icon and the rest
 * with plain or color-circle icons, rendered with default arguments.
 */
@Preview(showBackground = true)
@Composable
fun PreviewQuickFilterSection() {
    QuickFilterGroup(
        listOf(
            QuickFilterListItem(
                null,
                TextElement("소재"),
                listOf(
                    QuickFilterItem(
                        UxCommonStatusText(
                            UxCommonText("면"),
                            UxCommonText("면"),
                            UxCommonText("면"),
                        ),
                        GoodsFilter("material", "cotton", true, 0, null),
                        null,
                        true,
                        false,
                        0
                    ),
                    QuickFilterItem(
                        UxCommonStatusText(
                            UxCommonText("니트"),
                            UxCommonText("니트"),
                            UxCommonText("니트"),
                        ),
                        GoodsFilter("material", "cotton", false, 0, null),
                        null,
                        true,
                        false,
                        1
                    ),
                    QuickFilterItem(
                        UxCommonStatusText(
                            UxCommonText("시폰"),
                            UxCommonText("시폰"),
                            UxCommonText("시폰"),
                        ),
                        GoodsFilter(
                            "material",
                            "cotton",
                            false,
                            0,
                            SearchFilterIcon(
                                null,
                                null,
                                "https://www.cursor.com/assets/videos/logo/placeholder-logo.webp"
                            )
                        ),
                        null,
                        false,
                        false,
                        2
                    ),
                ),
                LogIndex(0)
            ),
            QuickFilterListItem(
                null,
                TextElement("원피스 컬러"),
                listOf(
                    QuickFilterItem(
                        UxCommonStatusText(
                            UxCommonText("화이트"),
                            UxCommonText("화이트"),
                            UxCommonText("화이트"),
                        ),
                        GoodsFilter(
                            "material",
                            "cotton",
                            true,
                            0,
                            SearchFilterIcon(
                                ColorFoundation("#FF6EA0"),
                                ColorFoundation("#1A000000"),
                                null
                            )
                        ),
                        null,
                        true,
                        false,
                        0
                    ),
                    QuickFilterItem(
                        UxCommonStatusText(
                            UxCommonText("블랙"),
                            UxCommonText("블랙"),
                            UxCommonText("블랙"),
                        ),
                        GoodsFilter(
                            "material",
                            "cotton",
                            true,
                            0,
                            SearchFilterIcon(
                                ColorFoundation("#FFFFFF"),
                                ColorFoundation("#1A000000"),
                                null
                            )
                        ),
                        null,
                        true,
                        false,
                        1
                    ),
                    QuickFilterItem(
                        UxCommonStatusText(
                            UxCommonText("차콜"),
                            UxCommonText("차콜"),
                            UxCommonText("차콜"),
                        ),
                        GoodsFilter(
                            "material",
                            "cotton",
                            true,
                            0,
                            SearchFilterIcon(
                                ColorFoundation("#555555"),
                                ColorFoundation("#1A000000"),
                                null
                            )
                        ),
                        null,
                        false,
                        false,
                        2
                    )
                ),
                LogIndex(0)
            )
        )
    )
}

/**
 * Measures each title's plain text with the given style and no width limit, converts the pixel
 * width to dp, and returns the largest. maxOf throws on an empty list, so callers must pass at
 * least one row. Example: 96px and 144px at density 2 become 48dp and 72dp, giving 72dp.
 */
fun maxTitleWidth(
    data: List<QuickFilterListItem>,
    textMeasurer: TextMeasurer,
    fontStyle: TextStyle,
    density: Density
): Dp {
    return data.maxOf { item ->
        with(density) {
            textMeasurer.measure(item.title.text.value, fontStyle).size.width.toDp()
        }
    }
}

/**
 * getLocationInWindow fills the array with x then y in pixels; only y is returned.
 */
private val View.locationInWindowY: Int
    get() {
        val location = IntArray(2)
        getLocationInWindow(location)
        return location[1]
    }

/**
 * Draws a filled circle and then a ring over its edge, at the same center.
 */
@Composable
fun CircleIconWithBorder(
    backgroundColor: Color,
    borderColor: Color,
    strokeWidth: Dp,
    size: Dp
) {
    Canvas(modifier = Modifier.size(size)) {
        // size here is the Dp parameter, not DrawScope's size, since the parameter takes
        // precedence over the receiver's member.
        val circleRadius = size.toPx() / 2
        val strokeWidthPx = strokeWidth.toPx()

        drawCircle(
            color = backgroundColor,
            radius = circleRadius,
            center = center
        )

        // The stroke is centered on radius minus half its width so its outer edge meets the filled
        // circle's edge. Example: 12px radius and 2px stroke give an 11px path covering 10px to
        // 12px.
        drawCircle(
            color = borderColor,
            radius = circleRadius - strokeWidthPx / 2,
            center = center,
            style = Stroke(width = strokeWidthPx)
        )
    }
}

/**
 * Draws nothing for a null icon or one with neither an image URL nor a color; an image URL wins
 * over a color, and either drawn icon is followed by the same small gap before the label.
 */
@Composable
fun FilterIcon(
    icon: SearchFilterIcon? = null
) {
    if (icon == null) return
    if (icon.imageUrl != null) {
        Image(
            painter = rememberAsyncImagePainter(
                model = ImageRequest.Builder(LocalContext.current).data(icon.imageUrl)
                    .build(),
            ),
            contentDescription = null,
            modifier = Modifier.size(dimensionResource(R.dimen.spacing_12))
        )
        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.spacing_4)))
    } else if (icon.color != null) {
        val iconColor = Color(icon.color.toComposeColor().toULong())
        // Falls back to the theme border color at 10% alpha when the icon has no border color of
        // its own.
        val borderColor = icon.borderColor?.let { Color(it.toComposeColor().toULong()) }
            ?: ZigzagTheme3.colors.border.copy(alpha = 0.1f)

        CircleIconWithBorder(
            backgroundColor = iconColor,
            borderColor = borderColor,
            size = dimensionResource(R.dimen.spacing_12),
            strokeWidth = dimensionResource(R.dimen.spacing_1)
        )

        Spacer(modifier = Modifier.width(dimensionResource(R.dimen.spacing_4)))
    }
}
