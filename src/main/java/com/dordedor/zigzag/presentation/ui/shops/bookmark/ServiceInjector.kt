/*
 * Supplies StorySellerService from Koin whenever invoked, resolved in the scope of the given
 * ComponentCallbacks with the optional qualifier and parameters.
 */
package com.dordedor.zigzag.presentation.ui.shops.bookmark

import android.content.ComponentCallbacks
import com.dordedor.zigzag.service.StorySellerService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class ServiceInjector(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: Function0<ParametersHolder>?) : Function0<Any> {
    /**
     * The return type narrows Function0<Any>; Koin throws if nothing matches the type and
     * qualifier.
     */
    override fun invoke(): StorySellerService = callbacks.getKoinScope().get(qualifier = qualifier, parameters = parameters)
}
