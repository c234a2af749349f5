package com.dordedor.zigzag.presentation.deep_link

import app.analytics.LogParam
import app.analytics.PageName
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.webkit.URLUtil
import androidx.core.app.TaskStackBuilder
import androidx.fragment.app.FragmentActivity
import com.dordedor.zigzag.R
import com.dordedor.zigzag.data.model.SearchResultInput
import com.dordedor.zigzag.domain.model.SearchPageId
import com.dordedor.zigzag.extension.getQueryParamValue
import com.dordedor.zigzag.presentation.deep_link.model.DeepLink
import com.dordedor.zigzag.presentation.model.StoryShopIdentifier
import com.dordedor.zigzag.presentation.model.TabBrowserNavigator
import com.dordedor.zigzag.presentation.ui.category_bottomsheet.CategoryBottomSheetDialog
import com.dordedor.zigzag.presentation.ui.category_landing_page.models.CategoryIdInfo
import com.dordedor.zigzag.presentation.ui.home.HomeTabNavigator
import com.dordedor.zigzag.presentation.ui.integrated_search.IntegratedSearchActivity
import com.dordedor.zigzag.presentation.ui.integrated_search.SearchEntryType
import com.dordedor.zigzag.presentation.ui.lab.LabActivity
import com.dordedor.zigzag.presentation.ui.main.MainActivity
import com.dordedor.zigzag.presentation.ui.main.MainTabNavigator
import com.dordedor.zigzag.presentation.ui.store_home.style.StoreHomeStyleActivity
import com.dordedor.zigzag.presentation.ui.story.StoryPageViewActivity
import com.dordedor.zigzag.presentation.ui.tab_browser.TabBrowserActivity
import com.dordedor.zigzag.presentation.ui.talk_lounge.upload.TalkLoungeUploadActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayLaunchType
import com.dordedor.zigzag.service.AccountManager
import com.dordedor.zigzag.service.MetadataService
import com.dordedor.zigzag.service.StorySellerService
import com.dordedor.zigzag.service.UrlService
import com.dordedor.zigzag.presentation.deep_link.DeepLinkParameter
import com.dordedor.zigzag.util.PageRoute
import java.util.Locale

