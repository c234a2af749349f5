/*
 * Supplies an AccountManager on demand by resolving it from the Koin scope of the given component,
 * passing the optional qualifier and parameter factory through unchanged.
 */
package com.dordedor.zigzag.presentation.ui.review.detail

import android.content.ComponentCallbacks
import com.dordedor.zigzag.service.AccountManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
public class KoinAltServiceProvider(private val callbacks: ComponentCallbacks, private val qualifier: Qualifier?, private val parameters: (() -> ParametersHolder)?) : Function0<AccountManager> {
    override fun invoke(): AccountManager {
        // Nothing is cached here, so every invoke resolves from the scope again.
        return callbacks.getKoinScope().get(AccountManager::class, qualifier, parameters)
    }
}
