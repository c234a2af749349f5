package com.dordedor.zigzag.presentation.ui.review.list

import android.content.ComponentCallbacks
import com.dordedor.zigzag.service.AccountManager
import org.koin.android.ext.android.getKoinScope

/**
 * Gives the AccountManager from the Koin scope of callbacks.
 */
class ServiceLazyProvider(private val callbacks: ComponentCallbacks, private val qualifier: cl.a_2?, private val parametersProducer: (() -> Any?)?) : () -> AccountManager {
    override fun invoke(): AccountManager {
        // A new lookup runs on every invoke, with the given qualifier and parameters.
        return callbacks.getKoinScope().get<AccountManager>(qualifier, parametersProducer)
    }
}
