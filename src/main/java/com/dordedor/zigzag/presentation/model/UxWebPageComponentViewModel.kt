package com.dordedor.zigzag.presentation.model

import androidx.core.net.toUri
import com.dordedor.zigzag.util.StoryEmptyPageFragmentFactory as IntentExtraKey

class UxWebPageComponentViewModel(uiModel: WebPageUiModel) : UxComponentViewModel<WebPageUiModel>(uiModel) {

    /**
     * appendQueryParameter encodes the value and adds a parameter without replacing an existing
     * one with the same key.
     */
    private fun buildUrlWithQuery(query: String): String {
        return state.value.url.toUri()
            .buildUpon()
            .appendQueryParameter(IntentExtraKey.ZZAD.key, query)
            .build()
            .toString()
    }

    /**
     * Starts from the current urlValue.
     */
    fun updateWebPageQuery(webPageQueryData: String) {
        setState(
            state.value.copy(
                url = buildUrlWithQuery(webPageQueryData),
            ),
        )
    }
}
