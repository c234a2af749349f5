/*
 * Carries identifiers for tracking requests: a request ID fixed at construction, plus an action ID
 * and tab and tag slugs that each beginAction replaces and reset clears.
 */
package co.vellezo.offerwall

import java.util.UUID

class TrackingRequest {
	var requestId: String? = null
	var actionId: String? = null
	var tabSlug: String? = null
	var tagSlug: String? = null

	init {
		requestId = generateRequestId()
	}

	fun reset() {
		actionId = null
		tabSlug = null
		tagSlug = null
	}

	fun generateRequestId(): String? {
		// Joins "t", epoch seconds, "-" and a random UUID, e.g. at 1700000000 seconds
		// "t1700000000-" followed by the UUID.
		return REQUEST_PREFIX + System.currentTimeMillis() / 1000 + REQUEST_SEP + UUID.randomUUID().toString()
	}

	fun beginAction(tabSlug: String?, tagSlug: String?) {
		actionId = generateRequestId()
		this.tabSlug = tabSlug
		this.tagSlug = tagSlug
	}

	fun toMap(): HashMap<String, String?> {
		return hashMapOf(
			"request_id" to requestId,
			"action_id" to actionId,
			"tab_slug" to tabSlug,
			"tag_slug" to tagSlug
		)
	}

	override fun toString(): String {
		return "\nrequestId: $requestId\nactionId: $actionId\ntabSlug: $tabSlug\ntagSlug: $tagSlug"
	}

	companion object {
		/**
		 * 요청아이디 접두사
		 */
		private const val REQUEST_PREFIX = "t"

		/**
		 * 요청아이디 분리자
		 */
		private const val REQUEST_SEP = "-"
	}
}
