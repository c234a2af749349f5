package com.dordedor.zigzag.presentation.deep_link

import android.content.Context
import android.webkit.URLUtil
import app.analytics.LogParam
import androidx.fragment.app.FragmentActivity
import com.dordedor.zigzag.data.model.SearchResultInput
import com.dordedor.zigzag.domain.model.ShopIdentifier
import com.dordedor.zigzag.extension.getQueryParamValue
import com.dordedor.zigzag.presentation.deep_link.model.DeepLink
import com.dordedor.zigzag.presentation.ui.OptionBottomSheet
import com.dordedor.zigzag.presentation.ui.categorized_product_list.CategorizedProductListActivity
import com.dordedor.zigzag.presentation.ui.epick.upload.EPickUploadActivity
import com.dordedor.zigzag.presentation.ui.epick.upload.EPickUploadMode
import com.dordedor.zigzag.presentation.ui.main.MainActivity
import com.dordedor.zigzag.presentation.ui.main.MainTabNavigator
import com.dordedor.zigzag.presentation.ui.review.list.ReviewListContainerViewModel
import com.dordedor.zigzag.presentation.ui.shops.bookmark.saved_shop_list_detail.BookmarkListType
import com.dordedor.zigzag.presentation.ui.simple_browser.FullScreenSimpleBrowserActivity
import com.dordedor.zigzag.presentation.ui.simple_browser.SimpleBrowserActivity
import com.dordedor.zigzag.presentation.ui.store_home.StoreHomeActivity
import com.dordedor.zigzag.presentation.ui.store_home.category_detail.StoreHomeCategoryDetailActivity
import com.dordedor.zigzag.presentation.ui.store_home.navigation.StoreHomeNavigationPageActivity
import com.dordedor.zigzag.service.AccountManager
import com.dordedor.zigzag.service.MetadataService
import com.dordedor.zigzag.service.StorySellerService
import com.dordedor.zigzag.service.UrlService
import com.dordedor.zigzag.service.shop.ShopService
import com.dordedor.zigzag.presentation.deep_link.DeepLinkParameter
import com.dordedor.zigzag.util.NavigationUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Routes parsed deep links to screens. Handlers read their parameters from params.lastPathUri and
 * mostly fall back to openTopActivity when a required one is missing or invalid.
 */
