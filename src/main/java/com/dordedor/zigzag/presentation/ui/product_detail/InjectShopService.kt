/*
 * Fetches a ShopService from the Koin scope of an Android component only when the wrapping
 * function is invoked.
 */
package com.dordedor.zigzag.presentation.ui.product_detail

import android.content.ComponentCallbacks
import com.dordedor.zigzag.service.shop.ShopService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class InjectShopService {
    private class _injector(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?
    ) : () -> ShopService {
        /**
         * Repeats the lookup per call with the captured qualifier and parameters, returning
         * whatever the scope's definition supplies.
         */
        override fun invoke(): ShopService {
            return callbacks.getKoinScope().get(ShopService::class, qualifier, parameters)
        }
    }
}
