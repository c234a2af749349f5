/*
 * Content kinds as LogItem values; each constant prints as its own name in lower case.
 */
package app.analytics

import com.pelribex.logger.ks_log.LogItem

enum class ContentType: LogItem {
  PRODUCT,
  SOHO,
  KRW,
  NETWORK,
  UNKNOWN,
  NORMAL,
  ON,
  OFF,
  ALL,
  SINGLE,
  FULL_WIDTH,
  PHOTO_NEED_MORE_TEXT,
  TEXT_NEED_PHOTO,
  TEXT_NEED_MORE_TEXT_AND_PHOTO,
  CART,
  IMAGE,
  VIDEO,
  STORY,
  LIST,
  SETTINGS,
  APP,
  DROPPED_PRICE,
  NEW_DROPPED_PRICE,
  OLD_DROPPED_PRICE,
  SHORT_SLIDE,
  PRODUCT_BOTTOMSHEET,
  VIEW_AGE,
  SEGMENT,
  WELCOME,
  COUPON_BENEFIT,
  MILEAGE_BENEFIT,
  PRODUCT_BENEFIT,
  BENEFIT_SUCCESS,
  NO_PASSWORD_SET,
  LOGIN_TEL_NUMBER,
  COUPON_SUCCESS;

  /**
   * Kotlin's lowercase() does not depend on the device locale, so DROPPED_PRICE always prints as
   * dropped_price.
   */
  override fun toString(): String {
    return name.lowercase()
  }
}
