package model;

import org.jetbrains.annotations.NotNull;

/**
 * What the on-device Ignite service says about itself: its version, and whether it offers the
 * features this app uses. An unknown service is {@code new ServiceVersion(false, "")}.
 */
public final class ServiceVersion {
    public final boolean available;
    @NotNull
    public final String version;

    public ServiceVersion(boolean available, @NotNull String version) {
        this.available = available;
        this.version = version;
    }
}
