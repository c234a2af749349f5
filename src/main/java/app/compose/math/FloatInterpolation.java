/*
 * Stateless singleton for linear interpolation: interpolateClamped turns a value into its fraction
 * of one range via inverseLerp, clamps that fraction and maps it onto another range with lerp.
 */
package app.compose.math;

import androidx.annotation.RestrictTo;
import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class FloatInterpolation {
    public static final int $stable = 0;

    @NotNull
    public static final FloatInterpolation INSTANCE = new FloatInterpolation();

    private FloatInterpolation() {
    }

    /**
     * Example: start 0, stop 100, range 0 to 10, value 15 gives fraction 1.5, clamped to 1, so the
     * result is 100.
     */
    public final float interpolateClamped(float start, float stop, float from, float to, float value) {
        return lerp(start, stop, Math.max(0.0f, Math.min(1.0f, inverseLerp(from, to, value))));
    }

    public final float lerp(float start, float stop, float fraction) {
        return start + ((stop - start) * fraction);
    }

    // An empty range gives 0 instead of dividing by zero.
    public final float inverseLerp(float from, float to, float value) {
        if (from == to) {
            return 0.0f;
        }
        return (value - from) / (to - from);
    }
}
