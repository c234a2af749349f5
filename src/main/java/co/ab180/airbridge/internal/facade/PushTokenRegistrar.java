/*
 * Hands push tokens to the event tracker of one named instance, resolving that tracker lazily on
 * the first registration.
 */
package co.ab180.airbridge.internal.facade;

import co.ab180.airbridge.core.common.di.DebrisComponent;
import co.ab180.airbridge.core.common.di.QualifierKt;
import co.ab180.airbridge.internal.EventTracker;

import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;

public final class PushTokenRegistrar implements PushTokenApi {
    @NotNull
    private final Lazy tracking;

    public PushTokenRegistrar(@NotNull String instanceName) {
        this.tracking = DebrisComponent.inject(EventTracker.class, QualifierKt.named(instanceName));
    }

    private final EventTracker getTracking() {
        return (EventTracker) this.tracking.getValue();
    }

    @Override // PushTokenApi
    public void registerPushToken(@NotNull String token) {
        // No checking happens here; the token is forwarded exactly as given.
        getTracking().registerPushToken(token);
    }
}
