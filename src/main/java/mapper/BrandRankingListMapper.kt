package mapper

import com.dordedor.zigzag.component.domain.model.UxButton
import com.dordedor.zigzag.data.response.HomeBrandRankingInfoResponse
import com.dordedor.zigzag.data.response.ShopRankingCardResponse
import com.dordedor.zigzag.domain.model.HomeBrandRanking
import com.dordedor.zigzag.component.domain.model.UxButtonStyle
import com.dordedor.zigzag.domain.model.UxShopRankingCard
import com.dordedor.zigzag.extension.unwrapData
import com.pelribex.network.core.graphql.GraphResponse

/**
 * Maps a page of the home brand ranking to its shop cards. A GraphQL error is thrown as a
 * ServerException and a missing page as NoDataException (unwrapData).
 */
class BrandRankingListMapper {

    fun mapToModel(response: GraphResponse<HomeBrandRankingInfoResponse>): HomeBrandRanking {
        val ranking = response.unwrapData().uxBrandRanking
        return HomeBrandRanking(
            itemList = ranking.itemList.map { it.toShopRankingCard() },
            hasNext = ranking.hasNext,
            endCursor = ranking.endCursor,
        )
    }

    private fun ShopRankingCardResponse.toShopRankingCard() = UxShopRankingCard(
        position = position,
        shopId = shopId,
        shopName = shopName,
        shopTypicalImageUrl = shopTypicalImageUrl,
        ranking = ranking,
        variance = variance,
        componentList = componentList.map { it.convertToUxGoodsCard() },
        actionButton = actionButton?.let { button ->
            UxButton(
                text = button.text,
                isHtmlText = button.isHtmlText ?: false,
                // An unknown style name gives no style rather than failing the page.
                style = button.style?.let { style -> UxButtonStyle.values().firstOrNull { it.name == style } },
                log = button.log,
                linkUrl = button.linkUrl,
                ubl = button.ubl,
            )
        },
        isSavedShop = isSavedShop,
    )
}
