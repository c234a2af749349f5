/*
 * Enumerates parameter keys of the logger's LogExtraKey type; each key names one value that can be
 * attached to a logged event.
 */
package com.dordedor.zigzag.service.models

import com.pelribex.logger.ks_log.LogExtraKey as LogKey

enum class BrazeEventParameter : LogKey {
    SHOP_ID, SHOP_PRODUCT_NO, CATALOG_PRODUCT_ID, SOURCE, CAMPAIGN, TYPE, DATE_SIGNUP, TOTAL_PAYMENT_AMOUNT, TOTAL_PRICE, POINTS_USED, KEYWORD, CATEGORY_NAME, SUB_CATEGORY_NAME;
}
