/*
 * Draws a horizontal row of quick menu items and can cover it with a banner image that, after a
 * short hold, shrinks and fades away to reveal the row. GNPTopQuickMenu measures its own box and
 * passes that size to GNPAnimateBanner, which lays the banner over the row with matchParentSize.
 * The banner's image is loaded through Coil and reported back through an onLoaded callback.
 * GNPAnimateBanner waits until it has a nonzero width or a finished load before starting its timed
 * clip and fade animations. Each QuickMenuItem keeps its own red-dot state, hides it on click, and
 * reports successful image loads to the optional ResultCallback.
 */
package com.dordedor.zigzag.presentation.ui.global_navigation_page.top_quick_menu

import android.graphics.drawable.Drawable
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.dp
import coil.Coil
import coil.request.ImageRequest
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.domain.model.GNPQuickMenuBanner
import com.dordedor.zigzag.paris.compose.ParisImage
import com.dordedor.zigzag.paris.compose.ParisText
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.pelribex.design.theme.zigzag.AppDesignTheme
import com.pelribex.design.theme.zigzag.ZigzagTheme
import com.skydoves.landscapist.rememberDrawablePainter
import density.FixedDensityBox
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Shows a plain placeholder banner until it can animate, then clips the banner to a rounded rect
 * that shrinks and moves, and finally fades it out. With no measured width yet and no finished
 * load, the first branch runs. Once either condition changes, the else branch takes over. For
 * example, if contentSize goes from 0x0 to 1080x300 after layout, the clip starts at 1080x300 at
 * offset 0,0.
 */
@Composable
private fun GNPAnimateBanner(
    modifier: Modifier = Modifier,
    size: IntSize,
    backgroundColor: Color?,
    data: Any?,
) {
    // Set by the placeholder banner's onLoaded, which fires on success, error or cancel, so it
    // means the load has finished, not that it succeeded.
    var isLoaded by remember { mutableStateOf(false) }
    val loadingColor = ZigzagTheme.colors.imagePlaceholder

    // In this branch isLoaded is always false, so the placeholder colour is what is drawn.
    if (size.width <= 0 && !isLoaded) {
        GNPBanner(
            modifier = modifier,
            backgroundColor = if (isLoaded) backgroundColor else loadingColor,
            data = data,
            onLoaded = { isLoaded = true },
        )
    } else {
        val density = LocalDensity.current
        // These Animatables are remembered without keys, so they capture the size seen when this
        // branch first composes and ignore later size changes.
        val clipCornerRadius = remember { Animatable(0f) }
        val clipWidth = remember { Animatable(size.width.toFloat()) }
        val clipHeight = remember { Animatable(size.height.toFloat()) }
        val clipOffsetX = remember { Animatable(0f) }
        val clipOffsetY = remember { Animatable(0f) }
        // Equals the item column width minus its horizontal padding on both sides, which is the
        // side of the square icon image in QuickMenuItem.
        val targetSize = dimensionResource(R.dimen.gnp_top_quickmenu_item_width) -
            dimensionResource(R.dimen.spacing_6) * 2
        // Both specs use the same curve with control points (0.5, 0) and (0.88, 0.77). Only the
        // duration differs: 300 ms for the shrink and 200 ms for the fade.
        val shrinkSpec = remember { safeCubicTween(300, 0.5f, 0f, 0.88f, 0.77f) }
        val fadeOutSpec = remember { safeCubicTween(200, 0.5f, 0f, 0.88f, 0.77f) }

        // Shrinks the visible area of the banner towards the first quick menu icon.
        LaunchedEffect(Unit) {
            // All five values start together after the 2000 ms hold, so the clip's size, position
            // and corner radius move in step. The shrink runs from 2000 ms to 2300 ms.
            delay(2000L)
            launch { clipCornerRadius.animateTo(with(density) { 100.dp.toPx() }, shrinkSpec) }
            launch { clipWidth.animateTo(with(density) { targetSize.toPx() }, shrinkSpec) }
            launch { clipHeight.animateTo(with(density) { targetSize.toPx() }, shrinkSpec) }
            launch { clipOffsetX.animateTo(with(density) { 18.dp.toPx() }, shrinkSpec) }
            launch { clipOffsetY.animateTo(with(density) { 12.dp.toPx() }, shrinkSpec) }
        }

        val visibleState = remember { MutableTransitionState(true) }
        LaunchedEffect(Unit) {
            // Triggers the exit at 2200 ms, so the 200 ms fade runs until 2400 ms and overlaps the
            // last 100 ms of the shrink.
            delay(200 + 2000L)
            visibleState.targetState = false
        }

        AnimatedVisibility(
            visibleState = visibleState,
            modifier = modifier.drawWithContent {
                // The path is rebuilt on every draw from the Animatables' current values, so each
                // animation frame redraws with the new clip. The right and bottom edges add the
                // offset so that width and height stay sizes rather than coordinates.
                val path = Path()
                path.addRoundRect(
                    RoundRect(
                        left = clipOffsetX.value,
                        top = clipOffsetY.value,
                        right = clipWidth.value + clipOffsetX.value,
                        bottom = clipHeight.value + clipOffsetY.value,
                        cornerRadius = CornerRadius(clipCornerRadius.value),
                    )
                )
                clipPath(path) {
                    this@drawWithContent.drawContent()
                }
            },
            exit = fadeOut(fadeOutSpec),
        ) {
            // This is a separate call site from the placeholder, so it starts with its own empty
            // image state and issues its own load request. Its onLoaded is a no-op because nothing
            // here waits on it.
            GNPBanner(
                modifier = modifier,
                backgroundColor = backgroundColor,
                data = data,
                onLoaded = {},
            )
        }
    }
}

