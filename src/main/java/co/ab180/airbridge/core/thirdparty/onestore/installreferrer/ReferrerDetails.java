/*
 * Read-only view over a Bundle of install-referrer values. The constructor keeps the Bundle it is
 * given rather than a copy, and each getter looks up one fixed key when it is called.
 */
package co.ab180.airbridge.core.thirdparty.onestore.installreferrer;

import android.os.Bundle;

import kotlin.Deprecated;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Deprecated(
        message = "no longer supported"
)
public final class ReferrerDetails {
    @NotNull
    private final Bundle bundle;

    public ReferrerDetails(@NotNull Bundle bundle) {
        this.bundle = bundle;
    }

    @Nullable
    public final String getDescription() {
        return bundle.getString("description");
    }

    /**
     * Bundle.getLong yields 0 when the key is absent, so 0 also means the timestamp is missing;
     * the click timestamp getter below behaves the same way.
     */
    public final long getInstallBeginTimestampSeconds() {
        return bundle.getLong("install_begin_timestamp_seconds");
    }

    @Nullable
    public final String getInstallReferrer() {
        return bundle.getString("install_referrer");
    }

    @Nullable
    public final String getOneStorePID() {
        return bundle.getString("onestore_pid");
    }

    public final long getReferrerClickTimestampSeconds() {
        return bundle.getLong("referrer_click_timestamp_seconds");
    }

    /**
     * getInt yields a primitive that is boxed here, so the result is never null and reads 0 when
     * the key is absent.
     */
    @Nullable
    public final Integer getResultCode() {
        return bundle.getInt("result_code");
    }
}
