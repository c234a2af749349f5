package com.dordedor.zigzag.presentation.ui.browser

import android.content.ComponentCallbacks
import com.dordedor.zigzag.service.UrlService
import org.koin.android.ext.android.getKoinScope
import app.value.ValueProvider

internal class UrlServiceInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: ValueProvider?,
    private val parameters: (() -> Any?)?,
) : (() -> Any?) {

    /**
     * Resolves UrlService from the callbacks' Koin scope each time; a null qualifier selects the
     * unqualified definition.
     */
    override fun invoke(): Any {
        return callbacks.getKoinScope().get(
            clazz = UrlService::class,
            qualifier = qualifier,
            parameters = parameters,
        )
    }

}
