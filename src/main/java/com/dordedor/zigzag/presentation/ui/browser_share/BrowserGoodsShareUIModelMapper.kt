/*
 * Builds the ordered list of share-sheet rows for a product from an optional ShareLink, the goods
 * info given at construction and the user's login state. The list always starts with a title row,
 * then a goods row when goodsInfo is present. One of three branches fills the rest. With no link,
 * it shows a single Kakao row built from the deep link path. With a link but no event, it shows
 * copy-link and Kakao rows. With an event, it shows an optional reward banner, the event's own
 * share items and possibly a login row.
 */
package com.dordedor.zigzag.presentation.ui.browser_share

import androidx.compose.runtime.internal.StabilityInferred
import com.dordedor.zigzag.R
import com.dordedor.zigzag.domain.model.AffiliatePdpMemberComponent
import com.dordedor.zigzag.domain.model.ShareLink
import com.dordedor.zigzag.presentation.model.BrowserShareUiModel
import com.dordedor.zigzag.presentation.util.ResourceProvider
import com.dordedor.zigzag.service.AccountManager
import com.dordedor.zigzag.util.KakaoLinkGoodsSender

@StabilityInferred(parameters = 0)
class BrowserGoodsShareUIModelMapper(
    private val resourceProvider: ResourceProvider,
    private val accountManager: AccountManager,
    private val goodsInfo: KakaoLinkGoodsSender.GoodsInfo?,
) {

    /**
     * Used when the link has no event info. The copy row passes shortUrl as both WebLink
     * arguments. The Kakao row shares kakaoShareLink and falls back to the deep link path.
     */
    private fun buildLinkActions(
        shortUrl: String,
        kakaoShareLink: String,
        deepLinkPath: String,
        shopInfo: ShareLink.ShareShop?,
    ): List<BrowserShareUiModel> = buildList {
        add(
            BrowserShareUiModel.MenuUiModel(
                title = resourceProvider.getString(R.string.browser_actions_link_copy),
                subTitle = null,
                drawableLeftResId = R.drawable.icon_link_regular_32,
                linkTap = BrowserShareUiModel.MenuUiModel.LinkTap.WebLink(shortUrl, shortUrl),
            )
        )
        add(
            BrowserShareUiModel.MenuUiModel(
                title = resourceProvider.getString(R.string.browser_actions_kakao_link),
                subTitle = null,
                drawableLeftResId = R.drawable.icon_kakao_regular_32,
                linkTap = BrowserShareUiModel.MenuUiModel.LinkTap.ShopLink(
                    title = kakaoShareLink,
                    backUpLink = deepLinkPath,
                    subTitle = null,
                    shareShop = shopInfo,
                )
            )
        )
    }

    /**
     * Used only when there is no ShareLink at all. The deep link path serves as both the shared
     * link and its backup, and there is no shop info.
     */
    private fun buildKakaoAction(deepLinkPath: String, shopInfo: ShareLink.ShareShop?): List<BrowserShareUiModel> = buildList {
        add(
            BrowserShareUiModel.MenuUiModel(
                title = resourceProvider.getString(R.string.browser_actions_kakao_link),
                subTitle = null,
                drawableLeftResId = R.drawable.icon_kakao_regular_32,
                linkTap = BrowserShareUiModel.MenuUiModel.LinkTap.ShopLink(
                    title = deepLinkPath,
                    backUpLink = deepLinkPath,
                    subTitle = null,
                    shareShop = shopInfo,
                )
            )
        )
    }

    // Product URL without the app scheme, or null if nothing remains
    private fun getDeepLinkPath(): String? {
        return goodsInfo?.goodsUrl?.replace("zigzag://", "")?.takeIf { it.isNotEmpty() }
    }

    /**
     * Maps one event item by its type string. Any type other than the two constants yields null,
     * which the caller's mapNotNull drops.
     */
    private fun createProductShareItem(
        link: ShareLink,
        isInviteMode: Boolean,
        needLogin: Boolean,
        item: ShareLink.ProductShareData,
    ): BrowserShareUiModel? {
        return when (item.type) {
            KAKAO_TYPE -> {
                // Only a logged-out (invite mode) user gets the link's Kakao share link when
                // item.url is null. A logged-in user keeps item.url even if it is null.
                val url = if (isInviteMode) item.url ?: link.kakaoShareLink else item.url
                BrowserShareUiModel.MenuUiModel(
                    title = item.title.orEmpty(),
                    subTitle = if (needLogin) item.caption else null,
                    drawableLeftResId = R.drawable.icon_kakao_regular_32,
                    linkTap = BrowserShareUiModel.MenuUiModel.LinkTap.ShopLink(
                        title = url,
                        backUpLink = link.kakaoShareLink,
                        subTitle = item.message,
                        shareShop = link.shopInfo,
                    )
                )
            }
            SHARE_TYPE -> {
                // Same fallback rule as the Kakao case, but with the link's shortUrl. The
                // WebLink's second argument is always shortUrl.
                val url = if (isInviteMode) item.url ?: link.shortUrl else item.url
                BrowserShareUiModel.MenuUiModel(
                    title = item.title.orEmpty(),
                    subTitle = if (needLogin) item.caption else null,
                    drawableLeftResId = R.drawable.icon_link_regular_32,
                    linkTap = BrowserShareUiModel.MenuUiModel.LinkTap.WebLink(url, link.shortUrl)
                )
            }
            else -> null
        }
    }

    /**
     * Throws IllegalArgumentException with the server-error text when the event-less branches have
     * no usable deep link path. That happens after the title and goods rows are already added to
     * the list under construction.
     */
    fun buildShareItems(
        link: ShareLink?,
        affiliateComponent: AffiliatePdpMemberComponent?
    ): List<BrowserShareUiModel> = buildList {
        add(BrowserShareUiModel.TitleUiModel(resourceProvider.getString(R.string.browser_actions_title)))
        goodsInfo?.let {
            add(BrowserShareUiModel.GoodsInfoUiModel(it.imageUrl, it.goodsName))
        }

        // Without a link, the reward component is ignored and only the fallback Kakao row is
        // offered.
        if (link == null) {
            val deepLinkPath = getDeepLinkPath() ?: throw IllegalArgumentException(
                resourceProvider.getString(R.string.server_error)
            )
            addAll(buildKakaoAction(deepLinkPath, shopInfo = null))
            return@buildList
        }

        val event = link.eventInfo
        if (event == null) {
            val deepLinkPath = getDeepLinkPath() ?: throw IllegalArgumentException(
                resourceProvider.getString(R.string.server_error)
            )
            addAll(buildLinkActions(
                link.shortUrl,
                link.kakaoShareLink,
                deepLinkPath,
                link.shopInfo))
            return@buildList
        }

        val isLoggedIn = accountManager.isLoggedIn()
        // Invite mode is simply the logged-out state.
        val isInviteMode = !isLoggedIn
        // Example: if event.needLogin is true and the user is logged in, this is false, so
        // captions and the trailing login row are omitted.
        val needLogin = event.needLogin && !isLoggedIn

        // The reward banner goes before the share items. Its button text switches between viewing
        // the reward and activating it.
        affiliateComponent?.let { component ->
            add(
                BrowserShareUiModel.RewardUiModel(
                    isActive = component.isActive,
                    badgeUrl = component.badgeUrl,
                    rewardText = component.rewardText,
                    backgroundColor = component.backgroundColor,
                    buttonTitle = resourceProvider.getString(if (component.isActive) R.string.affiliate_view_reward else R.string.affiliate_activate),
                    landingUrl = component.landingUrl,
                )
            )
        }

        val items = event.items.mapNotNull { item ->
            createProductShareItem(link, isInviteMode, needLogin, item)
        }
        addAll(items)

        // The login row is appended last. It carries EmptyLink, so it has no URL to share.
        if (needLogin) {
            add(
                BrowserShareUiModel.MenuUiModel(
                    title = resourceProvider.getString(R.string.browser_actions_login),
                    subTitle = null,
                    drawableLeftResId = R.drawable.icon_home_regular_32,
                    linkTap = BrowserShareUiModel.MenuUiModel.LinkTap.EmptyLink
                )
            )
        }
    }

    /**
     * These are compared with ProductShareData.type. The match is case-sensitive.
     */
    companion object {
        private const val KAKAO_TYPE = "KAKAO"
        private const val SHARE_TYPE = "SHARE"
    }
}
