/*
 * Controls whether one named instance tracks events and in-app purchases. Three dependencies, the
 * SDK option, the event tracker and the in-app purchase module, are looked up under the instance
 * name and resolved lazily. The start, stop and query calls delegate to the tracker or the
 * purchase module, while enableSDK consults the option first.
 */
package co.ab180.airbridge.internal.facade;

import co.ab180.airbridge.AirbridgeOption;
import co.ab180.airbridge.core.common.di.DebrisComponent;
import co.ab180.airbridge.core.common.di.QualifierKt;
import co.ab180.airbridge.internal.EventTracker;
import co.ab180.airbridge.internal.InAppPurchaseModule;

import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;

public final class TrackingFacade implements TrackingApi {
    @NotNull
    private final Lazy inAppPurchase;
    @NotNull
    private final Lazy option;
    @NotNull
    private final Lazy tracking;

    public TrackingFacade(@NotNull String instanceName) {
        this.option = DebrisComponent.inject(AirbridgeOption.class, QualifierKt.named(instanceName));
        this.tracking = DebrisComponent.inject(EventTracker.class, QualifierKt.named(instanceName));
        this.inAppPurchase = DebrisComponent.inject(InAppPurchaseModule.class, QualifierKt.named(instanceName));
    }

    private final InAppPurchaseModule getInAppPurchase() {
        return (InAppPurchaseModule) this.inAppPurchase.getValue();
    }

    private final AirbridgeOption getOption() {
        return (AirbridgeOption) this.option.getValue();
    }

    private final EventTracker getTracking() {
        return (EventTracker) this.tracking.getValue();
    }

    @Override // TrackingApi
    public void disableSDK() {
    }

    @Override // TrackingApi
    public void enableSDK() {
        // Tracking restarts here only when the auto-start option is on; otherwise the caller must
        // call startTracking itself. For example, with auto-start off, enableSDK changes nothing.
        if (getOption().isAutoStartTrackingEnabled()) {
            startTracking();
        }
    }

    @Override // TrackingApi
    public boolean isInAppPurchaseTrackingEnabled() {
        // Purchase tracking state is read from the purchase module, apart from the general
        // tracking state that isTrackingEnabled reads from the tracker.
        return getInAppPurchase().isTrackingEnabled();
    }

    @Override // TrackingApi
    public boolean isTrackingEnabled() {
        return getTracking().isEnabled();
    }

    @Override // TrackingApi
    public void startInAppPurchaseTracking() {
        getInAppPurchase().startTracking();
    }

    @Override // TrackingApi
    public void startTracking() {
        getTracking().startTracking();
    }

    @Override // TrackingApi
    public void stopInAppPurchaseTracking() {
        getInAppPurchase().stopTracking();
    }

    @Override // TrackingApi
    public void stopTracking() {
        getTracking().stopTracking();
    }
}
