/*
 * Holds compile-time constants, which Java inlines into callers, for build type, version name,
 * debug flag and package name.
 */
package app.firebase;

public final class ProtoLiteConfig {

    public static final String buildType = "release";

    public static final String versionName = "18.0.1";
    public static final boolean isDebug = false;

    public static final String packageName = "firebase.com.protolitewrapper";
}
