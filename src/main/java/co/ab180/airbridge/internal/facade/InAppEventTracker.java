/*
 * Forwards in-app events to the event tracker bound to one named instance, logging each event's
 * category first.
 */
package co.ab180.airbridge.internal.facade;

import co.ab180.airbridge.event.Event;
import co.ab180.airbridge.core.common.di.DebrisComponent;
import co.ab180.airbridge.core.common.di.QualifierKt;
import co.ab180.airbridge.core.common.log.AbTimber;
import co.ab180.airbridge.internal.EventTracker;
import co.ab180.airbridge.internal.network.model.EventActor;
import co.ab180.airbridge.internal.network.model.EventKind;

import java.util.Map;

import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class InAppEventTracker implements InAppEventApi {
    @NotNull
    private final String instanceName;
    @NotNull
    private final Lazy tracking;

    public InAppEventTracker(@NotNull String instanceName) {
        this.instanceName = instanceName;
        // Only the lookup under the instance-name qualifier is set up here, so construction
        // doesn't need the tracker yet; the first trackInAppEvent call resolves it.
        this.tracking = DebrisComponent.inject(EventTracker.class, QualifierKt.named(instanceName));
    }

    private final EventTracker getTracking() {
        return (EventTracker) this.tracking.getValue();
    }

    @Override // InAppEventApi
    public void trackInAppEvent(@NotNull EventActor actor, @NotNull Event event, @Nullable Map<String, ? extends Object> userMetaData) {
        AbTimber.Forest.getTree(this.instanceName).i("Track in-app event: category={" + event.getCategory() + "}");
        // Every event goes out with EventKind.UNDEFINED, and the caller's actor and metadata,
        // which may be null, pass through unchanged.
        getTracking().trackEvent(EventKind.UNDEFINED, actor, event, userMetaData);
    }
}
