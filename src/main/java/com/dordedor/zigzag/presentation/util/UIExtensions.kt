/*
 * Launches app screens from activities and contexts, maps product sale states to the display
 * status used on product cards, and forwards toast and error messages to SingleToast. Product and
 * saved-product opening goes through openProductDetail, which picks an activity by browsing type.
 * The URL helpers wrap a string in a DeepLink and pass it to DeepLinkRouter. handleUrlShowingError
 * picks between that deep-link path and an intent URI. The main-screen launchers share string
 * extra keys with MainActivity, such as the transition, tab navigator and onboarding keys, so
 * those keys must match what MainActivity reads.
 */
package com.dordedor.zigzag.presentation.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Parcelable
import android.provider.Browser
import android.provider.Settings
import android.util.DisplayMetrics
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.core.content.getSystemService

import com.dordedor.zigzag.AppConfig
import com.dordedor.zigzag.R
import com.dordedor.zigzag.component.domain.model.DDPProductCard
import com.dordedor.zigzag.component.domain.model.SalesStatus
import com.dordedor.zigzag.domain.model.SavedProduct
import com.dordedor.zigzag.domain.model.SearchAutoComplete
import com.dordedor.zigzag.domain.model.ShopIdentifier
import com.dordedor.zigzag.presentation.deep_link.DeepLinkRouter
import com.dordedor.zigzag.presentation.deep_link.model.DeepLink
import com.dordedor.zigzag.presentation.model.SavedFolderType
import com.dordedor.zigzag.presentation.ui.browser.BrowserActivity
import com.dordedor.zigzag.presentation.ui.common.overlay.dialog.showWithTag
import com.dordedor.zigzag.presentation.ui.main.MainActivity
import com.dordedor.zigzag.presentation.ui.main.MainTabNavigator
import com.dordedor.zigzag.presentation.ui.main.tab.Tab
import com.dordedor.zigzag.presentation.ui.pdp.PDPActivity
import com.dordedor.zigzag.presentation.ui.product_detail.ProductDetailActivity
import com.dordedor.zigzag.presentation.ui.product_detail.GoodsBrowserParameter as ProductDetailNavigator
import com.dordedor.zigzag.presentation.ui.product_detail.ProductDetailRouting
import com.dordedor.zigzag.presentation.ui.shops.DeletedShopDialogs
import com.dordedor.zigzag.presentation.ui.simple_browser.SimpleBrowserActivity
import com.dordedor.zigzag.presentation.ui.store_home.StoreHomeActivity
import com.dordedor.zigzag.service.live_commerce.LiveCommerceService
import com.dordedor.zigzag.service.shop.ShopService
import com.dordedor.zigzag.shared_model.product.BrowsingType
import com.dordedor.zigzag.shared_model.product.GoodsModel
import com.dordedor.zigzag.shared_model.product.SellableStatus
import com.dordedor.zigzag.shared_model.shop.ShopDeleteAction
import com.dordedor.zigzag.shared_model.shop.ShopState
import com.dordedor.zigzag.util.SingleToast
import com.dordedor.zigzag.util.nonEmptyOrNull
import com.pelribex.design.z_components.product.model.ProductStatus
import com.pelribex.logger.ks_log.LogExtraKey
import com.pelribex.logger.ks_log.LogNavigation
import com.pelribex.logger.ks_log.NavigationLoggable
import com.pelribex.logger.ks_log.NavigationName
import com.pelribex.logger.ks_log.NavigationName2

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted

//region Extension for Activity

/**
 * 마지막 구독자가 사라진 뒤 5초 동안 유지되는 공유 전략
 */
private const val STOP_TIMEOUT_MILLIS = 5000L
/**
 * The replay cache is kept indefinitely, because WhileSubscribed's default replay expiration is
 * unlimited. A collector that resubscribes within 5000 ms reuses the running upstream instead of
 * restarting it.
 */
val sharingStrategy: SharingStarted = SharingStarted.WhileSubscribed(stopTimeoutMillis = STOP_TIMEOUT_MILLIS)

/**
 * initializer runs before startActivity, so any extras or flags it sets reach the target activity.
 * The default adds nothing.
 */
inline fun <reified T : Activity> Context.startActivityWithInitializer(initializer: (Intent) -> Unit = {}) {
    val intent = Intent(this, T::class.java)
    initializer(intent)
    startActivity(intent)
}