class DeepLinkHandler(
        private val context: Context,
        private val shopService: ShopService,
        private val linkService: StorySellerService,
        private val accountManager: AccountManager,
        private val appServiceAlt: UrlService,
        private val accountService: MetadataService,
) {
        private var currentTitle: String = ""

        private fun handleSavedShopList(params: DeepLinkHandleActionParams) {
            openSavedShopList(BookmarkListType.fromString(getQueryParam(params.lastPathUri, DeepLinkParameter.TYPE)))
        }

        private suspend fun handleShopDetail(params: DeepLinkHandleActionParams) {
            // runCatching turns a failing lookup into null, so a service error takes the same path
            // as an unknown shop.
            val shop = runCatching { shopService.get(params.pathNodeValue) }.getOrNull()
            if (shop != null && shop.shopId.isNotEmpty()) {
                openShopDetail(shop.shopId, params.pathNodeValue)
            } else {
                // The locally known shop has no id, so the id is resolved through the service.
                val shopId = shopService.getShopIdFromRawShopListFile(params.pathNodeValue)
                if (shopId != null) {
                    openShopDetail(shopId, params.pathNodeValue)
                } else {
                    // Reached only when neither the local shop nor the raw shop list yields an id.
                    openShopsRanking(null, null)
                }
            }
        }

        private fun handleEPickEdit(postId: String, title: String) {
            resetTitle("")
            // Editing a post needs a signed-in account. Otherwise the shops ranking opens with the
            // given title.
            if (accountManager.isLoggedIn()) {
                startIntents(EPickUploadActivity.createIntent(context, EPickUploadMode.EPickEditMode(postId)))
            } else {
                openShopsRanking(title)
            }
        }

        private fun handleSimpleBrowser(url: String) {
            resetTitle(url)
            // Opens with no title, background colour, features or actions, so only the URL
            // configures the browser.
            openSimpleBrowser(url, null, null, emptyList(), emptyMap())
        }

        private fun openSimpleBrowser(
            url: String,
            title: String?,
            backgroundColor: String?,
            supportedFeatureList: List<String>,
            actions: Map<String, DeepLink.ExtraParameters.SimpleBrowserActions>,
        ) {
            resetTitle(url)
            startIntents(
                SimpleBrowserActivity.createIntent(
                    context,
                    url,
                    title.orEmpty(),
                    backgroundColor,
                    supportedFeatureList = supportedFeatureList,
                    actions = actions,
                ),
            )
        }

        private fun handleEditMode(params: DeepLinkHandleActionParams) {
            // An absent parameter stays null rather than false and is passed on as such.
            val editMode = getQueryParam(params.lastPathUri, DeepLinkParameter.EDIT_MODE)?.toBoolean()
            openShopsBookmark(editMode, false)
        }

        private fun handleShortFormDetail(params: DeepLinkHandleActionParams) {
            val referer = getQueryParamValue(params.lastPathUri, LogParam.MEDIA_REFERER)
            val shortFormId = getQueryParam(params.lastPathUri, DeepLinkParameter.SHORT_FORM_GROUP_ID)
            val rawList = getQueryParam(params.lastPathUri, DeepLinkParameter.INCLUDE_SHORT_FORM_ID_LIST)
            // A missing parameter and malformed JSON both end as an empty list, so the detail
            // screen still opens with only the group id. The group id alone decides whether
            // anything opens.
            val shortFormIdList = runCatching { Gson().fromJson<List<String>>(rawList, object : TypeToken<List<String>>() {}.type) }.getOrNull() ?: emptyList()
            if (!shortFormId.isNullOrEmpty()) {
                openShortFormDetail(shortFormId, shortFormIdList, referer)
            } else {
                openTopActivity()
            }
        }

        private fun handleNavigationIntent() {
            resetTitle("")
            startIntents(NavigationUtils.createNavigationIntent(context))
        }

        private fun handleWebUrl(params: DeepLinkHandleActionParams) {
            val url = getQueryParam(params.lastPathUri, DeepLinkParameter.URL)
            // URLUtil.isNetworkUrl accepts only http and https URLs, so any other scheme falls
            // back to the top activity.
            if (url.isNullOrEmpty() || !URLUtil.isNetworkUrl(url)) {
                openTopActivity()
                return
            }

            val allowScroll = getQueryParam(params.lastPathUri, DeepLinkParameter.ALLOW_SCROLL_TO_DISMISS)?.toBoolean()
            // With no live FragmentActivity to host the sheet, this returns without opening
            // anything. The top-activity fallback used for a bad URL is not applied here.
            val activity = ActivityReferenceForDeeplink.getActivityRef()?.get()?.takeIf { !it.isDestroyed } as? FragmentActivity
                ?: return
            openWebWithCallback(params.sourceType, url) {
                // Shows the page as a bottom sheet where the current activity allows it, else through the main screen.
                if (!canShowBottomSheet(activity)) {
                    MainActivity.start(context = context, url = url, allowScrollToDismiss = allowScroll)
                } else {
                    // allowScroll is null when the parameter is absent and is passed on unchanged.
                    val bottomSheet = OptionBottomSheet.newInstance(url, allowScroll)
                    val supportFragmentManager = activity.supportFragmentManager
                    bottomSheet.show(supportFragmentManager, OptionBottomSheet.TAG)
                }
            }
        }

        private fun handleIdLink(params: DeepLinkHandleActionParams) {
            openIdLink(getQueryParam(params.lastPathUri, DeepLinkParameter.ID))
        }

        private fun handleMyPageIntent() {
            resetTitle("")
            startIntents(NavigationUtils.createMyPageIntent(context))
        }

        private fun openStoreHome(
            shopId: String,
            shopName: String?,
            categoryId: Int?,
            sortId: Int?,
            categoryName: String? = null,
            referer: String? = null,
        ) {
            resetTitle(shopId)
            // A null shop name becomes "" because ShopIdentifier is built with a non-null name
            // here.
            val shop = ShopIdentifier(shopId, shopName.orEmpty())
            // A category id selects the category detail screen, with the category name as its
            // initial tab. Without one, store home opens and receives the referer instead; each
            // screen gets only its own extras.
            startIntents(
                if (categoryId != null) StoreHomeCategoryDetailActivity.createIntent(
                    context = context,
                    shopId = shop.shopId,
                    initialTabId = categoryId,
                    initialSortId = sortId,
                    initialTabName = categoryName,
                ) else {
                    StoreHomeActivity.createIntent(
                        context = context,
                        shopIdentifier = shop,
                        initialSortId = sortId,
                        referer = referer,
                    )
                },
            )
        }

        private fun handleIdInfo(params: DeepLinkHandleActionParams) =
            getQueryParam(params.lastPathUri, DeepLinkParameter.ID)?.let { openIdentifier(it) }

        private fun openDeepLinkFullScreen(
            title: String,
            url: String,
            backgroundColor: String?,
            supportedFeatureList: List<String> = emptyList(),
            referer: String? = null,
        ) {
            // The page title is used both as the tracked title and as the browser title.
            resetTitle(title)
            startIntents(
                FullScreenSimpleBrowserActivity.createIntent(
                    context = context,
                    url = url,
                    title = title,
                    bgColor = backgroundColor,
                    supportedFeatureList = supportedFeatureList,
                    referer = referer,
                ),
            )
        }

        private fun handleStoreSellerLink(params: DeepLinkHandleActionParams) {
            val shopId = getQueryParam(params.lastPathUri, DeepLinkParameter.SHOP_ID)
            val landingUrl = getQueryParam(params.lastPathUri, DeepLinkParameter.URL)
            // String.toBoolean is true only for "true", ignoring case, so an absent or other value
            // leaves the store home button shown.
            val hideButton = getQueryParam(params.lastPathUri, DeepLinkParameter.HIDDEN_STORE_HOME_BUTTON)?.toBoolean() ?: false
            val sellerId = appServiceAlt.getSellerId(landingUrl)

            // Both the seller id and the landing URL are required. Missing either one opens the
            // top activity instead of the web or native page.
            if (sellerId == null || landingUrl == null) {
                openTopActivity()
                return
            }

            openWebOrNative(
                params.sourceType,
                shopId,
                sellerId,
                landingUrl,
                hideButton,
            )
        }

        private fun handleProductTopic(params: DeepLinkHandleActionParams) {
            val productId = getQueryParam(params.lastPathUri, DeepLinkParameter.PRODUCT_ID)
            val topic = getQueryParam(params.lastPathUri, DeepLinkParameter.TOPIC)
            if (productId.isNullOrEmpty() || topic.isNullOrEmpty()) {
                openTopActivity()
            } else {
                openTopicProduct(productId, topic)
            }
        }

        private fun openCategoryDetail(
            shopId: String,
            categoryGroupId: String?,
            categoryId: Int?,
            sortId: Int?,
            categoryName: String?,
        ) {
            resetTitle(shopId)
            // At least one of the group id and the category id must be present for the category
            // detail screen to know what to show.
            if (categoryGroupId == null && categoryId == null) {
                openTopActivity()
                return
            }

            startIntents(
                StoreHomeCategoryDetailActivity.createIntent(
                    context = context,
                    shopId = shopId,
                    categoryGroupId = categoryGroupId,
                    initialTabId = categoryId,
                    initialSortId = sortId,
                    initialTabName = categoryName,
                ),
            )
        }

        private fun handleReviewTab(params: DeepLinkHandleActionParams) {
            val productId = getQueryParam(params.lastPathUri, DeepLinkParameter.PRODUCT_ID)
            val tabQuery = getQueryParam(params.lastPathUri, DeepLinkParameter.TAB)
            // Uri.getBooleanQueryParameter gives false when the key is absent or the value is
            // "false" or "0". Any other value counts as true.
            val isCheckedMyCustomFilter = params.lastPathUri
                .getBooleanQueryParameter(DeepLinkParameter.IS_CHECKED_MY_CUSTOM_FILTER.key, false)
            // The value is uppercased to match the enum constant names. An unknown name makes
            // valueOf throw, and that becomes null here, so the list opens without a preselected
            // tab.
            val selectedTab = tabQuery?.uppercase()
                ?.let { runCatching { ReviewListContainerViewModel.Tab.valueOf(it) }.getOrNull() }

            if (productId.isNullOrEmpty()) {
                openTopActivity()
            } else {
                openReviewList(productId, selectedTab, isCheckedMyCustomFilter)
            }
        }

        private fun handleSearchPage(params: DeepLinkHandleActionParams) {
            val productId = getQueryParam(params.lastPathUri, DeepLinkParameter.PRODUCT_ID)
            val query = getQueryParam(params.lastPathUri, DeepLinkParameter.PAGE_ID).orEmpty()
            val searchResultInput = SearchResultInput.valueOf(params.lastPathUri, query)

            // The query defaults to "", so an absent and an empty page id both fall back to the
            // top activity.
            if (productId.isNullOrEmpty() || query.isEmpty()) {
                openTopActivity()
            } else {
                openSearchResult(productId, searchResultInput)
            }
        }

        private fun openMainNavigatorCategory() {
            resetTitle("")
            openMainTab(MainTabNavigator.Category())
        }

        private fun openStoreNavigation(shopId: String?) {
            resetTitle(shopId)
            startIntents(StoreHomeNavigationPageActivity.createIntent(context, shopId))
        }

        private fun openCategorizedList(params: DeepLinkHandleActionParams) {
            // An absent page id falls back to the "brand_best" page, while the other filters stay
            // null.
            val pageId = getQueryParam(params.lastPathUri, DeepLinkParameter.PAGE_ID) ?: "brand_best"
            val categoryId = getQueryParam(params.lastPathUri, DeepLinkParameter.CATEGORY_ID)
            val sortingId = getQueryParam(params.lastPathUri, DeepLinkParameter.SORTING_ID)
            val ageFilterId = getQueryParam(params.lastPathUri, DeepLinkParameter.AGE_FILTER_ID)
            val pageTitle = getQueryParam(params.lastPathUri, DeepLinkParameter.TITLE)
            resetTitle(categoryId)
            startIntents(CategorizedProductListActivity.createIntent(context,
                CategorizedProductListActivity.LaunchData(
                    categoryId = categoryId,
                    sortingId = sortingId,
                    ageFilterId = ageFilterId,
                    pageData = CategorizedProductListActivity.PageData.BrandRankingPageData(
                        pageId = pageId,
                        pageTitle = pageTitle,
                    ),
                ),
            ),)
        }

    companion object {
        private const val FAKE_SCHEME = "fake://"
        const val EXTRA_IS_IN_APP = "EXTRA_IS_IN_APP"
        const val EXTRA_SOURCE = "source"
        const val SOURCE_APPBOY = "Appboy"
        private const val NO_ID = "-1"
    }
}
