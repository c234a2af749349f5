/*
 * Draws the saved-shop carousel as three stacked parts: a header row with titles and the selected
 * sort, a lazy horizontal row of shop cells, and an optional more button. The composable holds no
 * state of its own; everything comes from the carousel passed in. Every tap becomes an
 * ActionRequest handed to onRequest, and the sort pick comes back through onSortSelected, so the
 * caller decides how to reload. Only componentIndex is read from the view model, for the more
 * button's logs.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.bookmark

import action.ActionRequest
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.analytics.LogObject
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.DdpBookmarkShopCarousel
import com.dordedor.zigzag.paris.compose.ParisImage
import com.dordedor.zigzag.paris.compose.ParisText
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.shared_model.shop.ShopState
import com.pelribex.design.theme.zigzag.ZigzagTheme3
import com.pelribex.logger.ks_log.createParamMap
import app.analytics.LogParam
import filter2.FilterItem

/**
 * Width of one shop in the carousel, in dp.
 */
private const val SHOP_ITEM_WIDTH = 64

/**
 * The carousel of saved shops: the header with the selected sort (a tap asks the page for the
 * sort options, and the pick comes back through [onSortSelected]), one logo per shop with its
 * name and new-item count (a tap opens the shop), and the more button. Every request goes to
 * [onRequest].
 */
@Composable
internal fun DDPBookmarkShopCarouselComposable(
    viewModel: DdpBookmarkShopCarouselViewModel,
    carousel: DdpBookmarkShopCarousel,
    onRequest: (ActionRequest) -> Unit,
    onSortSelected: (FilterItem) -> Unit,
) {
    // Read once per composition and captured by the more button's click lambda.
    val componentIndex = viewModel.componentIndex
    Column(modifier = Modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = dimensionResource(R.dimen.spacing_16),
                    vertical = dimensionResource(R.dimen.spacing_12),
                ),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Weight 1 gives the titles all the width the sort label leaves, which pushes the sort
            // to the end of the row.
            Column(modifier = Modifier.weight(1f)) {
                // With no header the column is empty but still takes its weight, so the sort stays
                // at the end. The subtitle line is drawn only when present.
                carousel.header?.let { header ->
                    ParisText(element = header.line1, color = ZigzagTheme3.colors.textPrimary, style = ZigzagTheme3.typography.title)
                    header.subTitle?.let {
                        ParisText(element = it, color = ZigzagTheme3.colors.textSecondary, style = ZigzagTheme3.typography.caption)
                    }
                }
            }
            // The sort shows the selected option; without options there is nothing to pick.
            carousel.sortingList.firstOrNull { it.selected }?.let { selected ->
                Text(
                    text = selected.name,
                    color = ZigzagTheme3.colors.textSecondary,
                    style = ZigzagTheme3.typography.caption,
                    modifier = Modifier.clickable {
                        // The request carries the full option list and a callback. The page shows
                        // the options and calls back with the picked FilterItem, which is
                        // forwarded unchanged to onSortSelected.
                        onRequest(DDPAction.Sort(carousel.sortingList) { onSortSelected(it) })
                    },
                )
            }
        }
        // The gap between cells comes from the binder's CardSpacing. Content padding applies only
        // at both ends of the row, so the first and last cells line up with the header's 16 dp
        // inset while scrolling still runs edge to edge.
        LazyRow(
            contentPadding = PaddingValues(horizontal = dimensionResource(R.dimen.spacing_16)),
            horizontalArrangement = Arrangement.spacedBy(DdpBookmarkShopCarouselBinder.CardSpacing.dp),
        ) {
            // Cells are keyed by shopId, so they keep their identity when the order changes after
            // a new sort. Shop ids must be unique within the list, because LazyRow rejects
            // duplicate keys.
            items(carousel.itemList, key = { it.shopId }) { shop ->
                Column(
                    modifier = Modifier
                        .width(SHOP_ITEM_WIDTH.dp)
                        .clickable {
                            // The request is built from the shop captured by this cell, not from a
                            // position, so it stays correct while the row scrolls.
                            onRequest(
                                DDPAction.ShopRequest(
                                    shopId = shop.shopId,
                                    mainDomain = shop.mainDomain,
                                    shopName = shop.name.value,
                                    shopState = shop.shopStatus,
                                    // A shop that is not open asks for its state dialog; an open
                                    // one (or one without a state) opens the store home.
                                    isAvailable = shop.shopStatus != null && shop.shopStatus != ShopState.NORMAL,
                                )
                            )
                        },
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The Box lets the count badge overlay the logo's top-end corner instead of
                    // taking space beside it.
                    Box {
                        ParisImage(
                            modifier = Modifier.size(SHOP_ITEM_WIDTH.dp),
                            imageModel = shop.logo,
                            shape = CircleShape,
                        )
                        // Zero or negative counts show no badge; a count of 3 shows "3". The badge
                        // is clipped before its background is drawn, so the rounded corners apply
                        // to the fill, and it is padded after, so the text gets inner space.
                        if (shop.newItemCount > 0) {
                            Text(
                                text = shop.newItemCount.toString(),
                                color = ZigzagTheme3.colors.textAccent,
                                style = ZigzagTheme3.typography.label,
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                                    .clip(RoundedCornerShape(dimensionResource(R.dimen.corner_radius_2)))
                                    .background(ZigzagTheme3.colors.backgroundSecondary)
                                    .padding(horizontal = dimensionResource(R.dimen.spacing_4)),
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_4)))
                    // Names are cut to one line with an ellipsis, so every cell keeps the same
                    // height.
                    Text(
                        text = shop.name.value,
                        color = ZigzagTheme3.colors.textPrimary,
                        style = ZigzagTheme3.typography.caption,
                        maxLines = 1,
                        overflow = TextOverflow.Ellipsis,
                    )
                }
            }
        }
        // The button is drawn only when both the button and its text exist; a button without text
        // shows nothing and cannot be tapped.
        carousel.moreButton?.let { button ->
            button.text?.let { text ->
                ParisText(
                    element = text,
                    color = ZigzagTheme3.colors.textPrimary,
                    style = ZigzagTheme3.typography.body,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable {
                            // Clickable comes before padding, so the whole padded row is the tap
                            // area.
                            onRequest(
                                DDPAction.LandingAction(
                                    url = button.landingUrl,
                                    logObject = button.ubl?.ublObject?.let { LogObject.createEvent(it, componentIndex) },
                                    logExtraData = createParamMap(LogParam.COMPONENT_IDX to componentIndex).apply {
                                        // SERVER_LOG is added only when present, so the map holds
                                        // no entry for a missing server log. The log object is
                                        // null when the button has no ubl object.
                                        button.ubl?.serverLog?.let { put(LogParam.SERVER_LOG, it) }
                                    },
                                )
                            )
                        }
                        .padding(
                            horizontal = dimensionResource(R.dimen.spacing_16),
                            vertical = dimensionResource(R.dimen.spacing_12),
                        ),
                )
            }
        }
    }
}