/**
 * ACTION_APPLICATION_DETAILS_SETTINGS needs a "package"-scheme URI naming the app. Here it is
 * built from this app's own packageName.
 */
fun Activity.openAppSettings() {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
    intent.data = Uri.fromParts("package", packageName, null)
    startActivity(intent)
}

@JvmOverloads
fun Activity.openBrowser(
    url: String,
    shopId: String,
    productId: String? = null,
    transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut,
) {
    BrowserActivity.start(
        this,
        url,
        shopId,
        productId,
        transition = transitionType,
    )
}

/**
 * 브라우징 타입에 맞는 상품 상세 화면을 연다
 */
fun Activity.openProductDetail(
    params: ProductDetailNavigator,
    transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut,
) {
    // Example: NATIVE_BROWSER with catalogProductId "123" and the internal-browser switch on opens
    // ProductDetailActivity as INTERNAL_BROWSER, with a URL built by formatting productUrlFormat
    // with "123". With the switch off, it opens PDPActivity and keeps the original browsing type.
    when (params.browsingType) {
        BrowsingType.NATIVE_BROWSER, BrowsingType.DETAIL_BROWSER -> {
            // A null catalogProductId falls through to the elvis branch, which shows an error
            // toast instead of navigating.
            params.catalogProductId?.let { productId ->
                if (ProductDetailRouting.useInternalBrowser()) {
                    ProductDetailActivity.start(
                        activity = this,
                        browsingType = BrowsingType.INTERNAL_BROWSER,
                        shopId = params.shopId.nonEmptyOrNull(),
                        shopCatalogProductId = productId,
                        url = AppConfig.productUrlFormat.format(productId),
                        transitionType = transitionType,
                    )
                } else {
                    PDPActivity.launch(
                        activity = this,
                        browsingType = params.browsingType,
                        catalogProductId = productId,
                        transitionType = transitionType,
                    )
                }
            } ?: SingleToast.showToastResId(R.string.exception_handling_sub_title, Toast.LENGTH_SHORT)
        }
        // These two types pass every parameter through unchanged, including a possibly null
        // catalogProductId.
        BrowsingType.INTERNAL_BROWSER, BrowsingType.Z_BROWSER -> {
            ProductDetailActivity.start(
                activity = this,
                browsingType = params.browsingType,
                shopId = params.shopId,
                shopCatalogProductId = params.catalogProductId,
                url = params.url,
                transitionType = transitionType,
            )
        }
        else -> {
            // Every remaining browsing type opens the plain BrowserActivity with the raw URL.
            openBrowser(
                url = params.url,
                shopId = params.shopId,
                productId = params.catalogProductId,
                transitionType = transitionType,
            )
        }
    }
}

/**
 * 라이브 커머스 캠페인 진입
 */
fun openLiveCommerceCampaign(
    context: Context,
    campaignKey: String,
) {
    LiveCommerceService.openCampaign(context, campaignKey)
}

/**
 * 라이브 커머스 캠페인 진입 (with NavigationInfo)
 */
fun Activity.openLiveCommerceCampaignWithInfo(
    campaignKey: String,
    navigationInfo: LogNavigation
) {
    // Same as openLiveCommerceCampaign, but also hands the caller's LogNavigation to the service.
    LiveCommerceService.openCampaignWithNavigation(this, campaignKey, navigationInfo)
}

@JvmOverloads
fun Activity.openMainWithOnboarding(navigator: MainTabNavigator? = null, onboardingCompleted: Boolean? = null) {
    val transitionType = ScreenTransition.None
    val intent = Intent(this, MainActivity::class.java)
        .putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    navigator?.let {
        intent.putExtra("EXTRA_MAIN_TAB_NAVIGATOR", navigator)
    }
    onboardingCompleted?.let {
        intent.putExtra("EXTRA_ONBOARDING_COMPLETED", onboardingCompleted)
    }
    startActivity(intent)
}

/**
 * NEW_TASK together with CLEAR_TASK replaces the whole task with a fresh MainActivity that always
 * opens the Home tab. The popup JSON is attached only when given.
 */
