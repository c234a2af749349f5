/*
 * Supplies a BookmarkService from Koin each time it is invoked, so it fits wherever a () ->
 * BookmarkService is expected, such as lazy.
 */
package com.dordedor.zigzag.presentation.ui.zpay_browser

import android.content.ComponentCallbacks
import com.dordedor.zigzag.service.bookmark.BookmarkService
import org.koin.core.parameter.ParametersDefinition
import org.koin.core.qualifier.Qualifier
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi

@OptIn(KoinInternalApi::class)
class BookmarkServiceInjector(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: ParametersDefinition?
) : () -> BookmarkService {

    override fun invoke(): BookmarkService {
        // Nothing is cached here; the scope is fetched anew on every call.
        return callbacks.getKoinScope()
            .get(BookmarkService::class, qualifier, parameters)
    }
}
