package com.dordedor.zigzag.presentation.deep_link

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.webkit.URLUtil
import android.widget.Toast
import com.dordedor.zigzag.R
import com.dordedor.zigzag.RouteDefine
import com.dordedor.zigzag.extension.getQueryValue
import com.dordedor.zigzag.presentation.model.SavedFolderType
import com.dordedor.zigzag.presentation.model.TabBrowserNavigator
import com.dordedor.zigzag.presentation.ui.home.HomeTabNavigator
import com.dordedor.zigzag.presentation.ui.login.ZigZagAccountLoginActivity
import com.dordedor.zigzag.presentation.ui.main.MainActivity
import com.dordedor.zigzag.presentation.ui.main.MainTabNavigator
import com.dordedor.zigzag.presentation.ui.profile.UserAccountFormActivity
import com.dordedor.zigzag.presentation.ui.review.my_review.MyReviewActivity
import com.dordedor.zigzag.presentation.ui.simple_browser.NotificationActivity
import com.dordedor.zigzag.presentation.ui.simple_browser.SimpleBrowserActivity
import com.dordedor.zigzag.presentation.ui.simple_browser.ZendeskBrowserActivity
import com.dordedor.zigzag.presentation.ui.tab_browser.TabBrowserActivity
import com.dordedor.zigzag.presentation.ui.ux_page.SimpleUxPageActivity
import com.dordedor.zigzag.presentation.ui.zigzin.ZigzinCategorizedItemsActivity
import com.dordedor.zigzag.presentation.ui.zigzin.ZigzinSavedShopItemsActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayBrowserActivity
import com.dordedor.zigzag.presentation.ui.zpay_browser.ZpayLaunchType
import com.dordedor.zigzag.util.NavigationUtils
import com.dordedor.zigzag.service.AccountManager
import com.dordedor.zigzag.presentation.deep_link.DeepLinkParameter
import com.dordedor.zigzag.util.IntentUtils
import com.dordedor.zigzag.util.PageRoute
import com.dordedor.zigzag.util.SingleToast
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import deeplink.DeepLinkPath
import deeplink.DeepLinkQuery