fun Activity.restartMainWithHome(homePopupJson: String? = null, onboardingCompleted: Boolean? = null) {
    val transitionType = ScreenTransition.EnterSlideUpExitFadeOut
    val intent = Intent(this, MainActivity::class.java)
        .putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
        .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        .putExtra("EXTRA_MAIN_TAB_NAVIGATOR", MainTabNavigator.Home())
        .putExtra("EXTRA_ONBOARDING_COMPLETED", onboardingCompleted)
    homePopupJson?.let {
        intent.putExtra("EXTRA_HOME_POPUP_JSON", it)
    }
    startActivity(intent)
    // Also finishes this activity and those below it in the task that share its affinity.
    finishAffinity()
}

fun Activity.openMainWithTab(tab: Tab) {
    // CLEAR_TOP together with SINGLE_TOP delivers the intent to a running MainActivity instead of
    // recreating it. The Parcelable cast selects the Parcelable putExtra overload, so every
    // navigator returned by tabToNavigator must be Parcelable or the cast throws.
    val intent = Intent(this, MainActivity::class.java)
        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        .putExtra("EXTRA_MAIN_TAB_NAVIGATOR", tabToNavigator(tab = tab) as Parcelable)
    startActivity(intent)
}

/**
 * Returns to MainActivity without a tab navigator, so no tab is requested.
 */
fun Activity.openMainSingleTop() {
    val transitionType = ScreenTransition.None
    val intent = Intent(this, MainActivity::class.java)
        .putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
        .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    startActivity(intent)
}

/**
 * The campaign key extra is set only when non-null. No flags are set here.
 */
fun Context.openMainWithLiveCommerce(campaignKey: String? = null) {
    val intent = Intent(this, MainActivity::class.java)
    if (campaignKey != null) {
        intent.putExtra("EXTRA_LIVE_COMMERCE_CAMPAIGN_KEY", campaignKey)
    }
    startActivity(intent)
}

fun Activity.openSavedProduct(savedProduct: SavedProduct, shopService: ShopService) {
    // Shop state is consulted only when the product card carries a delete action. Otherwise
    // control skips to the direct detail opening at the end.
    if (savedProduct.productCardItem.deleteAction != ShopDeleteAction.NONE) {
        // Each known state shows its dialog and returns without navigating. Only DORMANCY can
        // still reach the product, through the dialog's onMove. A missing shop name is shown as
        // "".
        when (savedProduct.shopStatus) {
            ShopState.DELETION_REQUEST -> {
                DeletedShopDialogs.createRequestDialog(
                    context = this,
                    origin = DeletedShopDialogs.DeletedShopOrigin.MY_GOODS,
                    shopId = savedProduct.product.shopId,
                    iconId = shopService.findShop(savedProduct.product.shopId)?.mainDomain,
                    shopName = savedProduct.product.shopName ?: "",
                ).showWithTag()
                return
            }
            ShopState.STOPPED -> {
                DeletedShopDialogs.createStoppedDialog(
                    context = this,
                    origin = DeletedShopDialogs.DeletedShopOrigin.MY_GOODS,
                    shopId = savedProduct.product.shopId,
                    iconId = shopService.findShop(savedProduct.product.shopId)?.mainDomain,
                    shopName = savedProduct.product.shopName ?: "",
                ).showWithTag()
                return
            }
            ShopState.RENEWAL -> {
                DeletedShopDialogs.createRenewalDialog(
                    context = this,
                    shopName = savedProduct.product.shopName ?: "",
                ).showWithTag()
                return
            }
            ShopState.BAD_WORKING -> {
                DeletedShopDialogs.createBadWorkingDialog(
                    context = this,
                ).showWithTag()
                return
            }
            ShopState.DORMANCY -> {
                DeletedShopDialogs.createDormancyDialog(
                    context = this,
                    shopName = savedProduct.product.shopName ?: "",
                    onMove = {
                        openProductDetail(ProductDetailNavigator.fromSavedProduct(savedProduct))
                    },
                ).showWithTag()
                return
            }
            else -> {
                // Any other shop state opens the detail screen directly, just as the
                // no-delete-action path does.
                this.openProductDetail(
                    ProductDetailNavigator.fromSavedProduct(savedProduct),
                )
                return
            }
        }
    }
    this.openProductDetail(
        ProductDetailNavigator.fromSavedProduct(savedProduct),
    )
}

