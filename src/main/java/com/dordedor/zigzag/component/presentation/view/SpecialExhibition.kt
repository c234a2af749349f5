/*
 * Renders a vertical list of exhibition entries with an optional header, where each row shows a
 * circular thumbnail beside a title and an optional subtitle. SpecialExhibition walks itemList,
 * hands each entry to SpecialExhibitionItem with the two callbacks, and puts dividers only between
 * rows. A row's tap calls the first callback with its index and entry. The second callback is not
 * tied to a gesture: a LaunchedEffect fires it once when the row enters composition. Two previews
 * build anonymous ui-model objects so both pieces render without real data.
 */
package com.dordedor.zigzag.component.presentation.view

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import app.header.ZContentHeader
import uimodel.SpecialExhibitionListUiModel as SpecialExhibitionUiModel
import com.dordedor.zigzag.R
import com.dordedor.zigzag.paris.compose.ParisImage
import com.dordedor.zigzag.paris.compose.ParisText
import com.dordedor.zigzag.paris.element.HeaderElement
import com.dordedor.zigzag.paris.element.TextElement
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.pelribex.design.DesignResources
import com.pelribex.design.theme.zigzag.ZigzagTheme

/**
 * Both callbacks default to no-ops, so callers may pass only the ones they need; firstItemAction
 * reaches each row's tap and secondItemAction each row's first composition.
 */
@Composable
fun SpecialExhibition(
    modifier: Modifier = Modifier,
    item: SpecialExhibitionUiModel,
    firstItemAction: (idx: Int, item: SpecialExhibitionUiModel.Item) -> Unit = { _, _ -> },
    secondItemAction: (idx: Int, item: SpecialExhibitionUiModel.Item) -> Unit = { _, _ -> },
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // A null header skips ZContentHeader entirely; the subtitle becomes null when either
        // subTitle or its text is null, leaving only the title.
        item.header?.let { header ->
            ZContentHeader(
                title = header.line1.text.value,
                subTitle = header.subTitle?.text?.value,
            )
        }

        // The index from forEachIndexed is the position in itemList, and it is what both callbacks
        // receive, so it matches an entry only while the list order holds.
        item.itemList.forEachIndexed { idx, exhibitionItem ->
            SpecialExhibitionItem(
                index = idx,
                item = exhibitionItem,
                itemAction = firstItemAction,
                itemLongAction = secondItemAction,
            )

            // A divider follows every row except the last, so 3 items give 2 dividers, a single
            // item gives none, and an empty itemList draws nothing below the header.
            if (idx != item.itemList.lastIndex) {
                Divider(
                    modifier = Modifier
                        .padding(
                            horizontal = dimensionResource(id = DesignResources.Dimen.ek),
                        ),
                    color = ZigzagTheme.colors.dividerColor,
                    thickness = dimensionResource(id = DesignResources.Dimen.tk),
                )
            }
        }
    }
}

/**
 * The index plays no part in layout; it is only handed back through the callbacks together with
 * the item.
 */
@Composable
fun SpecialExhibitionItem(
    modifier: Modifier = Modifier,
    index: Int,
    item: SpecialExhibitionUiModel.Item,
    itemAction: (idx: Int, item: SpecialExhibitionUiModel.Item) -> Unit = { _, _ -> },
    itemLongAction: (idx: Int, item: SpecialExhibitionUiModel.Item) -> Unit = { _, _ -> },
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clickable {
                itemAction(index, item)
            }
            .padding(
                horizontal = dimensionResource(id = DesignResources.Dimen.ek),
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Runs once when the item enters the composition.
        LaunchedEffect(key1 = Unit) {
            // With Unit as the key, the effect does not relaunch when index or item change on
            // recomposition; it runs again only if the row leaves and re-enters composition.
            itemLongAction(index, item)
        }

        // Padding sits outside size, so the vertical gap is added around a thumbnail of fixed
        // size; clip comes before drawWithContent, so the overlay rectangle is also cut to the
        // circle.
        ParisImage(
            modifier = Modifier
                .padding(
                    vertical = dimensionResource(id = DesignResources.Dimen.ck),
                )
                .size(dimensionResource(id = R.dimen.special_exhibition_item_thumbnail_size))
                .clip(CircleShape)
                .drawWithContent {
                    // Drawing the content first puts the tinted rectangle above the image; in the
                    // reverse order the image would cover it.
                    drawContent()
                    // Faint overlay drawn on top of the image
                    drawRect(color = Color(DesignResources.Color2.I), alpha = 0.03f)
                },
            imageModel = item.imageUrl,
            contentScale = ContentScale.Crop,
        )

        Column(
            modifier = Modifier
                .wrapContentHeight()
                .padding(
                    horizontal = dimensionResource(id = DesignResources.Dimen.bk),
                ),
        ) {
            ParisText(
                item.title,
                color = ZigzagTheme.colors.textPrimary,
                style = ZigzagTheme.typography.title,
            )

            // The spacer is emitted even when there is no subtitle, so title-only rows still keep
            // this gap under the title.
            Spacer(Modifier.height(dimensionResource(id = DesignResources.Dimen.pk)))

            item.subTitle?.let { subTitle ->
                ParisText(
                    subTitle,
                    color = ZigzagTheme.colors.textSecondary,
                    style = ZigzagTheme.typography.subtitle,
                )
            }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun SpecialExhibitionItemPreview() {
    // Only the required parameters are given here, so both callbacks use their no-op defaults.
    SpecialExhibitionItem(
        index = 0,
        item = object : SpecialExhibitionUiModel.Item {
            override val title: TextElement = TextElement("title")
            override val subTitle: TextElement = TextElement("subtitle")
            override val imageUrl: ImageFoundation = ImageFoundation("url")
        },
    )
}

@Preview(showBackground = true)
@Composable
fun SpecialExhibitionPreview() {
    SpecialExhibition(
        item = object : SpecialExhibitionUiModel {
            override val header: HeaderElement = HeaderElement(
                line1 = TextElement("title")
            )
            override val itemList: List<SpecialExhibitionUiModel.Item> =
                List(3) {
                    object : SpecialExhibitionUiModel.Item {
                        override val title: TextElement = TextElement("title")
                        override val subTitle: TextElement = TextElement("subtitle")
                        override val imageUrl: ImageFoundation = ImageFoundation("url")
                    }
                }
        },
    )
}
