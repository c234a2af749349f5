/*
 * Sends activity lifecycle events to named receivers, each with its own channel. `emit` builds a
 * separate `LifecycleContext` for every runner from the activity's intent: its action, its data,
 * the referrer authority and the current time. For `LAUNCHED` and `FOREGROUNDED` events, that
 * runner's integration can replace the data. After building each context, `emit` marks the intent
 * as disposed under the runner's name. `register` creates the runner if it is missing and starts a
 * loop that passes each received context to the callback. `unregister` and `revoke` tear runners
 * down, and a later `register` call starts a fresh one.
 */
package co.ab180.airbridge.core.lifecycle

import android.app.Activity
import android.content.Intent
import co.ab180.airbridge.AirbridgeLifecycleIntegration
import co.ab180.airbridge.core.common.coroutine.SerialCoroutineWorker
import co.ab180.airbridge.core.common.coroutine.SingleCoroutineWorker
import co.ab180.airbridge.core.lifecycle.common.LifecycleContext
import co.ab180.airbridge.core.lifecycle.common.LifecycleType
import co.ab180.airbridge.core.lifecycle.extension.dispose
import co.ab180.airbridge.core.lifecycle.extension.getReferrer
import co.ab180.airbridge.core.lifecycle.extension.isDisposed
import kotlinx.coroutines.channels.Channel

internal object Lifecycle {
    private val runners = mutableMapOf<String, LifecycleRunner>()

    /**
     * If a runner with this name exists, only its integration is swapped, and its channel and
     * receiver are kept.
     */
    fun addChannel(name: String, integration: AirbridgeLifecycleIntegration?) {
        if (runners.containsKey(name)) {
            (runners[name] ?: return).apply {
                lifecycleIntegration = integration
            }
        } else {
            runners[name] = LifecycleRunner(name, integration)
        }
    }

    /**
     * Does nothing for an existing name, so an integration set earlier stays in place.
     */
    fun addChannel(name: String) {
        if (runners.containsKey(name)) {
            return
        }
        runners[name] = LifecycleRunner(name)
    }

    fun emit(type: LifecycleType, activity: Activity) {
        runners.forEach {
            it.value.emit(it.value.name.createContext(it.value.lifecycleIntegration, type, activity))
            // Disposal runs per runner name after that runner's context is built, so later events
            // from the same intent skip the data only for runners that already got it.
            activity.intent?.dispose(it.value.name)
        }
    }

    fun register(name: String, onReceive: suspend (LifecycleContext) -> Unit) {
        addChannel(name)
        runners[name]?.register(onReceive)
    }

    /**
     * Runners are cleared, so later emits reach nobody until channels are added again.
     */
    fun revoke() {
        runners.forEach { it.value.revoke() }
        runners.clear()
    }

    fun unregister(name: String) {
        runners[name]?.unregister()
        // Removing the runner lets a later `register` create a new runner with an open channel.
        runners.remove(name)
    }

    private fun String.createContext(
        integration: AirbridgeLifecycleIntegration?,
        type: LifecycleType,
        activity: Activity,
    ): LifecycleContext {
        val action = activity.intent?.action
        // Data already consumed by this channel is not delivered again
        val data =
            if (activity.intent?.isDisposed(this) != true) activity.intent?.dataString else null
        val referrer = activity.intent?.getReferrer()?.authority
        val time = System.currentTimeMillis()
        val context = LifecycleContext(
            type,
            action,
            data,
            referrer,
            time
        )
        // Only `LAUNCHED` and `FOREGROUNDED` events consult the integration, and other types keep
        // the intent's own data.
        return when (context.type) {
            LifecycleType.LAUNCHED,
            LifecycleType.FOREGROUNDED, -> {
                applyIntegrationData(integration, activity, context)
            }
            else -> context
        }
    }

    private fun applyIntegrationData(
        integration: AirbridgeLifecycleIntegration?,
        activity: Activity,
        context: LifecycleContext
    ): LifecycleContext {
        // Null or empty integration data leaves the context unchanged. Non-empty data replaces the
        // action with `ACTION_VIEW` and the data, but keeps the referrer and time.
        integration?.getDataString(activity)?.takeIf { it.isNotEmpty() }?.let {
            return LifecycleContext(
                context.type,
                Intent.ACTION_VIEW,
                it,
                context.referrer,
                context.timeInMillis
            )
        }
        return context
    }

    private class LifecycleRunner(
        val name: String,
        var lifecycleIntegration: AirbridgeLifecycleIntegration? = null,
    ) {
        /**
         * A default `Channel()` is rendezvous, so each `send` suspends until the receive loop
         * takes the value.
         */
        private val channel = Channel<LifecycleContext>()
        private val receiverWorker = SingleCoroutineWorker("lifecycle-runner-receiver-$name")
        private var emitterWorker = SerialCoroutineWorker("lifecycle-runner-emitter-$name")

        fun emit(context: LifecycleContext) {
            emitterWorker.launch {
                channel.send(context)
            }
        }

        fun register(onReceive: suspend (LifecycleContext) -> Unit) {
            receiverWorker.launch {
                // The loop ends once the channel is closed by `unregister`.
                for (context in channel) {
                    onReceive(context)
                }
            }
        }

        fun revoke() {
            unregister()
        }

        fun unregister() {
            receiverWorker.dealloc()
            emitterWorker.dealloc()
            channel.close()
        }
    }
}
