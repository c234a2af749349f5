/*
 * Draws one tappable grid-category row: an optional square thumbnail, the title and a trailing
 * right arrow. Tapping the row hands the whole item to onClick. The thumbnail goes through
 * GNPParisImage, which builds a Coil request, shows a flat placeholder colour while loading and
 * after a failure, and keeps its own error flag to decide whether to draw a border. A successful
 * thumbnail load reports the item to the optional ResultCallback. The preview builds a sample
 * model with the private item helper.
 */
package com.dordedor.zigzag.presentation.ui.global_navigation_page.grid_category

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.request.ErrorResult
import coil.request.ImageRequest
import com.dordedor.zigzag.R
import com.dordedor.zigzag.atf.ResultCallback
import com.dordedor.zigzag.domain.model.GNPComponentType
import com.dordedor.zigzag.paris.compose.ParisText
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.pelribex.design.theme.zigzag.ZigzagTheme

/**
 * Row for one category. The callback can only fire when item.icon is non-null and its image loads,
 * and Coil may call onSuccess again on a later reload.
 */
@Composable
fun GNPIconTextLink(
    modifier: Modifier = Modifier,
    item: GNPGridCategoryUIModel,
    callback: ResultCallback? = null,
    onClick: (GNPGridCategoryUIModel) -> Unit = {},
) {
    // clickable comes after padding, so the top and bottom padding strips sit outside the touch
    // area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentSize()
            .padding(
                top = dimensionResource(R.dimen.spacing_6),
                bottom = dimensionResource(R.dimen.spacing_10),
            )
            .clickable { onClick(item) },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // When icon is null, both the thumbnail and its spacer are skipped, so the title starts at
        // the row's leading edge.
        if (item.icon != null) {
            GNPParisImage(
                modifier = Modifier
                    .size(dimensionResource(R.dimen.gnp_grid_category_icon_text_link_thumbnail_size))
                    .aspectRatio(1f),
                imageModel = item.icon!!,
                contentScale = ContentScale.Crop,
                onSuccess = {
                    callback?.onResult(item)
                },
            )
            // The gap exists only beside a thumbnail, so rows without an icon get no leading
            // space.
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.spacing_12)))
        }
        // weight(1f) gives the title all remaining width, which pins the arrow to the trailing
        // edge however short the title is.
        ParisText(
            element = item.title,
            modifier = Modifier.weight(1f),
            color = ZigzagTheme.colors.textPrimary,
            textAlign = TextAlign.Start,
            style = ZigzagTheme.typography.body15Bold,
        )
        // The arrow is purely decorative, so it has no content description; the row's clickable
        // carries the action.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.icon_arrow_right_bold),
            contentDescription = null,
            modifier = Modifier
                .size(dimensionResource(R.dimen.gnp_icon_text_link_icon_size)),
            tint = colorResource(R.color.color_semantic_icon_tertiary),
        )
    }
}

@Preview(showBackground = true)
@Composable
fun GNPIconTextLinkPreview() {
    // Sample data for the preview only; it has one child item built by the helper below.
    val item = GNPGridCategoryUIModel(
        subSectionType = GNPComponentType.GRID_CATEGORY,
        componentId = "1",
        displayId = "",
        title = TextElement(text = "상의"),
        icon = ImageFoundation(
            url = "https://cdn.shop.example/category_thumbnail.png",
            webpUrl = null,
        ),
        landingUrl = "https://www.shop.example/category/top",
        itemList = listOf(item("티셔츠", 0)),
        itemIndex = 0,
        ubl = null,
    )
    GNPIconTextLink(item = item)
}

/**
 * Loads an image from an ImageFoundation with a solid placeholder, and can draw a border that is
 * dropped once loading fails.
 */
@Composable
fun GNPParisImage(
    modifier: Modifier = Modifier,
    imageModel: ImageFoundation,
    contentScale: ContentScale = ContentScale.Crop,
    placeholderColor: Color = ZigzagTheme.colors.imagePlaceholder,
    borderColor: Color = Color.Transparent,
    borderWidth: Dp = 0.dp,
    shape: Shape = RectangleShape,
    onSuccess: ((AsyncImagePainter.State.Success) -> Unit)? = null,
) {
    // The flag is remembered per call site and is never set back to false, so after one failure
    // the border stays off even if imageModel changes.
    var isError by remember { mutableStateOf(false) }
    // The border is drawn only while the image has not failed to load
    val imageModifier = if (!isError) modifier.border(borderWidth, borderColor, shape) else modifier
    // The request is rebuilt on each recomposition. webpUrl wins when present; for example, with
    // webpUrl null and url set, url is loaded.
    val request = ImageRequest.Builder(LocalContext.current)
        .data(imageModel.webpUrl ?: imageModel.url)
        .listener(object : ImageRequest.Listener {
            override fun onError(request: ImageRequest, result: ErrorResult) {
                // Writing this state recomposes the image without the border modifier.
                isError = true
            }
        })
        .crossfade(true)
        .build()
    // placeholder and error use the same painter, so a failed image looks like one still loading,
    // only without its border.
    AsyncImage(
        model = request,
        contentDescription = null,
        modifier = imageModifier,
        placeholder = ColorPainter(placeholderColor),
        error = ColorPainter(placeholderColor),
        onSuccess = onSuccess,
        contentScale = contentScale,
    )
}

/**
 * Preview helper; the index becomes the componentId, so index 0 gives "0".
 */
private fun item(text: String, index: Int): GNPGridCategoryItemUIModel {
    return GNPGridCategoryItemUIModel(
        subSectionType = GNPComponentType.GRID_CATEGORY,
        componentId = index.toString(),
        displayId = "",
        text = ButtonElement(TextElement(text = text)),
    )
}
