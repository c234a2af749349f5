/*
 * Exposes tracking-link creation and deeplink handling for one named instance by delegating every
 * call to that instance's link module, which it looks up lazily on first use.
 */
package co.ab180.airbridge.internal.facade;

import android.content.Intent;
import android.net.Uri;

import co.ab180.airbridge.common.AirbridgeTrackingLink;
import co.ab180.airbridge.common.OnFailure;
import co.ab180.airbridge.common.OnSuccess;
import co.ab180.airbridge.core.common.di.DebrisComponent;
import co.ab180.airbridge.core.common.di.QualifierKt;
import co.ab180.airbridge.internal.LinkModule;

import java.util.Map;

import kotlin.Lazy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LinkFacade implements LinkApi {
    @NotNull
    private final Lazy linkModule;

    public LinkFacade(@NotNull String instanceName) {
        // Only the lookup is set up here; the module is resolved on the first call, so each facade
        // is bound to the module registered under its own instance name.
        this.linkModule = DebrisComponent.inject(LinkModule.class, QualifierKt.named(instanceName));
    }

    private final LinkModule getLinkModule() {
        return (LinkModule) this.linkModule.getValue();
    }

    @Override // LinkApi
    public void createTrackingLink(@NotNull String channel, @NotNull Map<String, ? extends Object> option, @NotNull OnSuccess<AirbridgeTrackingLink> onSuccess, @Nullable OnFailure onFailure) {
        getLinkModule().createTrackingLink(channel, option, onSuccess, onFailure);
    }

    @Override // LinkApi
    public boolean handleDeeplink(@NotNull Intent intent, @NotNull OnSuccess<Uri> onSuccess, @Nullable OnFailure onFailure) {
        // The boolean comes straight from the link module, and results reach the caller through
        // onSuccess or the optional onFailure.
        return getLinkModule().handleDeeplink(intent, onSuccess, onFailure);
    }

    @Override // LinkApi
    public boolean handleDeferredDeeplink(@NotNull OnSuccess<Uri> onSuccess, @Nullable OnFailure onFailure) {
        return getLinkModule().handleDeferredDeeplink(onSuccess, onFailure);
    }
}
