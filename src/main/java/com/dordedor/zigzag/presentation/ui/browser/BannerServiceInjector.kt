/*
 * Resolves PromotionBannerService from the given component's Koin scope on each call, passing on
 * the optional qualifier and parameters.
 */
package com.dordedor.zigzag.presentation.ui.browser

import android.content.ComponentCallbacks
import com.dordedor.zigzag.service.banner.PromotionBannerService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
internal class BannerServiceInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : (() -> Any?) {

    override fun invoke(): Any {
        // Koin's get throws when no matching definition exists, so this never yields null even
        // though the function type allows it.
        return callbacks.getKoinScope().get(
            clazz = PromotionBannerService::class,
            qualifier = qualifier,
            parameters = parameters,
        )
    }

}
