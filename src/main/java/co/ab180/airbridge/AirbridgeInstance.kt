/*
 * Builds the SDK's components in a Koin container and manages their lifecycle as the SDK is
 * initialized, enabled, disabled and told to start tracking. init registers the application,
 * Context and config in base modules, which stay loaded for the life of the process. While
 * enabled, setupKoin loads a second module with the working components. disableSDK closes every
 * component bound as Closeable, unloads only that second module and resets the tracking counter,
 * so enableSDK later gets fresh instances. Atomic flags turn repeated enable or disable calls into
 * no-ops, and once-only setup runs behind its own flag.
 */
package co.ab180.airbridge

import android.app.Application
import android.content.Context
import co.ab180.airbridge.internal.AppStateTracker
import co.ab180.airbridge.internal.AppStateTrackerImpl
import co.ab180.airbridge.internal.AttributionResultProvider
import co.ab180.airbridge.internal.AttributionResultProviderImpl
import co.ab180.airbridge.internal.EventSender
import co.ab180.airbridge.internal.EventSenderImpl
import co.ab180.airbridge.internal.LifecycleHelper
import co.ab180.airbridge.internal.LinkStore
import co.ab180.airbridge.internal.LinkStoreImpl
import co.ab180.airbridge.internal.LogSinkHolder
import co.ab180.airbridge.internal.LogSinkHolderImpl
import co.ab180.airbridge.internal.Logger
import co.ab180.airbridge.internal.SessionStore
import co.ab180.airbridge.internal.SessionStoreImpl
import co.ab180.airbridge.internal.event.EventBuffer
import co.ab180.airbridge.internal.event.EventBufferImpl
import co.ab180.airbridge.internal.EventTracker
import co.ab180.airbridge.internal.provider.AdvertisingIdSource
import co.ab180.airbridge.internal.provider.AdvertisingIdSourceImpl
import co.ab180.airbridge.internal.provider.AppInfoProvider
import co.ab180.airbridge.internal.provider.AppInfoProviderImpl
import co.ab180.airbridge.internal.provider.CustomDomains
import co.ab180.airbridge.internal.provider.InstallReferrerSource
import co.ab180.airbridge.internal.provider.InstallReferrerSourceImpl
import co.ab180.airbridge.internal.storage.database.EventDatabase
import co.ab180.airbridge.internal.storage.database.EventDatabaseHelper
import co.ab180.airbridge.internal.storage.database.EventDatabaseImpl
import co.ab180.airbridge.internal.store.user.DeviceAliasStore
import co.ab180.airbridge.internal.store.user.DeviceAliasStoreImpl
import co.ab180.airbridge.internal.referrer.InstallReferrerInitializer
import co.ab180.airbridge.internal.signature.SignatureGenerator
import co.ab180.dependencies.org.koin.core.Koin
import co.ab180.dependencies.org.koin.core.context.loadKoinModules
import co.ab180.dependencies.org.koin.core.context.startKoin
import co.ab180.dependencies.org.koin.core.context.unloadKoinModules
import co.ab180.dependencies.org.koin.core.module.Module
import co.ab180.dependencies.org.koin.dsl.binds
import co.ab180.dependencies.org.koin.dsl.module
import java.io.Closeable
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

internal class AirbridgeInstance : AirbridgeInterface {

    /**
     * Assigned only in init. Every other member reads it, so calling any of them before init
     * throws, as a lateinit property does when read unassigned.
     */
    lateinit var koin: Koin
        private set

    /**
     * Keeps the exact module that setupKoin loaded so teardownKoin can unload it. It is null while
     * the SDK is disabled.
     */
    private var koinModule: Module? = null

    /**
     * enableSDK and disableSDK use getAndSet on this flag, so a call that would not change the
     * state returns before doing any work.
     */
    private val sdkEnabled = AtomicBoolean(false)
    private val servicesInitialized = AtomicBoolean(false)
    /**
     * Counts startTracking calls that got past both guards since the last teardown. Only the call
     * that sees 0 starts the attribution provider and the log sink holder.
     */
    private val trackingStartCount = AtomicInteger(0)
    private val lifecycleHelper = LifecycleHelper()

    /**
     * The application, Context and config defined here remain available while the SDK is disabled,
     * which is what enableSDK and lifecycleIntegration rely on.
     */
    override fun init(application: Application, config: AirbridgeConfig) {
        koin = startKoin {
            modules(
                module {
                    single { application }
                    single<Context> { application }
                },
                module {
                    single { config }
                }
            )
        }.koin
        Logger.setLevel(config.logLevel)

        sdkEnabled.set(config.isSdkEnabled)

        // Both branches register the lifecycle helper with the current flag. Only the enabled path
        // loads the components, which a later enableSDK does through setupKoin instead.
        if (isSdkEnabled) {
            setupKoin()
            lifecycleHelper.register(application, isSdkEnabled)
            if (config.isAutoStartTrackingEnabled) {
                startTracking()
            }
        } else {
            lifecycleHelper.register(application, isSdkEnabled)
        }
    }

