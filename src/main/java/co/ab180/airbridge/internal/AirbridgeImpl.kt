/*
 * Implements the SDK's public facade by forwarding each call to an API object held by
 * ModuleManager or StateManager, gated on two atomic flags. initialize sets the initialized flag
 * once, flushes buffered logs, configures logging and the lifecycle channel, and runs the
 * initializer. It then starts both managers only if the option enables the SDK, and may start
 * tracking. disableSDK and enableSDK flip the enabled flag and tear down or restart the
 * initializer and managers in mirrored order. Most calls go through runIfReady, which returns a
 * fallback unless both flags are set, while a few reach the managers directly.
 */
package co.ab180.airbridge.internal

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import co.ab180.airbridge.AirbridgeOption
import co.ab180.airbridge.AdvertisingIdInfo
import co.ab180.airbridge.common.AirbridgeTrackingBlocklist
import co.ab180.airbridge.common.AirbridgeTrackingLink
import co.ab180.airbridge.event.Event
import co.ab180.airbridge.common.OnFailure
import co.ab180.airbridge.common.OnSuccess
import co.ab180.airbridge.common.ReferrerDetails
import co.ab180.airbridge.core.common.log.AbTimber
import co.ab180.airbridge.core.lifecycle.Lifecycle
import co.ab180.airbridge.internal.component.facade.AirbridgeFacade
import co.ab180.airbridge.internal.component.facade.ModuleManager
import co.ab180.airbridge.internal.logging.LogBuffer
import co.ab180.airbridge.internal.network.model.EventActor
import co.ab180.airbridge.internal.component.state.AirbridgeDelegate
import co.ab180.airbridge.internal.component.state.StateManager
import com.google.firebase.messaging.RemoteMessage
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Also serves as the AirbridgeDelegate; the initializer can be swapped through the constructor and
 * defaults to a new SdkInitializer.
 */
internal class AirbridgeImpl(private val initializer: SdkLifecycle = SdkInitializer()) : AirbridgeFacade, AirbridgeDelegate {
    /**
     * Must be assigned before any call, not just before initialize, because the isInitialized and
     * isEnabled getters log through this tag and a lateinit read before assignment throws.
     */
    lateinit var tag: String
    /**
     * Only ever moves from false to true, so the SDK cannot be initialized twice or uninitialized.
     */
    private val initialized = AtomicBoolean(false)
    /**
     * Toggled by enableSDK and disableSDK after initialization; it is read only when initialized
     * is true.
     */
    private val enabled = AtomicBoolean(false)

    private var moduleManager = ModuleManager()
    private var stateManager = StateManager()

    fun initialize(application: Application, option: AirbridgeOption) {
        // getAndSet lets exactly one caller proceed; the flag is already true here, before the
        // setup below has finished.
        if (initialized.getAndSet(true)) {
            AbTimber.getTree(tag).w("Airbridge is already initialized")
            return
        }

        LogBuffer.flush(option.name, tag)

        AbTimber.getTree(tag).setLogLevel(option.logLevel.androidLogLevel)
        Lifecycle.addChannel(tag, option.lifecycleIntegration)
        // When the option disables the SDK, the managers below are not started and every gated
        // call returns its fallback until enableSDK runs.
        enabled.set(option.isSdkEnabled)

        initializer.initialize(application, option, tag)

        AbTimber.getTree(tag).i("Airbridge is initialized")

        if (option.isSdkEnabled) {
            moduleManager.start(tag)
            stateManager.start(tag)
        }

        // startTracking is itself gated, so with the SDK disabled by the option this automatic
        // start only logs a warning.
        if (option.isAutoStartTrackingEnabled) {
            AbTimber.getTree(tag).i("startTracking signal is sent automatically")
            startTracking()
        }
    }

    override fun isTrackingEnabled(): Boolean {
        return runIfReady(false) {
            moduleManager.trackingApi?.isTrackingEnabled() ?: false
        }
    }

    override fun startTracking() {
        runIfReady {
            moduleManager.trackingApi?.startTracking()
        }
    }

    override fun stopTracking() {
        runIfReady {
            moduleManager.trackingApi?.stopTracking()
        }
    }

