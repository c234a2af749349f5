/*
 * Builds a login URL from the configured app key plus device and app details, opens it with a view
 * intent, and then suspends until a result arrives on results, which the redirect activity emits
 * to. The result is handed to the caller on the main thread. SdkConfig.configure must have set an
 * app key before login, or URL building throws.
 */
package com.alrivik.loginsdk

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.alrivik.loginsdk.foundation.NotExistAppKeyError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import th.AppInfo
import th.DeviceInfo
import th.ServerConfig
import uh.b_2 as AuthResult

internal object LoginController {
    /**
     * The redirect activity emits parsed results here and login collects the first one. With no
     * replay, an emit reaches only collectors already waiting.
     */
    val results = MutableSharedFlow<AuthResult>()

    /**
     * Job of the login now waiting; each login call replaces it.
     */
    private var loginJob: Job? = null

    private fun buildLoginUrl(
        context: Context,
        oauthPolicy: String? = null,
    ): String {
        // Throws NotExistAppKeyError when no app key is set. oauth_policy is appended only for a
        // non-null policy, so a null policy leaves that key out.
        val loginUrl = Uri.Builder()
            .scheme(ServerConfig.scheme)
            .authority("oauth2")
            .appendQueryParameter(
                "clientId",
                SdkConfig.appKey ?: throw NotExistAppKeyError()
            )
            .appendQueryParameter(
                "redirect_uri",
                buildRedirectUri()
            )
            .appendQueryParameter(
                "sdk_version",
                "1.0.0"
            )
            .appendQueryParameter(
                "device",
                "android-${DeviceInfo.getDeviceType()}",
            )
            .appendQueryParameter(
                "version",
                AppInfo.getVersion(context)
            )
            .appendQueryParameter(
                "origin",
                AppInfo.getOrigin(context)
            )
            .apply {
                oauthPolicy?.let {
                    appendQueryParameter(
                        "oauth_policy",
                        it
                    )
                }
            }
            .build()
        return loginUrl.toString()
    }

    private fun buildRedirectUri(): String {
        val appKey = SdkConfig.appKey ?: throw NotExistAppKeyError()
        // Key abc gives PREFIX followed by abc, then "://oauth".
        val hostname = "${ServerConfig.PREFIX}$appKey"
        return "$hostname://oauth"
    }

    fun isTossInstalled(context: Context): Boolean {
        return AppInfo.isTossInstalled(context)
    }

    fun login(context: Context, oauthPolicy: String? = null, onResult: (AuthResult) -> Unit) {
        // Cancels an earlier wait, so only the newest callback gets the next result.
        loginJob?.cancel()
        loginJob = GlobalScope.launch {
            val loginUrl = buildLoginUrl(context, oauthPolicy)

            val loginIntent = Intent(Intent.ACTION_VIEW, Uri.parse(loginUrl))
            context.startActivity(loginIntent)

            // Wait for the auth result delivered by TossAuthCodeHandlerActivity
            val authResult = results.first()

            // Switches to the main thread, since GlobalScope.launch runs on the default
            // dispatcher.
            withContext(Dispatchers.Main) {
                onResult(authResult)
            }
        }
    }

    fun openTossPage(context: Context) {
        val tossPageIntent = Intent(Intent.ACTION_VIEW, Uri.parse(ServerConfig.TOSS_PAGE_URL))
        context.startActivity(tossPageIntent)
    }
}
