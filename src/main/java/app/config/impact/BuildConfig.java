package app.config.impact;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "com.dordedor.zigzag.schema_impact_tracking";
    public static final String BUILD_TYPE = "release";
}
