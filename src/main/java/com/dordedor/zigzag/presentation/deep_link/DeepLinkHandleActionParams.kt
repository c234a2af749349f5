package com.dordedor.zigzag.presentation.deep_link

import android.net.Uri
import com.dordedor.zigzag.presentation.deep_link.model.DeepLink
import com.dordedor.zigzag.util.DeepLinkSource

/**
 * Inputs for handling one deep link; extraParameters defaults to an empty map.
 */
data class DeepLinkHandleActionParams(
    val sourceType: DeepLinkSource,
    val urlString: String?,
    val pathNodeValue: String,
    val lastPathUri: Uri,
    val extraParameterMap: Map<String, DeepLink.ExtraParameters> = mapOf()
) {
    /**
     * The whole link being handled, "" without one: the page a login opened on the way returns
     * to (as startTalkLoungeCreate hands on urlString).
     */
    val refererLink: String
        get() = urlString.orEmpty()
}