@JvmOverloads
fun Activity.openSimpleBrowserWithTransition(
    title: String? = null,
    url: String,
    features: List<String> = emptyList(),
    transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut,
) {
    // features is converted to an array because Intent extras store String[], not List. title may
    // be null.
    val intent = Intent(this, SimpleBrowserActivity::class.java)
        .putExtra("EXTRA_ACTIVITY_TRANSITION", transitionType)
        .putExtra("EXTRA_TITLE", title)
        .putExtra("EXTRA_URL", url)
        .putExtra("EXTRA_FEATURES", features.toTypedArray())
    startActivity(intent)
}

/**
 * The when is exhaustive over Tab, so adding a Tab value needs a new branch here. MyPage and
 * Dynamic are referenced as single objects, while the other navigators are new instances.
 */
private fun tabToNavigator(tab: Tab): MainTabNavigator = when (tab) {
    Tab.HOME -> MainTabNavigator.Home()
    Tab.SHOPS -> MainTabNavigator.Shops()
    Tab.CATEGORY -> MainTabNavigator.Category()
    Tab.MY_GOODS -> MainTabNavigator.SavedProduct(false, SavedFolderType.DEFAULT)
    Tab.MY_PAGE -> MainTabNavigator.MyPage
    Tab.DYNAMIC -> MainTabNavigator.Dynamic
}
//endregion

fun androidx.activity.ComponentActivity.dispatchBackPress() {
    // Goes through the dispatcher, so registered OnBackPressedCallbacks run before the default
    // back handling.
    onBackPressedDispatcher.onBackPressed()
}

fun stopLiveCommerce() {
    LiveCommerceService.stop()
}

/**
 * salesStatus takes precedence over price. Example: CLOSED with a price available still yields
 * SoldOut(sales_closed). Price availability decides only when salesStatus matches none of the
 * three values, giving InStock if a price exists and SoldOut(sales_closed) if not.
 */
fun DDPProductCard.productCardToDisplay() = when {
    product.salesStatus == SalesStatus.CLOSED -> {
        ProductStatus.SoldOut(R.string.sales_closed)
    }
    product.salesStatus == SalesStatus.SOLD_OUT -> {
        ProductStatus.SoldOut(R.string.sold_out)
    }
    product.salesStatus == SalesStatus.ON_SALE -> {
        ProductStatus.InStock
    }
    isPriceAvailable -> {
        ProductStatus.InStock
    }
    else -> {
        ProductStatus.SoldOut(R.string.sales_closed)
    }
}

/**
 * The when is exhaustive over the three SellableStatus values, and price is not considered.
 */
fun SellableStatus.sellableStatusToDisplay() = when (this) {
    SellableStatus.CLOSED -> {
        ProductStatus.SoldOut(R.string.sales_closed)
    }
    SellableStatus.SOLD_OUT -> {
        ProductStatus.SoldOut(R.string.sold_out)
    }
    SellableStatus.ON_SALE -> {
        ProductStatus.InStock
    }
}

/**
 * Same precedence as productCardToDisplay, applied to sellableStatus.
 */
fun GoodsModel.goodsModelToDisplay() = when {
    this.sellableStatus == SellableStatus.CLOSED -> {
        ProductStatus.SoldOut(R.string.sales_closed)
    }
    this.sellableStatus == SellableStatus.SOLD_OUT -> {
        ProductStatus.SoldOut(R.string.sold_out)
    }
    this.sellableStatus == SellableStatus.ON_SALE -> {
        ProductStatus.InStock
    }
    isPriceAvailable -> {
        ProductStatus.InStock
    }
    else -> {
        ProductStatus.SoldOut(R.string.sales_closed)
    }
}


fun showText(text: String, duration: Int = Toast.LENGTH_SHORT) =
    SingleToast.showToast(text, duration)

/**
 * Same precedence, for callers that hold only a nullable status. Example: a null status with
 * isPriceAvailable true gives InStock, and with false gives SoldOut(sales_closed).
 */
fun sellableStatusToDisplayWithPrice(status: SellableStatus?, isPriceAvailable: Boolean) = when {
    status == SellableStatus.CLOSED -> {
        ProductStatus.SoldOut(R.string.sales_closed)
    }
    status == SellableStatus.SOLD_OUT -> {
        ProductStatus.SoldOut(R.string.sold_out)
    }
    status == SellableStatus.ON_SALE -> {
        ProductStatus.InStock
    }
    isPriceAvailable -> {
        ProductStatus.InStock
    }
    else -> {
        ProductStatus.SoldOut(R.string.sales_closed)
    }
}

