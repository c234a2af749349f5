package design;

import androidx.compose.material.w5;

import org.jetbrains.annotations.NotNull;

public interface StateProvider {
    /**
     * Implementations must return a state object here, never null.
     */
    @NotNull
    w5 getState();
}
