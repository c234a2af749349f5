/*
 * Reports app installs that started from an offerwall click. onReceive passes each
 * ACTION_PACKAGE_ADDED intent to a single-thread executor. handleInstall takes the package name
 * from the intent data and calls onPackageInstalled, which notifies the SDK callback, looks up a
 * stored click key and, if one exists, subscribes to PostbackApi.sendPostback. On success the
 * stored package info is deleted and a local "postback_complete" broadcast is sent. A 4xx response
 * also deletes the info and logs the server's error message, while any other failure leaves the
 * info stored.
 */
package co.vellezo.offerwall.receivers

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import co.vellezo.offerwall.VellezoInternal
import co.vellezo.offerwall.api.PostbackApi
import co.vellezo.offerwall.data.VellezoError
import co.vellezo.offerwall.data.source.local.InstallPackages
import co.vellezo.offerwall.utils.Logger
import com.google.gson.GsonBuilder
import com.google.gson.JsonParseException
import retrofit2.HttpException
import java.io.IOException
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class InstallReceiver : BroadcastReceiver() {
    /**
     * Each receiver instance creates its own single-thread executor in init, so broadcasts
     * reaching that instance are handled one after another, off the main thread.
     */
    private val executor: ExecutorService

    companion object InstallHelper {
        @SuppressLint("CheckResult")
        private fun subscribeInstall(context: Context, clickKey: String, packageName: String) {
            PostbackApi.sendPostback(clickKey).subscribe(
                {
                    InstallPackages.deletePackageInfo(context, packageName)
                    LocalBroadcastManager.getInstance(context).sendBroadcast(Intent("postback_complete"))
                },
                { e ->
                    if (e is HttpException) {
                        // Integer division picks out client errors: 404 / 100 is 4, while 500 /
                        // 100 is 5, so server errors and non-HTTP failures keep the click key
                        // stored for a later lookup.
                        if (e.code() / 100 == 4) {
                            val response = e.response()
                            val gson = GsonBuilder().create()
                            try {
                                // Deletion happens before the error body is read, so an
                                // IOException or JsonParseException, both swallowed, still drops
                                // the package.
                                InstallPackages.deletePackageInfo(context, packageName)
                                val errorMessage =
                                    gson.fromJson(response?.errorBody()?.string(), VellezoError::class.java)?.message
                                Logger.error(errorMessage)
                            } catch (e1: IOException) {
                            } catch (e1: JsonParseException) {
                            }
                        }
                    }
                },
                {}
            )
        }

        private fun handleInstall(context: Context?, intent: Intent) {
            val packageName: String?
            packageName = if (intent?.data != null) {
                // A package broadcast carries a package: URI whose scheme-specific part is the
                // bare name, e.g. "package:com.example.app" gives "com.example.app".
                intent.data?.schemeSpecificPart
            } else {
                null
            }
            onPackageInstalled(context, packageName)
        }

        fun onPackageInstalled(context: Context?, packageName: String?) {
            val vellezo = VellezoInternal.instance
            // The callback runs before the null checks, so it also sees broadcasts whose package
            // name could not be read.
            vellezo.callback?.onMessage(packageName)
            Logger.debug("@#@# check install packageName=%s", packageName)
            if (context == null || packageName == null) {
                return
            }
            // Only packages with a stored click key trigger a postback; any other install stops
            // here.
            val clickKey: String? = InstallPackages.getClickKey(context, packageName)
            if (clickKey != null) {
                Logger.debug("@#@# complete packageName=%s", packageName)
                subscribeInstall(context, clickKey, packageName)
            }
        }
    }

    init {
        executor = Executors.newSingleThreadExecutor()
    }

    override fun onReceive(context: Context?, intent: Intent?) {
        if (intent != null) {
            when (intent.action) {
                // Every other action is ignored.
                Intent.ACTION_PACKAGE_ADDED -> executor.execute { handleInstall(context, intent) }
            }
        }
    }
}
