/*
 * Declares a controller that a tooling caller drives by time over one Compose animation of type T:
 * it seeks, reports duration and start time, and lists animated properties and transition info at
 * a given millisecond. It also carries a TState that callers read and replace, and a from/to pair
 * set through setStateParameters.
 */
package app.animation;

import androidx.compose.animation.tooling.ComposeAnimatedProperty;
import androidx.compose.animation.tooling.ComposeAnimation;
import androidx.compose.animation.tooling.TransitionInfo;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import transition.AnimationState;

public interface AnimationController<T extends ComposeAnimation, TState extends AnimationState> {
    void seekTo(long timeMs);
    long getDuration();
    @NotNull
    List<ComposeAnimatedProperty> getProperties();
    @NotNull
    List<TransitionInfo> getTransitions(long timeMs);

    void setStateParameters(@NotNull Object from, @Nullable Object to);

    /**
     * Calls {@link #setStateParameters(Object, Object)}, passing null as the second argument
     * when bit 2 of the mask is set.
     */
    static void setStateParametersWithDefaults(AnimationController controller, Object from, Object to, int mask, Object superMarker) {
        // Only a null superMarker is accepted; any other value throws before setStateParameters is
        // called.
        if (superMarker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: setStateParameters");
        }
        // Example: mask 2 or 3 sends null as the second argument, while mask 0 or 1 passes to
        // unchanged.
        controller.setStateParameters(from, (mask & 2) != 0 ? null : to);
    }

    void setState(@NotNull TState stateParam);

    @NotNull
    TState getState();
    long getStartTime();
    @NotNull
    T getAnimation();
}
