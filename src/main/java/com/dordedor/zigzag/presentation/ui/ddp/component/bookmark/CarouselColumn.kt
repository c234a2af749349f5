/*
 * Draws one shop cell of the saved-shop carousel, found by position in the carousel's list: a 64
 * dp circular logo, a small spacer and a one-line name. A tap builds a ShopRequest from the shop's
 * id, domain, name and status and hands it to the caller's callback. The cell dispatches nothing
 * itself, and it keeps no state between compositions.
 */
package com.dordedor.zigzag.presentation.ui.ddp.component.bookmark

import action.ActionRequest
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.DdpBookmarkShopCarousel
import com.dordedor.zigzag.paris.compose.ParisImage
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.shared_model.shop.ShopState
import com.pelribex.design.theme.zigzag.ZigzagTheme3

/**
 * One shop of the saved-shop carousel, as a RecyclerView item: the shop at [position], its logo
 * and name; a tap asks [onItemClicked] to open the shop. Every item but the last keeps
 * [itemSpacing] after it. [scrollPosition] and [viewModel] belong to the whole carousel and are
 * not read by a single shop.
 */
@Composable
internal fun CarouselColumn(
    position: Int,
    isLast: Boolean,
    scrollPosition: Int,
    itemSpacing: Dp,
    carousel: DdpBookmarkShopCarousel,
    viewModel: DdpBookmarkShopCarouselViewModel,
    onItemClicked: (ActionRequest) -> Unit,
) {
    // An out-of-range position draws nothing instead of throwing, so a position left over after
    // the list shrinks is simply skipped.
    val shop = carousel.itemList.getOrNull(position) ?: return
    // Padding comes before width, so the trailing gap lies outside the 64 dp cell. Clickable comes
    // after both, so the gap is not part of the tap area.
    Column(
        modifier = Modifier
            .padding(end = if (isLast) 0.dp else itemSpacing)
            .width(64.dp)
            .clickable {
                // isAvailable is true only for a non-null status other than NORMAL: NORMAL gives
                // false, null gives false, any other state gives true.
                onItemClicked(
                    DDPAction.ShopRequest(
                        shopId = shop.shopId,
                        mainDomain = shop.mainDomain,
                        shopName = shop.name.value,
                        shopState = shop.shopStatus,
                        isAvailable = shop.shopStatus != null && shop.shopStatus != ShopState.NORMAL,
                    )
                )
            },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        ParisImage(
            modifier = Modifier.size(64.dp),
            imageModel = shop.logo,
            shape = CircleShape,
        )
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_4)))
        // Long names are cut to one line with an ellipsis, so every cell keeps the same height.
        Text(
            text = shop.name.value,
            color = ZigzagTheme3.colors.textPrimary,
            style = ZigzagTheme3.typography.caption,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}
