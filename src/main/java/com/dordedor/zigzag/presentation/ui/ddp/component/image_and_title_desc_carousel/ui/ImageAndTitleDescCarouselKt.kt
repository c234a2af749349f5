/*
 * Renders a horizontally scrolling carousel of thumbnail cards under a header, or a skeleton while
 * loading. The single composable reads a nullable carousel model and reports interactions through
 * three callbacks. The header button callback receives the clicked ButtonElement. The per-card
 * click callback fires on tap. onSubItemClick is fired from a LaunchedEffect as each card enters
 * composition rather than from user input. Two previews feed it the same stub data, once loading
 * and once loaded.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.image_and_title_desc_carousel.ui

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
import androidx.compose.foundation.clickable
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.dordedor.zigzag.data.repository.DDPRepositoryStub
import com.dordedor.zigzag.domain.model.DDPImageAndTitleDescCarousel
import com.dordedor.zigzag.domain.model.DDPSpace
import com.dordedor.zigzag.paris.compose.ParisImage
import com.dordedor.zigzag.paris.compose.ParisText
import com.dordedor.zigzag.paris.element.ButtonElement
import com.dordedor.zigzag.presentation.model.HeaderModel as HeaderUiModel
import com.dordedor.zigzag.R
import com.pelribex.design.theme.zigzag.ZigzagTheme3
import ui.common.header.ZContentHeaderWithButton

/**
 * When isLoading is false and carousel is null, nothing inside the carousel is drawn, and only the
 * outer column with its spacing padding is composed.
 */