/**
 * Returns exactly 0 and 1 near the ends, so the tween lands on its start and target values. If
 * transform throws, it falls back to a step at the halfway point, so the animation still finishes
 * instead of failing.
 */
private fun bannerEase(easing: CubicBezierEasing, value: Float): Float {
    if (value <= 0.0001f) return 0f
    if (value >= 0.9999f) return 1f
    return try {
        easing.transform(value)
    } catch (e: Exception) {
        if (value < 0.5f) 0f else 1f
    }
}

/**
 * Builds a tween whose easing passes each fraction through bannerEase. The control points are (a,
 * b) and (c, d).
 */
private fun safeCubicTween(durationMillis: Int, a: Float, b: Float, c: Float, d: Float): TweenSpec<Float> {
    val cubicEasing = CubicBezierEasing(a, b, c, d)
    return tween(durationMillis = durationMillis, easing = { bannerEase(cubicEasing, it) })
}

/* 배너 *///////////////////////////
@Composable
private fun GNPBanner(
    modifier: Modifier = Modifier,
    backgroundColor: Color?,
    data: Any?,
    onLoaded: () -> Unit,
) {
    // Holds the decoded image; it stays null until the load succeeds, so only the background
    // colour shows before that or after an error.
    var coilImage by remember { mutableStateOf<Drawable?>(null) }
    val context = LocalContext.current

    // Keyed on Unit, so the request is enqueued once when this composable enters composition. A
    // later change to data does not start a new request.
    LaunchedEffect(Unit) {
        val request = ImageRequest.Builder(context)
            .data(data)
            .crossfade(false)
            .listener(
                onCancel = { onLoaded() },
                onError = { _, _ -> onLoaded() },
                onSuccess = { _, result ->
                    coilImage = result.drawable
                    onLoaded()
                },
            )
            .build()

        Coil.imageLoader(context).enqueue(request)
    }

    // A null backgroundColor falls back to the theme's surface1 colour.
    Box(
        modifier = modifier
            .background(backgroundColor ?: ZigzagTheme.colors.surface1)
            // Consumes clicks so they do not reach the menu underneath.
            .clickable(enabled = true) {},
        contentAlignment = Alignment.Center,
    ) {
        // FillHeight scales the image to the box height, so a wide image is cropped at the sides
        // and a narrow one leaves the background visible.
        coilImage?.let {
            Image(
                painter = rememberDrawablePainter(it),
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.FillHeight,
            )
        }
    }
}