/**
 * Behaves the same as the showToast(resId) overload below, since both forward to showToastResId.
 */
fun showToastResource(@StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT) {
    SingleToast.showToastResId(resId, duration)
}

fun showToast(@StringRes resId: Int, duration: Int = Toast.LENGTH_SHORT) {
    SingleToast.showToastResId(resId, duration)
}

fun showToast(text: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
    SingleToast.showToast(text, duration)
}

/**
 * Reads the default display's metrics, so the width in pixels follows the current orientation.
 */
fun Activity.getScreenWidth(): Int {
    return DisplayMetrics().apply {
        this@getScreenWidth.windowManager.defaultDisplay.getMetrics(this)
    }.widthPixels
}

fun reportError(throwable: Throwable) {
    SingleToast.showErrorToast(throwable)
}

fun Context.resolveDimensionPixelSize(@DimenRes dimenRes: Int): Int {
    return resources.getDimensionPixelSize(dimenRes)
}

/**
 * The extension above compiles to a static method taking (Context, Int). A different JVM name is
 * needed to keep this same-signature top-level function from clashing with it.
 */
@JvmName("resolveDimensionPixelSizeOf")
fun resolveDimensionPixelSize(context: Context, @DimenRes resId: Int): Int = context.resolveDimensionPixelSize(resId)

/**
 * 강제로 키보드를 내림
 */
fun Activity.hideKeyboard() {
    // If nothing has focus or the focused view has no window token, nothing happens. Flags of 0
    // request an unconditional hide.
    currentFocus?.run {
        windowToken?.let { token ->
            this@hideKeyboard.getSystemService<InputMethodManager>()?.run {
                hideSoftInputFromWindow(token, 0)
            }
        }
    }
}

/**
 * 기기가 태블릿인지 여부
 */
fun Activity.isTabletLayout(): Boolean {
    // Returns true only for screens whose size class is exactly LARGE (an XLARGE screen gives
    // false) and whose density is medium, TV, high or xhigh. Example: a LARGE screen at xxhigh
    // density gives false.
    return resources.configuration.run {
        if ((screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)
            @Suppress("DEPRECATION")
            when (metrics.densityDpi) {
                DisplayMetrics.DENSITY_MEDIUM,
                DisplayMetrics.DENSITY_TV,
                DisplayMetrics.DENSITY_HIGH,
                DisplayMetrics.DENSITY_XHIGH -> true
                else -> false
            }
        } else {
            false
        }
    }
}

/**
 * AutoComplete를 클릭했을 때, 각 AutoComplete Type에 맞게, 화면 이동 및 딥링크 처리를 위한 함수
 */
fun Activity.openAutoComplete(
    navigation: LogNavigation,
    autoComplete: SearchAutoComplete,
) {
    // StoreHome passes only the shop id, with an empty second ShopIdentifier field. Landing-page
    // and event entries go through deep-link routing, and any other autocomplete type is ignored.
    when (autoComplete) {
        is SearchAutoComplete.StoreHome ->
            StoreHomeActivity.start(this, ShopIdentifier(autoComplete.shopId, ""))
        is SearchAutoComplete.CategoryLandingPage ->
            openUrlWithExtraParams(navigation, autoComplete.deeplink)
        is SearchAutoComplete.Event ->
            openUrlWithExtraParams(navigation, autoComplete.linkUrl)
        else -> Unit
    }
}

/**
 * DeepLinkSchema를 처리하기 위한 함수
 */
fun Activity.openDeepLink(
    deepLink: DeepLink,
    scope: CoroutineScope? = null,
    callback: ((Result<DeepLink>) -> Unit)? = null,
) {
    DeepLinkRouter.handle(this, deepLink, scope, callback)
}

/**
 * url, parameters, scope를 받아, DeepLink 파싱 및 스키마에 따라 필요한 화면으로 이동하는 함수
 */
