package com.dordedor.zigzag

/**
 * Build environment and the addresses of the servers the app talks to.
 *
 * Every address is built from one origin: the system property `zigzag.server.url` when it is set
 * (for example `http://127.0.0.1:8080`, which is how runs on this machine point the app at the
 * local stand-in server), otherwise the hosts in BuildConfig2. The property is read on each access,
 * so it must be set before the first network client is built.
 */
object AppConfig {

    const val SERVER_URL_PROPERTY = "zigzag.server.url"

    /**
     * Environments in order of distance from production.
     */
    enum class AppEnvironment {
        DEV,
        ALPHA,
        BETA,
        PRODUCTION;

        companion object {
            /**
             * Taken from the build flavor; an unknown flavor counts as PRODUCTION.
             */
            @JvmStatic
            fun current(): AppEnvironment =
                entries.firstOrNull { it.name.equals(BuildConfig2.flavorEnvironment, ignoreCase = true) } ?: PRODUCTION

            val current: AppEnvironment
                @JvmName("currentValue")
                get() = current()

            @JvmStatic
            fun currentEnvironment(): AppEnvironment = current()

            @JvmStatic
            fun environment(): AppEnvironment = current()
        }
    }

    @JvmStatic
    val instance: AppConfig
        get() = this

    // region origins
    /** The local server origin from [SERVER_URL_PROPERTY], without a trailing slash; null when unset. */
    internal val serverUrl: String?
        get() = System.getProperty(SERVER_URL_PROPERTY)?.trimEnd('/')?.takeIf { it.isNotEmpty() }

    /** REST API root, without a trailing slash. */
    private val apiUrl: String
        get() = serverUrl?.let { "$it/api" } ?: BuildConfig2.API_BASE_URL.trimEnd('/')

    /** Origin of the app's web pages. */
    private val webOrigin: String
        get() = serverUrl ?: BuildConfig2.STORE_URL.trimEnd('/')
    // endregion

    // region API
    /** Retrofit base URL; ends with "/". */
    val BASE_URL: String
        get() = "$apiUrl/"

    val apiBaseUrl: String
        get() = BASE_URL

    /** GraphQL base URL; operations are posted to paths under it. Ends with "/". */
    val GRAPH_BASE_URL: String
        get() = "${apiUrl}/graphql/"

    val graphBaseUrl: String
        get() = GRAPH_BASE_URL

    /** Log server; ZigZagLogSender appends its path. */
    val LOG_BASE_URL: String
        get() = "$apiUrl/log/"

    @JvmStatic
    fun apiDomain(): String = apiUrl
    // endregion

    // region web pages
    val hostUrl: String
        get() = webOrigin

    @JvmStatic
    fun zpayWebDomain(): String = "$webOrigin/zpay"

    val CART_URL: String
        get() = "${zpayWebDomain()}/cart"

    val POINTS_URL: String
        get() = "${zpayWebDomain()}/points"

    val MILEAGE_URL: String
        get() = "${zpayWebDomain()}/mileage"

    val COUPON_URL: String
        get() = "${zpayWebDomain()}/coupons"

    val COUPONS_URL: String
        get() = COUPON_URL

    val UNAVAILABLE_COUPONS_URL: String
        get() = "$COUPON_URL/unavailable"

    val COUPON_SEARCH_URL: String
        get() = "$COUPON_URL/search"

    val COUPON_ISSUE_URL: String
        get() = "$COUPON_URL/issue"

    val ONE_ON_ONE_INQUIRY_URL: String
        get() = "${zpayWebDomain()}/inquiry"

    val ONE_ON_ONE_INQUIRY_HISTORY_URL: String
        get() = "$ONE_ON_ONE_INQUIRY_URL/history"

    val SIMPLE_PAY_MANAGEMENT_URL: String
        get() = "${zpayWebDomain()}/simple-pay"

    val REFUND_ACCOUNT_URL: String
        get() = "${zpayWebDomain()}/refund-account"

    val ADDRESS_BOOK_URL: String
        get() = "${zpayWebDomain()}/address-book"

    val AUTH_DEVICES_URL: String
        get() = "$webOrigin/auth/devices"

    val MEMBERSHIP_URL: String
        get() = "$webOrigin/membership"

    val MY_BODY_INFO_URL: String
        get() = "$webOrigin/my-body-info"

    @JvmStatic
    fun zpayOrderListUrl(): String = "${zpayWebDomain()}/orders"

    @JvmStatic
    fun accountAuthenticationUrl(): String = "$webOrigin/auth/account"

    @JvmStatic
    fun webUrl(): String = "$webOrigin/auth"

    @JvmStatic
    fun getOldPasswordUrl(): String = "$webOrigin/auth/password"

    @JvmStatic
    fun getSecondaryAuthUrl(): String = "$webOrigin/auth/secondary"

    @JvmStatic
    fun getAppleLoginUrl(): String = "$webOrigin/auth/apple"

    @JvmStatic
    fun notificationUrl(): String = "$webOrigin/notifications"

    @JvmStatic
    fun alternateNotificationUrl(): String = "$webOrigin/notices"

    @JvmStatic
    fun reviewPageUrl(): String = "$webOrigin/reviews"

    /** Format with the catalog product id as its only argument. */
    @JvmStatic
    fun productUrl(): String = "$webOrigin/catalog/products/%s"

    val productUrlFormat: String
        get() = productUrl()

    @JvmStatic
    fun paymentGuaranteeUrl(): String = "$webOrigin/payment-guarantee"

    @JvmStatic
    fun getPaymentGuaranteeUrl(): String = paymentGuaranteeUrl()

    val paymentGuaranteeUrl: String
        @JvmName("paymentGuaranteeUrlValue")
        get() = paymentGuaranteeUrl()

    val browserUrl: String
        get() = paymentGuaranteeUrl()

    /** The build carries no business information text, so the footer stays empty. */
    val footerTitle: String = ""

    val footerContents: String = ""
    // endregion

    val appVersion: String
        get() = BuildConfig2.VERSION_NAME

    // region build flags
    @JvmStatic
    fun isDebug(): Boolean = BuildConfig2.DEBUG

    val isDebug: Boolean
        @JvmName("isDebugValue")
        get() = isDebug()

    @JvmStatic
    fun isDebugMode(): Boolean = isDebug()

    @JvmStatic
    fun isDevBuild(): Boolean = AppEnvironment.current() == AppEnvironment.DEV

    /** The server choice is offered only outside production. */
    @JvmStatic
    fun isServerSettingEnabled(): Boolean = AppEnvironment.current() != AppEnvironment.PRODUCTION

    @JvmStatic
    fun isDebugServerEnabled(): Boolean = isDebug() || isServerSettingEnabled()
    // endregion
}
