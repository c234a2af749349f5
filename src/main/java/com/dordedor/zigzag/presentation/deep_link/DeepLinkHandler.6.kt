package com.dordedor.zigzag.presentation.deep_link

import app.analytics.LogParam
import android.content.Context
import android.net.Uri
import android.webkit.URLUtil
import com.dordedor.zigzag.AppConfig
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.SearchResultInput
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.domain.model.SearchPageId
import com.dordedor.zigzag.extension.getQueryParamValue
import com.dordedor.zigzag.presentation.model.ShortFormDetailType
import com.dordedor.zigzag.presentation.ui.adpopcorn.AdPopcornActivity
import com.dordedor.zigzag.presentation.ui.browser.BrowserActivity
import com.dordedor.zigzag.presentation.ui.categorized_product_list.CategorizedProductListActivity
import com.dordedor.zigzag.presentation.ui.category_landing_page.common_clp.CLPActivity
import com.dordedor.zigzag.presentation.ui.category_landing_page.expandable_clp.ExpandableCLPActivity
import com.dordedor.zigzag.presentation.ui.category_landing_page.models.CLPNavigator
import com.dordedor.zigzag.presentation.ui.category_landing_page.models.CategoryIdInfo
import com.dordedor.zigzag.presentation.ui.category_landing_page.models.CategoryLandingPage
import com.dordedor.zigzag.presentation.ui.ddp.SimpleDDPActivity
import com.dordedor.zigzag.presentation.ui.integrated_search.IntegratedSearchActivity
import com.dordedor.zigzag.presentation.ui.integrated_search.SearchEntryType
import com.dordedor.zigzag.presentation.ui.integrated_search.store.SearchedStoreListActivity
import com.dordedor.zigzag.presentation.ui.main.MainTabNavigator
import com.dordedor.zigzag.presentation.ui.product_detail.ProductDetailExperiment
import com.dordedor.zigzag.presentation.ui.review.detail.ReviewDetailActivity
import com.dordedor.zigzag.presentation.ui.review.my_review.MyReviewActivity
import com.dordedor.zigzag.presentation.ui.server_setting.ServerSettingActivity
import com.dordedor.zigzag.presentation.ui.setting.SettingsActivity
import com.dordedor.zigzag.presentation.ui.shops.ShopsTabNavigator
import com.dordedor.zigzag.presentation.ui.shops.bookmark.saved_shop_list_detail.BookmarkListType
import com.dordedor.zigzag.presentation.ui.shops.bookmark.saved_shop_list_detail.SavedShopListDetailActivity
import com.dordedor.zigzag.presentation.ui.shops.ranking.ShopsRankingTabNavigator
import com.dordedor.zigzag.presentation.ui.short_form.ShortFormDetailActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayLaunchType
import com.dordedor.zigzag.presentation.util.ScreenTransition
import com.dordedor.zigzag.service.AccountManager
import com.dordedor.zigzag.service.shop.ShopService
import com.dordedor.zigzag.shared_model.product.BrowsingType
import com.dordedor.zigzag.util.AppRefresher
import com.dordedor.zigzag.presentation.deep_link.DeepLinkParameter
import com.dordedor.zigzag.util.PageRoute
import com.dordedor.zigzag.util.toCrJson
import com.google.gson.FieldNamingPolicy
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import org.koin.java.KoinJavaComponent.inject

/**
 * Maps a parsed deep link to the screen it opens. Many handlers call resetTitle before starting an
 * intent. When a required query parameter is missing or empty, they fall back to openTopActivity.
 */
