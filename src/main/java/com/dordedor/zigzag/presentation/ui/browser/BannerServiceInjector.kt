package com.dordedor.zigzag.presentation.ui.browser

import android.content.ComponentCallbacks
import com.dordedor.zigzag.service.banner.PromotionBannerService
import org.koin.android.ext.android.getKoinScope
import app.value.ValueProvider

internal class BannerServiceInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: ValueProvider?,
    private val parameters: (() -> Any?)?,
) : (() -> Any?) {

    /**
     * Resolves PromotionBannerService from the callbacks' Koin scope on every call; this object
     * holds no instance between calls.
     */
    override fun invoke(): Any {
        return callbacks.getKoinScope().get(
            clazz = PromotionBannerService::class,
            qualifier = qualifier,
            parameters = parameters,
        )
    }

}
