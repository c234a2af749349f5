package com.dordedor.zigzag

import com.dordedor.zigzag.presentation.ui.re_auth.ReAuthRoutes

/**
 * Web pages of the app's own web origin that the profile screen opens.
 */
object WebPaths {
    val PROFILE_PAGE_URL: String
        get() = "${AppConfig.hostUrl}/auth/profile"

    val AUTH_DEVICES_URL: String
        get() = AppConfig.AUTH_DEVICES_URL

    val RESET_EMAIL_URL: String
        get() = "${AppConfig.hostUrl}${ReAuthRoutes.RESET_EMAIL_PATH}"

    val DELETE_ACCOUNT_URL: String
        get() = "${AppConfig.hostUrl}/auth/delete-account"
}
