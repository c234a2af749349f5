package analytics

/**
 * Facebook app event names the app sends besides the SDK's standard ones.
 */
enum class FacebookEvents {
  FB_MOBILE_LOGIN,
  ;

  /**
   * The event name is the lowercased constant, so FB_MOBILE_LOGIN sends fb_mobile_login.
   */
  override fun toString(): String = name.lowercase()
}
