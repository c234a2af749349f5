/*
 * Sends the app's marketing events to Braze, Facebook App Events, Firebase Analytics and
 * Airbridge. Each public method picks which of these SDKs it calls and builds that SDK's payload
 * from its arguments. Screen-style events for a MarketingAware page take their name from
 * getScreenName. They reach Braze through logMarketingEvent, which copies the page's typed extras
 * as properties. logPendingScreen instead queues names in pendingEvents until sendPendingEvents or
 * removePendingEvents is called for the same page. Zpay events arrive as JSON and are routed by
 * type to cart or purchase logging. Most Braze sends are followed by requestImmediateDataFlush.
 */
package com.dordedor.zigzag.service.marketing

import android.content.Context
import android.os.Bundle

import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.os.bundleOf

import co.ab180.airbridge.Airbridge

import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import com.dordedor.zigzag.component.domain.model.UxCatalogProductCategory
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.domain.model.SavedProduct
import com.dordedor.zigzag.domain.model.ShareChannel
import com.dordedor.zigzag.domain.model.SignInUpChannel
import com.dordedor.zigzag.feature.login.domain.model.KakaoAccount
import com.dordedor.zigzag.service.MetadataService
import com.dordedor.zigzag.service.model.ZpayMarketingEvent
import com.dordedor.zigzag.domain.model.ProductIdentifiable
import com.facebook.FacebookSdk
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.pelribex.logger.ks_log.ExtraKey

import app.analytics.ContentType
import app.analytics.LogParam
import app.analytics.StringValue

import app.analytics4.AnalyticsEvent
import app.analytics4.EventName
import app.analytics4.EventParam
import analytics.FacebookEvents

import java.math.BigDecimal
import java.util.Currency
import java.util.Date
import java.util.Locale

import org.json.JSONArray

/**
 * Holds one handle per SDK for the given context. The Facebook logger is created only if that SDK
 * is already initialized when this object is constructed. Firebase calls go through a nullable
 * reference, so a missing instance skips those sends without failing.
 */
@StabilityInferred(parameters = 0)
class MarketingEvents(private val context: Context) {
    /**
     * Braze.getInstance runs on first access of braze. The init block below reads
     * braze.currentUser, so in practice the instance is created during construction.
     */
    private val brazeLazy = lazy { Braze.getInstance(context) }
    private val braze: Braze
        get() = brazeLazy.value

    /**
     * A constant true. The public loggers test it before sending anything.
     */
    private val enabled = true
    // Without a Facebook app id the SDK is never initialized, and there is no logger.
    private var facebookLogger: AppEventsLogger? = if (FacebookSdk.isInitialized()) AppEventsLogger.newLogger(context) else null
    /**
     * Held as a nullable var; every Firebase call below uses a safe call on it.
     */
    private var firebaseAnalytics: FirebaseAnalytics? = FirebaseAnalytics.getInstance(context)

    init {
        // Uses the same isInitialized check as facebookLogger, so the user id is only set when a
        // logger could also have been created.
        if (FacebookSdk.isInitialized()) AppEventsLogger.setUserID(ZigZagPreference(context).getUserUuid2())

        // currentUser can be null; then neither the language nor the country is set, and no flush
        // is requested. Locale.KOREA.country is "KR".
        braze.currentUser?.apply {
            setLanguage(null)
            setCountry(Locale.KOREA.country)

            // This flush sits inside the apply block, so it runs only when a current user exists.
            braze.requestImmediateDataFlush()
        }
    }

    /**
     * Orders categories by ascending depth. sortedWith is stable, so categories of equal depth
     * keep their input order.
     */
    private class DepthComparator : Comparator<UxCatalogProductCategory> {
        override fun compare(a: UxCatalogProductCategory, b: UxCatalogProductCategory): Int {
            return compareValues(a.depth, b.depth)
        }
    }

