package com.dordedor.zigzag.initializer

import com.dordedor.zigzag.util.addDisposable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import java.io.IOException
import java.net.SocketException
import kotlinx.coroutines.CoroutineScope

/**
 * Coordinates application event initializers.
 * 
 * This class manages a collection of initializers, registering the disposables they provide
 * and installing the global RxJava error handler.
 */
class AppEventCoordinator(applicationScope: CoroutineScope) {
    /** Registered initializers */
    private val initializers = listOf(
        ApiErrorOccurredNotFoundSessionSubscriber(),
        ApiErrorOccurredNotLoggedInSubscriber(applicationScope),
        ApiErrorOccurredSubscriber(applicationScope),
        BrowserShareViewHolder(applicationScope),
        AppStartupTracker(),
        PushTokenSyncer(applicationScope),
        ImageCacheInitializer(applicationScope),
        RemoteConfigFetcher(applicationScope),
    )

    /**
     * Adds every initializer result that is a disposable to the composite disposable.
     * 
     * @param compositeDisposable The composite disposable to add the disposables to
     */
    fun registerDisposables(compositeDisposable: CompositeDisposable) {
        // provide() runs for every initializer in list order. Results that are not Disposable are
        // dropped, so only disposables get cleared with the composite.
        initializers
            .forEach {
                val init = it.provide()
                if (init is Disposable) {
                    compositeDisposable.addDisposable(init)
                }
            }
    }

    /**
     * Installs a global error handler for RxJava that forwards programming errors to the
     * current thread's uncaught exception handler and ignores the rest.
     */
    fun installRxErrorHandler() {
        // RxJava keeps one global error handler, so this replaces any handler installed earlier.
        RxJavaPlugins.setErrorHandler { throwable ->
            val error = (if (throwable is UndeliverableException) throwable.cause else throwable)
                ?: return@setErrorHandler

            // IO, socket and interruption errors are swallowed. Null-pointer, illegal-argument and
            // illegal-state errors, which point to bugs, reach the crash handler. Everything else
            // is ignored too.
            when (error) {
                is IOException -> return@setErrorHandler
                is SocketException -> return@setErrorHandler
                is InterruptedException -> return@setErrorHandler
                is NullPointerException -> Unit
                is IllegalArgumentException -> Unit
                is IllegalStateException -> Unit
                else -> return@setErrorHandler
            }
            // The error goes to the current thread's handler instead of being thrown, so that
            // handler decides whether the process dies.
            Thread.currentThread().uncaughtExceptionHandler
                ?.uncaughtException(Thread.currentThread(), error)
        }
    }
}
