/*
 * Routes component actions to navigation, bottom sheets and toasts, and logs them. attach looks up
 * a lazily built handler by the action's exact runtime class, runs it, then logs the action.
 * Companion handlers cast the action to the type they are keyed under and call a private method
 * here that works on the currently resumed activity. registerViewAction adds or replaces handlers
 * in the same map, and nothing happens when no handler matches or no activity is available.
 */
package com.dordedor.zigzag.presentation.ui.common.component

import android.content.Context
import com.dordedor.zigzag.ZigZagBaseActivity
import com.dordedor.zigzag.component.domain.model.UxGoodsCard
import com.dordedor.zigzag.presentation.deep_link.model.DeepLink
import com.dordedor.zigzag.presentation.ui.OptionBottomSheet
import com.dordedor.zigzag.presentation.ui.product_detail.ProductDetailNavigator
import com.dordedor.zigzag.presentation.ui.store_home.StoreHomeActivity
import com.dordedor.zigzag.presentation.util.CurrentActivity
import com.dordedor.zigzag.presentation.util.openProductDetail
import com.dordedor.zigzag.presentation.util.openUrlWithExtraParams
import com.dordedor.zigzag.domain.model.ShopIdentifiable
import com.dordedor.zigzag.util.SingleToast
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.NavigationLoggable
import kotlin.reflect.KClass

