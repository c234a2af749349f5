package com.dordedor.zigzag.presentation.ui.ddp.child.item.recommended_card

import action.ActionRequest
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.DdpRecommendShopCard
import com.dordedor.zigzag.domain.model.DdpRecommendShopList
import com.dordedor.zigzag.domain.paris.foundation.ImageFoundation
import com.dordedor.zigzag.paris.compose.ParisImage
import com.dordedor.zigzag.paris.compose.ParisText
import com.dordedor.zigzag.presentation.ui.ddp.DDPAction
import com.dordedor.zigzag.presentation.ui.ddp.ToggleShopBookmarkRequest
import com.pelribex.design.theme.zigzag.ZigzagTheme3

/**
 * Products shown on one recommended shop card.
 */
private const val CARD_PRODUCT_COUNT = 3

/**
 * One recommended shop card: the shop's logo, name and category on its background color, the
 * bookmark toggle, and its first products. A tap on the card opens the shop, a tap on a product
 * opens the product; both go to [onRequest]. The bookmark toggle asks for the opposite of the
 * current state and flips [DDPRecommendedShopCardViewModel.bookmarkState] when the request
 * succeeds. Without log info the toggle is not offered, since its result could not be logged.
 */
@Composable
internal fun bindCard(
    viewModel: DDPRecommendedShopCardViewModel,
    modifier: Modifier = Modifier,
    card: DdpRecommendShopCard,
    logInfo: DDPRecommendedShopCardItemLogInfo?,
    onRequest: (request: ActionRequest, resultCallback: (Result<Unit>) -> Unit) -> Unit,
) {
    val isBookmarked by viewModel.bookmarkState.collectAsState()
    // An unparsable background color leaves the card on the theme's background.
    val backgroundColor = runCatching { Color(android.graphics.Color.parseColor(card.backgroundColor.normal)) }
        .getOrDefault(ZigzagTheme3.colors.backgroundSecondary)
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(dimensionResource(R.dimen.corner_radius_12)))
            .background(backgroundColor)
            .clickable {
                onRequest(
                    DDPAction.ShopRequest(
                        shopId = card.shop.id,
                        mainDomain = card.shop.mainDomain.orEmpty(),
                        shopName = card.shop.mainName,
                        // The card carries no shop state, so the tap opens the store home
                        // (a state dialog is asked for only with isAvailable).
                        shopState = null,
                        isAvailable = false,
                    )
                ) { }
            }
            .padding(dimensionResource(R.dimen.spacing_16)),
        verticalArrangement = Arrangement.SpaceBetween,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            ParisImage(
                modifier = Modifier.size(40.dp),
                imageModel = card.logo,
                shape = CircleShape,
            )
            Spacer(modifier = Modifier.width(dimensionResource(R.dimen.spacing_8)))
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = card.shop.mainName,
                    color = ZigzagTheme3.colors.textPrimary,
                    style = ZigzagTheme3.typography.body,
                    maxLines = 1,
                )
                (card.category ?: card.shop.subName)?.let {
                    Text(
                        text = it,
                        color = ZigzagTheme3.colors.textSecondary,
                        style = ZigzagTheme3.typography.caption,
                        maxLines = 1,
                    )
                }
            }
            if (logInfo != null) {
                Image(
                    painter = painterResource(
                        if (isBookmarked) R.drawable.icon_heart_solid_24 else R.drawable.icon_heart_regular_24
                    ),
                    contentDescription = stringResource(R.string.shops_bookmark),
                    modifier = Modifier.clickable {
                        val requested = !isBookmarked
                        onRequest(ToggleShopBookmarkRequest(card.shop.id, requested, card.shop.id)) { result ->
                            if (result.isSuccess) viewModel.bookmarkState.value = requested
                        }
                    },
                )
            }
        }
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_12)))
        Row(horizontalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.spacing_4))) {
            card.productList.take(CARD_PRODUCT_COUNT).forEach { product ->
                ParisImage(
                    modifier = Modifier
                        .weight(1f)
                        .aspectRatio(1f)
                        .clickable { onRequest(DDPAction.RecommendProductTap(product)) { } },
                    imageModel = ImageFoundation(product.imageUrl),
                    shape = RoundedCornerShape(dimensionResource(R.dimen.corner_radius_2)),
                )
            }
        }
    }
}

/**
 * The header of the recommended shop list: its title, second line and subtitle. A list without a
 * header draws nothing.
 */
@Composable
internal fun bindList(list: DdpRecommendShopList) {
    val header = list.header ?: return
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(R.dimen.spacing_16),
                vertical = dimensionResource(R.dimen.spacing_12),
            )
    ) {
        ParisText(element = header.line1, color = ZigzagTheme3.colors.textPrimary, style = ZigzagTheme3.typography.title)
        header.line2?.let {
            ParisText(element = it, color = ZigzagTheme3.colors.textPrimary, style = ZigzagTheme3.typography.title)
        }
        header.subTitle?.let {
            Spacer(modifier = Modifier.height(dimensionResource(R.dimen.spacing_2)))
            ParisText(element = it, color = ZigzagTheme3.colors.textSecondary, style = ZigzagTheme3.typography.caption)
        }
    }
}
