package com.dordedor.zigzag.presentation.ui.order.detail

import android.content.ComponentCallbacks
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier
import com.dordedor.zigzag.domain.repository.OrderRepository

/**
 * Each invoke looks up the OrderRepository (the local order store the order screens use) in the Koin scope of callbacks, and nothing is
 * cached in this class. Koin throws if no matching definition exists.
 */
@OptIn(KoinInternalApi::class)
class OrderDetailRepositoryResolver(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> OrderRepository {
    override fun invoke(): OrderRepository {
        return callbacks.getKoinScope().get(qualifier, parameters)
    }
}
