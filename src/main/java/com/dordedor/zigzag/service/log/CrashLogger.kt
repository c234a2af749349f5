/*
 * Sends app diagnostics to Firebase Crashlytics when a default FirebaseApp exists, and otherwise
 * writes them to the Logger verbose log. initialize must run first. It hooks EwsLogger's exception
 * listener and, when enabled, attaches a process lifecycle observer, turns collection on and sets
 * the user id from preferences.uuid. It also mirrors selected preference values into custom keys
 * and registers a network callback. After that, the static log methods and logRequest feed
 * messages and non-fatals in, while lifecycle, preference and network changes overwrite fixed
 * custom keys, so each key holds only the latest state.
 */
package com.dordedor.zigzag.service.log

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import com.dordedor.zigzag.data.preference.ZigZagPreference
import com.dordedor.zigzag.log.ews.EwsLogger
import com.dordedor.zigzag.preference.async.DebugPreference
import com.dordedor.zigzag.service.MetadataService
import com.dordedor.zigzag.util.DateFormatUtils
import com.dordedor.zigzag.util.NetworkChecker
import com.dordedor.zigzag.util.throwIfFailure
import com.google.firebase.FirebaseApp
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.orhanobut.logger.Logger
import okhttp3.Request
import okio.Buffer
import org.json.JSONObject
import java.io.IOException
import kotlin.reflect.KProperty
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.koin.core.component.inject

object CrashLogger : KoinComponent {
    /**
     * These Koin dependencies are resolved on first access, not when the object is created.
     */
    private val preferences: ZigZagPreference by inject()
    private val asyncPreferences: DebugPreference by inject()
    private val connectivityProvider: NetworkChecker by inject()
    /**
     * Crashlytics needs the default FirebaseApp, which a build without google-services values lacks;
     * without it everything goes to the debug log instead.
     */
    internal val enabled: Boolean
        get() = FirebaseApp.getApps(get<Context>()).isNotEmpty()

    /**
     * The list is lazy, so the preference property references are built only when
     * initPreferenceKeys first reads them.
     */
    private val preferenceProperties: List<KProperty<*>> by lazy { createPreferenceProperties() }

    /**
     * The listener is held in a field because SharedPreferences keeps only a weak reference to
     * registered listeners, and without this field it could be collected and stop firing.
     */
    private var preferenceChangeListener: SharedPreferences.OnSharedPreferenceChangeListener? = null

