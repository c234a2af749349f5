package com.dordedor.zigzag.presentation.deep_link

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.net.Uri
import android.webkit.URLUtil
import com.dordedor.zigzag.AppConfig
import com.dordedor.zigzag.data.model.SearchResultInput
import com.dordedor.zigzag.domain.model.ShopIdentifier
import com.dordedor.zigzag.domain.model.UxDDPPagesType
import com.dordedor.zigzag.presentation.deep_link.model.DeepLink
import com.dordedor.zigzag.presentation.ui.ddp.DDPActivity
import com.dordedor.zigzag.presentation.ui.ddp.banner_list.DDPRollingImageBannerListActivity
import com.dordedor.zigzag.presentation.ui.epick.upload.EPickUploadActivity
import com.dordedor.zigzag.presentation.ui.epick.upload.EPickUploadMode
import com.dordedor.zigzag.presentation.ui.main.MainActivity
import com.dordedor.zigzag.presentation.ui.review.similar_review_list.SimilarReviewListActivity
import com.dordedor.zigzag.presentation.ui.selected.SelectedProductListType
import com.dordedor.zigzag.presentation.ui.selected.SelectedShortSlideActivity
import com.dordedor.zigzag.presentation.ui.short_form_list.ShortFormListActivity
import com.dordedor.zigzag.presentation.ui.similar_search.SimilarSearchActivity
import com.dordedor.zigzag.presentation.ui.splash.SplashActivity
import com.dordedor.zigzag.presentation.ui.store_home.StoreHomeActivity
import com.dordedor.zigzag.service.MetadataService
import com.dordedor.zigzag.service.AccountManager
import com.dordedor.zigzag.service.SessionService
import com.dordedor.zigzag.service.UrlService
import com.dordedor.zigzag.service.shop.ShopService
import com.dordedor.zigzag.util.DeepLinkQueryKey
import com.dordedor.zigzag.util.DeepLinkSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DeepLinkHandler(
    private val context: Context,
    private val shopService: ShopService,
    private val linkService: SessionService,
    private val accountManager: AccountManager,
    private val appServiceAlt: UrlService,
    private val accountService: MetadataService,
    private val coroutineScope: Lazy<CoroutineScope>,
    private val deepLinkTree: DeepLinkParsingTree
) {

    var currentPath: String = ""

    suspend fun handleDeepLink(
        urlStr: String,
        source: DeepLinkSource,
        extraActions: Map<String, DeepLink.ExtraParameters>
    ) {
        // 스킴이 없는 경로도 path 로 파싱되도록 가짜 스킴을 붙임
        val targetUri = Uri.parse(FAKE_SCHEME + urlStr)
        val paths = targetUri.pathSegments
        resetTitle("")
        logDeepLink(targetUri, source, urlStr)
        prepareHandling()
        if (URLUtil.isNetworkUrl(urlStr)) {
            handleWebUrl(source, urlStr)
        } else {
            val handler = deepLinkTree.findNode(paths)?.action?.handler
            if (handler != null) {
                handler(DeepLinkHandleActionParams(source, urlStr, paths.lastOrNull() ?: "", targetUri, extraActions))
            } else {
                logUnhandledDeepLink(urlStr, source, paths)
                openTopActivity()
            }
        }
        withContext(Dispatchers.Main) {}
    }

    private fun openDdpCustom(title: String, extra: String?) {
        resetTitle(title)
        startIntents(DDPActivity.createIntent(context, UxDDPPagesType.Custom(title), extra))
    }

    private fun openUpcomingProducts(params: DeepLinkHandleActionParams) {
        val id = getQueryParam(params.uri, DeepLinkQueryKey.ID)
        openSelectedProducts(SelectedProductListType.UPCOMING, id, null, null, null)
    }

    private fun openShortFormList(title: String) {
        startIntents(ShortFormListActivity.createIntent(context, title))
    }

    private fun openWebLink(params: DeepLinkHandleActionParams) {
        val url = getQueryParam(params.uri, DeepLinkQueryKey.URL).orEmpty()
        if (URLUtil.isNetworkUrl(url)) {
            openInAppWebView(params.source, url) { openUrl(url) }
            return
        }
        openTopActivity()
    }

    private fun openSelectedProductsFromLink(params: DeepLinkHandleActionParams) {
        val typeName = getQueryParam(params.uri, DeepLinkQueryKey.TYPE)?.uppercase()
        val type = typeName?.let {
            try {
                enumValueOf<SelectedProductListType>(it)
            } catch (e: IllegalArgumentException) {
                null
            }
        }
        openSelectedProducts(
            type,
            getQueryParam(params.uri, DeepLinkQueryKey.ID),
            getQueryParam(params.uri, DeepLinkQueryKey.CATEGORY_ID),
            getQueryParam(params.uri, DeepLinkQueryKey.CATEGORY_NAME),
            getQueryParam(params.uri, DeepLinkQueryKey.TITLE)
        )
    }

    private fun openRollingBanner(title: String, ratio: Float?) {
        resetTitle(title)
        startIntents(DDPRollingImageBannerListActivity.createIntent(context, title, ratio))
    }

    private fun openSelectedShortSlide(title: String) {
        startIntents(SelectedShortSlideActivity.createIntent(context, title))
    }

    private fun openStoreHome(title: String, shopId: String) {
        resetTitle(title)
        startIntents(StoreHomeActivity.createIntent(context, ShopIdentifier(title, shopId)))
    }

    private fun openSimilarReviewList(title: String, productId: String) {
        resetTitle(title)
        startIntents(SimilarReviewListActivity.createIntent(context, productId, title))
    }

    private fun openSimilarSearch(title: String, input: SearchResultInput) {
        resetTitle(title)
        startIntents(SimilarSearchActivity.createIntent(context, title, input))
    }

    private fun openServerSettingsFromLink(params: DeepLinkHandleActionParams) {
        if (!AppConfig.isDebugServerEnabled()) {
            openTopActivity()
            return
        }

        openServerSettings(
            getQueryParam(params.uri, DeepLinkQueryKey.ENV_NAME),
            getQueryParam(params.uri, DeepLinkQueryKey.WEB_DOMAIN),
            getQueryParam(params.uri, DeepLinkQueryKey.PREFIX)
        )
    }

    private fun openReviewFromLink(params: DeepLinkHandleActionParams) {
        val productId = getQueryParam(params.uri, DeepLinkQueryKey.PRODUCT_ID)
        val reviewId = getQueryParam(params.uri, DeepLinkQueryKey.REVIEW_ID)
        val attachmentPosition = getQueryParam(params.uri, DeepLinkQueryKey.ATTACHMENT_POSITION)?.toIntOrNull()
        if (!productId.isNullOrEmpty()) {
            openReview(productId, reviewId, attachmentPosition)
            return
        }
        openTopActivity()
    }

    private fun openStoreCategoryFromLink(params: DeepLinkHandleActionParams) {
        val shopId = getQueryParam(params.uri, DeepLinkQueryKey.SHOP_ID)
        val customCategoryId = getQueryParam(params.uri, DeepLinkQueryKey.CUSTOM_CATEGORY_ID)
        val categoryId = getQueryParam(params.uri, DeepLinkQueryKey.CATEGORY_ID)?.toIntOrNull()
        val sortingId = getQueryParam(params.uri, DeepLinkQueryKey.SORTING_ID)?.toIntOrNull()
        val title = getQueryParam(params.uri, DeepLinkQueryKey.TITLE)
        if (!shopId.isNullOrEmpty() && (customCategoryId != null || categoryId != null)) {
            openStoreCategory(shopId, customCategoryId, categoryId, sortingId, title)
            return
        }
        openTopActivity()
    }

    private fun openEPickUpload(title: String) {
        resetTitle("")
        if (accountManager.isLoggedIn()) {
            startIntents(EPickUploadActivity.createIntent(context, EPickUploadMode.EPickCreateMode))
            return
        }
        openShopMenu(title)
    }

    companion object {
        const val EXTRA_IS_IN_APP_KEY = "EXTRA_IS_IN_APP"
        private const val FAKE_SCHEME = "fake://"
        private const val NO_ID = "-1"

        const val SOURCE_KEY = "source"
        const val APPBOY_SOURCE = "Appboy"
        const val URL_KEY = "url"

        /**
         * 현재 앱 TASK 중 MainActivity 로 시작된 TASK 가 있거나,
         * 스플래시, 딥링크 처리용 Activity 가 아닌 앱 Activity 가 base 또는 top 인 TASK 가 있다면 true 반환
         */
        fun isAppTaskRunning(context: Context): Boolean =
            (context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).appTasks.any { appTask ->
                runCatching { appTask.taskInfo }.getOrNull()?.run {
                    baseActivity?.let { base ->
                        val isMain = base.className == MainActivity::class.java.name
                        val isDeepLinkHandleActivity = isDeepLinkComponent(context, base) ||
                                isDeepLinkComponent(context, topActivity)

                        isMain || isDeepLinkHandleActivity
                    }
                } ?: false
            }

        private fun isDeepLinkComponent(context: Context, name: ComponentName?): Boolean =
            name?.let {
                val className = name.className
                className != SplashActivity::class.java.name &&
                        className != DeepLinkHandleActivity::class.java.name &&
                        className != AirbridgeAppLinkHandleActivity::class.java.name &&
                        if ("production" != "PRODUCTION".lowercase()) {
                            name.packageName == context.packageName && !isTestingClass(className)
                        } else {
                            name.packageName == context.packageName
                        }
            } ?: false

        private fun isTestingClass(className: String): Boolean =
            className.startsWith("com.dordedor.zigzag.testing.")
    }
}
