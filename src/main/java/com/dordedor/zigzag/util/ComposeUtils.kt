/*
 * Small Compose helpers: composables for a view-based loader, a dimmed image and a row of text
 * tabs, plus modifier, grid-state and colour extensions. The functions do not depend on each
 * other, except that clickableWhen uses the private DisabledModifier declared at the end.
 * TextTabLayout keeps no selection of its own. It reads and writes a MutableState owned by the
 * caller, so a tap recomposes both the row and anything else reading that state.
 */
package com.dordedor.zigzag.util

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.pointer.pointerInteropFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.layout
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewinterop.AndroidView
import com.dordedor.zigzag.R
import com.dordedor.zigzag.paris.compose.ParisImage
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.ui.overlay.loader_view.PinkMiniLoaderView
import com.pelribex.design.theme.zigzag.ZigzagTheme3

@Composable
fun LoadingProgressBar(
    modifier: Modifier = Modifier
) {
    // The factory builds the PinkMiniLoaderView once, when this node enters composition. With no
    // update block, recomposition never reconfigures the view.
    AndroidView(
        modifier = modifier,
        factory = { context ->
            PinkMiniLoaderView(context = context)
        }
    )
}

@Composable
fun SimpleDimmedImage(
    imageModel: ImageFoundation,
    shape: Shape,
    contentScale: ContentScale = ContentScale.Crop,
    backgroundColor: Color = colorResource(id = R.color.black_a3),
    borderColor: Color = colorResource(id = R.color.black_a10),
    borderWidth: Dp = dimensionResource(id = R.dimen.stroke_0_5),
    imageSize: Dp = dimensionResource(id = R.dimen.shops_similar_card_logo_size)
) {
    // Box draws its children in order, so the second Box covers the image. Both children share the
    // size and clip, so the tint matches the image outline. The image itself gets a transparent
    // background, so backgroundColor only reaches the screen through the overlay.
    Box {
        ParisImage(
            modifier = Modifier.size(imageSize).clip(shape),
            imageModel = imageModel,
            contentScale = contentScale,
            backgroundColor = Color.Transparent,
            borderColor = borderColor,
            borderWidth = borderWidth,
            shape = shape
        )
        // Dimming overlay drawn on top of the image
        Box(
            modifier = Modifier
                .size(imageSize)
                .clip(shape)
                .background(backgroundColor)
        )
    }
}

@Composable
fun TextTabLayout(
    modifier: Modifier = Modifier,
    titles: List<String>,
    selectedIndex: MutableState<Int>,
    onSelect: (Int) -> Unit = {}
) {
    Row(
        modifier = modifier
            .wrapContentWidth()
            .height(height = dimensionResource(id = R.dimen.z_tab_large_height)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_12))
    ) {
        titles.forEachIndexed { i, title ->
            val selected = selectedIndex.value == i
            // Reading selectedIndex.value during composition subscribes this row to the state, so
            // every tab's colour updates when any tab is tapped.
            Text(
                modifier = Modifier
                    .selectable(
                        selected = selected,
                        onClick = {
                            selectedIndex.value = i
                            onSelect(i)
                        }
                    )
                    .padding(horizontal = dimensionResource(id = R.dimen.spacing_4)),
                text = title,
                color = if (selectedIndex.value == i) ZigzagTheme3.colors.textSelected()
                else ZigzagTheme3.colors.textUnselected(),
                style = ZigzagTheme3.typography.tabTitle()
            )
        }
    }
}

/**
 * Compares counts from the last layout pass, and partly visible items count as visible. With 12
 * items and 9 visible it returns true. Before the first layout both counts are 0, so it returns
 * false.
 */
fun LazyGridState.hasItemsOffscreen(): Boolean {
    val totalItems = layoutInfo.totalItemsCount
    val visibleItems = layoutInfo.visibleItemsInfo.size
    return visibleItems < totalItems
}

fun Modifier.consumeTouchEvents(): Modifier {
    // Returning false marks each MotionEvent as not handled, so the event continues on to other
    // pointer handlers.
    return pointerInteropFilter { event ->
        false
    }
}

fun parseHexColor(color: String): Color {
    // parseColor accepts forms such as #RRGGBB and #AARRGGBB and throws IllegalArgumentException
    // on unrecognised text.
    return Color(android.graphics.Color.parseColor(color))
}

@ReadOnlyComposable
@Composable
fun takeIf(
    color: Color,
    condition: Boolean,
    defaultColor: Color = ZigzagTheme3.colors.defaultColor()
): Color {
    // For example, takeIf(Color.Red, false) yields the theme's defaultColor, and passing true
    // yields Color.Red. It is ReadOnlyComposable because it only reads the theme to get the
    // default.
    return if (!condition) defaultColor else color
}

fun Modifier.clickableWhen(enabled: Boolean): Modifier {
    return if (enabled) {
        this
    } else {
        // The filter is appended after the existing chain rather than replacing it, so other
        // modifiers such as size or padding still apply.
        then(DisabledModifier)
    }
}

/**
 * When [visible] is false the content stays composed (keeping its state) but takes no space and is
 * not placed, so it is neither drawn nor touched.
 */
fun Modifier.visibleIf(visible: Boolean): Modifier =
    if (visible) this else layout { _, _ -> layout(0, 0) {} }

/** Consumes every touch, so nothing under [clickableWhen]`(false)` reacts to clicks. */
private val DisabledModifier: Modifier = Modifier.pointerInteropFilter { true }
