/*
 * Implements AirbridgeDeviceInfo with fixed empty answers and no side effects. Callback overloads
 * never invoke their callback, and the suspend overloads return at once without suspending. The
 * alias methods ignore their input. The only state kept is one shared AdvertisingIdInfo.
 */
package co.ab180.airbridge;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public final class AirbridgeDeviceInfoNullImpl implements AirbridgeDeviceInfo {

    /**
     * Built once per instance from an empty string and false. Both advertising-ID suspend
     * overloads return it, so repeated calls yield the same object.
     */
    private final AdvertisingIdInfo nullAdvertisingIdInfo = new AdvertisingIdInfo("", false);

    @NotNull
    @Override
    public String getAirbridgeGeneratedUUID() {
        return "";
    }

    /**
     * The callback is dropped, so a caller that relies on it receives no value.
     */
    @Override
    public void getUUID(@NotNull AirbridgeCallback<String> callback) {
    }

    @Nullable
    @Override
    public Object getUUID(@NotNull Continuation<? super String> $completion) {
        // Returning the value instead of COROUTINE_SUSPENDED makes a suspending caller resume at
        // once with an empty string.
        return "";
    }

    @Override
    public void getAttributionResult(@NotNull AirbridgeCallback<Map<String, String>> callback) {
    }

    @Nullable
    @Override
    public Object getAttributionResult(@NotNull Continuation<? super Map<String, String>> $completion) {
        // Same immediate return, here null. The four referrer suspend overloads below return null
        // the same way.
        return null;
    }

    @Override
    public void getGoogleInstallReferrerDetails(@NotNull AirbridgeCallback<ReferrerDetails> callback) {
    }

    @Nullable
    @Override
    public Object getGoogleInstallReferrerDetails(@NotNull Continuation<? super ReferrerDetails> $completion) {
        return null;
    }

    @Override
    public void getHuaweiInstallReferrerDetails(@NotNull AirbridgeCallback<ReferrerDetails> callback) {
    }

    @Nullable
    @Override
    public Object getHuaweiInstallReferrerDetails(@NotNull Continuation<? super ReferrerDetails> $completion) {
        return null;
    }

    @Override
    public void getOneStoreInstallReferrerDetails(@NotNull AirbridgeCallback<ReferrerDetails> callback) {
    }

    @Nullable
    @Override
    public Object getOneStoreInstallReferrerDetails(@NotNull Continuation<? super ReferrerDetails> $completion) {
        return null;
    }

    @Override
    public void getGalaxyStoreInstallReferrerDetails(@NotNull AirbridgeCallback<ReferrerDetails> callback) {
    }

    @Nullable
    @Override
    public Object getGalaxyStoreInstallReferrerDetails(@NotNull Continuation<? super ReferrerDetails> $completion) {
        return null;
    }

    @Override
    public void getGoogleAdvertisingIdInfo(@NotNull AirbridgeCallback<AdvertisingIdInfo> callback) {
    }

    @Nullable
    @Override
    public Object getGoogleAdvertisingIdInfo(@NotNull Continuation<? super AdvertisingIdInfo> $completion) {
        // Returns the shared instance rather than null, unlike the referrer overloads.
        return nullAdvertisingIdInfo;
    }

    @Override
    public void getHuaweiAdvertisingIdInfo(@NotNull AirbridgeCallback<AdvertisingIdInfo> callback) {
    }

    @Nullable
    @Override
    public Object getHuaweiAdvertisingIdInfo(@NotNull Continuation<? super AdvertisingIdInfo> $completion) {
        return nullAdvertisingIdInfo;
    }

    /**
     * Discards the key and the value, and nothing is stored.
     */
    @Override
    public void setDeviceAlias(@NotNull String key, @NotNull String value) {
    }

    @Override
    public void removeDeviceAlias(@NotNull String key) {
    }

    @Override
    public void clearDeviceAlias() {
    }
}
