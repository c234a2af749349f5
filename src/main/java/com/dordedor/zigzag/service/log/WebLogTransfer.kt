/*
 * Forwards a JSON log string from the web to AnalyticsLogger. The object's fields become the extra
 * data, the NAVIGATION field's value becomes the action, and the CATEGORY field, uppercased, is
 * parsed into the navigation name.
 */
package com.dordedor.zigzag.service.log

import app.analytics.StringValue
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.pelribex.logger.ks_log.AnalyticsLogger
import com.pelribex.logger.ks_log.ExtraKey
import com.pelribex.logger.ks_log.NavigationName
import com.pelribex.logger.ks_log.createParamMap
import java.util.Locale
import kotlin.jvm.JvmStatic

object WebLogTransfer {

    @JvmStatic
    fun transferLog(log: String) {
        val paramMap = createParamMap()

        val gson = GsonBuilder().registerTypeAdapter(HashMap::class.java, WebLogsFieldDeserializer()).create()
        val data = gson.fromJson<HashMap<String, Any>?>(log, object : TypeToken<HashMap<String?, Any?>?>() {}.type)
        data?.let { paramMap.putAll(it.toLogExtraData()) }

        val action = paramMap[StringValue(ExtraKey.NAVIGATION.toString())]?.toString() ?: ""
        // Logs with no NAVIGATION value, including JSON that parses to null, are dropped here.
        if (action.isEmpty()) {
            return
        }

        val navigation = paramMap[StringValue(ExtraKey.CATEGORY.toString())].toString().uppercase(Locale.ROOT).run { NavigationName.parseNavigationName(this) }

        AnalyticsLogger.logCategoryEventWithData(navigation, action, paramMap)
    }
}
