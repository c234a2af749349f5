/*
 * Keeps the state of a web page component and lets callers swap one query parameter in its URL;
 * updateWebPageQuery rebuilds the URL and pushes a copied state.
 */
package com.dordedor.zigzag.presentation.model

import android.net.Uri
import androidx.core.net.toUri
import com.dordedor.zigzag.util.StoryEmptyPageFragmentFactory as IntentExtraKey

class UxWebPageComponentViewModel(uiModel: WebPageUiModel) : UxComponentViewModel<WebPageUiModel>(uiModel) {

    /**
     * An earlier value of the key is dropped; the other parameters are kept as they were encoded.
     */
    private fun buildUrlWithQuery(query: String): String {
        val key = IntentExtraKey.ZZAD.key
        val uri = state.value.url.toUri()
        // Compares decoded parameter names, so for query a=1&k=old with key k the kept part is
        // a=1.
        val keptQuery = uri.encodedQuery?.split('&')
            ?.filterNot { Uri.decode(it.substringBefore('=')) == key }
            ?.joinToString("&")
        return uri.buildUpon()
            .encodedQuery(keptQuery?.ifEmpty { null })
            .appendQueryParameter(key, query)
            .build()
            .toString()
    }

    /**
     * Calling it twice still leaves a single key parameter.
     */
    fun updateWebPageQuery(webPageQueryData: String) {
        setState(
            state.value.copy(
                url = buildUrlWithQuery(webPageQueryData),
            ),
        )
    }
}
