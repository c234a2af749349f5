package com.dordedor.zigzag.initializer

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import kotlinx.coroutines.CoroutineScope

/**
 * The browser-share entry of AppEventCoordinator's initializers. Nothing in the app says what it
 * subscribes to, so it registers nothing and hands back a disposed subscription.
 */
class BrowserShareViewHolder(private val scope: CoroutineScope) : ValueProvider<Disposable> {

    override fun provide(): Disposable = Disposables.disposed()
}
