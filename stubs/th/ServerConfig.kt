// Stand-in for the login SDK's server configuration (shipped in the SDK's minified package th; the
// SDK, com.alrivik.loginsdk, is not served): the scheme of the sign-in app that handles login links,
// the prefix of the per-app-key redirect scheme and the address of the sign-in app's store page.
// The redirect scheme is the prefix and the app key (the app's toss_scheme, which its manifest takes).
package th

object ServerConfig {
    const val scheme: String = "alrivik"

    const val PREFIX: String = "toss"

    const val TOSS_PAGE_URL: String = "market://details?id=com.alrivik.loginsdk.app"
}
