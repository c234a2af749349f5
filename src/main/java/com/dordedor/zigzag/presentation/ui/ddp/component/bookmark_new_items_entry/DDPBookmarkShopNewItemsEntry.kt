/*
 * Draws one tappable entry row with a caption, a title, a badge showing the new-item count and a
 * tinted right arrow, and puts a full-width divider strip under it. A tap does not navigate here.
 * It builds a bookmark collection action and hands it to the caller's onClick, so the caller
 * decides what happens. A preview renders the entry with a default-constructed model.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.bookmark_new_items_entry

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.clickable
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.tooling.preview.Preview
import action.ActionRequest
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.DdpBookmarkShopNewItemsEntry
import com.dordedor.zigzag.extension.unboxOrZero
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.google.android.material.composethemeadapter.MdcTheme
import com.pelribex.design.theme.zigzag.ZigzagTheme3
import com.skydoves.landscapist.rememberDrawablePainter
import app.analytics.ComponentType
import app.analytics.LogObject

/**
 * The index is used only to tag the logging event with the section position, so rows in different
 * sections report where the tap came from. It defaults to 0 when left out, as in the preview.
 */
@Composable
fun DDPBookmarkShopNewItemsEntryItem(
    index: Int = 0,
    item: DdpBookmarkShopNewItemsEntry,
    onClick: (ActionRequest) -> Unit
) {
    Column {
        // The clickable sits on the Box outside the padded Row, so the whole padded area is the
        // tap target, not just the text. The action gets an empty list, the same unboxOrZero count
        // that the badge shows, and a start-log event built from SHOPS_BOOKMARK_NEW_ITEMS and the
        // index.
        Box(
            modifier = Modifier
                .clickable(onClick = {
                    onClick.invoke(
                        DDPAction.BookmarkCollectionAction(
                            emptyList(),
                            item.totalCount.unboxOrZero(),
                            LogObject.Start.createEventWithSectionIndex(
                                ComponentType.SHOPS_BOOKMARK_NEW_ITEMS,
                                index
                            )
                        )
                    )
                })
        ) {
            // The padding is inside the clickable Box, so the touch ripple covers the padding as
            // well.
            Row(
                modifier = Modifier
                    .padding(horizontal = dimensionResource(R.dimen.spacing_16), vertical = dimensionResource(R.dimen.spacing_20)),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column {
                    Text(
                        text = stringResource(id = R.string.shops_bookmark_collection_subtitle),
                        color = ZigzagTheme3.colors.textSecondary,
                        style = ZigzagTheme3.typography.caption
                    )

                    Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.spacing_2)))

                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // Turning off includeFontPadding removes extra space above and below the
                        // glyphs, which keeps the title tight under the caption and the 2dp
                        // spacer.
                        Text(
                            text = stringResource(id = R.string.shops_bookmark_collection_title),
                            color = ZigzagTheme3.colors.textPrimary,
                            style = ZigzagTheme3.typography.body.copy(
                                platformStyle = PlatformTextStyle(includeFontPadding = false)
                            )
                        )
                    }
                }

                // weight(1f) takes all width the other children leave, which pushes the badge and
                // arrow against the end of the row.
                Spacer(modifier = Modifier.weight(1f))

                // The modifiers run in order. Clip first, so the background fills the rounded
                // shape. Padding comes last, so the background shows around the text as a pill.
                // The count fills a placeholder in the string resource.
                Text(
                    modifier = Modifier
                        .clip(RoundedCornerShape(dimensionResource(id = R.dimen.corner_radius_2)))
                        .background(color = ZigzagTheme3.colors.backgroundSecondary)
                        .padding(
                            horizontal = dimensionResource(id = R.dimen.spacing_6),
                            vertical = dimensionResource(id = R.dimen.spacing_4)
                        ),
                    text = stringResource(R.string.shops_bookmark_collection_new_items, item.totalCount.unboxOrZero()),
                    color = ZigzagTheme3.colors.textAccent,
                    style = ZigzagTheme3.typography.label
                )

                // A null contentDescription makes the arrow decorative, so accessibility services
                // skip it. The tint recolours the drawable with the theme's secondary icon colour.
                Image(
                    painter = rememberDrawablePainter(
                        ResourceProvider(LocalContext.current).getDrawable(R.drawable.icon_arrow_right_regular_20)
                    ),
                    contentDescription = null,
                    modifier = Modifier.padding(start = dimensionResource(id = R.dimen.spacing_4)),
                    colorFilter = ColorFilter.tint(ZigzagTheme3.colors.iconSecondary),
                )
            }
        }

        // Section divider below the entry
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(id = R.dimen.spacing_8))
                .background(color = ZigzagTheme3.colors.divider)
        )
    }
}

@Composable
@Preview
fun DDPBookmarkShopNewItemsEntryItemPreview() {
    MdcTheme {
        // Only the item and onClick are passed, so the index falls back to 0 and the model uses
        // its default constructor values.
        DDPBookmarkShopNewItemsEntryItem(
            item = DdpBookmarkShopNewItemsEntry(),
            onClick = {}
        )
    }
}
