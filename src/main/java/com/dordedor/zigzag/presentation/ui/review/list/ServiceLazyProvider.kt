/*
 * Looks up AccountManager in the component's Koin scope each time it is invoked, with the optional
 * qualifier and parameters, so wrapping it in lazy defers resolution until first use.
 */
package com.dordedor.zigzag.presentation.ui.review.list

import android.content.ComponentCallbacks
import com.dordedor.zigzag.service.AccountManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class ServiceLazyProvider(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parametersProducer: ParametersDefinition?) : () -> AccountManager {
    override fun invoke(): AccountManager {
        // Koin's get throws when no definition matches.
        return callbacks.getKoinScope().get<AccountManager>(qualifier, parametersProducer)
    }
}