    /**
     * Converts the EventParam key to its string form. It returns the receiver, so several puts can
     * follow one another inside an apply block.
     */
    private fun BrazeProperties.putProperty(key: EventParam, value: Any?): BrazeProperties {
        return addProperty(key.toString(), value)
    }

    /**
     * Every call shown passes this class's own braze. The event name is analyticsEvent.toString(),
     * and null properties send the event with no attributes, as logActivateAccount does.
     */
    private fun logBrazeEvent(
        braze: Braze,
        analyticsEvent: AnalyticsEvent,
        properties: BrazeProperties? = null,
    ) {
        braze.logCustomEvent(analyticsEvent.toString(), properties)
    }

    // A page id in the navigation extras takes precedence over the navigation name
    private fun getScreenName(marketingLoggable: MarketingAware): String {
        val navigationName = marketingLoggable.navigationName
        val navigationSub = marketingLoggable.navigationSub
        if (navigationSub != null) {
            // The page id is looked up under two key forms, the LogParam itself and a StringValue
            // wrapping its string. A non-String value fails the as? cast, which counts as absent.
            // Example: navigationName "shop" with PAGE_ID mapped to the Int 5 yields "shop"; with
            // PAGE_ID mapped to "home" it yields "home".
            val pageId = if (navigationSub.containsKey(LogParam.PAGE_ID)) {
                navigationSub[LogParam.PAGE_ID] as? String
            } else if (navigationSub.containsKey(StringValue(LogParam.PAGE_ID.toString()))) {
                navigationSub[StringValue(LogParam.PAGE_ID.toString())] as? String
            } else {
                null
            }
            if (pageId != null) {
                return pageId
            }
        }
        return navigationName.toString()
    }

    /**
     * Screen events of pages that hold them back, by page, in logging order. The names are kept;
     * the page's extras are read when the events are sent.
     */
    private val pendingEvents = LinkedHashMap<MarketingAware, MutableList<String>>()

    /**
     * Like logScreen, but the event waits until the page sends it (sendPendingEvents, when it
     * pauses) or drops it (removePendingEvents, when it is left). The other loggers send at once.
     */
    fun logPendingScreen(marketingLoggable: MarketingAware) {
        if (!enabled) {
            return
        }

        // The name is fixed now, from the page's navigation data at logging time.
        val eventName = getScreenName(marketingLoggable)
        // The lock covers the getOrPut and the add together, so the map and its lists are only
        // touched while holding it. Keys follow MarketingAware's equals and hashCode. Logging the
        // same screen twice queues the name twice, so it is sent twice.
        synchronized(pendingEvents) {
            pendingEvents.getOrPut(marketingLoggable) { mutableListOf() }.add(eventName)
        }
    }

    /** Sends the page's held events in order; a page with none sends nothing. */
    fun sendPendingEvents(marketingLoggable: MarketingAware) {
        // The entry is removed under the lock, and the Braze calls run after the lock is released.
        // The list is removed even when enabled is false, so held names are never kept past this
        // call.
        val eventNames = synchronized(pendingEvents) { pendingEvents.remove(marketingLoggable) } ?: return
        if (!enabled) {
            return
        }

        // Each name goes through logMarketingEvent, which reads the page's extras as they are at
        // this moment, not as they were when the name was queued.
        for (eventName in eventNames) {
            logMarketingEvent(marketingLoggable, eventName)
        }
    }

    /** Drops the page's held events unsent. */
    fun removePendingEvents(marketingLoggable: MarketingAware) {
        synchronized(pendingEvents) {
            pendingEvents.remove(marketingLoggable)
        }
    }

    /**
     * Example: a screen name of "home" produces the Braze event "home_open".
     */
    fun logOpen(marketingLoggable: MarketingAware) {
        if (!enabled) {
            return
        }

        logMarketingEvent(marketingLoggable, "${getScreenName(marketingLoggable)}_open")
    }