class DeepLinkHandler(
    private val context: Context,
    private val shopService: ShopService,
    private val accountManager: AccountManager,
) {

    companion object {
        const val URL_KEY = "url"

        const val NOTIFICATION_ID_KEY = "notificationId"
        private const val NO_ID = "-1"
    }

    /**
     * Resolved from Koin on first access, not when the handler is constructed.
     */
    private val preferences: ZigZagPreference by inject(ZigZagPreference::class.java)

    /**
     * No browsing_type, an empty one or NORMAL opens the top activity. Otherwise NATIVE_BROWSER or
     * DETAIL_BROWSER with a catalog product id opens product detail. Any other case needs an http
     * or https url parameter, or it also falls back to the top activity.
     */
    private fun handleBrowsingType(deepLinkParams: DeepLinkHandleActionParams) {
        val browsingType = deepLinkParams.lastPathUri.getQueryParam(DeepLinkParameter.BROWSING_TYPE)
        val browsingTypeValue = BrowsingType.safeValueOf(browsingType)
        if (browsingType.isNullOrEmpty() || browsingTypeValue == BrowsingType.NORMAL) {
            openTopActivity()
        } else {
            val utmSource = deepLinkParams.lastPathUri.getQueryParam(DeepLinkParameter.UTM_SOURCE)
            val deepLinkUrl = deepLinkParams.lastPathUri.getQueryParam(DeepLinkParameter.URL)
            // Strip the embedded url so the outer link's own query parameters can be read
            val urlString = deepLinkParams.urlString?.replace(deepLinkUrl.orEmpty(), "")
            // When urlString is null this parses an empty string, and every lookup on lastPathUri
            // below yields null.
            val lastPathUri = Uri.parse(urlString.orEmpty())
            // Read from the stripped link rather than lastPathUri, so a parameter with the same
            // name inside the embedded url is not picked up.
            val catalogProductId = lastPathUri.getQueryParamValue(LogParam.CATALOG_PRODUCT_ID)
            val shopId = lastPathUri.getQueryParamValue(LogParam.SHOP_ID)
            // A missing parameter becomes false; only "true", in any letter case, gives true.
            val isSingleTop = lastPathUri.getQueryParam(DeepLinkParameter.IS_SINGLE_TOP).toBoolean()
            // Serialises the unstripped link, so the embedded url is still part of parseData.
            val parseData = deepLinkParams.lastPathUri.toCrJson()

            if ((browsingTypeValue == BrowsingType.NATIVE_BROWSER || browsingTypeValue == BrowsingType.DETAIL_BROWSER) &&
                catalogProductId != null
            ) {
                // Both branches need catalogProductId. This one builds the product page URL itself
                // and ignores the embedded url.
                if (ProductDetailExperiment.isUnnecessary()) {
                    openProductDetailPage(
                        browsingType = BrowsingType.INTERNAL_BROWSER,
                        listId = shopId,
                        targetUrl = String.format(AppConfig.productUrl(), catalogProductId),
                        catalogProductId = catalogProductId,
                    )
                } else {
                    openProductDetail(browsingTypeValue, catalogProductId, utmSource, lastPathUri.getQueryParamValue(LogParam.TAB_ID), isSingleTop, parseData)
                }
            } else if (deepLinkUrl.isNullOrEmpty() || !URLUtil.isNetworkUrl(deepLinkUrl)) {
                openTopActivity()
            } else {
                openProductDetailPage(
                    browsingType = browsingTypeValue,
                    listId = shopId,
                    targetUrl = deepLinkUrl,
                    catalogProductId = catalogProductId,
                )
            }
        }
    }

    private fun openBrowser(
        hostAndUrl: String,
        hostDomain: String?,
        googleHardBlockParam: String,
        useGrabDomAssistant: Boolean,
        fallbackBuyNowScreenName: String?,
    ) {
        // The third argument takes hostDomain first, then fallbackBuyNowScreenName. The shop
        // lookup runs only when both are null, because the elvis chain stops at the first non-null
        // value.
        startIntents(
            BrowserActivity.createIntent(
                context,
                hostAndUrl,
                hostDomain ?: fallbackBuyNowScreenName ?: shopService.getShop(googleHardBlockParam).shopId,
                null,
                useGrabDomAssistant = useGrabDomAssistant,
                animRes = ScreenTransition.EnterSlideUpExitFadeOut,
            ),
        )
    }

    private fun openServerSettings(hostAndUrl: String, hostDomain: String, googleHardBlockParam: String) {
        startIntents(ServerSettingActivity.createIntent(context, hostAndUrl, hostDomain, googleHardBlockParam))
    }

    private fun handleApplink(deepLinkParams: DeepLinkHandleActionParams) {
        val uri = deepLinkParams.lastPathUri
        val brand = uri.getQueryParam(DeepLinkParameter.SOURCE)
        openProfile(brand, deepLinkParams.urlString)
    }

    private fun openZpayHome() {
        resetTitle("")
        openZpayBrowser(ZpayLaunchType.Home())
    }

    private fun openSettings() {
        resetTitle("")
        startIntents(SettingsActivity.createIntent(context))
    }

    // Name of the method four frames up the current stack
    private fun callerMethodName(): String =
        Thread.currentThread().stackTrace[4].methodName

    private fun handleReviewDetailLink(
        deepLinkParams: DeepLinkHandleActionParams,
        navigation: ReviewDetailActivity.ReviewDetailNavigation,
    ) {
        val reviewId = deepLinkParams.lastPathUri.getQueryParamValue(LogParam.REVIEW_ID)
        // If the parameter is absent, scrollToReply is false. Only "true", ignoring letter case,
        // turns it on.
        val scrollToReply =
            deepLinkParams.lastPathUri.getQueryParam(DeepLinkParameter.SCROLL_TO_REPLY)?.toBoolean() ?: false
        val blockProductBrowsing =
            deepLinkParams.lastPathUri.getQueryParam(DeepLinkParameter.BLOCK_PRODUCT_BROWSING)?.toBoolean() ?: false
        // An empty reviewId counts as missing.
        if (!reviewId.isNullOrEmpty()) {
            openReviewDetail(reviewId, scrollToReply, blockProductBrowsing, navigation)
            return
        }
        openTopActivity()
    }

    private fun openCategoryLanding(
        uuid: String?,
        searchResultInput: SearchResultInput?,
        useDeepBlueLogEvent: Boolean,
        categoryIdInfo: CategoryIdInfo?,
        from: String?,
        clpType: String?,
    ) {
        // The title is reset before the pageId check, so it also changes when the link falls back
        // to the top activity.
        resetTitle(searchResultInput?.pageId)
        if (searchResultInput?.pageId != null) {
            startIntents(
                CategoryLandingPage.createIntent(
                    context,
                    if (clpType != "lowest_price_clp" && clpType != "expandable") {
                        CLPActivity::class.java
                    } else {
                        ExpandableCLPActivity::class.java
                    },
                    CLPNavigator(uuid, searchResultInput, useDeepBlueLogEvent, categoryIdInfo, from, clpType),
                ),
            )
            return
        }
        openTopActivity()
    }

    private fun openIntegratedSearch(keyword: String) {
        resetTitle(title = keyword)
        startIntents(
            IntegratedSearchActivity.buildIntentWithDefaults(
                context = context,
                initialSearchResultInput = SearchResultInput(
                    keyword = keyword,
                    pageId = SearchPageId.default.id,
                ),
                initialProductId = null,
                searchEntryType = SearchEntryType.LINK,
            ),
        )
    }

    private fun handleReviewerLink(deepLinkParams: DeepLinkHandleActionParams) {
        val reviewerId = deepLinkParams.lastPathUri.getQueryParamValue(LogParam.REVIEWER_ID)
        if (!reviewerId.isNullOrEmpty()) {
            openReviewerProfile(reviewerId)
            return
        }
        openMyReviewProfile()
    }

    private fun openMyReview() {
        resetTitle("")
        // A logged-out user is sent to login with a path built for the COMPLETE tab, not to the
        // review screen.
        if (accountManager.isLoggedIn()) {
            startIntents(MyReviewActivity.createIntent(context, MyReviewActivity.Tab.COMPLETE))
            return
        }
        val path = context.getString(
            R.string.zigzag_deeplink_open_path_format,
            MyReviewActivity.Tab.COMPLETE.path,
        )
        openLogin(path)
    }

    private fun openBookmarkForLogin(
        showDesignThreeWidgetThumbnail: Boolean?,
        forceLoadWebView: Boolean?,
    ) {
        resetTitle("")
        openMainTab(
            mainTabNavigator = MainTabNavigator.Shops(
                shopsNavigator = ShopsTabNavigator.Bookmark(
                    showDesignThreeWidgetThumbnail = showDesignThreeWidgetThumbnail ?: false,
                    forceFetchBookmarkWebMemoDesignId = forceLoadWebView ?: false,
                ),
            ),
        )
    }

    private fun Uri.getQueryParam(parameter: DeepLinkParameter): String? =
        getQueryParameter(parameter.key)

    private fun handleReviewWriteLink(deepLinkParams: DeepLinkHandleActionParams) {
        val reviewId = deepLinkParams.lastPathUri.getQueryParamValue(LogParam.REVIEW_ID)
        val orderItemNumber = deepLinkParams.lastPathUri.getQueryParamValue(LogParam.ORDER_ITEM_NUMBER)
        // toBooleanStrictOrNull accepts only exactly "true" or "false", so isQuickReview stays
        // null when the parameter is absent or holds any other text.
        val isQuickReview =
            deepLinkParams.lastPathUri.getQueryParam(DeepLinkParameter.IS_QUICK_REVIEW)?.toBooleanStrictOrNull()
        // Only orderItemNumber is required. reviewId and isQuickReview are passed on even when
        // null.
        if (!orderItemNumber.isNullOrEmpty()) {
            openReviewWrite(orderItemNumber, reviewId, isQuickReview)
            return
        }
        openTopActivity()
    }

    private fun openCoupons(pageRoute: PageRoute, query: String? = null) {
        val couponUrl =
            when (pageRoute) {
                PageRoute.UNAVAILABLE_COUPONS -> AppConfig.UNAVAILABLE_COUPONS_URL
                else -> AppConfig.COUPONS_URL + (if (query.isNullOrEmpty()) "" else "?$query")
            }
        openZpayBrowser(ZpayLaunchType.CouponLaunch(couponUrl))
    }

    private fun openSavedShopList(bookmarkListType: BookmarkListType = BookmarkListType.LIST) {
        startIntents(SavedShopListDetailActivity.createIntent(context, bookmarkListType))
    }

    private fun openAdPopcornRoute(deepLinkParams: DeepLinkHandleActionParams) {
        val params = deepLinkParams.lastPathUri
        val pageTypeQuery = params.getQueryParam(DeepLinkParameter.DISPLAY_PAGE_TYPE)
        val advertisingId =
            params.getQueryParam(DeepLinkParameter.ADVERTISING_ID)
                ?: context.getString(R.string.adpopcorn_reward_advertising_id)

        // Only a missing display page type falls back. An empty value is still passed to
        // AdPopcornActivity.
        if (pageTypeQuery == null) {
            openTopActivity()
            return
        }
        startIntents(
            AdPopcornActivity.createIntent(context, pageTypeQuery, advertisingId),
        )
    }

    private fun handleSaleLink(deepLinkParams: DeepLinkHandleActionParams) {
        openSale(deepLinkParams.lastPathUri.getQueryParam(DeepLinkParameter.TAB_ID))
    }

    private fun handleRefreshLink(deepLinkParams: DeepLinkHandleActionParams) {
        AppRefresher.getInstance().refresh()
    }

    private fun handleStoreLink(deepLinkParams: DeepLinkHandleActionParams) {
        val title = deepLinkParams.lastPathUri.getQueryParam(DeepLinkParameter.TITLE)
        val pageId = deepLinkParams.lastPathUri.getQueryParam(DeepLinkParameter.PAGE_ID)
        val reSearch = deepLinkParams.lastPathUri.getQueryParam(DeepLinkParameter.RE_SEARCH)
        val reSearchInput =
            if (reSearch != null) {
                // reSearch is JSON with snake_case keys, which map to camelCase fields, so a key
                // some_field fills someField. Malformed JSON makes fromJson throw here.
                GsonBuilder()
                    .setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                    .create()
                    .fromJson<SearchResultInput.ReSearchInput>(
                        reSearch,
                        object : TypeToken<SearchResultInput.ReSearchInput>() {}.type,
                    )
            } else {
                null
            }
        // pageId is required; title and reSearchInput may be null.
        if (pageId != null) {
            startIntents(SearchedStoreListActivity.createIntent(context, pageId, title, reSearchInput))
            return
        }
        openTopActivity()
    }

    private fun openCategorizedProductList(
        title: String,
        listId: String?,
        filterId: String?,
        sortId: String?,
        sourceId: String?,
        sourceName: String?,
    ) {
        resetTitle(title)
        startIntents(
            CategorizedProductListActivity.createIntent(
                context,
                CategorizedProductListActivity.Args(
                    listId,
                    filterId,
                    sortId,
                    CategorizedProductListActivity.Source.Link(title, sourceId, sourceName),
                ),
            ),
        )
    }

    private fun openRanking(
        navigationId: String,
        showDesignThreeWidgetThumbnail: Boolean?,
    ) {
        resetTitle(navigationId)
        openMainTab(
            mainTabNavigator = MainTabNavigator.Shops(
                shopsNavigator = ShopsTabNavigator.Ranking(
                    rankingNavigator = ShopsRankingTabNavigator(
                        navigationId = navigationId,
                        showDesignThreeWidgetThumbnail = showDesignThreeWidgetThumbnail ?: false,
                    ),
                ),
            ),
        )
    }

    private fun openAuthDevicesRoute(deepLinkParams: DeepLinkHandleActionParams) {
        // When logged out, the whole original link is handed to openLogin instead of the devices
        // page.
        if (accountManager.isLoggedIn()) {
            openSimpleBrowser(
                AppConfig.AUTH_DEVICES_URL,
                context.getString(R.string.zigzag_auth_devices_title),
                null,
                emptyList(),
                emptyMap(),
            )
            return
        }
        openLogin(deepLinkParams.urlString)
    }

    private fun handleSelectedLink(deepLinkParams: DeepLinkHandleActionParams) {
        val ddpId = deepLinkParams.lastPathUri.getQueryParam(DeepLinkParameter.DDP_ID)
        val categoryId = deepLinkParams.lastPathUri.getQueryParam(DeepLinkParameter.CATEGORY_ID)
        val categoryName = deepLinkParams.lastPathUri.getQueryParam(DeepLinkParameter.CATEGORY_NAME)
        val title = deepLinkParams.lastPathUri.getQueryParam(DeepLinkParameter.TITLE)
        val logo = deepLinkParams.lastPathUri.getQueryParam(DeepLinkParameter.LOGO)

        openDdp(
            ddpId,
            categoryId,
            categoryName,
            title,
            logo?.toBooleanStrictOrNull() ?: true,
        )
    }

    private fun openSimpleDdp(ddpId: String?, title: String?, subTitle: String?) {
        // The title is reset even when ddpId is null and the link falls back to the top activity.
        resetTitle(ddpId)
        if (ddpId != null) {
            startIntents(SimpleDDPActivity.createIntent(context, ddpId, title, subTitle))
            return
        }
        openTopActivity()
    }

    private fun openShortFormDdp(ddpId: String, shortFormIds: List<String>, title: String?) {
        resetTitle("")
        startIntents(
            ShortFormDetailActivity.createIntent(
                context,
                ShortFormDetailType.DDP(ddpId, shortFormIds, title = title),
            ),
        )
    }

    private fun handleQueryLink(deepLinkParams: DeepLinkHandleActionParams) {
        // encodedQuery keeps percent-escapes as they appear in the link, and is null when there is
        // no query.
        openWithQuery(deepLinkParams.lastPathUri.encodedQuery)
    }
}