    override fun disableSDK() {
        if (!isInitialized) {
            return
        }
        // getAndSet(false) makes the teardown below run once per enabled period; a repeated call
        // just warns.
        if (!enabled.getAndSet(false)) {
            AbTimber.getTree(tag).w("Airbridge is already disabled")
            return
        }

        // The tracking API is told first, while the module manager still holds it, and then the
        // managers and initializer stop, the reverse of the start order in enableSDK.
        moduleManager.trackingApi?.disableSDK()
        moduleManager.stop()
        stateManager.stop()
        initializer.stop()

        AbTimber.getTree(tag).i("Airbridge is disabled")
    }

    override fun enableSDK() {
        if (!isInitialized) {
            return
        }
        if (enabled.getAndSet(true)) {
            AbTimber.getTree(tag).w("Airbridge is already enabled")
            return
        }

        // The initializer and managers start before trackingApi.enableSDK, because trackingApi is
        // reached through the module manager.
        initializer.start(tag)
        moduleManager.start(tag)
        stateManager.start(tag)

        moduleManager.trackingApi?.enableSDK()
        AbTimber.getTree(tag).i("Airbridge is enabled")
    }

    override fun fetchAdvertisingId(
        trigger: String,
        callback: OnSuccess<AdvertisingIdInfo>,
        onFailure: OnFailure?,
    ): Boolean {
        // Returns false when the SDK is not ready or no advertising-id API is present; otherwise
        // it returns whatever the API reports.
        return runIfReady(false) {
            stateManager.advertisingIdApi?.fetchAdvertisingId(trigger, callback, onFailure) ?: false
        }
    }

    override fun fetchDeviceUUID(callback: OnSuccess<String>, onFailure: OnFailure?): Boolean {
        return runIfReady(false) {
            moduleManager.deviceApi?.fetchDeviceUUID(callback, onFailure) ?: false
        }
    }

    override fun fetchAirbridgeGeneratedUUID(callback: OnSuccess<String>, onFailure: OnFailure?): Boolean {
        return runIfReady(false) {
            moduleManager.deviceApi?.fetchAirbridgeGeneratedUUID(callback, onFailure) ?: false
        }
    }

    override fun setDeviceAlias(key: String, value: String) {
        runIfReady {
            moduleManager.deviceApi?.setDeviceAlias(key, value)
        }
    }

    override fun removeDeviceAlias(key: String) {
        runIfReady {
            moduleManager.deviceApi?.removeDeviceAlias(key)
        }
    }

    override fun clearDeviceAlias() {
        runIfReady {
            moduleManager.deviceApi?.clearDeviceAlias()
        }
    }

    override fun blockTrackingItem(blocklist: AirbridgeTrackingBlocklist) {
        // Not gated by runIfReady, so this and allowTrackingItem act even before initialization or
        // while disabled, whenever deviceApi is non-null.
        moduleManager.deviceApi?.blockTrackingItem(blocklist)
    }

    override fun allowTrackingItem(blocklist: AirbridgeTrackingBlocklist) {
        moduleManager.deviceApi?.allowTrackingItem(blocklist)
    }

    override fun registerPushToken(token: String) {
        runIfReady {
            moduleManager.pushTokenApi?.registerPushToken(token)
        }
    }

    override fun isUninstallTrackingNotification(message: RemoteMessage): Boolean {
        // Also ungated, and pushNotificationApi is accessed without a null check, unlike the other
        // APIs.
        return moduleManager.pushNotificationApi.isUninstallTrackingNotification(message)
    }

    override fun handleDeeplink(intent: Intent, callback: OnSuccess<Uri>, onFailure: OnFailure?): Boolean {
        return runIfReady(false) {
            moduleManager.linkApi?.handleDeeplink(intent, callback, onFailure) ?: false
        }
    }

    override fun handleDeferredDeeplink(callback: OnSuccess<Uri>, onFailure: OnFailure?): Boolean {
        return runIfReady(false) {
            moduleManager.linkApi?.handleDeferredDeeplink(callback, onFailure) ?: false
        }
    }

    override fun createTrackingLink(
        channel: String,
        option: Map<String, Any?>,
        callback: OnSuccess<AirbridgeTrackingLink>,
        onFailure: OnFailure?,
    ) {
        // runIfReady here is the Unit variant, so nothing is returned to the caller even when
        // ready.
        return runIfReady {
            moduleManager.linkApi?.createTrackingLink(channel, option, callback, onFailure)
        }
    }

    override fun setWebInterface(webView: WebView, webToken: String) {
        runIfReady {
            moduleManager.webInterfaceApi?.setWebInterface(webView, webToken)
        }
    }

    override fun handleWebInterfaceCommand(command: String) {
        runIfReady {
            moduleManager.webInterfaceApi?.handleWebInterfaceCommand(command)
        }
    }

