/*
 * Declares the user and device state an implementation keeps: device, registration and advertising
 * IDs, push token, referrer, session timing and counts, install and app-version data, opt-out and
 * tracking flags, and user identity with aliases and attributes. Readers and writers mostly come
 * in pairs, though some pairs use different names, such as getReferrer with setInstallReferrer and
 * getSessionLastActive with setLastSessionTime.
 */
package co.ab180.airbridge.internal.storage.user;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UserState {

    @NotNull
    String getDeviceId();

    void setDeviceId(@NotNull String deviceID);

    @NotNull
    String getRegistrationId();

    void setRegistrationId(@NotNull String registrationId);

    @Nullable
    String getAdvertisingId();

    void setAdvertisingId(@Nullable String advertisingId);

    @Nullable
    String getPushToken();

    void setPushToken(@Nullable String pushToken);

    @Nullable
    String getReferrer();

    void setInstallReferrer(@Nullable String referrer);

    boolean isAttributionEnabled();

    void setAttributionEnabled(boolean attributionEnabled);

    boolean isPushEnabled();

    void setPushEnabled(boolean pushEnabled);

    /**
     * Session ID has only a setter here, while session token and timeout have only getters.
     */
    void setSessionId(long sessionId);

    @Nullable
    String getSessionToken();

    long getSessionTimeout();

    long getSessionLastActive();

    void setLastSessionTime(long sessionLastActive);

    void setSessionCount(long sessionCount);

    boolean isInstalled();

    void setFirstRun(boolean userIsNew);

    void setUserId(@Nullable String userId);

    @Nullable
    String getUserId();

    void setUserEmail(@Nullable String email);

    @Nullable
    String getUserEmail();

    void setUserPhone(@Nullable String phone);

    @Nullable
    String getUserPhone();

    /**
     * Unlike the other setters, setUserAlias, setDeviceAlias and setUserAttribute return a
     * boolean.
     */
    boolean setUserAlias(@NotNull String key, @NotNull String value);

    boolean setDeviceAlias(@NotNull String key, @NotNull String value);

    @NotNull
    Map<String, String> getDeviceAliases();

    @NotNull
    Map<String, String> getUserAliases();

    void setUserAliases(@NotNull Map<String, String> userAliases);

    void setDeviceAliases(@NotNull Map<String, String> customDevices);

    /**
     * Attributes have two views: an Object-valued map and a String-valued map, each with its own
     * getter and setter.
     */
    @NotNull
    Map<String, Object> getUserAttributes();

    void setUserAttributes(@NotNull Map<String, ?> userAttributes);

    boolean setUserAttribute(@NotNull String key, @NotNull Object value);

    void setUserAttributeStrings(@NotNull Map<String, String> attributes);

    void removeUserAlias(@NotNull String key);

    void removeDeviceAlias(@NotNull String key);

    void clearUserAlias();

    void clearUserAttributes();

    void clearDeviceAlias();

    void removeUserAttribute(@NotNull String key);

    @NotNull
    Map<String, String> getUserAttributeStrings();

    /**
     * reset takes no arguments and returns nothing, so its effect is seen only through the getters
     * above.
     */
    void reset();

    @Nullable
    String getAppName();

    boolean isOptedOut();

    void setOptOut(boolean optOut);

    boolean isTrackingEnabled();

    void setTrackingEnabled(boolean trackingEnabled);

    long getInstallTime();

    void setAppVersion(@Nullable String appVersion);

    void setPreviousAppVersion(@Nullable String previousAppVersion);

    boolean isTrackingBlocked();

    void setTrackingBlocked(boolean trackingBlocked);

    boolean isLimitAdTrackingEnabled();

    void setLimitAdTracking(boolean limitAdTracking);

}