/* 아이템 *///////////////////////////
@Composable
private fun QuickMenuItem(
    item: GnpQuickMenuItemUiModel,
    onClick: (GnpQuickMenuItemUiModel) -> Unit,
    resultCallback: ResultCallback?,
) {
    // Seeded once from the item and remembered per list key. After a click hides the dot, it stays
    // hidden even if the same item is passed again with badgeVisible still true.
    var badgeVisible by remember {
        mutableStateOf(item.badgeVisible)
    }
    val interactionSource = remember { MutableInteractionSource() }
    val indication = ripple(color = ZigzagTheme.colors.surface1)

    // The whole cell is clickable. The badge is hidden locally before the click is forwarded with
    // the item.
    FixedDensityBox(
        modifier = Modifier.clickable(
            interactionSource = interactionSource,
            indication = indication,
            onClick = {
                badgeVisible = false
                onClick(item)
            },
        )
    ) {
        Column(
            modifier = Modifier.width(dimensionResource(R.dimen.gnp_top_quickmenu_item_width)),
        ) {
            Box(modifier = Modifier.padding(horizontal = dimensionResource(R.dimen.spacing_6))) {
                // The ResultCallback receives the item each time its icon image loads
                // successfully.
                ParisImage(
                    modifier = Modifier
                        .aspectRatio(1f)
                        .clip(RoundedCornerShape(dimensionResource(R.dimen.corner_radius_100))),
                    imageModel = item.image,
                    contentScale = ContentScale.Crop,
                    onSuccess = {
                        resultCallback?.onResult(item)
                    },
                )

                // Aligned to the top-end corner of the padded icon box, so the dot sits over the
                // icon's corner.
                if (badgeVisible) {
                    GNPQuickMenuRedDot(
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                    )
                }
            }

            Spacer(Modifier.height(dimensionResource(R.dimen.spacing_6)))
            // With no name the cell shows only the icon and spacer. A long name stays on one line
            // and is shortened in the middle.
            item.name?.let {
                ParisText(
                    element = it,
                    modifier = Modifier
                        .wrapContentWidth()
                        .align(Alignment.CenterHorizontally),
                    color = ZigzagTheme.colors.textPrimary,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.MiddleEllipsis,
                    maxLines = 1,
                    style = ZigzagTheme.typography.label,
                )
            }
        }
    }
}

/* Dot 빨간색 *///////////////////////////
@Composable
fun GNPQuickMenuRedDot(modifier: Modifier = Modifier) {
    // Draws an outer surface-coloured circle with a smaller highlight circle centred inside. Half
    // of the size difference shows as a ring on each side, separating the dot from the icon below
    // it.
    Box(
        modifier = modifier
            .size(dimensionResource(R.dimen.spacing_10))
            .background(
                color = ZigzagTheme.colors.surface1,
                shape = CircleShape
            )
    ) {
        Box(
            modifier = Modifier
                .size(dimensionResource(R.dimen.spacing_8))
                .align(Alignment.Center)
                .background(
                    color = AppDesignTheme.colors.highlight,
                    shape = CircleShape
                )
        )
    }
}

