/*
 * Renders a carousel section as an optional header above a horizontally scrolling row of product
 * cards. PelsaRio reads a CarouselSection, builds the header only when one is present, and passes
 * each list item with its position to ProductItem. Item clicks go back up through the callbacks
 * with that position and item, and header button clicks go back with the ButtonElement.
 * ProductItem stacks a cropped image and an optional badge over a text block with a title, an
 * optional subtitle and an optional description. The two previews draw this with sample data from
 * DdpRepositoryWrapper.
 */
package com.dordedor.zigzag.component.presentation.view.beta_tester

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.sp
import androidx.core.content.res.ResourcesCompat
import com.dordedor.zigzag.component.data.repository.DdpRepositoryWrapper
import com.dordedor.zigzag.paris.compose.ParisImage
import com.dordedor.zigzag.paris.compose.ParisText
import com.dordedor.zigzag.paris.element.ButtonElement
import com.pelribex.design.R
import com.pelribex.design.theme.zigzag.ZigzagTheme
import app.header.ZContentHeader
import app.header.ZContentHeaderButtonData
import app.ui.CarouselItem2
import app.ui.CarouselSection

@Composable
fun PelsaRio(
    modifier: Modifier,
    item: CarouselSection,
    onButtonClick: (ButtonElement) -> Unit = { },
    onItemClick: (Int, CarouselItem2) -> Unit = { _, _ -> },
    onItemLongClick: (Int, CarouselItem2) -> Unit = { _, _ -> }
) {
    Column(modifier = modifier.fillMaxWidth().wrapContentHeight()) {
        // When the section has no header, nothing is drawn here and the card row sits at the top
        // of the column. The header button's icon is always header_button_icon, resolved against
        // the current context's theme, and its click hands the ButtonElement itself to
        // onButtonClick.
        item.header?.let { header ->
            ZContentHeader(
                title = header.line1.text.value,
                subTitle = header.subTitle?.text?.value,
                button = header.button?.let { button ->
                    ZContentHeaderButtonData(
                        text = button.text?.text?.value,
                        icon = ResourcesCompat.getDrawable(
                            LocalContext.current.resources,
                            R.drawable.header_button_icon,
                            LocalContext.current.theme
                        ),
                        onClick = { onButtonClick(button) }
                    )
                }
            )
        }

        // IntrinsicSize.Max makes the row as tall as its tallest card. horizontalScroll lets the
        // cards run past the screen width.
        Row(
            modifier = Modifier
                .horizontalScroll(rememberScrollState())
                .height(IntrinsicSize.Max),
            horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.item_spacing))
        ) {
            // spacedBy puts item_spacing between every pair of children, and that includes these
            // spacers. Each edge therefore gets edge_spacing plus item_spacing. For example, three
            // cards make five children and four gaps.
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.edge_spacing)))

            // The index is the item's 0-based position in itemList, so the callbacks can tell
            // which card was touched. If itemList is empty, the row holds only the two spacers.
            item.itemList.forEachIndexed { index, product ->
                ProductItem(
                    modifier = modifier,
                    index = index,
                    card = product,
                    onClick = onItemClick,
                    onLongClick = onItemLongClick
                )
            }

            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.edge_spacing)))
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PelsaRioPreview() {
    PelsaRio(
        modifier = Modifier,
        item = DdpRepositoryWrapper.createSection()
    )
}

@Preview(showBackground = true)
@Composable
fun PelsaRioProductItemPreview() {
    // Previews a single card on its own, the first sample item at index 0, with the default no-op
    // callbacks.
    ProductItem(
        modifier = Modifier,
        index = 0,
        card = DdpRepositoryWrapper.createItem(0)
    )
}

@Composable
fun ProductItem(
    modifier: Modifier,
    index: Int,
    card: CarouselItem2,
    onClick: (Int, CarouselItem2) -> Unit = { _, _ -> },
    onLongClick: (Int, CarouselItem2) -> Unit = { _, _ -> }
) {
    // The clickable covers the whole card, both image and text, and reports the index and card it
    // was built with.
    Column(
        modifier = modifier
            .width(dimensionResource(R.dimen.product_image_width))
            .wrapContentHeight()
            .clickable { onClick(index, card) }
    ) {
        LaunchedEffect(card) {
            onLongClick(index, card)
        }
        // colorResource can only be called during composition, not inside a draw lambda, so the
        // color is read here and captured by drawWithContent below.
        val imageDim = colorResource(R.color.image_dim)

        Box {
            // Width and height are both fixed, so ContentScale.Crop fills the whole product_image
            // area and trims whatever overflows. The Box has no size of its own, so it wraps the
            // image, and the badge below is aligned against it.
            ParisImage(
                Modifier
                    .width(dimensionResource(R.dimen.product_image_width))
                    .height(dimensionResource(R.dimen.product_image_height))
                    .drawWithContent {
                        // The content is drawn first so the rectangle is painted over the image.
                        // If the order were reversed, the image would cover the overlay.
                        drawContent()
                        // Faint overlay on top of the product image
                        drawRect(color = imageDim, alpha = 0.03f)
                    },
                card.imageUrl,
                ContentScale.Crop,
                ZigzagTheme.colors.backgroundSecondary
            )

            // The badge is drawn only when the card has a badge. BottomStart pins it
            // over the image's lower-left corner.
            card.badge?.let { evt ->
                Text(
                    text = evt,
                    modifier = Modifier
                        .align(Alignment.BottomStart)
                        .background(colorResource(R.color.badge_background))
                        .padding(
                            horizontal = dimensionResource(R.dimen.label_spacing),
                            vertical = dimensionResource(R.dimen.badge_vertical_padding)
                        ),
                    color = ZigzagTheme.colors.textOnBadge,
                    style = ZigzagTheme.typography.badge
                )
            }
        }

        // The end padding keeps text clear of the card's right edge within the fixed
        // product_image_width.
        Column(modifier = Modifier.padding(end = dimensionResource(R.dimen.edge_spacing))) {
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.title_top_spacing)))

            // The title is always shown, kept to one line and cut with an ellipsis.
            ParisText(
                element = card.title,
                color = ZigzagTheme.colors.textPrimary,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = ZigzagTheme.typography.title
            )

            // This gap is always added, even when neither a subtitle nor a description follows.
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.text_spacing)))

            // The subtitle is optional and allows up to two lines at an 18sp line height before it
            // is ellipsized.
            card.subTitle?.let { subTitle ->
                ParisText(
                    element = subTitle,
                    color = ZigzagTheme.colors.textPrimary,
                    lineHeight = 18.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = ZigzagTheme.typography.body
                )
            }

            // Modifier order matters here. The first padding sits outside the background as a gap
            // above the chip. The second padding comes after the background, so it falls inside
            // the filled area around the text.
            card.description?.let { evt ->
                Text(
                    text = evt,
                    modifier = Modifier
                        .padding(top = dimensionResource(R.dimen.label_spacing))
                        .background(ZigzagTheme.colors.backgroundSecondary)
                        .padding(
                            horizontal = dimensionResource(R.dimen.label_horizontal_padding),
                            vertical = dimensionResource(R.dimen.text_spacing)
                        ),
                    color = ZigzagTheme.colors.textSecondary,
                    style = ZigzagTheme.typography.label
                )
            }
        }
    }
}
