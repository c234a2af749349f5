package co.vellezo.offerwall.data.source.local

import android.content.Context
import android.content.SharedPreferences
import org.json.JSONException
import org.json.JSONObject

/**
 * Packages of cost-per-install ads the user joined, each with the ad id and the click key to post
 * back once the package is installed.
 */
object InstallPackages {
    private const val PREFS_NAME = "co.vellezo.install_packages"
    private const val KEY_AD_ID = "ad_id"
    private const val KEY_CLICK_KEY = "click_key"

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)

    /**
     * A null or blank package name stores nothing.
     */
    fun insertPackageInfo(context: Context, adId: Int, packageName: String?, clickKey: String) {
        if (packageName.isNullOrBlank()) return
        val json = JSONObject()
        json.put(KEY_AD_ID, adId)
        json.put(KEY_CLICK_KEY, clickKey)
        prefs(context).edit().putString(packageName, json.toString()).apply()
    }

    fun getClickKey(context: Context, packageName: String): String? {
        val stored = prefs(context).getString(packageName, null) ?: return null
        return try {
            JSONObject(stored).optString(KEY_CLICK_KEY).ifEmpty { null }
        } catch (e: JSONException) {
            null
        }
    }

    fun deletePackageInfo(context: Context, packageName: String) {
        prefs(context).edit().remove(packageName).apply()
    }

    /**
     * The packages still waiting for their install.
     */
    fun getPackageNames(context: Context): Set<String> = prefs(context).all.keys.toSet()
}
