/*
 * Looks up SimilarShopDialogManager in the Koin scope of the given component each time it is
 * called, with the optional qualifier and parameters.
 */
package com.dordedor.zigzag.presentation.ui.browser

import android.content.ComponentCallbacks
import com.dordedor.zigzag.presentation.ui.similar_shop.SimilarShopDialogManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
internal class SimilarShopViewModelInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : (() -> Any?) {

    override fun invoke(): Any {
        // Koin's get either returns a non-null instance or throws, so the nullable function type
        // never actually yields null here.
        return callbacks.getKoinScope().get(
            clazz = SimilarShopDialogManager::class,
            qualifier = qualifier,
            parameters = parameters,
        )
    }

}
