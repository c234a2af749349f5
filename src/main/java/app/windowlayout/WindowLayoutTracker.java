/*
 * Declares a source of window layout data: a one-off query for a context's layout info and display
 * features, plus listener registration delivering updates on a caller-chosen executor. Several
 * methods carry minimum window SDK extension levels that callers must meet.
 */
package app.windowlayout;

import android.content.Context;

import androidx.annotation.RestrictTo;
import androidx.core.util.Consumer;
import androidx.window.RequiresWindowSdkExtension;
import androidx.window.layout.DisplayFeature;
import androidx.window.layout.WindowLayoutInfo;

import java.util.List;
import java.util.concurrent.Executor;

import org.jetbrains.annotations.NotNull;

public interface WindowLayoutTracker {
    @RequiresWindowSdkExtension(version = 6)
    static void initialize() {
    }

    /**
     * Returns false unless an implementation overrides it.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    default boolean isSupported() {
        return false;
    }

    @RequiresWindowSdkExtension(version = 9)
    @NotNull
    WindowLayoutInfo getWindowLayoutInfo(@NotNull Context context);

    @RequiresWindowSdkExtension(version = 6)
    @NotNull
    List<DisplayFeature> getDisplayFeatures();

    void removeLayoutListener(@NotNull Consumer<WindowLayoutInfo> listener);

    void addLayoutListener(@NotNull Context context, @NotNull Executor executor, @NotNull Consumer<WindowLayoutInfo> listener);
}
