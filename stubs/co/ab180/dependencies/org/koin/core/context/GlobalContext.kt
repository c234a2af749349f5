// Stand-in for Koin 2 as the Airbridge SDK relocates it (co.ab180.dependencies.org.koin, inside
// io.airbridge:sdk-android, which is not served; the tree holds only its KoinJavaComponent):
// the process-wide started Koin application.
package co.ab180.dependencies.org.koin.core.context

import co.ab180.dependencies.org.koin.core.Koin
import co.ab180.dependencies.org.koin.core.KoinApplication

object GlobalContext {
    private var app: KoinApplication? = null

    @JvmStatic
    fun get(): Koin = getOrNull() ?: throw IllegalStateException("KoinApplication has not been started")

    @JvmStatic
    fun getOrNull(): Koin? = synchronized(this) { app?.koin }

    internal fun start(koinApplication: KoinApplication) = synchronized(this) {
        if (app != null) throw IllegalStateException("A Koin Application has already been started")
        app = koinApplication
    }
}
