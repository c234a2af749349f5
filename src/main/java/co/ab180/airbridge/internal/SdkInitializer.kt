/*
 * Sets up and tears down the dependency graph that the SDK uses for one app token. initialize
 * builds the container, registers the caller's option under the app-token name, and calls start
 * only when that option enables the SDK. start registers every service binding under the same
 * name, then runs one-time preparation: a version report, an optional wipe of buffered events, and
 * the signing key. stop unloads those service bindings but keeps the container and the option
 * binding. All methods share debris, so initialize must run before start or stop.
 */
package co.ab180.airbridge.internal

import android.app.Application
import co.ab180.airbridge.AirbridgeOption
import co.ab180.airbridge.BuildConfig
import co.ab180.airbridge.core.collecting.advertisementid.UUIDProvider
import co.ab180.airbridge.core.collecting.advertisementid.UUIDProviderImpl
import co.ab180.airbridge.core.collecting.advertisementid.runner.AmazonIdentifierRunnerImpl
import co.ab180.airbridge.core.collecting.advertisementid.runner.AppSetInfoRunnerImpl
import co.ab180.airbridge.core.collecting.advertisementid.runner.GoogleIdentifierRunnerImpl
import co.ab180.airbridge.core.collecting.advertisementid.runner.HuaweiIdentifierRunnerImpl
import co.ab180.airbridge.core.collecting.deviceinfo.DeviceInfoProvider
import co.ab180.airbridge.core.collecting.deviceinfo.DeviceInfoProviderImpl
import co.ab180.airbridge.core.collecting.installreferrer.InstallReferrerProvider
import co.ab180.airbridge.core.collecting.installreferrer.InstallReferrerProviderImpl
import co.ab180.airbridge.core.collecting.installreferrer.runner.GalaxyStoreInstallReferrerRunnerImpl
import co.ab180.airbridge.core.collecting.installreferrer.runner.GoogleInstallReferrerRunnerImpl
import co.ab180.airbridge.core.collecting.installreferrer.runner.HuaweiInstallReferrerRunnerImpl
import co.ab180.airbridge.core.collecting.installreferrer.runner.MetaInstallReferrerRunnerImpl
import co.ab180.airbridge.core.common.database.PreferenceDatabase
import co.ab180.airbridge.core.common.di.Debris
import co.ab180.airbridge.core.common.di.DebrisModule
import co.ab180.airbridge.core.common.di.module
import co.ab180.airbridge.core.common.di.named
import co.ab180.airbridge.core.common.extension.version
import co.ab180.airbridge.core.common.log.AbTimber
import co.ab180.airbridge.core.common.network.HttpClient
import co.ab180.airbridge.core.common.network.NativeHttpClient
import co.ab180.airbridge.internal.billing.BillingClient
import co.ab180.airbridge.internal.billing.BillingClientImpl
import co.ab180.airbridge.internal.billing.EventSource
import co.ab180.airbridge.internal.billing.EventSourceImpl
import co.ab180.airbridge.internal.device.DeviceIdentifierProvider
import co.ab180.airbridge.internal.device.DeviceInfoProvider2
import co.ab180.airbridge.internal.device.DeviceInfoProvider2Impl
import co.ab180.airbridge.internal.device.ExpandScrapperImpl
import co.ab180.airbridge.internal.di.Modules
import co.ab180.airbridge.internal.hybrid.AirbridgeJavascriptInterface
import co.ab180.airbridge.internal.hybrid.HybridBridge
import co.ab180.airbridge.internal.hybrid.HybridBridgeImpl
import co.ab180.airbridge.internal.hybrid.WebBridge
import co.ab180.airbridge.internal.network.Network
import co.ab180.airbridge.internal.network.NetworkImpl
import co.ab180.airbridge.internal.signature.Signer
import co.ab180.airbridge.internal.signature.SignerImpl
import co.ab180.airbridge.internal.storage.EventStorage
import co.ab180.airbridge.internal.storage.EventStorageImpl
import co.ab180.airbridge.internal.storage.database.EventDatabase
import co.ab180.airbridge.internal.storage.user.UserState
import co.ab180.airbridge.internal.storage.user.UserStateImpl
import co.ab180.airbridge.internal.util.OptionUtil
import co.ab180.airbridge.internal.version.VersionTracker
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Every binding and lookup here is qualified with named(appToken), so other code must use the same
 * token to resolve these beans.
 */
internal class SdkInitializer : SdkLifecycle {
    /**
     * This is null until initialize runs, and start, prepare and stop dereference it with !!, so
     * calling any of them first throws a NullPointerException.
     */
    private var debris: Debris? = null
    /**
     * Holds the module built by the latest start so that stop can unload exactly that module; it
     * is null before start and after stop.
     */
    private var debrisModule: DebrisModule? = null
    /**
     * The first prepare sets this flag and nothing clears it, stop included, so the preparation
     * steps run at most once per instance across any number of start and stop cycles.
     */
    private val started = AtomicBoolean(false)

    override fun initialize(application: Application, option: AirbridgeOption, appToken: String) {
        // start debris
        debris = Modules.installModules(application).debris
        // The option is stored in the scope rather than a field, and start and prepare read it
        // back with the same app-token qualifier.
        debris!!.loadModule(module {
            bean(named(appToken)) { option }
        })
        // With the SDK disabled, no service bindings are loaded until start is called directly.
        if (option.isSdkEnabled) {
            start(appToken)
        }
    }

