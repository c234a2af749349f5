// Stand-in for a class of the Airbridge SDK that the tree lacks (co.ab180.airbridge.BuildConfig; the
// SDK, io.airbridge:sdk-android, is not served by the registry). This stand-in is the SDK's restricted
// build: it collects no advertising ids.
package co.ab180.airbridge;

public final class BuildConfig {
    public static final boolean RESTRICTED = true;

    private BuildConfig() {
    }
}
