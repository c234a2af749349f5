/*
 * A single login event whose text form is fb_mobile_login.
 */
package app.analytics4

enum class LoginEvent {
  FB_MOBILE_LOGIN;

  override fun toString(): String = name.lowercase()
}
