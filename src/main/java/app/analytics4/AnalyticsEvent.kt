/*
 * Enumerates analytics event kinds; each prints as its lowercase constant name, so VIEW_PRODUCT
 * becomes view_product when used as a string.
 */
package app.analytics4

enum class AnalyticsEvent {
  VIEW_PRODUCT,
  SAVE_PRODUCT,
  REMOVE_SAVED_PRODUCT,
  SIGNUP,
  PURCHASE_BY_ORDER_APP,
  SEARCH_KEYWORD,
  ADD_BOOKMARK,
  ACTIVATE_INACTIVE_ACCOUNT,
  SHOPS_BOOKMARK_NEW_ITEMS,
  ZIGZAG_CAPTURE,
  AVAILABLE_COUPONS,
  PDP_SHARE,
  TALK_LOUNGE_POST_WRITE_COMPLETE,
  SAVE_CONTENT,
  PUSH_SUBSCRIBED_BOTTOMSHEET_ON,
  PUSH_SUBSCRIBED_BOTTOMSHEET_OFF,
  ONBOARDING_COMPLETE,
  ;

  override fun toString(): String = name.lowercase()
}