    /**
     * Same naming as logOpen with the suffix "_revisit", for example "home_revisit".
     */
    fun logRevisit(marketingLoggable: MarketingAware) {
        if (!enabled) {
            return
        }

        logMarketingEvent(marketingLoggable, "${getScreenName(marketingLoggable)}_revisit")
    }

    /**
     * Sends the bare screen name with no suffix, immediately and without queuing.
     */
    fun logScreen(marketingLoggable: MarketingAware) {
        if (!enabled) {
            return
        }

        logMarketingEvent(marketingLoggable, getScreenName(marketingLoggable))
    }

    /**
     * Braze receives only product id, shop id and name. The share channel and category data go
     * only to Airbridge.
     */
    fun logShareProduct(channel: ShareChannel, catalogProductId: String, shopId: String, productName: String, categories: List<UxCatalogProductCategory>?) {
        if (!enabled) {
            return
        }

        logBrazeEvent(
            braze,
            AnalyticsEvent.PDP_SHARE,
            BrazeProperties().apply {
                putProperty(EventParam.CATALOG_PRODUCT_ID, catalogProductId)
                putProperty(EventParam.SHOP_ID, shopId)
                putProperty(EventParam.NAME, productName)
            },
        )
        braze.requestImmediateDataFlush()

        // The label is the value of the first category with depth 1. It is null when categories is
        // null or none has depth 1.
        val firstCategory = categories?.let { it.firstOrNull { it.depth == 1 } }

        // orEmpty turns null categories into an empty list, so both joined strings become "".
        // Example: [depth 2, id "7", value "Skirts"] and [depth 1, id "3", value "Clothing"] give
        // categoryID "3, 7" and categoryName "Clothing, Skirts".
        val sortedAndMappedCategoryValues = categories?.sortedWith(DepthComparator())
            .orEmpty()

        val categoryIdValues = sortedAndMappedCategoryValues.joinToString(", ") { it.id }
        val categoryNameValues = sortedAndMappedCategoryValues.joinToString(", ") { it.value }

        Airbridge.Interface.trackEvent(
            EventName.Share.toString(),
            mapOf(
                "label" to firstCategory?.value,
                "products" to listOf(mapOf(
                    "productID" to catalogProductId,
                    "name" to productName,
                    "categoryID" to categoryIdValues,
                    "categoryName" to categoryNameValues,
                )),
                "sharedChannel" to channel.toString(),
            ),
        )
    }

    /**
     * Only Braze is told of the removal; the other SDKs get nothing here.
     */
    fun logRemoveSavedProduct(productIdentifiable: ProductIdentifiable) {
        if (!enabled) {
            return
        }

        val productId = productIdentifiable.catalogProductId
        logBrazeEvent(
            braze,
            AnalyticsEvent.REMOVE_SAVED_PRODUCT,
            BrazeProperties().apply {
                putProperty(EventParam.CATALOG_PRODUCT_ID, productId)
            },
        )
        braze.requestImmediateDataFlush()
    }

    fun logSaveProduct(savedProduct: SavedProduct) {
        if (!enabled) {
            return
        }

        val shopId = savedProduct.product.shopId
        val productId = savedProduct.product.catalogProductId
        val finalPrice = savedProduct.product.finalPrice

        logBrazeEvent(
            braze,
            AnalyticsEvent.SAVE_PRODUCT,
            BrazeProperties().apply {
                putProperty(EventParam.CATALOG_PRODUCT_ID, productId)
                putProperty(EventParam.SHOP_ID, shopId)
            },
        )
        braze.requestImmediateDataFlush()

        // The currency is the literal "KRW", and the shop id is passed under the app's own
        // LogParam key.
        facebookLogger?.logEvent(
            AppEventsConstants.EVENT_NAME_ADDED_TO_WISHLIST,
            finalPrice.toDouble(),
            bundleOf(
                AppEventsConstants.EVENT_PARAM_CONTENT_ID to productId,
                AppEventsConstants.EVENT_PARAM_CONTENT_TYPE to ContentType.PRODUCT,
                AppEventsConstants.EVENT_PARAM_CURRENCY to "KRW",
                LogParam.SHOP_ID.toString() to shopId,
            ),
        )

        // Uses the literal Firebase event name "add_to_wishlist", with the item id and shop id.
        firebaseAnalytics?.logEvent(
            "add_to_wishlist",
            bundleOf(
                FirebaseAnalytics.Param.ITEM_ID to productId,
                LogParam.SHOP_ID.toString() to shopId,
            ),
        )

        // Airbridge gets its label and product map from the AirbridgeProduct built for this saved
        // product.
        val airbridgeProduct = savedProductToAirbridgeProduct(savedProduct)
        Airbridge.Interface.trackEvent(
            EventName.AddToWishlist.toString(),
            mapOf(
                "label" to airbridgeProduct.categoryLabel,
                "products" to listOf(airbridgeProduct.productMap),
            ),
        )
    }

