package com.dordedor.zigzag

/**
 * Addresses used by the older screens and models. Web pages come from [AppConfig]; the shop files
 * (logos and detail JSON) come from the shop CDN, or from the local server when the system property
 * [AppConfig.SERVER_URL_PROPERTY] is set.
 */
object Config {

    private val shopCdnUrl: String
        get() = AppConfig.serverUrl ?: BuildConfig2.SHOP_CDN_URL.trimEnd('/')

    /** The shop main domain plus ".jpg" is appended. */
    val SHOP_LOGO_URL_PREFIX: String
        get() = "$shopCdnUrl/logos/"

    /** Retrofit base URL for the shop detail JSON; ends with "/". */
    val SHOP_DETAIL_URL_PREFIX: String
        get() = "$shopCdnUrl/shops/"

    val ZPAY_CART_URL: String
        get() = AppConfig.CART_URL

    val ZIGZAG_NOTICE_URL: String
        get() = AppConfig.alternateNotificationUrl()
}
