/*
 * Resolves an OrderRepository through Koin each time it is called, packaged as a () ->
 * OrderRepository so it can drive a lazy delegate.
 */
package com.dordedor.zigzag.presentation.ui.zpay_browser

import android.content.ComponentCallbacks
import com.dordedor.zigzag.domain.repository.OrderRepository
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope

@OptIn(KoinInternalApi::class)
class RepositoryInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> OrderRepository {

    /**
     * qualifier and parameters reach Koin as given; null means no name or no arguments.
     */
    override fun invoke(): OrderRepository {
        return callbacks.getKoinScope()
            .get(OrderRepository::class, qualifier, parameters)
    }
}
