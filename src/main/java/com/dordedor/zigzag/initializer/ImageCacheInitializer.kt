package com.dordedor.zigzag.initializer

import app.imageloader.ImageLoaderHolder
import events.EventHub
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Drops the images held in memory when the user logs out, so the next user sees none of them.
 */
class ImageCacheInitializer(private val scope: CoroutineScope) : ValueProvider<Disposable> {

    override fun provide(): Disposable {
        return EventHub.logoutSignal
            .subscribe { scope.launch(Dispatchers.Main) { ImageLoaderHolder.clearMemoryCache() } }
    }
}
