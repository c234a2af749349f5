package com.dordedor.zigzag.presentation.ui.browser

import android.content.ComponentCallbacks
import com.dordedor.zigzag.presentation.ui.similar_shop.SimilarShopDialogManager
import org.koin.android.ext.android.getKoinScope
import app.value.ValueProvider

internal class SimilarShopViewModelInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: ValueProvider?,
    private val parameters: (() -> Any?)?,
) : (() -> Any?) {

    /**
     * Resolves SimilarShopDialogManager each call; the Koin scope itself is fetched from callbacks
     * anew every time.
     */
    override fun invoke(): Any {
        return callbacks.getKoinScope().get(
            clazz = SimilarShopDialogManager::class,
            qualifier = qualifier,
            parameters = parameters,
        )
    }

}