fun Activity.openUrlWithParams(
    navigation: LogNavigation,
    url: String,
    parameters: HashMap<LogExtraKey, Any>? = null,
    scope: CoroutineScope? = null,
    callback: ((Result<DeepLink>) -> Unit)? = null,
) {
    // The parameters become the DeepLink's logs. The scope and callback are passed to the router
    // so the caller can await the result.
    val deepLink = DeepLink(
        navigation = navigation,
        link = url,
        logs = parameters,
    )
    DeepLinkRouter.handle(this, deepLink, scope, callback)
}

/**
 * navigation, url, extraParamters를 받아, DeepLink 파싱 및 스키마에 따라 필요한 화면으로 이동하는 함수
 */
@JvmOverloads
fun Activity.openUrlWithExtraParams(
    navigation: LogNavigation,
    url: String,
    extraParameters: Map<String, DeepLink.ExtraParameters>? = null,
) {
    // Unlike openUrlWithParams, no scope or callback is passed, so the caller gets no result.
    val deepLink = DeepLink(
        navigation = navigation,
        link = url,
        extraParameters = extraParameters,
    )
    DeepLinkRouter.handle(this, deepLink)
}

fun Activity.sendSms(phone: String, body: String) {
    // The smsto URI names the recipient, and the sms_body extra pre-fills the message text.
    val uri = Uri.parse("smsto:$phone") // 메시지 보낼 대상
    val intent = Intent(Intent.ACTION_SENDTO).apply {
        data = uri
        putExtra("sms_body", body)
    }
    // Checks for a handling app before starting, so a missing SMS app produces a long toast
    // instead of an ActivityNotFoundException.
    if (intent.resolveActivity(packageManager) == null) {
        SingleToast.showToastResId(R.string.the_app_is_not_installed, Toast.LENGTH_LONG)
        return
    }
    startActivity(intent)
}

fun Context.openInBrowser(url: String) {
    // ACTION_VIEW with the parsed URI lets the system choose the handler.
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

inline fun <reified T : Activity> Activity.startActivityWithTransition(
    transitionType: ScreenTransition = ScreenTransition.EnterSlideUpExitFadeOut,
    initializer: (Intent) -> Unit = {},
) {
    // The transition extra is set before initializer runs, so initializer can overwrite it.
    val intent = Intent(this, T::class.java).putExtra(
        "EXTRA_ACTIVITY_TRANSITION",
        transitionType,
    )
    initializer(intent)
    startActivity(intent)
}

@JvmOverloads
fun Activity.handleUrlShowingError(url: String, showError: Boolean = true): Boolean {
    // URLs with the app's own scheme go through deep-link routing. The navigation comes from the
    // activity when it is NavigationLoggable, otherwise an empty one, and this path always reports
    // handled.
    if (url.startsWith("zigzag://")) {
        val navigation = (this as? NavigationLoggable)?.navigation
            ?: LogNavigation(NavigationName2.empty())
        openUrlWithExtraParams(
            navigation = navigation,
            url = url,
        )
        return true
    }
    // A URL with no scheme returns false so the caller can handle it.
    if (Uri.parse(url).scheme.isNullOrEmpty()) {
        return false
    }
    val intent = try {
        // Parses intent-scheme URIs as well as ordinary ones. A parse failure returns false
        // without a toast.
        Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
    } catch (ignore: Exception) {
        return false
    }

    intent.run {
        // EXTRA_APPLICATION_ID tells browsers which app sent the URL. Adding CATEGORY_BROWSABLE
        // and clearing the component restricts resolution to browsable activities instead of an
        // explicit target named in the URI. The selector gets the same treatment.
        this.putExtra(Browser.EXTRA_APPLICATION_ID, packageName)
        this.addCategory(Intent.CATEGORY_BROWSABLE)
        this.component = null
        this.selector?.run {
            this.addCategory(Intent.CATEGORY_BROWSABLE)
            this.component = null
        }
    }

    var result = false
    try {
        // startActivityIfNeeded returns false when this activity itself would handle the intent.
        // Any exception thrown while starting also leaves result false.
        result = this.startActivityIfNeeded(intent, -1)
    } catch (ignore: Exception) {
    }

    // The "app not installed" toast is shown only when nothing was started and the caller asked
    // for errors.
    if (!result && showError) {
        SingleToast.showToastResId(R.string.the_app_is_not_installed, Toast.LENGTH_SHORT)
    }

    return result
}