    override fun createWebInterfaceScript(webToken: String, postMessageScript: String): String {
        // The fallback is an empty string, both when the SDK is not ready and when webInterfaceApi
        // is null.
        return runIfReady("") {
            moduleManager.webInterfaceApi?.createWebInterfaceScript(webToken, postMessageScript) ?: ""
        }
    }

    override fun startInAppPurchaseTracking() {
        // Like stopInAppPurchaseTracking, this skips runIfReady, whereas the query
        // isInAppPurchaseTrackingEnabled is gated.
        moduleManager.trackingApi?.startInAppPurchaseTracking()
    }

    override fun stopInAppPurchaseTracking() {
        moduleManager.trackingApi?.stopInAppPurchaseTracking()
    }

    override fun isInAppPurchaseTrackingEnabled(): Boolean {
        return runIfReady(false) {
            moduleManager.trackingApi?.isInAppPurchaseTrackingEnabled() ?: false
        }
    }

    override fun setUserID(userID: String?) {
        runIfReady {
            moduleManager.userApi?.setUserID(userID)
        }
    }

    override fun setUserEmail(email: String?) {
        runIfReady {
            moduleManager.userApi?.setUserEmail(email)
        }
    }

    override fun setUserPhone(phone: String?) {
        runIfReady {
            moduleManager.userApi?.setUserPhone(phone)
        }
    }

    override fun setUserAlias(key: String, value: String?) {
        runIfReady {
            moduleManager.userApi?.setUserAlias(key, value)
        }
    }

    override fun setUserAttribute(key: String, value: Any?) {
        runIfReady {
            moduleManager.userApi?.setUserAttribute(key, value)
        }
    }

    override fun clearUser() {
        runIfReady {
            moduleManager.userApi?.clearUser()
        }
    }

    override fun clearUserAlias() {
        runIfReady {
            moduleManager.userApi?.clearUserAlias()
        }
    }

    override fun clearUserAttributes() {
        runIfReady {
            moduleManager.userApi?.clearUserAttributes()
        }
    }

    override fun fetchInstallReferrer(trigger: String, callback: OnSuccess<ReferrerDetails>, onFailure: OnFailure?): Boolean {
        return runIfReady(false) {
            stateManager.installReferrerApi?.fetchInstallReferrer(trigger, callback, onFailure) ?: false
        }
    }

    override fun trackEvent(
        actor: EventActor,
        eventForm: Event,
        forwardedFor: Map<String, Any?>?
    ) {
        runIfReady {
            moduleManager.inAppEventApi?.trackEvent(actor, eventForm, forwardedFor)
        }
    }

    // region RequestApi
    override fun requestDeferredAttribution(uri: String, onSuccess: OnSuccess<Unit>?, onFailure: OnFailure?): Boolean {
        // Deferred attribution maps to a click on the link tracker, and requestAttribution below
        // maps to an impression; both return false when not ready or no tracker exists.
        return runIfReady(false) {
            moduleManager.linkTracker?.click(uri, onSuccess, onFailure) ?: false
        }
    }

    override fun requestAttribution(uri: String, onSuccess: OnSuccess<Unit>?, onFailure: OnFailure?): Boolean {
        return runIfReady(false) {
            moduleManager.linkTracker?.impression(uri, onSuccess, onFailure) ?: false
        }
    }
    // endregion

    // region Utils
    private fun <T> runIfReady(result: T, block: () -> T): T {
        // && short-circuits, so before initialization only the "not initialized" warning is
        // logged; once initialized but disabled, isEnabled logs "not enabled" and the fallback is
        // returned.
        return if (isInitialized && isEnabled) {
            block()
        } else result
    }

    private fun runIfReady(block: () -> Unit) {
        // Same gate as above for blocks with no result; when it fails the call is dropped without
        // any callback.
        if (isInitialized && isEnabled) {
            block()
        }
    }

    /**
     * Public getter that logs a warning on every read that returns false after initialization, and
     * returns false silently-by-itself only through isInitialized's own warning.
     */
    val isEnabled: Boolean
        get() = if (isInitialized) {
            val result = enabled.get()
            if (!result) {
                AbTimber.getTree(tag).w("Airbridge is not enabled")
            }
            result
        } else false

    private val isInitialized: Boolean
        get() = initialized.get().also {
            if (!it) {
                AbTimber.getTree(tag).w("Airbridge is not initialized")
            }
        }
    // endregion
}
