/*
 * Holds fixed tracking settings: string constants for a prefix, a stage key and a user UUID key, a
 * size limit of 8, and a set of activity classes excluded from tracking. The private constructor
 * means INSTANCE is the only object, and callers reach the set through getExcludedActivities.
 */
package app.analytics4;

import androidx.appcompat.app.AppCompatActivity;
import androidx.compose.runtime.internal.StabilityInferred;

import com.dordedor.zigzag.presentation.ui.onboarding.OnboardingActivity;
import com.dordedor.zigzag.presentation.ui.splash.SplashActivity;

import java.util.HashSet;

import kotlin.collections.SetsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class TrackingConfig {
    /**
     * Lookups compare Class objects, so only the exact classes listed match, and a subclass of
     * either activity would not be found in this set.
     */
    @NotNull
    private static final HashSet<Class<? extends AppCompatActivity>> EXCLUDED_ACTIVITIES = SetsKt.hashSetOf(new Class[]{SplashActivity.class, OnboardingActivity.class});
    public static final int MAX_SIZE = 8;
    @NotNull
    public static final String PREFIX = "zz_";
    @NotNull
    public static final String STAGE_KEY = "stage";
    @NotNull
    public static final TrackingConfig INSTANCE = new TrackingConfig();
    @NotNull
    public static final String USER_UUID_KEY = "UserUuid";

    private TrackingConfig() {
    }

    /**
     * Returns the shared set itself, not a copy, so any change a caller makes to it is seen by
     * every later caller.
     */
    @NotNull
    public final HashSet<Class<? extends AppCompatActivity>> getExcludedActivities() {
        return EXCLUDED_ACTIVITIES;
    }
}
