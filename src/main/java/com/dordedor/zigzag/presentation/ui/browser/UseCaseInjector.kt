/*
 * Gets GetBrowserGoodsUseCase from the Koin scope of the given component when called, forwarding
 * the optional qualifier and parameters.
 */
package com.dordedor.zigzag.presentation.ui.browser

import android.content.ComponentCallbacks
import com.dordedor.zigzag.domain.usecase.GetBrowserGoodsUseCase
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
internal class UseCaseInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : (() -> Any?) {

    /**
     * The declared return type is nullable, but Koin's get throws instead of returning null when
     * no definition matches.
     */
    override fun invoke(): Any? {
        return callbacks.getKoinScope().get(
            clazz = GetBrowserGoodsUseCase::class,
            qualifier = qualifier,
            parameters = parameters,
        )
    }

}