    private fun prepare(appToken: String) {
        // getAndSet checks and marks in one atomic step, so a repeated or concurrent call sees
        // true and returns without redoing the work.
        if (started.getAndSet(true)) {
            return
        }

        // Report Sdk Version
        "4.9.0".version?.let { curVersion ->
            VersionTracker(debris!!, appToken).report(curVersion)
        }

        // Reset event buffer, if resetEventBufferEnabled
        val option = debris!!.scope.get(AirbridgeOption::class.java, named(appToken))
        // The wipe happens before any event is read, and the EventDatabase bean it uses comes from
        // the module that start has just loaded.
        if (option.isResetEventBufferEnabled) {
            debris!!.scope
                .get(EventDatabase::class.java, named(appToken))
                .writableDatabase
                .run {
                    // A null where clause and null arguments delete every row of the "event"
                    // table.
                    delete("event", null, null)
                    close()
                }
            AbTimber.getTree(appToken).d("Clear event packet storage")
        }

        // Option Signing Key
        if (OptionUtil.isSigningEnabled(option)) {
            // The Signer receives the secret id and key only when OptionUtil reports signing as
            // enabled; this lookup works because start loads the Signer binding before calling
            // prepare.
            debris!!.scope.get(Signer::class.java, named(appToken)).setSecret(
                option.secretId,
                option.secretKey
            )
        }
    }

    /**
     * Each call builds a new module and replaces the stored reference, and that module is the one
     * stop will unload.
     */
    override fun start(appToken: String) {
        val option = debris!!.scope.get(AirbridgeOption::class.java, named(appToken))
        // Every factory closes over option and appToken from this call. Plain get() calls resolve
        // unqualified bindings, while get(named(appToken)) picks this token's bindings.
        debrisModule = module {
            bean<DeviceIdentifierProvider>(named(appToken)) { ExpandScrapperImpl(appToken) }
            bean<UserState>(named(appToken)) { UserStateImpl(appToken, option.name) }
            bean(named(appToken)) { EventDatabase(get(), option.name) }
            bean(named(appToken)) { PreferenceDatabase(get(), option.name) }
            // Both qualified lookups draw on this token's bindings, such as the EventDatabase and
            // PreferenceDatabase registered just above.
            bean<EventStorage>(named(appToken)) { EventStorageImpl(get(named(appToken)), get(named(appToken))) }
            bean<HttpClient>(named(appToken)) { NativeHttpClient() }
            // The qualified get() supplies this token's bean as the last argument, alongside an
            // HTTP config derived from the option.
            bean<Network>(named(appToken)) {
                NetworkImpl(
                    appToken,
                    option.name,
                    option.token,
                    OptionUtil.createHttpConfig(option),
                    get(named(appToken))
                )
            }
            bean<DeviceInfoProvider2>(named(appToken)) { DeviceInfoProvider2Impl(appToken) }
            // The referrer runners are passed in the order Google, Huawei, Galaxy Store, Meta;
            // only the Meta runner also takes an option value, the Facebook app id.
            bean<InstallReferrerProvider>(named(appToken)) {
                InstallReferrerProviderImpl(
                    GoogleInstallReferrerRunnerImpl(get()),
                    HuaweiInstallReferrerRunnerImpl(get()),
                    GalaxyStoreInstallReferrerRunnerImpl(get()),
                    MetaInstallReferrerRunnerImpl(get(), option.facebookAppId)
                )
            }
            bean<DeviceInfoProvider>(named(appToken)) { DeviceInfoProviderImpl() }
            // The identifier runners are passed together with the BuildConfig flag and the
            // option's tracking blocklist.
            bean<UUIDProvider>(named(appToken)) {
                UUIDProviderImpl(
                    appToken,
                    GoogleIdentifierRunnerImpl(get()),
                    HuaweiIdentifierRunnerImpl(get()),
                    AmazonIdentifierRunnerImpl(get()),
                    AppSetInfoRunnerImpl(get()),
                    BuildConfig.RESTRICTED,
                    option.trackingBlocklist
                )
            }
            bean<SdkStateStore>(named(appToken)) { SdkStateStoreImpl(appToken) }
            bean<LinkModule>(named(appToken)) {
                CarouselModuleImpl(appToken)
            }
            bean<ApiHeaderInterceptor>(named(appToken)) {
                CardInfoModuleImpl(appToken)
            }
            bean<SessionStore>(named(appToken)) { SessionStoreImpl(appToken) }
            bean<EventTracker>(named(appToken)) { EventTrackerImpl(appToken) }
            bean<InAppPurchaseModule>(named(appToken)) { InAppPurchaseModuleImpl(appToken) }
            bean<EventSource>(named(appToken)) { EventSourceImpl(appToken) }
            bean<BillingClient>(named(appToken)) { BillingClientImpl(appToken) }
            bean<HybridBridge>(named(appToken)) { HybridBridgeImpl(appToken) }
            bean<AirbridgeJavascriptInterface>(named(appToken)) { WebBridge(appToken) }
            bean<Signer>(named(appToken)) { SignerImpl() }
        }
        // The module must be loaded before prepare runs, because prepare resolves EventDatabase
        // and Signer from it.
        debrisModule?.let { debris!!.loadModule(it) }
        prepare(appToken)
    }

    override fun stop() {
        // Only the service module is unloaded; the option bound in initialize stays, so a later
        // start can read it again.
        debrisModule?.let { debris!!.unloadModule(it) }
        // Clearing the reference makes a second stop do nothing.
        debrisModule = null
    }

}