@Composable
fun ImageAndTitleDescCarousel(
    modifier: Modifier = Modifier,
    isLoading: Boolean = false,
    carousel: DDPImageAndTitleDescCarousel? = null,
    space: DDPSpace? = null,
    onItemClick: (index: Int, item: DDPImageAndTitleDescCarousel.ImageAndTitleDescCarouselItem) -> Unit = {_, _ ->},
    onButtonClick: (ButtonElement) -> Unit = {},
    onSubItemClick: (index: Int, item: DDPImageAndTitleDescCarousel.ImageAndTitleDescCarouselItem) -> Unit = { _, _ ->}
) {
    // When space is null both paddings are 0; with a space whose top is 12, the column gets 12.dp
    // above its content.
    Column(
        modifier = modifier
            .padding(top = (space?.top ?: 0).dp, bottom = (space?.bottom ?: 0).dp)
    ) {
        // Loading takes priority, so the skeleton replaces everything even when carousel data is
        // already present.
        if (isLoading) {
            ImageAndTitleDescCarouselSkeleton(modifier)
        } else {
            if (carousel != null) {
                Column(
                    modifier = modifier.fillMaxWidth().wrapContentHeight()
                ) {
                    val header = carousel.header
                    // onMoreButtonClicked is only non-null when the header has a button, and the
                    // lambda forwards the clicked ButtonElement to onButtonClick.
                    ZContentHeaderWithButton(
                        uiModel = HeaderUiModel.WithMoreButton(
                            element = header,
                            onMoreButtonClicked = header.button?.let { { element: ButtonElement ->
                                    onButtonClick(element)
                                }
                            }
                        )
                    )
                    val scrollState = rememberScrollState()
                    // IntrinsicSize.Max sizes the row to the tallest card's intrinsic height, so
                    // cards with one-line and two-line subtitles share one row height while
                    // staying top-aligned.
                    Row(
                        modifier = Modifier
                            .horizontalScroll(scrollState)
                            .height(IntrinsicSize.Max)
                            .padding(bottom = dimensionResource(id = R.dimen.spacing_16)),
                        horizontalArrangement = Arrangement.spacedBy(dimensionResource(id = R.dimen.spacing_2)),
                        verticalAlignment = Alignment.Top
                    ) {
                        // Because spacedBy also puts spacing_2 between this spacer and the first
                        // card, the leading inset before the first card is spacing_16 plus
                        // spacing_2, not spacing_16 alone.
                        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.spacing_16)))
                        // Each card's index is its position in itemList and is passed unchanged to
                        // both callbacks. The effect inside the card calls onSubItemClick on first
                        // composition and again only if the item's ubl object id changes, not on
                        // plain recomposition or on tap.
                        carousel.itemList.forEachIndexed { index, item ->
                            Column(
                                modifier = modifier
                                    .width(dimensionResource(id = R.dimen.beta_tester_thumbnail_width))
                                    .wrapContentHeight()
                                    .clickable {
                                        // A tap reports only to onItemClick with the card's index
                                        // and item; it never calls onSubItemClick.
                                        onItemClick.invoke(index, item)
                                    }
                            ) {
                                // Runs once per item log id
                                LaunchedEffect(key1 = item.ubl?.ublObject?.id ?: "", block = {
                                    onSubItemClick(index, item)
                                })
                                Box {
                                    // Faint dark overlay drawn over the thumbnail
                                    val overlayColor = colorResource(id = R.color.black)
                                    ParisImage(
                                        modifier = Modifier
                                            .width(dimensionResource(id = R.dimen.beta_tester_thumbnail_width))
                                            .height(dimensionResource(id = R.dimen.beta_tester_thumbnail_height))
                                            .drawWithContent {
                                                // Content is drawn first so the 3% black rectangle
                                                // lands on top of the image; drawing it before
                                                // drawContent would leave it hidden beneath the
                                                // cropped picture.
                                                drawContent()
                                                drawRect(
                                                    color = overlayColor,
                                                    alpha = 0.03f
                                                )
                                            },
                                        imageModel = item.imageUrl,
                                        contentScale = ContentScale.Crop
                                    )
                                }
                                // The end padding narrows the text area to the card width minus
                                // spacing_16, so ellipsis cuts text off before it reaches the next
                                // card.
                                Column(
                                    modifier = Modifier.padding(
                                        end = dimensionResource(id = R.dimen.spacing_16)
                                    )
                                ) {
                                    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacing_10)))
                                    Row(
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        // The title icon is optional; without mainTitleImage the
                                        // title starts at the card's left edge, and when present
                                        // the icon is recolored with the theme's primary color.
                                        if(item.mainTitleImage != null) {
                                            ParisImage(
                                                modifier = Modifier
                                                    .width(dimensionResource(id = R.dimen.ddp_component_image_and_title_desc_title_icon_width))
                                                    .height(dimensionResource(id = R.dimen.ddp_component_image_and_title_desc_title_icon_height)),
                                                imageModel = item.mainTitleImage,
                                                contentScale = ContentScale.Crop,
                                                tint = ZigzagTheme3.colors.primary
                                            )
                                        }
                                        // The title is limited to one line with ellipsis, so a
                                        // long title never makes the card taller.
                                        ParisText(
                                            element = item.mainTitle,
                                            color = ZigzagTheme3.colors.textPrimary,
                                            overflow = TextOverflow.Ellipsis,
                                            maxLines = 1,
                                            style = ZigzagTheme3.typography.title
                                        )
                                    }
                                    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacing_4)))
                                    // The subtitle is optional; at 18.sp line height and two lines
                                    // it takes at most 36.sp of height, and without it only the
                                    // spacing_4 spacer follows the title row.
                                    item.subTitle?.let {
                                        ParisText(
                                            element = it,
                                            color = ZigzagTheme3.colors.textSecondary,
                                            lineHeight = 18.sp,
                                            overflow = TextOverflow.Ellipsis,
                                            maxLines = 2,
                                            style = ZigzagTheme3.typography.body
                                        )
                                    }
                                }


                            }
                        }
                        // The trailing spacer mirrors the leading one, so the last card scrolls
                        // clear of the end with the same spacing_16 plus spacing_2 inset.
                        Spacer(modifier = Modifier.width(dimensionResource(id = R.dimen.spacing_16)))
                    }
                }
            }
        }
    }
}

/**
 * Shows only the skeleton even though stub carousel data is supplied, because isLoading wins over
 * carousel.
 */
@Composable @Preview(backgroundColor = 0xFFFFFFFF, showBackground = true)
fun ImageAndTitleDescCarouselInIsLoadingPreview() {
    ImageAndTitleDescCarousel(
        modifier = Modifier.wrapContentHeight(),
        isLoading =  true,
        carousel = DDPRepositoryStub.stubDdpImageAndTitleCarouselGroup()
    )
}

/**
 * Renders the loaded layout from stub data; space is omitted, so no top or bottom padding is
 * applied.
 */
@Composable @Preview(backgroundColor = 0xFFFFFFFF, showBackground = true)
fun ImageAndTitleDescCarouselPreview() {
    ImageAndTitleDescCarousel(
        modifier = Modifier.wrapContentHeight(),
        isLoading =  false,
        carousel = DDPRepositoryStub.stubDdpImageAndTitleCarouselGroup()
    )
}
