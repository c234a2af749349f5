/*
 * Lists event parameter keys; toString lowercases the constant name, so PDP_COUNT_STORE_NAME
 * yields pdp_count_store_name wherever a key string is needed.
 */
package app.analytics4

enum class EventParam {
  SHOP_ID,
  SHOP_NAME,
  CATALOG_PRODUCT_ID,
  TYPE,
  DATE_SIGNUP,
  TOTAL_PAYMENT_AMOUNT,
  TOTAL_PRICE,
  POINTS_USED,
  KEYWORD,
  CATEGORY_ID,
  ORDER_ID,
  NAME,
  NEW_ITEMS,
  NAVIGATION,
  TALK_ID,
  TITLE,
  CONTENT_UUID,
  STYLE,
  PRODUCT_ID,
  PRODUCT_NAME,
  PRICE,
  PRODUCT_CATEGORY_LV1,
  PDP_COUNT,
  PDP_COUNT_STORE,
  PDP_COUNT_STORE_NAME,
  FULFILLMENT_TYPE,
  USER_TYPE,
  ;

  override fun toString(): String = name.lowercase()
}
