/*
 * Declares the device and app data a caller can gather. Most calls are Kotlin suspend functions in
 * Java form (Continuation in, Object out); the rest are synchronous calls that change the tracking
 * blocklist, read the SDK version and refresh advertising-ID info.
 */
package co.ab180.airbridge.internal.device;

import co.ab180.airbridge.common.AirbridgeTrackingBlocklist;
import co.ab180.airbridge.internal.network.model.AppInfo;
import co.ab180.airbridge.internal.network.model.DeviceInfo;

import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DeviceInfoProvider2 {

    @Nullable
    Object getUserAgent(@NotNull Continuation<? super String> $completion);

    /**
     * The isTracked flag and the attributes map are required, while customDeviceInfo may be null.
     */
    @Nullable
    Object collectDeviceInfo(
            boolean isTracked,
            @NotNull Map<String, String> attributes,
            @Nullable Map<String, ?> customDeviceInfo,
            @NotNull Continuation<? super DeviceInfo> $completion
    );

    @Nullable
    Object getSdkState(boolean isTracked, @NotNull Continuation<? super SdkState> $completion);

    @NotNull
    String getSdkVersion();

    /**
     * Paired with blockTrackingItem; both take a single AirbridgeTrackingBlocklist entry and
     * return nothing.
     */
    void allowTrackingItem(@NotNull AirbridgeTrackingBlocklist item);

    @Nullable
    Object getAppInfo(@NotNull Continuation<? super AppInfo> $completion);

    void blockTrackingItem(@NotNull AirbridgeTrackingBlocklist item);

    @Nullable
    Object getDeviceModel(@NotNull Continuation<? super String> $completion);

    void refreshAdIdInfo();
}
