/*
 * Wraps a component and an optional qualifier and parameters as a zero-argument factory for
 * MyGoodsService. Each invoke looks the service up again and this class caches nothing, so it can
 * be passed to lazy or similar.
 */
package com.dordedor.zigzag.presentation.ui.tab_browser

import android.content.ComponentCallbacks
import com.dordedor.zigzag.service.MyGoodsService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

// Resolves MyGoodsService from the Koin scope of the given component
@OptIn(KoinInternalApi::class)
class MyGoodsServiceInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> MyGoodsService {
    /**
     * getKoinScope requires the KoinInternalApi opt-in; when no definition matches, get throws
     * rather than returning null.
     */
    override fun invoke(): MyGoodsService =
        callbacks.getKoinScope().get<MyGoodsService>(MyGoodsService::class, qualifier, parameters)
}
