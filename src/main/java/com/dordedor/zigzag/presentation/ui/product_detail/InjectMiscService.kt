/*
 * Resolves a MyGoodsService from the Koin scope belonging to an Android component, as a function
 * evaluated only on invocation.
 */
package com.dordedor.zigzag.presentation.ui.product_detail

import android.content.ComponentCallbacks
import com.dordedor.zigzag.service.MyGoodsService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class InjectMiscService {
    private class _injector(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?
    ) : () -> MyGoodsService {
        /**
         * Every invocation asks the scope again, and whether the instance is shared depends on how
         * MyGoodsService is declared in Koin.
         */
        override fun invoke(): MyGoodsService {
            return callbacks.getKoinScope().get(
                MyGoodsService::class,
                qualifier,
                parameters
            )
        }
    }
}