    fun logSearchKeyword(keyword: String) {
        if (!enabled) {
            return
        }

        logBrazeEvent(
            braze,
            AnalyticsEvent.SEARCH_KEYWORD,
            BrazeProperties().apply {
                putProperty(EventParam.KEYWORD, keyword)
            },
        )
        braze.requestImmediateDataFlush()
        // Airbridge receives the keyword as "query" under its standard search-results event.
        Airbridge.Interface.trackEvent(
            "airbridge.ecommerce.searchResults.viewed",
            mapOf("query" to keyword),
        )
    }

    /**
     * An empty item list logs nothing, not even to Firebase.
     */
    private fun logAddToCart(event: ZpayMarketingEvent) {
        if (event.items.isNotEmpty()) {
            // Quantities are summed across all items. Example: items with quantities 2 and 3 give
            // a QUANTITY of 5.
            val quantity = event.items.sumOf { it.quantity }.toLong()

            firebaseAnalytics?.logEvent(
                FirebaseAnalytics.Event.ADD_TO_CART,
                Bundle().apply {
                    // Firebase receives only the first item's id, with the total quantity of all
                    // items.
                    putString(FirebaseAnalytics.Param.ITEM_ID, event.items.first().id)
                    putLong(FirebaseAnalytics.Param.QUANTITY, quantity)
                },
            )

            // Facebook content describes every item, keyed by productNo rather than id.
            val contents = event.items.map {
                mapOf(
                    ExtraKey.ID.toString() to it.productNo,
                    LogParam.QUANTITY.toString() to it.quantity,
                    LogParam.ITEM_PRICE.toString() to it.price,
                )
            }

            facebookLogger?.logEvent(
                AppEventsConstants.EVENT_NAME_ADDED_TO_CART,
                Bundle().apply {
                    putString(AppEventsConstants.EVENT_PARAM_CURRENCY, "KRW")
                    putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, ContentType.PRODUCT.toString())
                    // The list of maps is serialized with Gson into a JSON array string, because a
                    // Bundle here carries it as a single string.
                    putString(AppEventsConstants.EVENT_PARAM_CONTENT, Gson().toJson(contents))
                },
            )
        }
    }

    /**
     * Unlike logAddToCart there is no empty check. With no items, both content lists serialize to
     * "[]".
     */
    private fun logPurchase(event: ZpayMarketingEvent) {
        val firebaseContents = mutableListOf<Map<String, Any>>()
        val fbContents = mutableListOf<Map<String, Any>>()
        // Two lists are built in one pass: Firebase entries use item.id and Facebook entries use
        // item.productNo. Quantity and price are the same in both.
        for (item in event.items) {
            firebaseContents.add(
                mapOf(
                    ExtraKey.ID.toString() to item.id,
                    LogParam.QUANTITY.toString() to item.quantity,
                    LogParam.ITEM_PRICE.toString() to item.price,
                ),
            )
            fbContents.add(
                mapOf(
                    ExtraKey.ID.toString() to item.productNo,
                    LogParam.QUANTITY.toString() to item.quantity,
                    LogParam.ITEM_PRICE.toString() to item.price,
                ),
            )
        }

        firebaseAnalytics?.logEvent(
            FirebaseAnalytics.Event.PURCHASE,
            Bundle().apply {
                putString(LogParam.CONTENTS.toString(), Gson().toJson(firebaseContents))
                putString(FirebaseAnalytics.Param.TRANSACTION_ID, event.orderId)
                putDouble(FirebaseAnalytics.Param.VALUE, event.revenue.toDouble())
                putString(FirebaseAnalytics.Param.CURRENCY, "KRW")
            },
        )

        facebookLogger?.logPurchase(
            BigDecimal.valueOf(event.revenue.toDouble()),
            Currency.getInstance("KRW"),
            Bundle().apply {
                putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, ContentType.PRODUCT.toString())
                putString(AppEventsConstants.EVENT_PARAM_CONTENT, Gson().toJson(fbContents))
            },
        )

        // Braze records this purchase with type "zpay", alongside the order id, total price and
        // points used.
        logBrazeEvent(
            braze,
            AnalyticsEvent.PURCHASE_BY_ORDER_APP,
            BrazeProperties().apply {
                putProperty(EventParam.TYPE, "zpay")
                putProperty(EventParam.ORDER_ID, event.orderId)
                putProperty(EventParam.TOTAL_PRICE, event.revenue)
                putProperty(EventParam.POINTS_USED, event.pointsUsed)
            },
        )
        braze.requestImmediateDataFlush()
    }

    fun logZpayEvent(jsonString: String) {
        if (!enabled) {
            return
        }

        // Gson throws on malformed JSON, and nothing here catches it. Event types other than
        // ADD_CART and ADD_ORDER are parsed and then ignored.
        val event = GsonBuilder().create().fromJson(jsonString, ZpayMarketingEvent::class.java)
        when (event.type) {
            ZpayMarketingEvent.EventType.ADD_CART -> logAddToCart(event)
            ZpayMarketingEvent.EventType.ADD_ORDER -> logPurchase(event)
            else -> {}
        }
    }

    fun logViewProduct(shopId: String, productId: String?) {
        if (!enabled) {
            return
        }

        logBrazeEvent(
            braze,
            AnalyticsEvent.VIEW_PRODUCT,
            BrazeProperties().apply {
                // productId may be null and is passed through unchanged.
                putProperty(EventParam.CATALOG_PRODUCT_ID, productId)
                putProperty(EventParam.SHOP_ID, shopId)
            },
        )
        braze.requestImmediateDataFlush()
    }

    fun logZigzagCapture(marketingLoggable: MarketingAware) {
        if (!enabled) {
            return
        }

        // This calls Braze directly rather than through logMarketingEvent. Every extra value is
        // converted to a string, so typed values such as numbers arrive in Braze as text.
        braze.logCustomEvent(
            AnalyticsEvent.ZIGZAG_CAPTURE.toString(),
            BrazeProperties().apply {
                addProperty(EventParam.NAVIGATION.toString(), marketingLoggable.navigationName.toString())
                val extras = marketingLoggable.extras
                if (extras != null) {
                    for (key in extras.keys) {
                        val value = extras.getOrDefault(key, "").toString()
                        addProperty(key.toString(), value)
                    }
                }
            },
        )
        braze.requestImmediateDataFlush()
    }

    fun logShopsBookmarkNewItems(newItems: Int?) {
        // A null count sends nothing at all.
        if (!enabled || newItems == null) {
            return
        }

        logBrazeEvent(
            braze,
            AnalyticsEvent.SHOPS_BOOKMARK_NEW_ITEMS,
            BrazeProperties().apply {
                putProperty(EventParam.NEW_ITEMS, newItems)
            },
        )
        braze.requestImmediateDataFlush()
    }

    fun logLogin(channel: SignInUpChannel) {
        if (!enabled) {
            return
        }

        // Login goes to Facebook as a custom event name, to Firebase with no parameters, and to
        // Airbridge. Braze is not called.
        facebookLogger?.logEvent(FacebookEvents.FB_MOBILE_LOGIN.toString())

        firebaseAnalytics?.logEvent(
            FirebaseAnalytics.Event.LOGIN,
            null,
        )

        // The same channel string is sent as both action and type.
        Airbridge.Interface.trackEvent(
            "airbridge.user.signin",
            mapOf(
                "action" to channel.toString(),
                "type" to channel.toString(),
            ),
        )
    }

    fun logSignUp(channel: SignInUpChannel) {
        if (!enabled) {
            return
        }

        facebookLogger?.logEvent(AppEventsConstants.EVENT_NAME_COMPLETED_REGISTRATION)

        firebaseAnalytics?.logEvent(
            FirebaseAnalytics.Event.SIGN_UP,
            null,
        )

        // The Braze type is the literal "email" whatever the channel. The channel itself reaches
        // only Airbridge. The signup date comes from MetadataService's server time, not the device
        // clock.
        logBrazeEvent(
            braze,
            AnalyticsEvent.SIGNUP,
            BrazeProperties().apply {
                putProperty(EventParam.TYPE, "email")
                putProperty(EventParam.DATE_SIGNUP, Date(MetadataService.currentServerTimeMillis))
            },
        )
        braze.requestImmediateDataFlush()

        Airbridge.Interface.trackEvent(
            "airbridge.user.signup",
            mapOf(
                "action" to channel.toString(),
                "type" to channel.toString(),
            ),
        )
    }

    fun logActivateAccount() {
        if (!enabled) {
            return
        }

        // No properties are passed, so the event is sent bare.
        logBrazeEvent(braze, AnalyticsEvent.ACTIVATE_INACTIVE_ACCOUNT)
        braze.requestImmediateDataFlush()
    }

    fun logAppResumed() {
        if (!enabled) {
            return
        }

        // Only Facebook receives this event, under the custom name "appResumed".
        facebookLogger?.logEvent("appResumed")
    }

    fun logAvailableCoupons() {
        if (!enabled) {
            return
        }

        // An empty BrazeProperties is passed, not null.
        logBrazeEvent(
            braze,
            AnalyticsEvent.AVAILABLE_COUPONS,
            BrazeProperties(),
        )
        braze.requestImmediateDataFlush()
    }

    fun logBookmarkAdd(shopId: String) {
        if (!enabled) {
            return
        }

        // Facebook gets a custom event with no parameters. Braze and Airbridge both receive the
        // shop id, which Airbridge calls brandID.
        facebookLogger?.logEvent("bookmarkAdd")

        logBrazeEvent(
            braze,
            AnalyticsEvent.ADD_BOOKMARK,
            BrazeProperties().apply {
                putProperty(EventParam.SHOP_ID, shopId)
            },
        )
        braze.requestImmediateDataFlush()

        Airbridge.Interface.trackEvent(
            EventName.AddBookmark.toString(),
            mapOf(
                "products" to listOf(
                    mapOf(
                        "brandID" to shopId,
                    ),
                ),
            ),
        )
    }

    fun logTalkPostComplete(talkId: String, title: String, categoryId: String) {
        // There is no enabled check here; the event goes straight to Braze.
        logBrazeEvent(
            braze,
            AnalyticsEvent.TALK_LOUNGE_POST_WRITE_COMPLETE,
            BrazeProperties().apply {
                putProperty(EventParam.TALK_ID, talkId)
                putProperty(EventParam.TITLE, title)
                putProperty(EventParam.CATEGORY_ID, categoryId)
            },
        )
        braze.requestImmediateDataFlush()
    }

    fun logPushSubscription(subscribed: Boolean) {
        if (!enabled) {
            return
        }

        // The boolean only selects between two event names, and no properties are sent.
        val event = when (subscribed) {
            true -> AnalyticsEvent.PUSH_SUBSCRIBED_BOTTOMSHEET_ON
            false -> AnalyticsEvent.PUSH_SUBSCRIBED_BOTTOMSHEET_OFF
        }
        logBrazeEvent(braze, event)
        braze.requestImmediateDataFlush()
    }

    fun logBasicAirbridgeEvent() {
        if (!enabled) {
            return
        }

        // Sends Airbridge's SigninKakao event name with no attributes.
        Airbridge.Interface.trackEvent(EventName.SigninKakao.toString())
    }

    fun logHomeViewed() {
        if (!enabled) {
            return
        }

        Airbridge.Interface.trackEvent("airbridge.ecommerce.home.viewed")
    }

    fun logProductViewed(
        product: AirbridgeProduct,
        pdpCount: Int,
        pdpCountStore: Int,
        pdpCountStoreName: String,
        fulfillmentType: String,
    ) {
        if (!enabled) {
            return
        }

        // Airbridge gets the product map as built. Braze then gets individual fields read from it
        // by key.
        Airbridge.Interface.trackEvent(
            "airbridge.ecommerce.product.viewed",
            mapOf(
                "label" to product.categoryLabel,
                "products" to listOf(product.productMap),
            ),
        )

        // A key missing from productMap yields null, which is passed to Braze as is. The brand
        // fields are renamed to shop fields on the Braze side.
        val brandID = product.productMap["brandID"]
        val brandName = product.productMap["brandName"]
        braze.logCustomEvent(
            AnalyticsEvent.VIEW_PRODUCT.toString(),
            BrazeProperties().apply {
                putProperty(EventParam.PRODUCT_ID, product.productMap["productID"])
                putProperty(EventParam.PRODUCT_NAME, product.productMap["name"])
                putProperty(EventParam.SHOP_ID, brandID)
                putProperty(EventParam.SHOP_NAME, brandName)
                putProperty(EventParam.PRICE, product.productMap["price"])
                putProperty(EventParam.PRODUCT_CATEGORY_LV1, product.categoryLabel)
                putProperty(EventParam.PDP_COUNT, pdpCount)
                putProperty(EventParam.PDP_COUNT_STORE, pdpCountStore)
                putProperty(EventParam.PDP_COUNT_STORE_NAME, pdpCountStoreName)
                putProperty(EventParam.FULFILLMENT_TYPE, fulfillmentType)
            },
        )
        braze.requestImmediateDataFlush()
    }

    fun logKakaoFriendsStatus(account: KakaoAccount?) {
        if (!enabled) {
            return
        }

        // status is null when account is null or has no friends status. It is sent as both action
        // and type.
        val status = account?.kakaoFriendsStatus?.name

        Airbridge.Interface.trackEvent(
            EventName.SignupKakao.toString(),
            mapOf(
                "action" to status,
                "type" to status,
            ),
        )
    }

    fun logBrazeCustomEvent(eventName: String, parameters: Map<String, Any>) {
        if (!enabled) {
            return
        }

        // Only Int, Long, Double, Boolean, String and Date values are copied. A value of any other
        // type, for example a Float, is dropped without notice.
        braze.logCustomEvent(
            eventName,
            BrazeProperties().apply {
                for (entry in parameters) {
                    when (entry.value) {
                        is Int -> addProperty(entry.key, entry.value as Int)
                        is Long -> addProperty(entry.key, entry.value as Long)
                        is Double -> addProperty(entry.key, entry.value as Double)
                        is Boolean -> addProperty(entry.key, entry.value as Boolean)
                        is String -> addProperty(entry.key, entry.value as String)
                        is Date -> addProperty(entry.key, entry.value as Date)
                    }
                }
            },
        )
        braze.requestImmediateDataFlush()
    }

    fun logFacebookEvent(eventName: String, parameters: Map<String, Any>) {
        if (!enabled) {
            return
        }

        // The map is spread into bundleOf pairs. bundleOf throws IllegalArgumentException for a
        // value type a Bundle cannot hold.
        facebookLogger?.logEvent(eventName, bundleOf(*parameters.toList().toTypedArray()))
    }

    fun logFirebaseEvent(eventName: String, parameters: Map<String, Any>) {
        if (!enabled) {
            return
        }

        val bundle = bundleOf(*parameters.toList().toTypedArray())

        // Lists of maps are stored as arrays of bundles
        for (key in bundle.keySet()) {
            // A value that casts to an Iterable is replaced, under the same key, by an array with
            // one Bundle per map. Example: "items" to listOf(mapOf("id" to "1")) becomes an array
            // of one Bundle holding id "1".
            bundle[key]?.let { it as? Iterable<Map<String, Any>> }?.let { value ->
                val mapBundles = value.map { map ->
                    bundleOf(
                        *map.toList()
                            .toTypedArray(),
                    )
                }
                bundle.putParcelableArray(key, mapBundles.toTypedArray())
            }
        }

        firebaseAnalytics?.logEvent(eventName, bundle)
    }

    fun logSignOut() {
        if (!enabled) {
            return
        }

        // Only Airbridge is told of sign-out.
        Airbridge.Interface.trackEvent("airbridge.user.signout")
    }

    fun logOnboardingComplete(user_type: String?) {
        if (!enabled) {
            return
        }

        // A null user_type sends the event with null properties, so Braze gets no USER_TYPE
        // attribute.
        logBrazeEvent(
            braze,
            AnalyticsEvent.ONBOARDING_COMPLETE,
            user_type?.let {
                BrazeProperties().apply {
                    putProperty(EventParam.USER_TYPE, it)
                }
            },
        )
        braze.requestImmediateDataFlush()
    }
    fun logMetaPurchase(amount: Int, orderId: String) {
        if (!enabled) {
            return
        }

        // Shares the event name with the Zpay purchase, told apart by type "meta". The amount goes
        // under TOTAL_PAYMENT_AMOUNT, not TOTAL_PRICE.
        logBrazeEvent(
            braze,
            AnalyticsEvent.PURCHASE_BY_ORDER_APP,
            BrazeProperties().apply {
                putProperty(EventParam.TYPE, "meta")
                putProperty(EventParam.ORDER_ID, orderId)
                putProperty(EventParam.TOTAL_PAYMENT_AMOUNT, amount)
            },
        )
        braze.requestImmediateDataFlush()
    }

    fun logBack(marketingLoggable: MarketingAware) {
        if (!enabled) {
            return
        }

        logMarketingEvent(marketingLoggable, "${getScreenName(marketingLoggable)}_back")
    }

    /**
     * Shared by the screen, open, revisit, back and pending paths. Extras are copied with their
     * types kept when they are Double, Int, Long, String, Boolean, Date or JSONArray. Null values
     * and any other type are skipped.
     */
    private fun logMarketingEvent(marketingLoggable: MarketingAware, eventName: String) {
        val extras = marketingLoggable.extras
        braze.apply {
            logCustomEvent(
                eventName,
                BrazeProperties().apply {
                    if (extras != null) {
                        for (entry in extras) {
                            val key = entry.key.toString()
                            val value: Any? = entry.value
                            when (value) {
                                is Double -> addProperty(key, value)
                                is Int -> addProperty(key, value)
                                is Long -> addProperty(key, value)
                                is String -> addProperty(key, value)
                                is Boolean -> addProperty(key, value)
                                is Date -> addProperty(key, value)
                                is JSONArray -> addProperty(key, value)
                            }
                        }
                    }
                },
            )
            // Flushes after every marketing event, so each screen event is pushed without waiting
            // for Braze's own schedule.
            requestImmediateDataFlush()
        }
    }
}
