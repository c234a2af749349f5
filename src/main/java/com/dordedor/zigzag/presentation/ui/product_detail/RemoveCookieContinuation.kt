package com.dordedor.zigzag.presentation.ui.product_detail

import com.dordedor.zigzag.domain.manager.CookieManager2
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope

/** Removes the cookie described by a JSON object with "name" and "value" for the current web page. */
class RemoveCookieContinuation(
    private val json: String,
    private val mActivity: ProductDetailActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Failures while parsing or removing are ignored.
        runCatching {
            val map = Gson().fromJson(json, Map::class.java)
            // The URL is read when this runs, so it reflects the page loaded at that moment.
            val url = mActivity.binding.webView.url
            // A name or value that is missing or not a string is passed as null.
            CookieManager2.removeCookieValue(url, map["name"] as? String, map["value"] as? String)
        }
    }
}
