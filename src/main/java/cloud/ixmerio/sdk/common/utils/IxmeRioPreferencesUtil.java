package cloud.ixmerio.sdk.common.utils;

import org.jetbrains.annotations.Nullable;

/**
 * The SDK's stored ids. Declared in Java so callers may use guestUid / ceId as properties.
 */
public interface IxmeRioPreferencesUtil {

    @Nullable
    String getCeId();

    @Nullable
    String getGuestUid();

    void setCeId(@Nullable String value);

    void setGuestUid(@Nullable String value);
}