class ComponentActionDispatcher(
    private val context: Context?,
    private val loggable: NavigationLoggable,
) : ComponentHost {
    companion object {
        /**
         * Each factory's cast holds only because viewActions pairs it with the matching class key;
         * keyed under another class, bind would throw ClassCastException.
         */
        private fun createGoodsCardHandler(dispatcher: ComponentActionDispatcher): ComponentBinder<ComponentAction> {
            return ComponentBinder { action ->
                onGoodsCardRequest(dispatcher, action as ComponentAction.BrowseAction.GoodsBrowser)
            }
        }
        private fun onGoodsCardRequest(dispatcher: ComponentActionDispatcher, data: ComponentAction.BrowseAction.GoodsBrowser) {
            dispatcher.openProductDetail(data.productCard)
        }

        private fun createDeepLinkHandler(dispatcher: ComponentActionDispatcher): ComponentBinder<ComponentAction> {
            return ComponentBinder { action ->
                onDeepLinkRequest(dispatcher, action as ComponentAction.BrowseAction.UrlLanding)
            }
        }
        private fun onDeepLinkRequest(dispatcher: ComponentActionDispatcher, data: ComponentAction.BrowseAction.UrlLanding) {
            dispatcher.openDeepLink(data.landingUrl, data.extraParameters)
        }

        private fun createDialogHandler(dispatcher: ComponentActionDispatcher): ComponentBinder<ComponentAction> {
            return ComponentBinder { action ->
                onDialogRequest(dispatcher, action as ComponentAction.OpenWebViewBottomSheet)
            }
        }
        private fun onDialogRequest(dispatcher: ComponentActionDispatcher, data: ComponentAction.OpenWebViewBottomSheet) {
            dispatcher.showDialog(data.url, data.allowScrollToDismiss)
        }

        private fun createStoreHomeHandler(dispatcher: ComponentActionDispatcher): ComponentBinder<ComponentAction> {
            return ComponentBinder { action ->
                onStoreHomeRequest(dispatcher, action as ComponentAction.MoveStoreHome)
            }
        }
        private fun onStoreHomeRequest(dispatcher: ComponentActionDispatcher, data: ComponentAction.MoveStoreHome) {
            dispatcher.openStoreHome(data.shopId)
        }

        private fun createToastHandler(dispatcher: ComponentActionDispatcher): ComponentBinder<ComponentAction> {
            return ComponentBinder { action ->
                onToastRequest(dispatcher, action as ComponentAction.ShowToast)
            }
        }
        private fun onToastRequest(dispatcher: ComponentActionDispatcher, data: ComponentAction.ShowToast) {
            dispatcher.showToast(data.message)
        }
    }

    /**
     * Keyed by concrete class, so a subclass of a key is never matched; lazy defers building each
     * handler until its first action and then reuses it.
     */
    private val viewActions: MutableMap<KClass<out ComponentAction>, Lazy<ComponentBinder<ComponentAction>>> = mutableMapOf(
        ComponentAction.BrowseAction.GoodsBrowser::class to lazy { createGoodsCardHandler(this) },
        ComponentAction.BrowseAction.UrlLanding::class to lazy { createDeepLinkHandler(this) },
        ComponentAction.OpenWebViewBottomSheet::class to lazy { createDialogHandler(this) },
        ComponentAction.MoveStoreHome::class to lazy { createStoreHomeHandler(this) },
        ComponentAction.ShowToast::class to lazy { createToastHandler(this) },
    )

    /**
     * Null when no activity is resumed; every navigation below is then skipped without error.
     */
    private fun getCurrentActivity() = CurrentActivity.resumedActivity?.get()

    /**
     * An action that is both a LogHolder and a SendImpression sends two separate events; a
     * LogHolder with a null logObject logs nothing.
     */
    private fun logRequest(request: ComponentAction) {
        if (request is ComponentAction.LogHolder) {
            val navigation = loggable.navigation
            request.logObject?.let { logObject ->
                AnalyticsLogger.logObjectEventWithData(navigation, logObject, request.logData)
            }
        }
        if (request is ComponentAction.SendImpression) {
            DeepLinkRequestHandler().bind(request)
        }
    }
    /**
     * Only a ZigZagBaseActivity can start the store home; any other resumed activity makes this a
     * no-op.
     */
    private fun openStoreHome(
        box: ShopIdentifiable,
    ) {
        (getCurrentActivity() as? ZigZagBaseActivity)?.let { activity ->
            StoreHomeActivity.start(activity, box)
        }
    }

    private fun openProductDetail(card: UxGoodsCard) {
        getCurrentActivity()?.let { activity ->
            activity.openProductDetail(
                ProductDetailNavigator(
                    shopId = card.goods.shopId,
                    catalogProductId = card.goods.catalogProductId,
                    url = card.goods.url,
                    browsingType = card.goods.browsingType,
                ),
            )
        }
    }

    /**
     * A null landingUrl does nothing; the logger's navigation and the extra parameters go along
     * with the URL.
     */
    private fun openDeepLink(landingUrl: String?, extraParameterMap: Map<String, DeepLink.ExtraParameters>? = null) {
        landingUrl?.let { url ->
            getCurrentActivity()?.let { activity ->
                activity.openUrlWithExtraParams(loggable.navigation, url, extraParameterMap)
            }
        }
    }

    private fun showDialog(url: String?, allowScrollToDismiss: Boolean?) {
        // Null or empty URLs are skipped, which is what makes the later non-null assertion hold;
        // the sheet also needs a ZigZagBaseActivity for its fragment manager.
        if (url.isNullOrEmpty().not()) {
            (getCurrentActivity() as? ZigZagBaseActivity)?.let { activity ->
                OptionBottomSheet.newInstance(url!!, allowScrollToDismiss)
                    .show(activity.supportFragmentManager, OptionBottomSheet.TAG)
            }
        }
    }

    private fun showToast(message: String) {
        // The context is only checked for null and is not passed to SingleToast, so a dispatcher
        // built without one shows no toasts.
        context?.also { _ -> SingleToast.showToast(message) }
    }

    /**
     * A new instance is made for each SendImpression; it logs a navigation object rather than the
     * object event used for LogHolder, and returns early without a logObject.
     */
    inner class DeepLinkRequestHandler() : ComponentBinder<ComponentAction.SendImpression> {
        override fun bind(action: ComponentAction.SendImpression) {
            val logObject = action.logObject ?: return
            AnalyticsLogger.logNavigationObjectWithData(loggable.navigation, logObject, action.logExtraData)
        }
    }

    override fun attach(request: ComponentAction) {
        // The handler runs before logging, and logging still happens when no handler is registered
        // for the class.
        viewActions[request::class]?.value?.bind(request)
        logRequest(request)
    }

    @Suppress("UNCHECKED_CAST")
    fun registerViewAction(requestClass: KClass<out ComponentAction>, viewAction: Lazy<ComponentBinder<out ComponentAction>>) {
        viewActions[requestClass] = viewAction as Lazy<ComponentBinder<ComponentAction>>
    }

}
