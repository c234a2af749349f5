/*
 * A closed set of events, each carrying a fixed string that toString returns unchanged, dots and
 * camel case included.
 */
package app.analytics4

sealed class EventName(val value: String) {
  object SignupKakao : EventName("signup_kakao")

  object SigninKakao : EventName("signin_kakao")

  object AddToWishlist : EventName("airbridge.addToWishlist")

  object Share : EventName("airbridge.share")

  object AddBookmark : EventName("add_bookmark")

  override fun toString(): String = value
}
