/*
 * Enumerates event names that implement LogEventName, so each logged event is one fixed constant.
 */
package com.dordedor.zigzag.service.models

import com.dordedor.zigzag.service.log.LogEventName

enum class BrazeEventName : LogEventName {
    VIEW_PRODUCT, SAVE_PRODUCT, ZIGZAG_ATTRIBUTION, SIGNUP, PURCHASE_BY_ORDER_APP, SEARCH_KEYWORD, SEARCH_CATEGORIZED_PRODUCT;
}