    /**
     * Each entry is matched case-insensitively as a substring of the whole variables JSON text, so
     * "code" also matches a key such as "zipcode" or any value containing those letters.
     */
    private val sensitiveKeys =
        listOf("email", "password", "mobile_tel", "mobile_number", "token", "code", "full_name", "user_name")

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) {
            super.onCreate(owner)
        }

        override fun onResume(owner: LifecycleOwner) {
            super.onResume(owner)
        }

        override fun onPause(owner: LifecycleOwner) {
            super.onPause(owner)
            // NOOP
        }

        // onStart and onStop write the same key, so it shows only the most recent foreground or
        // background switch, stamped as yyyyMMdd_HHmmss.
        override fun onStart(owner: LifecycleOwner) {
            runCatching {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "app lifecycle",
                    "foreground: at ${DateFormatUtils.formatMillis("yyyyMMdd_HHmmss", MetadataService.currentTimeMillis())}",
                )
            }.throwIfFailure()
        }

        override fun onStop(owner: LifecycleOwner) {
            runCatching {
                FirebaseCrashlytics.getInstance().setCustomKey(
                    "app lifecycle",
                    "background: at ${DateFormatUtils.formatMillis("yyyyMMdd_HHmmss", MetadataService.currentTimeMillis())}",
                )
            }.throwIfFailure()
        }

        override fun onDestroy(owner: LifecycleOwner) {
            super.onDestroy(owner)
            // NOOP
        }
    }

    fun initialize() {
        runCatching {
            // The listener is installed even when Crashlytics is unavailable, and it checks
            // enabled on every call rather than once here.
            EwsLogger.exceptionListener = { exception ->
                if (enabled) {
                    FirebaseCrashlytics.getInstance().recordException(exception)
                } else {
                    Logger.v("EwsLogger non fatal exception: ${exception.message}")
                }
            }

            // Everything after this check runs only with Firebase configured, so observers, keys
            // and the network callback are never set up in a build without it.
            if (enabled) {
                ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
                val crashlytics = FirebaseCrashlytics.getInstance()
                crashlytics.setCrashlyticsCollectionEnabled(true)
                crashlytics.setUserId(preferences.uuid)
                initPreferenceKeys()
                registerNetworkCallback()
            }
        }.throwIfFailure()
    }

    /**
     * JvmStatic lets Java callers write CrashLogger.logMessage without going through INSTANCE.
     */
    @JvmStatic
    fun logMessage(message: String) {
        if (enabled) {
            FirebaseCrashlytics.getInstance().log(message)
        } else {
            Logger.v("CrashLogger log: $message")
        }
    }

    @JvmStatic
    fun logNonFatalMessage(message: String) {
        if (enabled) {
            // A plain message is wrapped in a Throwable so that it shows up as a non-fatal issue
            // instead of a breadcrumb log line.
            FirebaseCrashlytics.getInstance().recordException(Throwable(message))
        } else {
            Logger.v("CrashLogger non fatal exception: $message")
        }
    }

    @JvmStatic
    fun logException(exception: Throwable) {
        if (enabled) {
            FirebaseCrashlytics.getInstance().recordException(exception)
        } else {
            Logger.v("CrashLogger non fatal exception: ${exception.message}")
        }
    }

    @JvmStatic
    fun logError(message: String, throwable: Throwable?) {
        if (enabled) {
            val crashlyticsHelper = FirebaseCrashlytics.getInstance()
            crashlyticsHelper.log(message)
            if (throwable != null) {
                crashlyticsHelper.recordException(throwable)
            }
        } else {
            Logger.v("CrashLogger error: $message, throwable: $throwable")
        }
    }

    /**
     * Unlike the log methods, this does not check enabled, so it relies on Crashlytics being
     * available.
     */
    fun logRequest(request: Request) {
        runCatching {
            val crashlyticsHelper = FirebaseCrashlytics.getInstance()
            val message = StringBuilder()

            message.append("url=${request.url}, ")

            run {
                // Requests without a body, such as GET, end up as just "url=..., " with no
                // variables part.
                if (request.body == null) return@run
                // The body must be JSON with a "variables" object. Any other body, including the
                // fallback text from readRequestBody, throws and is handed to throwIfFailure, so
                // the custom key is not updated.
                val variables = JSONObject(readRequestBody(request)).getJSONObject("variables")
                // 민감한 키가 하나라도 포함되면 variables 전체를 가린다
                for (key in sensitiveKeys) {
                    if (variables.toString().contains(key, true)) {
                        message.append("variables=***")
                        return@run
                    }
                }
                message.append("variables=$variables")
            }
            // Only the most recent request is kept, because every call overwrites this one key.
            crashlyticsHelper.setCustomKey("network: Last http request", message.toString())
        }.throwIfFailure()
    }

    private fun registerNetworkCallback() {
        runCatching {
            // Here return leaves registerNetworkCallback itself when no ConnectivityManager is
            // available.
            val connectivityManager = connectivityProvider.connectivityManager
                ?: return
            // Listing two transport types means a network carrying either Wi-Fi or cellular
            // satisfies the request.
            connectivityManager.registerNetworkCallback(
                NetworkRequest.Builder().addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                    .build(),
                NetworkStateCallback(),
            )
        }.throwIfFailure()
    }

    /**
     * The body is serialized into an okio Buffer and decoded as UTF-8. An IOException while
     * writing yields a fixed placeholder string instead.
     */
    private fun readRequestBody(request: Request): String {
        return try {
            val buffer = Buffer()
            // A null body leaves the buffer empty, so the method returns an empty string.
            request.newBuilder().build().body?.writeTo(buffer)
            buffer.readUtf8()
        } catch (e: IOException) {
            "request body is corrupted."
        }
    }

    private fun initPreferenceKeys() {
        runCatching {
            val crashlyticsHelper = FirebaseCrashlytics.getInstance()
            // Each property's current value becomes a "prefs: <key>" custom key, and a null value
            // is stored as an empty string.
            preferenceProperties.forEach { property ->
                crashlyticsHelper.setCustomKey(
                    "prefs: ${preferences.keyOf(property)}",
                    preferences.valueOf(property)?.toString() ?: "",
                )
            }

            // On each change, the key is matched against the tracked properties. Changes to
            // untracked keys are ignored, and only the changed property's custom key is rewritten.
            val listener = SharedPreferences.OnSharedPreferenceChangeListener { sharedPreferences, key ->
                    preferenceProperties.find { property ->
                        preferences.keyOf(property) == key
                    }?.run {
                        crashlyticsHelper.setCustomKey(
                            "prefs: ${preferences.keyOf(this)}",
                            preferences.valueOf(this)?.toString() ?: "",
                        )
                    }
                }
            preferenceChangeListener = listener
            preferences.getSharedPreferences()
                .registerOnSharedPreferenceChangeListener(listener)
        }.throwIfFailure()
    }

    /**
     * This list decides which preferences are mirrored, so adding a property here adds a "prefs:
     * <key>" custom key at startup and on every change.
     */
    private fun createPreferenceProperties(): List<KProperty<*>> {
        val p = preferences
        return listOf(
            p::installDate,
            p::ratingDialogStatus,
            p::lastAppVersion,
            p::lastApprovedNewBrand,
            p::hasEverLoggedIn,
            p::zigzagLoginGuideShown,
            p::webViewAutoFill,
            p::adNotiStatus,
            p::appNotiStatus,
            p::goodsColumnCount,
            p::isGoodsGifStopped,
            p::shouldRetryOnBoarding,
            p::isWiFiOnlyVideo,
            p::hasSetAppboyAlias,
            p::latestGNPUpdateTime,
            p::lastShownSplashNoticeId,
        )
    }

    /**
     * Both callbacks share the "network: Capability" key. A capability change stores the
     * capabilities' toString text, and a lost network overwrites it with "Lost".
     */
    private class NetworkStateCallback : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, networkCapabilities: NetworkCapabilities) {
            runCatching {
                FirebaseCrashlytics.getInstance()
                    .setCustomKey("network: Capability", networkCapabilities.toString())
            }.throwIfFailure()
        }

        override fun onLost(network: Network) {
            super.onLost(network)
            runCatching {
                FirebaseCrashlytics.getInstance().setCustomKey("network: Capability", "Lost")
            }.throwIfFailure()
        }
    }
}
