/*
 * Resolves an AccountRepository through Koin whenever invoked.
 */
package com.dordedor.zigzag.presentation.ui.splash

import android.content.ComponentCallbacks
import com.dordedor.zigzag.domain.repository.AccountRepository
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class RepositoryInjector(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier, private val defaultValue: ParametersDefinition?) : () -> Any? {
    /**
     * getKoinScope uses the component's own scope when callbacks is an AndroidScopeComponent and
     * the root scope otherwise, so the instance follows that scope's lifetime.
     */
    override fun invoke(): Any? {
        return callbacks.getKoinScope().get(AccountRepository::class, qualifier, defaultValue)
    }
}
