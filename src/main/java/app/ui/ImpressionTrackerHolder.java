/*
 * Receives an impression tracker factory through a setter; the signature allows null.
 */
package app.ui;

import com.dordedor.zigzag.viewtracking.impression.ImpressionTrackerFactory;

import org.jetbrains.annotations.Nullable;

public interface ImpressionTrackerHolder {
    void setImpressionTracker(@Nullable ImpressionTrackerFactory tracker);
}
