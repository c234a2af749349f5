/*
 * Resolves a BookmarkService from the Koin scope of an Android component, wrapped as a no-argument
 * function so the lookup runs only when invoked.
 */
package com.dordedor.zigzag.presentation.ui.product_detail

import android.content.ComponentCallbacks
import com.dordedor.zigzag.service.bookmark.BookmarkService
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier

@OptIn(KoinInternalApi::class)
class InjectBookmarkService {
    private class _injector(
        private val callbacks: ComponentCallbacks,
        private val qualifier: Qualifier?,
        private val parameters: ParametersDefinition?
    ) : () -> BookmarkService {
        /**
         * Each call repeats the scope lookup with the stored qualifier and parameters, and a null
         * qualifier picks the unqualified definition.
         */
        override fun invoke(): BookmarkService {
            return callbacks.getKoinScope().get(
                BookmarkService::class,
                qualifier,
                parameters
            )
        }
    }
}
