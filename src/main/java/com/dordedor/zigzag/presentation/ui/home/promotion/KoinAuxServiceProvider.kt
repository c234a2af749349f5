/*
 * Supplies a MyGoodsService on demand by looking it up in the Koin scope tied to the given
 * component callbacks.
 */
package com.dordedor.zigzag.presentation.ui.home.promotion

import org.koin.core.annotation.KoinInternalApi
import android.content.ComponentCallbacks
import com.dordedor.zigzag.service.MyGoodsService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class KoinAuxServiceProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> MyGoodsService {
    /**
     * Each call does a fresh scope lookup, and a null qualifier selects the unqualified
     * definition.
     */
    override fun invoke(): MyGoodsService = callbacks.getKoinScope().get(MyGoodsService::class, qualifier, parameters)
}