    /**
     * Register module that connect to closeable components
     */
    private fun setupKoin() {
        // Reads the config from the base module, so this method needs init's startKoin to have run
        // first.
        val config = koin.rootScope.get<AirbridgeConfig>()
        // Koin single definitions are created on first request. After an unload and reload, each
        // component is built again from scratch.
        koinModule = module {
            single<DeviceAliasStore> { DeviceAliasStoreImpl() }
            single { EventDatabaseHelper(get()) }
            single<EventDatabase> { EventDatabaseImpl(dbHelper = get()) }
            single<EventBuffer> { EventBufferImpl() }
            single<EventTracker> {
                EventTracker(
                    name = config.name,
                    token = config.token,
                    eventBuffer = get()
                )
            }
            // InstallReferrerSource is treated as Closeable
            single { InstallReferrerSourceImpl() } binds arrayOf(InstallReferrerSource::class, Closeable::class)
            single<AppInfoProvider> { AppInfoProviderImpl() }
            // AdvertisingIdSource is treated as Closeable
            single { AdvertisingIdSourceImpl() } binds arrayOf(AdvertisingIdSource::class, Closeable::class)
            single<CustomDomains> { CustomDomains(inputCustomDomains = config.customDomains) }
            single<SessionStore> { SessionStoreImpl() }
            single { LogSinkHolderImpl() } binds arrayOf(LogSinkHolder::class, Closeable::class)
            single<AppStateTracker> { AppStateTrackerImpl() }
            // AttributionResultProvider is treated as Closeable
            single { AttributionResultProviderImpl() } binds arrayOf(AttributionResultProvider::class, Closeable::class)
            single { EventSenderImpl() } binds arrayOf(EventSender::class, Closeable::class)
            single { LinkStoreImpl() } binds arrayOf(LinkStore::class, Closeable::class)
        }
        koinModule?.let(::loadKoinModules)
        // Fetching LogSinkHolder here creates it right away so its sink is attached to Logger.
        // teardownKoin detaches that same sink.
        Logger.addSink(koin.rootScope.get<LogSinkHolder>().sink)
        initSdkComponents()
    }

    /**
     * This needs to be executed only once (it won't be executed if SDK is enabled and disabled multiple times)
     */
    private fun initSdkComponents() {
        // getAndSet returns the previous value, so only the first call sees false. Later enable
        // cycles skip the event-table reset, the referrer setup and the signature setup.
        if (servicesInitialized.getAndSet(true)) return

        val config = koin.rootScope.get<AirbridgeConfig>()

        // When enabled in the config, removes every row of the "event" table before any component
        // uses the database, then closes that handle.
        if (config.isResetEventBufferEnabled) {
            val sqLiteDatabase = koin.rootScope.get<EventDatabaseHelper>().writableDatabase
            sqLiteDatabase.delete("event", null, null)
            sqLiteDatabase.close()
        }
        // Gets the Context and DeviceAliasStore from the container that setupKoin has just loaded.
        InstallReferrerInitializer.initialize(
            context = koin.rootScope.get(),
            deviceAliasStore = koin.rootScope.get()
        )
        if (config.isSDKSignatureSecretEnabled) {
            SignatureGenerator.configure(config.secretId, config.secretKey)
        }
    }

    /**
     * Unregister module and closeable components
     */
    private fun teardownKoin() {
        // Closeable components
        koin.rootScope.getAll<Closeable>().forEach { it.close() }
        // Runs after the Closeables are closed but before the module is unloaded, while
        // LogSinkHolder can still be resolved.
        Logger.removeSink(koin.rootScope.get<LogSinkHolder>().sink)
        koinModule?.let(::unloadKoinModules)
        koinModule = null
        // Resetting the count lets the first startTracking after the next enableSDK start the
        // newly created provider and sink holder.
        trackingStartCount.set(0)
    }

    val isSdkEnabled: Boolean
        get() = sdkEnabled.get()

    override fun disableSDK() {
        if (!sdkEnabled.getAndSet(false)) return

        // The lifecycle helper is switched off before the components are closed.
        lifecycleHelper.setEnabled(koin.rootScope.get<Application>(), false)

        teardownKoin()
    }

    override fun enableSDK() {
        if (sdkEnabled.getAndSet(true)) return

        lifecycleHelper.setEnabled(koin.rootScope.get<Application>(), true)

        setupKoin()

        // If tracking does not start automatically, the new LinkStore's pending state is cleared
        // instead.
        val config = koin.rootScope.get<AirbridgeConfig>()
        if (config.isAutoStartTrackingEnabled) {
            startTracking()
        } else {
            koin.rootScope.get<LinkStore>().clearPending()
        }
    }

    /**
     * Returns false when the component module is not loaded, because getOrNull then yields null.
     */
    val isTrackingStarted: Boolean
        get() = koin.rootScope.getOrNull<LinkStore>()?.isTracking ?: false

    override fun startTracking() {
        // While disabled, the call returns silently and logs nothing.
        if (!sdkEnabled.get()) {
            return
        }

        if (isTrackingStarted) {
            Logger.i("Airbridge SDK already started tracking")
            return
        }

        // For example, the first call after setup moves the count from 0 to 1 and starts both
        // components. A later call is stopped earlier by isTrackingStarted once LinkStore reports
        // tracking.
        koin.rootScope.get<LinkStore>().startTracking()

        // Only the first successful startTracking since the components were set up starts the
        // attribution provider and log sink holder. Teardown resets the count, so the fresh
        // instances created after a disable/enable cycle are started as well.
        if (trackingStartCount.getAndIncrement() == 0) {
            koin.rootScope.get<AttributionResultProvider>().start()
            koin.rootScope.get<LogSinkHolder>().start()
        }

    }

    /**
     * The config comes from the base module loaded in init, so this value stays readable while the
     * SDK is disabled.
     */
    val lifecycleIntegration: AirbridgeLifecycleIntegration?
        get() =
            koin.rootScope.getOrNull<AirbridgeConfig>()?.lifecycleIntegration
}
