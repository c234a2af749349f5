/*
 * Resolves OrderRepository from the Koin scope of the given component on each call, forwarding the
 * optional qualifier and parameters.
 */
package com.dordedor.zigzag.presentation.ui.browser

import android.content.ComponentCallbacks
import com.dordedor.zigzag.domain.repository.OrderRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
internal class RepositoryInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : (() -> Any?) {

    override fun invoke(): Any {
        // Koin throws if OrderRepository has no definition, so callers get a non-null result or an
        // exception.
        return callbacks.getKoinScope().get(
            clazz = OrderRepository::class,
            qualifier = qualifier,
            parameters = parameters,
        )
    }

}