class DeepLinkHandler private constructor(
    private val context: Context,
    private val accountManager: AccountManager,
) {
    private var currentPath = ""

    private fun openUnavailableCoupons() {
        setPath("")
        if (accountManager.isLoggedIn) {
            openPageRoute(PageRoute.UNAVAILABLE_COUPONS)
            return
        }
        val path = context.getString(
            R.string.zigzag_deeplink_open_path_format,
            PageRoute.UNAVAILABLE_COUPONS.value
        )
        openLogin(path)
    }

    private fun handleDdp(n: DeepLinkHandleActionParams) {
        openDdp(
            queryParameter(n.uri, DeepLinkParameter.DDP_ID),
            queryParameter(n.uri, DeepLinkParameter.PAGE_ID),
            queryParameter(n.uri, DeepLinkParameter.TITLE),
        )
    }

    private fun handleTabBrowser(n: DeepLinkHandleActionParams) {
        val pageType = queryParameter(n.uri, DeepLinkParameter.PAGE_TYPE)
        if (!pageType.isNullOrEmpty()) {
            val title = queryParameter(n.uri, DeepLinkParameter.TITLE)
            val pageItemId = queryParameter(n.uri, DeepLinkParameter.PAGE_ITEM_ID)
            val backgroundColor = queryParameter(n.uri, DeepLinkParameter.BACKGROUND_COLOR)
            val highlightColor = queryParameter(n.uri, DeepLinkParameter.HIGHLIGHT_COLOR)
            val normalColor = queryParameter(n.uri, DeepLinkParameter.NORMAL_COLOR)
            val dividerColor = queryParameter(n.uri, DeepLinkParameter.DIVIDER_COLOR)
            val badgeTextColor = queryParameter(n.uri, DeepLinkParameter.BADGE_TEXT_COLOR)
            val hideDefaultButton =
                n.uri.getBooleanQueryParameter(DeepLinkParameter.HIDE_DEFAULT_BUTTON.value, false)
            val isSubTabCaching =
                n.uri.getBooleanQueryParameter(DeepLinkParameter.IS_SUB_TAB_CACHING.value, false)
            val navigator = TabBrowserNavigator(
                pageType,
                title,
                pageItemId,
                backgroundColor,
                highlightColor,
                normalColor,
                dividerColor,
                badgeTextColor,
                hideDefaultButton,
                isSubTabCaching,
            )
            val activityRef = ActivityReferenceForDeeplink.savedActivityRef()
            openTabBrowser(navigator, activityRef?.get() is TabBrowserActivity)
            return
        }
        showUnsupported()
    }

    private fun openUserAccountForm() {
        setPath("")
        if (preference().userToken.isEmpty()) {
            val path = context.getString(
                R.string.zigzag_deeplink_open_path_format,
                DeepLinkPath.USER_ACCOUNTFORM
            )
            openLogin(path)
            return
        }
        startActivities(UserAccountFormActivity.createIntent(context))
    }

    private fun handlePages(n: DeepLinkHandleActionParams) {
        val pagesType = queryParameter(n.uri, DeepLinkParameter.PAGES_TYPE)
        if (!pagesType.isNullOrEmpty()) {
            openPages(pagesType, queryParameter(n.uri, DeepLinkParameter.PAGE_TYPE))
            return
        }
        showUnsupported()
    }

    private fun handleTargetImages(n: DeepLinkHandleActionParams) {
        val targetId = queryParameter(n.uri, DeepLinkParameter.TARGET_ID)
        val targetType = queryParameter(n.uri, DeepLinkParameter.TARGET_TYPE)
        val imageListJson = queryParameter(n.uri, DeepLinkParameter.IMAGE_LIST)
        // A malformed image list is passed on as null
        val imageList = runCatching {
            Gson().fromJson<ArrayList<String>>(
                imageListJson,
                object : TypeToken<ArrayList<String>>() {}.type
            )
        }.getOrNull()
        openTargetImages(n.refererLink, targetId, targetType, imageList)
    }

    private fun openMembership() {
        setPath("")
        if (accountManager.isLoggedIn) {
            openUrl(RouteDefine.MEMBERSHIP)
            return
        }
        val path = context.getString(
            R.string.zigzag_deeplink_open_path_format,
            DeepLinkPath.MEMBERSHIP
        )
        openLogin(path)
    }

    private fun openSimpleUxPage(
        pageId: String, type: String?,
        title: String?, departmentId: String?,
        categoryId: Int?, sortingId: Int?,
        ageFilterId: Int?,
    ) {
        setPath(pageId)
        startActivities(
            SimpleUxPageActivity.createIntent(
                context,
                pageId,
                type,
                title,
                HomeTabNavigator(type, departmentId, categoryId, sortingId, ageFilterId)
            )
        )
    }

    private fun handleComponent(n: DeepLinkHandleActionParams) {
        val componentId = queryParameter(n.uri, DeepLinkParameter.COMPONENT_ID)
        val aspectRatio = queryParameter(n.uri, DeepLinkParameter.ASPECT_RATIO)?.toFloatOrNull()
        if (!componentId.isNullOrEmpty()) {
            openComponent(componentId, aspectRatio)
            return
        }
        showUnsupported()
    }

    private fun handleSimpleUxPage(n: DeepLinkHandleActionParams) {
        val pageId = n.uri.getQueryValue(DeepLinkQuery.PAGE_ID)
        if (!pageId.isNullOrEmpty()) {
            val type = n.uri.getQueryValue(DeepLinkQuery.TYPE)
            val title = n.uri.getQueryValue(DeepLinkQuery.TITLE)
            val departmentId = queryParameter(n.uri, DeepLinkParameter.DEPARTMENT_ID)
            val categoryId = queryParameter(n.uri, DeepLinkParameter.CATEGORY_ID)?.toIntOrNull()
            val sortingId = queryParameter(n.uri, DeepLinkParameter.SORTING_ID)?.toIntOrNull()
            val ageFilterId = queryParameter(n.uri, DeepLinkParameter.AGE_FILTER_ID)?.toIntOrNull()
            openSimpleUxPage(pageId, type, title, departmentId, categoryId, sortingId, ageFilterId)
            return
        }
        showUnsupported()
    }

    private fun openMyBodyInfo() {
        setPath("")
        if (accountManager.isLoggedIn) {
            openBrowser(RouteDefine.MY_BODY_INFO, "", null)
            return
        }
        val path = context.getString(
            R.string.zigzag_deeplink_open_path_format,
            PageRoute.MY_BODY_INFO.value
        )
        openLogin(path)
    }

    private fun openZpayBrowser(launchType: ZpayLaunchType) {
        // Titled launches carry their own title; others may carry a string resource
        val title = if (launchType is ZpayLaunchType.TitledPage) {
            launchType.title
        } else {
            launchType.titleResId?.let { context.getString(it) }
        }
        startActivities(
            ZpayBrowserActivity.createIntent(
                context,
                launchType.path,
                title,
                launchType.launchOption,
                launchType.extras
            )
        )
    }

    private fun handleZendesk(n: DeepLinkHandleActionParams) {
        val url = queryParameter(n.uri, DeepLinkParameter.URL)
        if (!url.isNullOrEmpty() && URLUtil.isNetworkUrl(url)) {
            checkUrlAndRun(n.deepLinkSource, url) {
                val title = queryParameter(n.uri, DeepLinkParameter.TITLE)
                openZendeskBrowser(url, title ?: "")
            }
            return
        }
        showUnsupported()
    }

    private fun openSavedProduct(createSavedProducts: Boolean?, savedFolderType: SavedFolderType?) {
        setPath("")
        openMainTab(
            MainTabNavigator.SavedProduct(
                createSavedProducts,
                savedFolderType
            )
        )
    }

    private fun openZendeskBrowser(path: String, title: String?) {
        setPath(path)
        startActivities(
            ZendeskBrowserActivity.createIntent(
                context, path, title ?: ""
            )
        )
    }

    private fun handleDynamicTab(n: DeepLinkHandleActionParams) {
        openMainTab(MainTabNavigator.Dynamic)
    }

    private fun openNotification() {
        setPath("")
        startActivities(NotificationActivity.createIntent(context))
    }

    private fun openLogin(path: String, loginOption: Boolean? = null) {
        setPath(path)
        startActivities(
            ZigZagAccountLoginActivity.createIntent(
                context, path, loginOption = loginOption
            )
        )
    }

    private fun handleRefererPage(n: DeepLinkHandleActionParams) {
        openRefererPage(n.refererLink)
    }

    private fun handleZigzinCategorizedItems(n: DeepLinkHandleActionParams) {
        val categoryId = queryParameter(n.uri, DeepLinkParameter.CATEGORY_ID)
        val subCategoryId = queryParameter(n.uri, DeepLinkParameter.SUB_CATEGORY_ID)
        val title = queryParameter(n.uri, DeepLinkParameter.TITLE)
        if (!categoryId.isNullOrEmpty() && !title.isNullOrEmpty()) {
            openZigzinCategorizedItems(categoryId, subCategoryId, title)
            return
        }
        showUnsupported()
    }

    private fun openMyReviewReply() {
        setPath("")
        if (accountManager.isLoggedIn) {
            startActivities(MyReviewActivity.createIntent(context, MyReviewActivity.Tab.REPLY))
            return
        }
        val path = context.getString(
            R.string.zigzag_deeplink_open_path_format,
            MyReviewActivity.Tab.REPLY.value
        )
        openLogin(path)
    }

    private fun handlePost(n: DeepLinkHandleActionParams) {
        val postId = queryParameter(n.uri, DeepLinkParameter.POST_ID)
        if (!postId.isNullOrEmpty()) {
            openPost(postId, n.refererLink)
            return
        }
        showUnsupported()
    }

    private fun handleZigzinSavedShop(n: DeepLinkHandleActionParams) {
        val shopId = queryParameter(n.uri, DeepLinkParameter.SHOP_ID)
        val title = queryParameter(n.uri, DeepLinkParameter.TITLE)
        if (!shopId.isNullOrEmpty() && !title.isNullOrEmpty()) {
            openZigzinSavedShopItems(shopId, title)
            return
        }
        showUnsupported()
    }

    private fun openNotificationTab() {
        setPath("")
        startActivities(NotificationActivity.createTabIntent(context))
    }

    private fun openDefaultScreen() {
        setPath("")
        startActivities(IntentUtils.createDefaultIntent(context))
    }

    private fun handleExternalApp(n: DeepLinkHandleActionParams): Any {
        val url = queryParameter(n.uri, DeepLinkParameter.URL)
        if (!url.isNullOrEmpty()) {
            return runCatching {
                NavigationUtils.openInBrowser(context, url)
            }.onFailure {
                Handler(context.mainLooper).post {
                    SingleToast.showToast(R.string.the_app_is_not_installed, Toast.LENGTH_SHORT)
                }
            }
        }
        showUnsupported()
        return Unit
    }

    private fun handleUrlPage(n: DeepLinkHandleActionParams) {
        val url = queryParameter(n.uri, DeepLinkParameter.URL)
        if (!url.isNullOrEmpty() && URLUtil.isNetworkUrl(url)) {
            checkUrlAndRun(n.deepLinkSource, url) {
                openUrlPage(url)
            }
            return
        }
        showUnsupported()
    }

    private fun openBrowserOverMain(url: String, title: String?) {
        setPath(url)
        // The main screen starts a new task below the browser
        startActivities(
            MainActivity.createIntent(
                context,
                isFromDeepLink = true,
                flags = Intent.FLAG_ACTIVITY_NEW_TASK
            ),
            SimpleBrowserActivity.createIntent(context, url, title, null, isModal = true)
        )
    }

    private fun openZigzinCategorizedItems(categoryId: String, subCategoryId: String?, title: String) {
        setPath(categoryId)
        startActivities(
            ZigzinCategorizedItemsActivity.createIntent(context, categoryId, subCategoryId, title)
        )
    }

    private fun openOneOnOneInquiry(path: String) {
        setPath("")
        if (accountManager.isLoggedIn) {
            openZpayBrowser(ZpayLaunchType.OneOnOneInquiryLaunch())
            return
        }
        openLogin(path)
    }

    private fun openZigzinSavedShopItems(shopId: String, title: String) {
        setPath(shopId)
        startActivities(ZigzinSavedShopItemsActivity.createIntent(context, shopId, title))
    }
}
