/*
 * Lets callers obtain the non-null Android View belonging to an implementer.
 */
package tracking2;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public interface Trackable {
    @NotNull
    View getTrackingView();
}
