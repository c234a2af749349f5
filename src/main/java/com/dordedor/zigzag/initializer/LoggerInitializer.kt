/*
 * Configures ReferrerProvider with four LogEvent predicates and two page names. Each predicate
 * checks an event's category, its object type, or both. For a CategoryEvent the object type comes
 * from the extra data under the OBJECT_TYPE key. For any other event it comes from the log
 * object's type name.
 */
package com.dordedor.zigzag.initializer

import android.app.Application
import app.analytics.PageName
import app.analytics.StringValue
import app.analytics2.CategoryEvent
import app.analytics2.LogEvent
import com.pelribex.logger.ks_log.ExtraKey
import com.pelribex.logger.ks_log.NavigationName
import com.pelribex.logger.provider.ReferrerProvider

internal object LoggerInitializer : ApplicationInitializer() {

    override val block: (Application) -> Unit = {
        ReferrerProvider.run {
            flagged = false
            addFilters(
                LoggerInitializer::isCatalogEvent,
                LoggerInitializer::isPageViewEvent,
                LoggerInitializer::isShopBookmarkEvent,
                LoggerInitializer::isBannerClickEvent
            )
            addNavigationNames(
                PageName.DEEP_LINK_HANDLER,
                PageName.AIRBRIDGE_APP_LINK_HANDLER
            )
        }
    }

    private fun isCatalogEvent(event: LogEvent): Boolean {
        // Only the object type is checked, so a catalog object matches whatever the event's
        // category.
        return event.extractObjectType() == "catalog"
    }

    private fun isPageViewEvent(event: LogEvent): Boolean {
        return event.category == NavigationName.PAGEVIEW
    }

    private fun isShopBookmarkEvent(event: LogEvent): Boolean {
        // Both conditions must hold, so a bookmark on any other object type is not matched.
        return event.category == NavigationName.ADD_BOOKMARK && event.extractObjectType() == "shop"
    }

    private fun isBannerClickEvent(event: LogEvent): Boolean {
        return event.category == NavigationName.CLICK && event.extractObjectType() == "banner"
    }

    /**
     * The result is null when the extra data, the key or the log object is missing, and then every
     * object-type comparison above is false.
     */
    private fun LogEvent.extractObjectType(): Any? {
        return if (this is CategoryEvent) {
            extraData?.get(StringValue(ExtraKey.OBJECT_TYPE.toString()))
        } else {
            logObject?.typeName
        }
    }
}
