/*
 * Turns URIs into Intents and launches them. resolveIntentWithParams sends vellezo URIs to the
 * SDK's own screens and every other scheme to buildViewIntent. buildViewIntent picks a system
 * action by scheme or rewrites query values for a plain view intent. startIntent launches the
 * result and, when no activity handles it, can fall back to the Play Store page of the intent's
 * package.
 */
package co.vellezo.offerwall

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import co.vellezo.offerwall.networks.UriHandler
import co.vellezo.offerwall.ui.activity.OfwDetailActivity
import co.vellezo.offerwall.ui.activity.OfwListActivity
import co.vellezo.offerwall.ui.web.VellezoOfwWebActivity
import co.vellezo.offerwall.utils.Logger
import java.net.URISyntaxException
import java.util.ArrayList
import java.util.regex.Pattern
import kotlin.jvm.JvmStatic

/**
 * VelleZo URI routing class
 */
class UriRouter {
	companion object {
		const val SCHEME = "vellezo"
		private const val SCHEME_INTENT = "intent"
		private const val SCHEME_MARKET = "market"
		private const val SCHEME_TEL = "tel"
		private const val SCHEME_MAILTO = "mailto"
		const val HOST_OFFERWALL = "offerwall"
		const val HOST_INAPP_BROWSER = "inappbrowser"

		/**
		 * System: Jump to Google Play Store
		 *
		 * @param context Context
		 * @param packageName Package name
		 */
		@JvmStatic
		fun openPlayStoreMarket(context: Context, packageName: String): Boolean {
			return try {
				val appStoreUrl = "market://details?id=$packageName"
				val intent = Intent(Intent.ACTION_VIEW, Uri.parse(appStoreUrl))
				// NEW_TASK lets this start from a non-Activity context such as the application
				// context.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
				context.startActivity(intent)
				true
			} catch (e: Exception) {
				Logger.error("goPlayStoreMarket Exception : " + e.message)
				// Any failure, such as no app handling market links, is reported as false instead
				// of thrown.
				false
			}
		}

		/**
		 * Returns the whole match and all groups of the first match of [regex] in [input]
		 */
		fun findGroups(input: String, regex: String): List<String> {
			val pattern = Pattern.compile(regex)
			val matcher = pattern.matcher(input)
			val result: MutableList<String> = ArrayList()
			if (matcher.find()) {
				for (i in 0..matcher.groupCount()) {
					// Groups that did not participate are null and skipped, which shifts later
					// indexes; e.g. "/ads/42" with "/ads/(\\w+)" gives ["/ads/42", "42"], and no
					// match gives an empty list.
					matcher.group(i)?.let{ result.add(it) }
				}
			}
			return result
		}

		@JvmStatic
		fun resolveIntent(context: Context, uri: Uri): Intent? {
			return resolveIntentWithParams(context, uri, null)
		}

		@JvmStatic
		fun resolveIntentWithParams(
				context: Context,
				uri: Uri,
				refreshNonce: String?,
				params: Map<String, String>? = null
		): Intent? {
			Logger.debug("uri=%s", uri)
			if (SCHEME.equals(uri.scheme, ignoreCase = true)) {
				if (HOST_OFFERWALL.equals(uri.host, ignoreCase = true)) {
					if (Regex("/ads/(\\w+)").containsMatchIn( uri.path!!)) {
						// Index 1 is the captured ID; a non-numeric one such as "/ads/abc" returns
						// null instead of falling through to the list branch.
						val adId = findGroups(uri.path!!, "/ads/(\\w+)")[1].toIntOrNull() ?: return null
						val intent = Intent(context, OfwDetailActivity::class.java)
						intent.putExtra("AD_ID", adId)

						return intent
					} else if ( Regex("/ads?(\\w+)").containsMatchIn(uri.path!!)) {
						val intent = Intent(context, OfwListActivity::class.java)
						intent.putExtra("EXTRA_TAB_SLUG", uri.getQueryParameter("tab_slug") ?: "all")
						intent.putExtra("EXTRA_TAG_SLUG", uri.getQueryParameter("tag_slug") ?: "all")
						intent.putExtra("IS_SPLASH_SHOWN", true)
						intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
						intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
						return intent
					}
				} else if (HOST_INAPP_BROWSER.equals(uri.host, ignoreCase = true)) {
					val url = uri.getQueryParameter("url") ?: ""
					val resolvedUrl = UriHandler.resolveUrl(url)
					val title = uri.getQueryParameter("title")
					val instance = VellezoInternal.instance
					// URLs on the SDK's own server open in the host-supplied activity, with the
					// module's subtitle, when non-empty, replacing the URL; other URLs open in the
					// SDK web activity.
					if (resolvedUrl.contains(instance.serverConfig.baseUrl)) {
						var resolvedUrlSub: String? = resolvedUrl
						val pubAppModule = instance.pubAppModule
						if (pubAppModule != null) {
							if (pubAppModule.subtitle != null && pubAppModule.subtitle!!.length > 0) {
								resolvedUrlSub = UriHandler.resolveUrl(pubAppModule.subtitle!!)
							}
						}
						val intent = Intent(context, instance.supportActivityClass)
						intent.putExtra("url", resolvedUrlSub)
						intent.putExtra("title", title)
						return intent
					}
					return VellezoOfwWebActivity.newIntent(context, resolvedUrl, title ?: "")
				}
				// A vellezo URI with an unknown host or unmatched path yields null rather than a
				// view intent.
				return null
			}
			return buildViewIntent(uri, params)
		}

		@JvmStatic
		fun buildViewIntent(uri: Uri, params: Map<String, String>? = null): Intent {
			when (uri.scheme) {
				SCHEME_INTENT -> {
					val intent = try {
						Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME)
					} catch (e: URISyntaxException) {
						Logger.error("buildViewIntent URISyntaxException : " + e.message)
						return Intent(Intent.ACTION_VIEW, uri)
					}
					intent.addCategory(Intent.CATEGORY_BROWSABLE)
					// Clearing component and selector and adding BROWSABLE means the parsed intent
					// is matched only by browsable activities, not by an explicit target named in
					// the URI; unparsable URIs fall back to a plain view intent.
					intent.component = null
					intent.selector = null
					return intent
				}
				SCHEME_MARKET -> return Intent(Intent.ACTION_VIEW, uri)
				SCHEME_TEL -> return Intent(Intent.ACTION_DIAL, uri)
				SCHEME_MAILTO -> return Intent(Intent.ACTION_SENDTO, uri)
			}
			val builder = uri.buildUpon()
			if (params != null) {
				// Existing keys are re-added in order, taking values from params where present,
				// e.g. query a=1&b=2 with params {a=9, c=3} becomes a=9&b=2; keys only in params
				// are not added, and a repeated key is written once.
				builder.clearQuery()
				for (key in uri.queryParameterNames) {
					if (params.containsKey(key)) {
						builder.appendQueryParameter(key, params[key])
					} else {
						builder.appendQueryParameter(key, uri.getQueryParameter(key))
					}
				}
			}
			return Intent(Intent.ACTION_VIEW, builder.build())
		}

		/**
		 * Jump to intent page
		 *
		 * @param context Context
		 * @param intent Intent
		 * @param hasStorePage Whether has google play store page if app has not been installed
		 */
		@JvmStatic
		fun startIntent(context: Context, intent: Intent?, hasStorePage: Boolean = true): Boolean {
			if (intent == null) return false
			return try {
				context.startActivity(intent)
				true
			} catch (e: URISyntaxException) {
				Logger.error("runProcess URISyntaxException : " + e.message)
				false
			} catch (e: ActivityNotFoundException) {
				// Only a missing handler for an intent with an explicit package falls back to the
				// store; other exceptions from startActivity propagate.
				if (hasStorePage && intent.getPackage() != null) {
					return openPlayStoreMarket(context, intent.getPackage()!!)
				}
				false
			}
		}
	}
}
