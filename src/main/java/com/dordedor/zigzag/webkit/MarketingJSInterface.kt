/*
 * Exposes three methods that page script can call. Each decodes a JSON parameter string into a map
 * and passes it with the event name to MarketingEvents, for Braze, Facebook or Firebase
 * respectively. All three share one Gson instance, which has WebLogsFieldDeserializer registered
 * for the Map type.
 */
package com.dordedor.zigzag.webkit

import android.webkit.JavascriptInterface
import com.dordedor.zigzag.service.log.WebLogsFieldDeserializer
import com.dordedor.zigzag.service.marketing.MarketingEvents
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

class MarketingJSInterface(private val marketingEvents: MarketingEvents) {

    companion object {
        const val SCHEME = "pelribex-mkt"
    }

    private val gson = GsonBuilder()
        .registerTypeAdapter(Map::class.java, WebLogsFieldDeserializer())
        .create()

    /**
     * Page script calls this off the UI thread. parameters must be a JSON object string, and
     * malformed JSON makes fromJson throw.
     */
    @JavascriptInterface
    fun logBraze(eventName: String, parameters: String) {
        @Suppress("UNCHECKED_CAST")
        val properties = gson.fromJson(
            parameters,
            object : TypeToken<Map<String, Any>>() {}.type,
        ) as Map<String, Any>
        marketingEvents.logBrazeCustomEvent(eventName, properties)
    }

    @JavascriptInterface
    fun logFacebook(eventName: String, parameters: String) {
        @Suppress("UNCHECKED_CAST")
        val properties = gson.fromJson(
            parameters,
            object : TypeToken<Map<String, Any>>() {}.type,
        ) as Map<String, Any>
        marketingEvents.logFacebookEvent(eventName, properties)
    }

    @JavascriptInterface
    fun logFirebase(eventName: String, parameters: String) {
        @Suppress("UNCHECKED_CAST")
        val properties = gson.fromJson(
            parameters,
            object : TypeToken<Map<String, Any>>() {}.type,
        ) as Map<String, Any>
        marketingEvents.logFirebaseEvent(eventName, properties)
    }
}
