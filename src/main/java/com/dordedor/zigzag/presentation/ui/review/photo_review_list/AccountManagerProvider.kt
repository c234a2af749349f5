package com.dordedor.zigzag.presentation.ui.review.photo_review_list

import android.content.ComponentCallbacks
import com.dordedor.zigzag.service.AccountManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

/**
 * Provider behind Koin's `inject<AccountManager>()`: resolves [AccountManager] from the Koin
 * scope of [callbacks].
 *
 * @property callbacks   The ComponentCallbacks (the Activity) whose Koin scope is used.
 * @property qualifier   The qualifier captured at the call site (null when absent).
 * @property parameters  The parameter definition captured at the call site (null when absent).
 */
@OptIn(KoinInternalApi::class)
class AccountManagerProvider(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?,
) : () -> AccountManager {
    override fun invoke(): AccountManager {
        // The scope is looked up and the manager resolved on every call; nothing is cached here,
        // so any caching is left to whoever holds this provider.
        return callbacks.getKoinScope().get(
            AccountManager::class,
            qualifier,
            parameters,
        )
    }
}
