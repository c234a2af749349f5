/*
 * Works as a () -> MyGoodsService that asks Koin for the service on every call, so it can serve as
 * a lazy initializer.
 */
package com.dordedor.zigzag.presentation.ui.zpay_browser

import android.content.ComponentCallbacks
import com.dordedor.zigzag.service.MyGoodsService
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class CoreServiceInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> MyGoodsService {

    /**
     * A null qualifier or null parameters go to Koin unchanged, which selects the unnamed
     * definition with no arguments.
     */
    override fun invoke(): MyGoodsService {
        return callbacks.getKoinScope()
            .get(MyGoodsService::class, qualifier, parameters)
    }
}
