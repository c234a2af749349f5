/*
 * Supplies SimilarShopDialogManager from Koin whenever invoked, resolved in the scope of the given
 * ComponentCallbacks with the optional qualifier and parameters.
 */
package com.dordedor.zigzag.presentation.ui.shops.bookmark

import android.content.ComponentCallbacks
import com.dordedor.zigzag.presentation.ui.similar_shop.SimilarShopDialogManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class SimilarShopInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<Any> {
    /**
     * The narrowed return type avoids a cast for callers of this class; Koin throws when no
     * definition matches the type and qualifier.
     */
    override fun invoke(): SimilarShopDialogManager = callbacks.getKoinScope().get(qualifier = qualifier, parameters = parameters)
}
