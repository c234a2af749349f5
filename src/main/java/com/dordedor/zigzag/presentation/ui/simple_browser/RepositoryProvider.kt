package com.dordedor.zigzag.presentation.ui.simple_browser

import android.content.ComponentCallbacks
import com.dordedor.zigzag.domain.repository.OrderRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

/**
 * Resolves the repository from the Koin scope of the given component each time it is invoked.
 */
@OptIn(KoinInternalApi::class)
class RepositoryProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?,
) : () -> Any? {
    override fun invoke(): Any? {
        // Looked up again on every call, so nothing is cached here. The parameters lambda, if
        // given, is passed to Koin to evaluate for each lookup.
        return callbacks.getKoinScope().get(
            clazz = OrderRepository::class,
            qualifier = qualifier,
            parameters = parameters,
        )
    }
}