internal class DeepLinkHandler(
    private val context: Context,
    private val linkService: StorySellerService,
    private val accountManager: AccountManager,
    private val accountService: MetadataService,
    private val appServiceAlt: UrlService
) {
    private val deepLinkTree: DeepLinkParsingTree = DeepLinkParsingTree.create()
    private var currentPath: String = ""

    companion object {
        const val SOURCE_KEY = "source"
        const val APPBOY_SOURCE = "Appboy"
    }

    private fun handleSimpleBrowserLink(params: DeepLinkHandleActionParams) {
        val url = queryParameter(params.lastPathUri, DeepLinkParameter.URL)
        if (!url.isNullOrEmpty()) {
            val title = queryParameter(params.lastPathUri, DeepLinkParameter.TITLE) ?: ""
            val features = queryParameter(params.lastPathUri, DeepLinkParameter.FEATURES) ?: ""
            val backgroundColor = queryParameter(params.lastPathUri, DeepLinkParameter.BACKGROUND_COLOR) ?: ""
            val isDarkMode = queryParameter(params.lastPathUri, DeepLinkParameter.IS_DARK_MODE)
            // An empty features value still splits into one empty string, so the list has one
            // element, not zero. For example, "a,b" gives ["a", "b"].
            val featureList = listOf(*features.split(",").toTypedArray())
            if (URLUtil.isNetworkUrl(url)) {
                // The full-screen page is checked before the daily scroll mission, and both are
                // checked before the plain browser. The first match wins.
                if (PageName.FULL_SCREEN_SIMPLE_BROWSER.toString() == params.pathNodeValue) {
                    openLinkWithAction(params.sourceType, url) {
                        openFullScreenSimpleBrowser(url, title, isDarkMode, featureList, backgroundColor)
                    }
                    return
                }
                // Only extras of type SimpleBrowserActions are kept, keyed as in the extra map.
                // Other extras are dropped.
                val browserActions = params.extraParameterMap.entries
                    .filter { it.value is DeepLink.ExtraParameters.SimpleBrowserActions }
                    .associate { it.key to it.value as DeepLink.ExtraParameters.SimpleBrowserActions }
                // The route name is lowercased before comparing, so the path node value must
                // arrive in lowercase to match. This branch opens directly, without
                // openLinkWithAction.
                if (PageRoute.DAILY_SCROLL_MISSION.toString().lowercase(Locale.ROOT) == params.pathNodeValue) {
                    openDailyDalmeLin(url, title, featureList, browserActions)
                    return
                }
                openLinkWithAction(params.sourceType, url) {
                    openSimpleBrowser(url, title, isDarkMode, featureList, browserActions)
                }
                return
            }
            // A URL that is present but not http or https lands on the main screen. A missing or
            // empty URL instead falls through to the top activity.
            openMain(null)
            return
        }
        openTopActivity()
    }

    private fun openIntegratedSearch(
        input: SearchResultInput?,
        showResult: Boolean,
        text: String? = null,
        subText: String? = null
    ) {
        updateCurrentPath(input?.query)
        startActivities(
            IntegratedSearchActivity.createIntent(
                context,
                input,
                showResult,
                SearchEntryType.LINK,
                if (text != null) IntegratedSearchActivity.TextInfo(text, subText) else null
            )
        )
    }

    private fun handleStoreHomeStyleLink(params: DeepLinkHandleActionParams) {
        val shopId = queryParameter(params.lastPathUri, DeepLinkParameter.SHOP_ID)
        if (!shopId.isNullOrEmpty()) {
            openStoreHomeStyle(shopId)
            return
        }
        openTopActivity()
    }

    private fun handlePageLink(params: DeepLinkHandleActionParams) {
        openPageWithFilters(
            queryParameter(params.lastPathUri, DeepLinkParameter.PAGE_ID),
            queryParameter(params.lastPathUri, DeepLinkParameter.CATEGORY_ID),
            queryParameter(params.lastPathUri, DeepLinkParameter.SORTING_ID),
            queryParameter(params.lastPathUri, DeepLinkParameter.AGE_FILTER_ID),
            queryParameter(params.lastPathUri, DeepLinkParameter.TITLE),
            queryParameter(params.lastPathUri, DeepLinkParameter.COMPONENT_ID)
        )
    }

    private fun openStoreHomeStyle(shopId: String) {
        updateCurrentPath(shopId)
        startActivities(StoreHomeStyleActivity.createIntent(context, shopId))
    }

    private fun openCategoryBottomSheet(params: DeepLinkHandleActionParams): Unit? {
        val categoryId = queryParameter(params.lastPathUri, DeepLinkParameter.CATEGORY_ID)
        // Nothing is shown when the category is missing or no live FragmentActivity is held. The
        // result is Unit in every case.
        if (categoryId != null) {
            val aliveActivity = ActivityReferenceForDeeplink.activityReference?.get()?.takeIf { !it.isDestroyed }
            val activity = aliveActivity as? FragmentActivity
            if (activity != null) {
                val dialog = CategoryBottomSheetDialog.newInstance(categoryId)
                dialog.show(activity.supportFragmentManager, CategoryBottomSheetDialog.dialogTag())
            }
        }
        return Unit
    }

    private fun openHomeTab(
        pageId: String?,
        title: String?,
        subTabId: String?,
        categoryId: Int?,
        sortingId: Int?,
        ageFilterId: Int?,
        componentId: String?,
        clpType: String?,
        keyword: String?,
        url: String?
    ) {
        updateCurrentPath(pageId)
        openMain(
            MainTabNavigator.Home(
                HomeTabNavigator(pageId, subTabId, categoryId, sortingId, ageFilterId, title, componentId, clpType, keyword, url)
            )
        )
    }

    private fun openStory(shopId: String) {
        // The single identifier is marked as the user's own when linkService reports the shop as
        // theirs. It serves as both the list and the starting item.
        val identifier = StoryShopIdentifier(shopId, linkService.isMyShop(shopId))
        startActivities(
            StoryPageViewActivity.createIntent(
                context,
                listOf(identifier).map { StoryShopIdentifier(it.shopId, it.isMine) },
                identifier
            )
        )
    }

    private fun handleCategoryLandingLink(params: DeepLinkHandleActionParams, useSearchResult: Boolean) {
        val title = queryParameter(params.lastPathUri, DeepLinkParameter.TITLE)
        val input = SearchResultInput.valueOf(params.lastPathUri, SearchPageId.getDefault().id)
        val componentId = queryParameter(params.lastPathUri, DeepLinkParameter.COMPONENT_ID)
        val categoryId = queryParameter(params.lastPathUri, DeepLinkParameter.CATEGORY_ID)
        val subCategoryId = params.lastPathUri.getQueryParamValue(LogParam.SUB_CATEGORY_ID)
        val rootCategoryId = queryParameter(params.lastPathUri, DeepLinkParameter.ROOT_CATEGORY_ID)
        val clpType = queryParameter(params.lastPathUri, DeepLinkParameter.CLP_TYPE)
        // A missing category becomes "-1" in the filter list, while CategoryIdInfo still receives
        // the raw null.
        val displayCategoryId = categoryId ?: "-1"
        val searchInput = if (input != null) {
            input.copy(
                displayCategoryIdList = buildList {
                    // Existing category filters stay first and exactly one entry is appended. For
                    // example, category "10" and sub category "20" with clpType "customed_clp"
                    // give "10;20". Otherwise just "10" is appended.
                    addAll(input.displayCategoryIdList ?: emptyList())
                    // A customized landing page filters by "category;subCategory"
                    if (subCategoryId != null && clpType == "customed_clp") {
                        add(listOf(displayCategoryId, subCategoryId).joinToString(";"))
                    } else {
                        add(displayCategoryId)
                    }
                }
            )
        } else {
            // Without a parsable search input there is no filter list, and the landing page is
            // opened with null.
            null
        }
        openCategoryLanding(
            title,
            searchInput,
            useSearchResult,
            CategoryIdInfo(rootCategoryId, categoryId, subCategoryId),
            componentId,
            clpType
        )
    }

    private fun handleShopLink(params: DeepLinkHandleActionParams) {
        val shopId = queryParameter(params.lastPathUri, DeepLinkParameter.SHOP_ID)
        val mainDomain = params.lastPathUri.getQueryParamValue(LogParam.SHOP_MAIN_DOMAIN)
        // Non-numeric ids become null rather than failing.
        val categoryId = queryParameter(params.lastPathUri, DeepLinkParameter.CATEGORY_ID)?.toIntOrNull()
        val sortingId = queryParameter(params.lastPathUri, DeepLinkParameter.SORTING_ID)?.toIntOrNull()
        val title = queryParameter(params.lastPathUri, DeepLinkParameter.TITLE)
        val productId = queryParameter(params.lastPathUri, DeepLinkParameter.PDP_PRODUCT_ID)
        // An empty shop id is treated the same as a missing one.
        if (!shopId.isNullOrEmpty()) {
            openShop(shopId, mainDomain, categoryId, sortingId, title, productId)
            return
        }
        openTopActivity()
    }

    private fun openIssueCouponForm() {
        // The current path is reset before the login check, so it is cleared even when the login
        // screen opens instead.
        updateCurrentPath("")
        if (accountManager.isLoggedIn()) {
            openZpayBrowser(ZpayLaunchType.IssueCouponForm)
            return
        }
        // The login screen is given a deep link path to this form, so it can continue here after
        // signing in.
        val path = context.getString(R.string.zigzag_deeplink_open_path_format, PageRoute.ISSUE_COUPON_FORM.path)
        openLogin(path)
    }

    private fun openTabBrowser(navigator: TabBrowserNavigator, isFullScreen: Boolean) {
        updateCurrentPath(navigator.pageName)
        startActivities(TabBrowserActivity.createIntent(context, isFullScreen, navigator))
    }

    private fun handleUrlLink(url: String) {
        openUrl(url)
    }

    private fun handleShopHomeLink(params: DeepLinkHandleActionParams) {
        val shopId = queryParameter(params.lastPathUri, DeepLinkParameter.SHOP_ID)
        if (!shopId.isNullOrEmpty()) {
            openShopHome(shopId)
            return
        }
        openTopActivity()
    }

    private fun openAvailableCoupons(path: String) {
        updateCurrentPath(path)
        // The path is recorded before the login check, so it stays set even when login is shown.
        if (accountManager.isLoggedIn()) {
            openRoute(PageRoute.AVAILABLE_COUPONS, path)
            return
        }
        val loginPath = context.getString(R.string.zigzag_deeplink_open_path_format, PageRoute.AVAILABLE_COUPONS.path)
        openLogin(loginPath)
    }

    private fun openTalkLoungeUpload(redirectPath: String, productId: String?, categoryId: String?, keywords: List<String>?) {
        updateCurrentPath("")
        if (accountManager.isLoggedIn()) {
            startActivities(TalkLoungeUploadActivity.createIntent(context, productId, categoryId, keywords))
            return
        }
        openLogin(redirectPath)
    }

    private fun handleWebLink(url: String) {
        openUrl(url)
    }

    private fun handleShopsRankingLink(params: DeepLinkHandleActionParams) {
        openShopsRanking(
            queryParameter(params.lastPathUri, DeepLinkParameter.DEPARTMENT_ID),
            queryParameter(params.lastPathUri, DeepLinkParameter.ACTION) == PageRoute.FILTERFORM.path
        )
    }

    private fun openLab() {
        updateCurrentPath("")
        startActivities(LabActivity.createIntent(context))
    }

    private fun startActivities(vararg intents: Intent) {
        val baseContext = context
        // A destroyed activity can't start anything, so fall back to the last known activity
        val targetContext: Context = if (baseContext is Activity && baseContext.isDestroyed) {
            // With no live reference held, this stays on the original context, cast as Activity.
            ActivityReferenceForDeeplink.activityReference?.get() ?: context as Activity
        } else {
            context
        }
        // The main screen is stacked underneath only when it is not already running and none of
        // the given intents opens it, so it is never launched twice.
        if (!isMainActivityRunning(targetContext) && !hasMainActivityIntent(*intents)) {
            // Put the main screen underneath so back navigation returns into the app
            val taskStackBuilder = TaskStackBuilder.create(targetContext)
            // MainActivity goes first, so it sits at the bottom of the stack and the given intents
            // follow in their order, with the last one on top.
            taskStackBuilder.addNextIntent(MainActivity.createIntent(targetContext))
            for (intent in intents) {
                taskStackBuilder.addNextIntent(intent)
            }
            taskStackBuilder.startActivities()
            return
        }
        // Started in array order, so the last intent ends up visible.
        targetContext.startActivities(intents)
    }

    private fun handleBrowserUrl(url: String) {
        openInBrowser(url)
    }

    /**
     * With no shop id this returns null and opens nothing, without falling back to the top
     * activity.
     */
    private fun handleStoryLink(params: DeepLinkHandleActionParams): Unit? =
        queryParameter(params.lastPathUri, DeepLinkParameter.SHOP_ID)?.let {
            openStory(it)
        }

    private fun openMain(navigator: MainTabNavigator?, flags: Int? = null) {
        if (navigator != null) {
            updateCurrentPath(navigator.tab.name)
        } else {
            updateCurrentPath("")
        }
        // Flags are forwarded only when supplied. Otherwise MainActivity.start uses its own
        // default.
        if (flags != null) {
            MainActivity.start(context, navigator = navigator, flags = flags)
            return
        }
        MainActivity.start(context, navigator = navigator)
    }
}