/* 메인 *///////////////////////////
@Composable
private fun GNPTopContent(
    items: List<GnpQuickMenuItemUiModel>,
    resultCallback: ResultCallback? = null,
    onItemClick: (GnpQuickMenuItemUiModel) -> Unit = {},
    onItemLongClick: (GnpQuickMenuItemUiModel) -> Unit = {},
) {
    val listState = rememberLazyListState()
    Column(
        modifier = Modifier
            .background(colorResource(R.color.color_semantic_background_surface))
    ) {
        // spacedBy with CenterHorizontally centres the items when they are too few to fill the
        // row, and spaces them evenly otherwise.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = dimensionResource(R.dimen.spacing_4),
                    bottom = dimensionResource(R.dimen.spacing_8)
                ),
            state = listState,
            contentPadding = PaddingValues(
                start = dimensionResource(R.dimen.spacing_12),
                top = dimensionResource(R.dimen.spacing_8),
                end = dimensionResource(R.dimen.spacing_12),
                bottom = dimensionResource(R.dimen.spacing_8),
            ),
            horizontalArrangement = Arrangement.Absolute.spacedBy(
                dimensionResource(R.dimen.spacing_2),
                Alignment.CenterHorizontally
            ),
        ) {
            // Keys must be unique, and Compose rejects a list with repeated keys. Keying by
            // trackingId keeps each cell's remembered badge state attached to its item when the
            // list changes order.
            items(items = items, key = { it.trackingId }) { item ->
                QuickMenuItem(item = item, onClick = onItemClick, resultCallback = resultCallback)
            }
        }
        // Draws a one-unit-high divider under the row.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.spacing_1))
                .background(ZigzagTheme.colors.dividerColor)
        )
    }
}

/**
 * Stacks the banner over the content in one Box so the banner covers exactly the content's
 * measured area.
 */
@Composable
fun GNPTopQuickMenu(
    modifier: Modifier = Modifier,
    items: List<GnpQuickMenuItemUiModel>,
    banner: GNPQuickMenuBanner?,
    resultCallback: ResultCallback? = null,
    onItemClick: (GnpQuickMenuItemUiModel) -> Unit = {},
    onItemLongClick: (GnpQuickMenuItemUiModel) -> Unit = {},
) {
    // Starts at 0x0 and is updated after the first layout. This is why GNPAnimateBanner first sees
    // width 0 and shows its placeholder branch.
    var contentSize by remember { mutableStateOf(IntSize(0, 0)) }

    Box(
        modifier = modifier
            .fillMaxWidth()
            .onSizeChanged { contentSize = it }
    ) {
        GNPTopContent(
            items = items,
            resultCallback = resultCallback,
            onItemClick = onItemClick,
            onItemLongClick = onItemLongClick,
        )

        // Without a banner, only the item row is shown.
        if (banner != null) {
            val normalColor = banner.backgroundColor.normal
            GNPAnimateBanner(
                modifier = Modifier.matchParentSize(),
                size = contentSize,
                backgroundColor = if (normalColor != null) {
                    // The colour string must be in a form android.graphics.Color.parseColor
                    // accepts, such as #RRGGBB or #AARRGGBB, or this call throws.
                    Color(android.graphics.Color.parseColor(normalColor))
                } else {
                    null
                },
                data = banner.imageUrl.normal,
            )
        }
    }
}


/* 샘플 *///////////////////////////
@Preview
@Composable
fun GNPTopQuickMenuDotPreview() {
    GNPQuickMenuRedDot()
}

@Preview(showBackground = true)
@Composable
fun GNPTopQuickMenuPreview() {
    // Previews nine dummy items with no banner, so the banner branch is not exercised.
    GNPTopQuickMenu(
        items = listOf(
            gnpQuickMenuDummyItem(0),
            gnpQuickMenuDummyItem(1),
            gnpQuickMenuDummyItem(2),
            gnpQuickMenuDummyItem(3),
            gnpQuickMenuDummyItem(4),
            gnpQuickMenuDummyItem(5),
            gnpQuickMenuDummyItem(6),
            gnpQuickMenuDummyItem(7),
            gnpQuickMenuDummyItem(8),
        ),
        banner = null,
    )
}

/**
 * Builds a sample item whose label differs by index. The image, link and remaining arguments are
 * the same for every index.
 */
fun gnpQuickMenuDummyItem(index: Int): GnpQuickMenuItemUiModel =
    GnpQuickMenuItemUiModel(
        TextElement("링크$index"),
        ImageFoundation(
            "https://cdn.shop.example/images/sample_logo.png",
            null
        ),
        "https://www.shop.example/shop/brand?brand_id=100000",
        true,
        index,
        null,
    )
